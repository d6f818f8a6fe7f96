// Minecraft stand-in.
package net.minecraft.world.item.crafting;
public record SimpleRecipeSerializer<T extends Recipe<?>>(java.util.function.Function<net.minecraft.resources.ResourceLocation, T> constructor) implements RecipeSerializer<T> {
	public T m_6729_(net.minecraft.resources.ResourceLocation id, com.google.gson.JsonObject json) { return constructor.apply(id); }
}
