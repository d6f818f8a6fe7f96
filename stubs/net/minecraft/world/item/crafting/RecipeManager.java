// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
public class RecipeManager {
	private final List<Recipe<CraftingContainer>> recipes = new ArrayList<>();
	@SuppressWarnings("unchecked")
	public RecipeManager() throws Exception {
		// Loads once at construction; Minecraft reloads recipes with each data reload.
		try (var files = Files.walk(Path.of(getClass().getClassLoader().getResource("data").toURI()))) {
			for (Path file : files.filter(f -> f.getParent().endsWith("recipes")).toList()) {
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				var id = new ResourceLocation(file.getParent().getParent().getFileName() + ":" + file.getFileName().toString().replace(".json", ""));
				recipes.add((Recipe<CraftingContainer>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).m_6729_(id, json));
			}
		}
	}
	public ItemStack craft(CraftingContainer grid, net.minecraft.world.level.Level level) {
		for (var recipe : recipes) {
			if (recipe.matches(grid, level)) {
				ItemStack result = recipe.assemble(grid);
				var remaining = recipe.getRemainingItems(grid);
				// Each slot gives one item and takes back what the recipe leaves in it.
				for (int slot = 0; slot < grid.m_6643_(); slot++) {
					// A remainder keeps the slot's own item; Minecraft returns the remainder item
					// instead.
					if (!grid.m_8020_(slot).m_41619_()) grid.m_8020_(slot).m_41774_(1 - remaining.get(slot).m_41613_());
				}
				return result;
			}
		}
		return ItemStack.f_41583_;
	}
}
