/*
 * JUnit tests that drive the mod through the Minecraft classes under stubs. Each test gets one
 * ServerLevel and one Player, plus helpers that place a crate, use stacks on it, read its fill,
 * tick the level and craft in a 3x3 grid. Asserts read the level's entity list, its played record
 * and the player's stats. Expected indexes and sizes therefore follow the order in which things
 * were spawned or recorded.
 */
package com.bravevio.pyrotastic;

import static com.bravevio.pyrotastic.PyrotasticMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.bravevio.pyrotastic.client.particle.CrateSmokeParticle;
import com.bravevio.pyrotastic.common.block.FireworksCrateBlock;
import com.bravevio.pyrotastic.common.block.entity.FireworksCrateBlockEntity;
import com.bravevio.pyrotastic.common.entity.FireworksCrateEntity;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

class PyrotasticModTest {
	static final BlockPos POS = new BlockPos(0, 64, 0), EAST = POS.m_121945_(Direction.EAST);
	final ServerLevel level = new ServerLevel();
	final List<?> entities = level.entities;
	final Player player = new Player(level);
	final Item rocket = Items.f_42688_, tnt = Items.f_41996_, flint = Items.f_42409_, paper = Items.f_42516_, charge = Items.f_42613_, glow = Items.f_42525_;
	CraftingContainer grid;

	void crate(BlockPos pos, ItemStack... held) {
		level.m_46597_(pos, FIREWORKS_CRATE.get().m_49966_());
		use(pos, held);
	}

	/**
	 * Each stack object itself goes into the player's first slot before it is used on the block's
	 * top face. Any count taken from it or damage dealt to it therefore shows in the caller's
	 * variable, as with tnts.
	 */
	void use(BlockPos pos, ItemStack... held) {
		for (ItemStack stack : held) {
			player.m_21008_(null, stack);
			player.useItemOn(pos, Direction.UP);
		}
	}

	ItemStack of(Item item, int count) {
		return new ItemStack(item, count);
	}

	/**
	 * Returns the block entity's total count, the block's LEVEL property and m_6782_ at POS, e.g.
	 * [8, 2, 8] after eight items and [16, 3, 15] when full.
	 */
	List<Integer> fill() {
		return List.of(((FireworksCrateBlockEntity) level.m_7702_(POS)).getTotalCount(), level.m_8055_(POS).m_61143_(FireworksCrateBlock.LEVEL), FIREWORKS_CRATE.get().m_6782_(null, level, POS));
	}

