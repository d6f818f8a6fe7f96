/*
 * Stores up to 16 firework-type items in a FireworksCrateBlockEntity and shows how full it is in
 * the LEVEL state and in comparator output. Using one of two accepted items adds stacks, an empty
 * hand takes back the latest stack, and one of two igniting items primes the crate. Priming runs
 * on the server and spawns a FireworksCrateEntity that carries the block entity's inventory.
 * Priming also follows a positive m_46753_ check, a burning projectile, or breaking an UNSTABLE
 * crate in survival. An explosion spawns the entity with a shortened random fuse.
 * updateFilledLevel is rerun after each inventory change so that LEVEL stays in step.
 */
package com.bravevio.pyrotastic.common.block;

import com.bravevio.pyrotastic.PyrotasticMod;
import com.bravevio.pyrotastic.common.block.entity.FireworksCrateBlockEntity;
import com.bravevio.pyrotastic.common.entity.FireworksCrateEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.NotNull;

public class FireworksCrateBlock extends HorizontalDirectionalBlock implements EntityBlock {

    // level 1 - empty crate
    // levels 2 to 3 - filled crate
    public static final IntegerProperty LEVEL = BlockStateProperties.f_61418_;
    /**
     * When true, breaking a non-empty crate outside creative primes it instead of dropping it as
     * an item.
     */
    public static final BooleanProperty UNSTABLE = BlockStateProperties.f_61361_;

    public FireworksCrateBlock(final BlockBehaviour.Properties settings) {
        super(settings);
        // A new crate starts empty, facing north and stable. m_5573_ replaces only the facing.
        this.m_49959_(this.m_49966_().m_61124_(LEVEL, 1).m_61124_(f_54117_, Direction.NORTH).m_61124_(UNSTABLE, false));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        return new FireworksCrateBlockEntity(pos, state);
    }

    /**
     * An entry point that names no igniter. It is used for the m_46753_ and unstable-break cases.
     */
    public static void primeCrate(Level world, BlockPos pos) {
        primeCrate(world, pos, null);
    }

