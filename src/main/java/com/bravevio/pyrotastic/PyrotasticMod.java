/*
 * Collects every block, item, block entity type, entity type, sound, particle type and recipe
 * serializer of the mod on one Forge DeferredRegister per registry, and exposes each as a static
 * RegistryObject field. Loading the class creates nothing. Each supplier runs only after the
 * constructor has attached its register to the mod event bus and Forge fires registration, and
 * get() on a field returns a value only from then on. Suppliers that call FIREWORKS_CRATE.get()
 * rely on Forge registering blocks before items and block entity types. Two static handlers then
 * bind the smoke particle to its factory and give the primed crate entity a renderer.
 */
package com.bravevio.pyrotastic;

import com.bravevio.pyrotastic.client.particle.CrateSmokeParticle;
import com.bravevio.pyrotastic.common.block.FireworksCrateBlock;
import com.bravevio.pyrotastic.common.block.entity.FireworksCrateBlockEntity;
import com.bravevio.pyrotastic.common.entity.FireworksCrateEntity;
import com.bravevio.pyrotastic.common.item.FireworkSchematicItem;
import com.bravevio.pyrotastic.common.recipe.FireworkSchematicRecipe;
import com.bravevio.pyrotastic.common.recipe.StarAndSchematicRecipe;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** Registers the fireworks crate, its primed entity, the schematic, sounds, smoke and recipes. */
@Mod(PyrotasticMod.MODID)
public class PyrotasticMod {
	public static final String MODID = "pyrotastic";

	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
	private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);
	private static final DeferredRegister<SimpleParticleType> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);
	private static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);

	/**
	 * m_6976_ builds a fresh crate stack on each call. That body runs only when it is called, so
	 * it may name FIREWORKS_CRATE, which is declared further down, and by then the field holds the
	 * registered block.
	 */
	public static final CreativeModeTab TAB = new CreativeModeTab(MODID) {
		@Override
		public ItemStack m_6976_() {
			return new ItemStack(FIREWORKS_CRATE.get());
		}
	};

	/**
	 * The name fireworks_crate is used in the block, item, block entity and entity registries,
	 * which is allowed because an id only needs to be unique within one registry.
	 */
	public static final RegistryObject<Block> FIREWORKS_CRATE = BLOCKS.register("fireworks_crate",
			() -> new FireworksCrateBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
	public static final RegistryObject<Item> FIREWORKS_CRATE_ITEM = ITEMS.register("fireworks_crate",
			() -> new BlockItem(FIREWORKS_CRATE.get(), new Item.Properties().m_41491_(TAB)));
	public static final RegistryObject<Item> FIREWORK_SCHEMATIC = ITEMS.register("firework_schematic",
			() -> new FireworkSchematicItem(new Item.Properties().m_41491_(TAB)));
	public static final RegistryObject<BlockEntityType<FireworksCrateBlockEntity>> FIREWORKS_CRATE_BLOCK_ENTITY = BLOCK_ENTITIES.register("fireworks_crate",
			() -> BlockEntityType.Builder.m_155273_(FireworksCrateBlockEntity::new, FIREWORKS_CRATE.get()).m_58966_(null));
	public static final RegistryObject<EntityType<FireworksCrateEntity>> FIREWORKS_CRATE_ENTITY = ENTITIES.register("fireworks_crate",
			() -> EntityType.Builder.<FireworksCrateEntity>m_20704_(FireworksCrateEntity::new, MobCategory.MISC).m_20712_("fireworks_crate"));
	public static final RegistryObject<SoundEvent> FIREWORKS_CRATE_OPEN = sound("fireworks_crate_open");
	public static final RegistryObject<SoundEvent> FIREWORKS_CRATE_CLOSE = sound("fireworks_crate_close");
	public static final RegistryObject<SimpleParticleType> CRATE_SMOKE = PARTICLES.register("crate_smoke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleRecipeSerializer<FireworkSchematicRecipe>> SCHEMATIC_RECIPE = RECIPES.register("firework_schematic",
			() -> new SimpleRecipeSerializer<>(FireworkSchematicRecipe::new));
	public static final RegistryObject<SimpleRecipeSerializer<StarAndSchematicRecipe>> STAR_SCHEMATIC_RECIPE = RECIPES.register("star_and_schematic",
			() -> new SimpleRecipeSerializer<>(StarAndSchematicRecipe::new));

	/**
	 * The registry name and the sound location are the same pair, e.g. "fireworks_crate_open"
	 * gives pyrotastic:fireworks_crate_open for both.
	 */
	private static RegistryObject<SoundEvent> sound(String name) {
		return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation(MODID, name)));
	}

	public PyrotasticMod() {
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// A register left out of this array would never see the mod bus, so its RegistryObjects
		// would stay empty and their get() would fail.
		for (DeferredRegister<?> register : new DeferredRegister<?>[] {BLOCKS, ITEMS, BLOCK_ENTITIES, ENTITIES, SOUNDS, PARTICLES, RECIPES}) {
			register.register(modEventBus);
		}
		// Registering the Class object rather than an instance makes the bus pick up only static
		// @SubscribeEvent methods, so both handlers below must stay static.
		modEventBus.register(PyrotasticMod.class);
	}

	@SubscribeEvent
	public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
		event.register(CRATE_SMOKE.get(), CrateSmokeParticle.SmokeFactory::new);
	}

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// NoopRenderer draws nothing, so the primed crate itself is invisible and only its smoke
		// shows.
		event.registerEntityRenderer(FIREWORKS_CRATE_ENTITY.get(), NoopRenderer::new);
	}
}
