// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
public class Player extends net.minecraft.world.entity.LivingEntity {
	public final Map<Object, Integer> stats = new HashMap<>();
	public boolean creative;
	public Direction facing = Direction.SOUTH;
	public float exhaustion;
	private final Inventory inventory = new Inventory();
	public Player(net.minecraft.world.level.Level level) { super(level); }
	public boolean m_7500_() { return creative; }
	public Inventory m_150109_() { return inventory; }
	public ItemStack m_21120_(InteractionHand hand) { return inventory.f_35974_.get(0); }
	/**
	 * The hand argument is ignored and the stack always goes into the first inventory slot, unlike
	 * Minecraft, which puts it in the given hand.
	 */
	public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.f_35974_.set(0, stack); }
	public void m_36246_(Object stat) { stats.merge(stat, 1, Integer::sum); }
	public void m_36399_(float exhaustion) { this.exhaustion += exhaustion; }
	public InteractionResult useItemOn(BlockPos pos, Direction face) {
		BlockState state = f_19853_.m_8055_(pos);
		InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult(pos));
		ItemStack stack = m_21120_(InteractionHand.MAIN_HAND);
		if (result == InteractionResult.PASS && stack.m_41720_() instanceof BlockItem item) {
			return item.m_40576_(new net.minecraft.world.item.context.BlockPlaceContext(f_19853_, this, stack, pos.m_121945_(face)));
		}
		return result;
	}
	public void destroyBlock(BlockPos pos) {
		BlockState state = f_19853_.m_8055_(pos);
		var blockEntity = f_19853_.m_7702_(pos);
		state.m_60734_().m_5707_(f_19853_, pos, state, this);
		f_19853_.m_7471_(pos, false);
		if (!creative) state.m_60734_().m_6240_(f_19853_, this, pos, state, blockEntity, m_21120_(InteractionHand.MAIN_HAND));
	}
}
