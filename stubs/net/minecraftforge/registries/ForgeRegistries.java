// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	/**
	 * Starts empty, unlike Forge, whose registries hold the vanilla entries.
	 */
	public static final ForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = new ForgeRegistry<>("block");
	public static final ForgeRegistry<net.minecraft.world.item.Item> ITEMS = new ForgeRegistry<>("item");
	public static final ForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
	public static final ForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
	public static final ForgeRegistry<net.minecraft.sounds.SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	public static final ForgeRegistry<net.minecraft.core.particles.SimpleParticleType> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
	public static final ForgeRegistry<net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>("recipe_serializer");
}