    /**
     * Does nothing on the client or when no crate block entity is present. It never removes the
     * block, so callers that are not already breaking it clear the position afterwards, or the
     * filled crate would stay next to the spawned entity.
     */
    private static void primeCrate(Level world, BlockPos pos, @Nullable LivingEntity igniter) {
        if (!world.f_46443_) {
            if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
                // The entity is centred horizontally on the block and sits at the block's bottom
                // face.
                var crateEntity = new FireworksCrateEntity(
                        world,
                        pos.m_123341_() + 0.5D,
                        pos.m_123342_(),
                        pos.m_123343_() + 0.5D,
                        igniter,
                        crateBlockEntity.getInventory());
                world.m_7967_(crateEntity);
                world.m_6263_(null, crateEntity.m_20185_(), crateEntity.m_20186_(), crateEntity.m_20189_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0F, 1.0F);
                world.m_142346_(igniter, GameEvent.f_157776_, pos);
            }
        }
    }

    public void m_6861_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, @NotNull Block block, @NotNull BlockPos fromPos, boolean notify) {

        // Every neighbour update resyncs LEVEL first. An empty crate is never primed here, even
        // when m_46753_ is true.
        if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
            updateFilledLevel(crateBlockEntity);

            if (world.m_46753_(pos) && !crateBlockEntity.m_7983_()) {
                FireworksCrateBlock.primeCrate(world, pos);
                world.m_7471_(pos, false);
            }
        }
    }

    @Override
    public void m_6807_(BlockState state, @NotNull Level world, @NotNull BlockPos pos, BlockState oldState, boolean notify) {

        // The oldState check limits this to placement of a new crate. LEVEL changes written by
        // updateFilledLevel re-enter this method, but they cannot prime the crate from here.
        if (!oldState.m_60713_(state.m_60734_()) &&
                world.m_46753_(pos) &&
                world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity &&
                !crateBlockEntity.m_7983_()) {
            FireworksCrateBlock.primeCrate(world, pos);
            world.m_7471_(pos, false);
        }
    }

    @Override
    public void m_6402_(Level world, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable LivingEntity placer,
                            @NotNull ItemStack itemStack) {

        if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
            // Syncs LEVEL with whatever contents the block entity holds at placement.
            updateFilledLevel(crateBlockEntity);
        }
        super.m_6402_(world, pos, state, placer, itemStack);
    }

    @Override
    public void m_5581_(Level world, @NotNull BlockState state, @NotNull BlockHitResult hit, @NotNull Projectile projectile) {

        if (!world.f_46443_) {
            BlockPos blockPos = hit.m_82425_();
            // The owner counts as the igniter only if it is a LivingEntity; otherwise primeCrate
            // gets null.
            Entity entity = projectile.m_37282_();
            // only burning projectiles prime the crate
            if (projectile.m_6060_() && projectile.m_142265_(world, blockPos)
                    && world.m_7702_(blockPos) instanceof FireworksCrateBlockEntity crateBlockEntity && !crateBlockEntity.m_7983_()) {
                primeCrate(world, blockPos, entity instanceof LivingEntity livingEntity ? livingEntity : null);
                world.m_7471_(blockPos, false);
            }
        }
    }

    @Override
    public void m_5707_(@NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {

        // Outside creative, a crate drops as an item when it is empty or stable. An unstable crate
        // with contents drops nothing and is primed below instead: UNSTABLE true with 5 items
        // gives no item but a primed crate.
        if (world instanceof ServerLevel) {
            if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity && !player.m_7500_()
                    && (crateBlockEntity.m_7983_() || !state.m_61143_(UNSTABLE))) {
                ItemStack itemStack = new ItemStack(PyrotasticMod.FIREWORKS_CRATE.get());
                // an empty crate drops without a BlockEntityTag
                if (crateBlockEntity.m_7983_()) {
                    itemStack.m_41698_("BlockEntityTag");
                } else {
                    // A filled crate writes its block entity data into the stack, so the contents
                    // go with the item.
                    crateBlockEntity.m_187476_(itemStack);
                }

                // The drop point is the block centre with up to 0.25 of jitter per axis. The upper
                // vertical bound is reduced by half the height of EntityType.f_20461_.
                ItemEntity itemEntity = new ItemEntity(
                        world,
                        pos.m_123341_() + 0.5D + Mth.m_216263_(world.f_46441_, -0.25D, 0.25D),
                        pos.m_123342_() + 0.5D + Mth.m_216263_(world.f_46441_, -0.25D,
                                0.25D - EntityType.f_20461_.m_20679_() / 2.0F),
                        pos.m_123343_() + 0.5D + Mth.m_216263_(world.f_46441_, -0.25D, 0.25D),
                        itemStack
                );
                itemEntity.m_32060_();
                world.m_7967_(itemEntity);
            }
        }

        // prime crate when broken if in the unstable state and broken
        // in survival
        if (!world.m_5776_() && !player.m_7500_()
                && state.m_61143_(UNSTABLE)
                && world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity && !crateBlockEntity.m_7983_()) {
            // The block is not cleared here because the player is already breaking it.
            FireworksCrateBlock.primeCrate(world, pos);
        }
        super.m_5707_(world, pos, state, player);
    }

    @Override
    public void m_7592_(@NotNull Level world, @NotNull BlockPos pos, @NotNull Explosion explosion) {
        if (!world.f_46443_) {
            if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
                var crateEntity = new FireworksCrateEntity(
                        world,
                        pos.m_123341_() + 0.5D,
                        pos.m_123342_(),
                        pos.m_123343_() + 0.5D,
                        explosion.m_46079_(),
                        crateBlockEntity.getInventory());
                // The fuse comes from the FireworksCrateEntity constructor. Replacing it with
                // m_188503_(fuse / 4) + fuse / 8 gives 10 to 29 ticks for a fuse of 80, so crates
                // caught in one blast go off sooner and at staggered times.
                int fuse = crateEntity.getFuse();
                // Integer division applies here. For example, a fuse of 80 becomes m_188503_(20) +
                // 10.
                crateEntity.setFuse(world.f_46441_.m_188503_(fuse / 4) + fuse / 8);
                world.m_7967_(crateEntity);
            }
        }
    }

    @Override
    public void m_6240_(@NotNull Level world, Player player, @NotNull BlockPos pos, @NotNull BlockState state,
                              @Nullable BlockEntity blockEntity, @NotNull ItemStack stack) {

        // super is not called, so the only item drop is the one spawned in m_5707_. This override
        // only records the stat and adds exhaustion.
        player.m_36246_(Stats.f_12949_.m_12902_(this));
        player.m_36399_(0.005F);
    }

    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        ItemStack stack = player.m_21120_(hand);

        if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
            // LEVEL is resynced before the checks so the block state matches the inventory even if
            // it changed elsewhere.
            updateFilledLevel(crateBlockEntity);

            // add additional stacks
            if ((stack.m_150930_(Items.f_42688_) || stack.m_150930_(Items.f_41996_)) && !crateBlockEntity.isFull()) {
                // At most 16 minus the current total is taken. In creative a copy is split, so the
                // held stack is untouched. Example: with 10 stored and 64 held, 6 are added and 58
                // remain held.
                ItemStack in = player.m_7500_() ?
                        stack.m_41777_().m_41620_(16 - crateBlockEntity.getTotalCount()) :
                        stack.m_41620_(16 - crateBlockEntity.getTotalCount());
                crateBlockEntity.addStack(in);

                world.m_5594_(player, pos, PyrotasticMod.FIREWORKS_CRATE_OPEN.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                world.m_46717_(pos, this);
                updateFilledLevel(crateBlockEntity);
                return InteractionResult.SUCCESS;
            }

            // ignite the crate
            // (remove stacks and detonate)
            else if ((stack.m_150930_(Items.f_42409_) || stack.m_150930_(Items.f_42613_)) && !crateBlockEntity.m_7983_()) {
                primeCrate(world, pos, player);
                world.m_46597_(pos, Blocks.f_50016_.m_49966_());

                // The item is read before damage or shrink, because those can empty the stack
                // while the stat below still needs the item.
                Item item = stack.m_41720_();
                if (!player.m_7500_()) {
                    if (stack.m_150930_(Items.f_42409_)) {
                        stack.m_41622_(1, player, (breaker) -> breaker.m_21190_(hand));
                    } else {
                        stack.m_41774_(1);
                    }
                }

                player.m_36246_(Stats.f_12982_.m_12902_(item));
                return InteractionResult.SUCCESS;
            }

            // remove stacks
            else if (stack.m_41619_() &&
                    !crateBlockEntity.m_7983_()) {

                // A null result, meaning nothing could be taken out, falls through to the default
                // interaction.
                ItemStack itemStack = crateBlockEntity.removeLatestStack();
                if (itemStack != null) {
                    player.m_150109_().m_150079_(itemStack);
                    world.m_5594_(player, pos, PyrotasticMod.FIREWORKS_CRATE_CLOSE.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                    world.m_46717_(pos, this);
                    updateFilledLevel(crateBlockEntity);
                    return InteractionResult.SUCCESS;
                }
                return super.m_6227_(state, world, pos, player, hand, hit);
            }
        }
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    @Override
    public void m_6810_(BlockState state, @NotNull Level world, @NotNull BlockPos pos, BlockState newState, boolean moved) {
        // This runs only when the crate is replaced by a different block. Its own state changes,
        // such as LEVEL updates, skip both the m_46717_ call and super.
        if (!state.m_60713_(newState.m_60734_())) {
            if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity) {
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, moved);
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The crate faces the opposite of the context's m_8125_ direction. LEVEL and UNSTABLE keep
        // their defaults of 1 and false.
        return this.m_49966_().m_61124_(f_54117_, ctx.m_8125_().m_122424_());
    }

    @Override
    public boolean m_7278_(@NotNull BlockState state) {
        return true;
    }

    // fireworks crate analog comparator power
    @Override
    public int m_6782_(@NotNull BlockState state, Level world, @NotNull BlockPos pos) {
        // 1 to 16 items map onto 1 to 15 as floor(count / 16 * 14 + 1). For example, 1 item gives
        // 1, 8 items give 8 and 16 give 15, while an empty or null inventory gives 0.
        if (world.m_7702_(pos) instanceof FireworksCrateBlockEntity crateBlockEntity) {
            if (crateBlockEntity.getInventory() == null || crateBlockEntity.m_7983_()) {
                return 0;
            } else {
                double fillRatio = crateBlockEntity.getTotalCount() / 16.0D;
                return Mth.m_14107_(fillRatio * 14 + 1);
            }
        }
        return super.m_6782_(state, world, pos);
    }

    /**
     * Does nothing while the block entity has no level. It reads the current state so that the
     * facing and UNSTABLE are kept, and it writes the state on every call, even when LEVEL is
     * unchanged. m_61124_ throws IllegalArgumentException if the block at the position has no
     * LEVEL property.
     */
    public static void updateFilledLevel(FireworksCrateBlockEntity crateBlockEntity) throws IllegalArgumentException {
        Level world = crateBlockEntity.m_58904_();
        BlockPos pos = crateBlockEntity.m_58899_();

        if (world != null) {
            BlockState state = world.m_8055_(pos);

            // 1 is empty
            // 2 is half full
            // 3 is full
            if (crateBlockEntity.m_7983_()) {
                world.m_46597_(pos, state.m_61124_(LEVEL, 1));
            } else if (crateBlockEntity.getTotalCount() <= 8) {
                world.m_46597_(pos, state.m_61124_(LEVEL, 2));
            } else {
                world.m_46597_(pos, state.m_61124_(LEVEL, 3));
            }
        }
    }

    @Override
    public boolean m_6903_(@NotNull Explosion explosion) {
        // An exploded crate drops no item. Its contents go to the entity spawned in m_7592_.
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // All three properties must be registered here, because the constructor's default state
        // and updateFilledLevel set values on them.
        builder.m_61104_(f_54117_);
        builder.m_61104_(LEVEL);
        builder.m_61104_(UNSTABLE);
        super.m_7926_(builder);
    }
}
