// Minecraft stand-in.
package net.minecraft.world.item.crafting;
public abstract class CustomRecipe implements Recipe<net.minecraft.world.inventory.CraftingContainer> {
	/**
	 * Drops the id, which Minecraft keeps for getId.
	 */
	public CustomRecipe(net.minecraft.resources.ResourceLocation id) {}
}