	FireworksCrateEntity primed(int index) {
		return (FireworksCrateEntity) entities.get(index);
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tick();
		}
	}

	@Test
	void theStartRegistersEverything() throws Exception {
		// getFields returns only public fields, so the private registers are skipped. Reading a
		// static field with get(null) also runs PyrotasticMod's static initializer.
		for (var field : PyrotasticMod.class.getFields()) {
			assertFalse(field.get(null) instanceof net.minecraftforge.registries.RegistryObject<?> object && object.get() == null);
		}
	}

	@Test
	void loadingStopsAtSixteenAndAnEmptyHandTakesTheLatestStack() {
		ItemStack tnts = of(tnt, 10);
		crate(POS, of(rocket, 8));
		assertEquals(List.of(8, 2, 8), fill());
		// Eight rockets leave room for eight more. The first use takes eight of the ten, and the
		// second, with the crate full, takes none, so tnts ends at 2.
		use(POS, tnts, tnts);
		assertEquals(List.of(16, 3, 15), fill());
		assertEquals(2, tnts.m_41613_());
		// Each empty-hand use pops the newest stack, TNT first and then rockets. The third use
		// finds the crate empty.
		use(POS, of(null, 0), of(null, 0), of(null, 0));
		assertEquals(List.of(FIREWORKS_CRATE_OPEN.get(), FIREWORKS_CRATE_CLOSE.get(), 4), List.of(level.played.get(1), level.played.get(3), level.played.size()));
		assertEquals(List.of(0, 1, 0), fill());
		player.creative = true;
		use(POS, tnts);
		assertEquals(List.of(2, 2), List.of(tnts.m_41613_(), fill().get(0)));
	}

	@Test
	void flintAndSteelOrAFireChargePrimesAFilledCrate() {
		ItemStack flintAndSteel = of(flint, 1), fireCharge = of(charge, 1);
		// The first flint and steel hits an empty crate and must not prime it, which is why damage
		// and the use stat are 1, not 2.
		crate(POS, flintAndSteel, of(rocket, 4), flintAndSteel);
		assertEquals(List.of(1, player, 1, 1), List.of(entities.size(), primed(0).getOwner(), flintAndSteel.m_41773_(), player.stats.get(Stats.f_12982_.m_12902_(flint))));
		assertTrue(level.played.contains(net.minecraft.sounds.SoundEvents.f_12512_) && level.m_7702_(POS) == null);
		crate(POS, of(tnt, 1), fireCharge);
		assertEquals(List.of(2, 0), List.of(entities.size(), fireCharge.m_41613_()));
	}

	@Test
	void redstoneABurningProjectileAndAnExplosionPrimeAFilledCrate() {
		crate(POS);
		// Placing Blocks.f_50330_ beside the empty crate and removing it must not prime it. Only
		// the second placement, made after rockets are loaded, does.
		level.m_46597_(EAST, Blocks.f_50330_.m_49966_());
		level.m_7471_(EAST, false);
		use(POS, of(rocket, 2));
		level.m_46597_(EAST, Blocks.f_50330_.m_49966_());
		Projectile arrow = new Projectile(level);
		arrow.owner = player;
		crate(POS, of(rocket, 1));
		arrow.m_8060_(new BlockHitResult(POS));
		assertEquals(1, entities.size());
		arrow.onFire = true;
		// The unlit arrow left one entity. The lit one primes the second crate and hands on its
		// owner.
		arrow.m_8060_(new BlockHitResult(POS));
		crate(POS, of(rocket, 1));
		new Explosion(level, player, 0, 65, 0, 4).m_46061_();
		assertEquals(List.of(3, player, player), List.of(entities.size(), primed(1).getOwner(), primed(2).getOwner()));
		assertTrue(primed(2).getFuse() >= 10 && primed(2).getFuse() < 30);
	}

	@Test
	void aBrokenCrateDropsWithItsContentsAndPlacingItRestoresThem() {
		crate(POS);
		player.destroyBlock(POS);
		crate(POS, of(rocket, 10));
		player.destroyBlock(POS);
		ItemStack dropped = ((ItemEntity) entities.get(1)).stack;
		assertEquals(List.of(0, 2, 0.01F), List.of(((ItemEntity) entities.get(0)).stack.m_41737_("BlockEntityTag").size(), player.stats.get(Stats.f_12949_.m_12902_(FIREWORKS_CRATE.get())), player.exhaustion));
		player.facing = Direction.WEST;
		// Used on the block below POS through face UP, the item is placed back at POS, and facing
		// WEST gives the block EAST.
		use(POS.m_121945_(Direction.DOWN), dropped);
		assertEquals(List.of(10, 3, 9), fill());
		assertEquals(List.of(0, Direction.EAST), List.of(dropped.m_41613_(), level.m_8055_(POS).m_61143_(FireworksCrateBlock.f_54117_)));
		// An UNSTABLE crate primes when broken instead of dropping, which adds entity 2. The
		// creative break after it drops nothing, since destroyBlock skips the drop then.
		level.m_46597_(POS, level.m_8055_(POS).m_61124_(FireworksCrateBlock.UNSTABLE, true));
		player.destroyBlock(POS);
		player.creative = true;
		crate(POS, of(rocket, 1));
		player.destroyBlock(POS);
		assertEquals(List.of(3, FireworksCrateEntity.class), List.of(entities.size(), entities.get(2).getClass()));
	}

	@Test
	void aPrimedCrateKeepsItsFuseAndContentsWhenSavedLaunchesEachRocketAndItsTntPrimesTheNextCrate() {
		ItemStack rockets = of(rocket, 3);
		rockets.m_41698_("Fireworks").m_128344_("Flight", (byte) 2);
		crate(EAST, of(rocket, 1));
		crate(POS, rockets, of(tnt, 1), of(flint, 1));
		tick(70);
		// After 70 of 80 ticks the fuse is 10. Loading the saved tag into a fresh, empty crate
		// must bring back that fuse and all four stacks.
		var saved = primed(0).m_20240_(new net.minecraft.nbt.CompoundTag());
		level.entities.set(0, new FireworksCrateEntity(level, 0.5, 64, 0.5, null, List.of()));
		primed(0).m_20258_(saved);
		// Nine ticks bring the fuse to 1, so the crate is still the only entity. The tenth tick
		// launches three rockets, and the TNT primes the EAST crate, giving four entities.
		tick(9);
		assertEquals(1, entities.size());
		tick(1);
		ItemStack carried = ((FireworkRocketEntity) entities.get(0)).stack;
		assertEquals(List.of(4, 1, (byte) 2), List.of(entities.size(), carried.m_41613_(), carried.m_41737_("Fireworks").m_128445_("Flight")));
		assertNull(level.m_7702_(EAST));
	}

	@Test
	void aPrimedCrateSmokesOnTheClientAndRocketsTrailFlameThere() {
		ClientLevel client = new ClientLevel();
		new FireworksCrateEntity(client, 0, 64, 0, null, List.of()).m_8119_();
		CrateSmokeParticle smoke = (CrateSmokeParticle) client.live.get(0);
		int lifetime = smoke.f_107225_;
		assertTrue(lifetime >= 80 && lifetime < 130 && smoke.sprite != null);
		// Alpha is 0.95 and the particle is alive exactly while age is below lifetime minus 60,
		// e.g. ages 0 to 39 for a lifetime of 100.
		for (int age = 0; age <= lifetime; age++) {
			assertEquals(age < lifetime - 60, smoke.f_107230_ == 0.95F && smoke.m_107276_());
			smoke.m_5989_();
		}
		assertFalse(smoke.m_107276_() || smoke.f_107212_ == 0);
		// An upward rocket records nothing on its first tick. On its second tick, only the level
		// with f_46443_ set records one ParticleTypes.f_123744_ entry at y 65.7.
		for (Level world : List.of(new ClientLevel(), level)) {
			FireworkRocketEntity launched = new FireworkRocketEntity(world, 0, 64, 0, ItemStack.f_41583_);
			launched.m_20256_(new Vec3(0, 1, 0));
			world.m_7967_(launched);
			world.tick();
			assertTrue(world.played.isEmpty());
			world.tick();
			assertEquals(world.f_46443_ ? List.of(List.of(net.minecraft.core.particles.ParticleTypes.f_123744_, 0.0, 65.7, 0.0, 0.0, 0.2, 0.0)) : List.of(), world.played);
		}
	}

	/**
	 * Slots fill from 0 in order. An Item becomes a one-item stack, and an ItemStack goes in as
	 * the same object so its count after crafting can be checked.
	 */
	ItemStack craft(Object... inputs) throws Exception {
		grid = new CraftingContainer(3, 3);
		for (int slot = 0; slot < inputs.length; slot++) {
			grid.m_6836_(slot, inputs[slot] instanceof Item item ? new ItemStack(item) : (ItemStack) inputs[slot]);
		}
		return new net.minecraft.world.item.crafting.RecipeManager().craft(grid, level);
	}

	@Test
	void aSchematicCarriesItsModifiersIntoAStarAndComesBack() throws Exception {
		ItemStack schematic = craft(paper, charge, glow);
		var tag = schematic.m_41737_("Explosion");
		assertEquals(List.of(FIREWORK_SCHEMATIC.get(), (byte) 1, true, false), List.of(schematic.m_41720_(), tag.m_128445_("Type"), tag.m_128471_("Flicker"), tag.m_128471_("Trail")));
		// After m_41769_(1) the schematic sits in slot 3 of the next grid, and the assert below
		// expects it still there with count 2.
		schematic.m_41769_(1);
		tag = craft(Items.f_42403_, Items.f_42497_, Items.f_42494_, schematic).m_41737_("Explosion");
		assertEquals(List.of((byte) 1, true, List.of(DyeColor.RED.m_41070_(), DyeColor.BLUE.m_41070_())), List.of(tag.m_128445_("Type"), tag.m_128471_("Flicker"), tag.get("Colors")));
		assertTrue(grid.m_8020_(3).m_41613_() == 2 && grid.m_8020_(0).m_41619_());
		assertEquals(3, craft(paper, of(Items.f_42721_, 2)).m_41737_("Explosion").m_128445_("Type"));
		assertEquals(2, grid.m_8020_(1).m_41613_());
		for (Object[] refused : new Object[][] {{paper}, {paper, paper, glow}, {paper, charge, charge}, {paper, glow, flint}, {Items.f_42403_, charge}}) {
			assertTrue(craft(refused).m_41619_());
		}
	}
}
