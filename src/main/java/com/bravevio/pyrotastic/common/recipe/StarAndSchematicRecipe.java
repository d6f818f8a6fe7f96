/*
 * Defines a crafting recipe for a firework star that needs exactly one gunpowder and at least one
 * dye, and optionally takes one shape item, one flicker item, one trail item and one schematic
 * carrying an Explosion tag. matches lets a schematic's stored setting take one of the type,
 * flicker or trail places that loose modifier items would otherwise fill, so the two can't both
 * supply it. assemble walks the grid again, merging loose modifiers, the schematic's tag and every
 * dye colour into a new Explosion tag.
 */
package com.bravevio.pyrotastic.common.recipe;

import com.bravevio.pyrotastic.PyrotasticMod;
import com.bravevio.pyrotastic.common.item.FireworkSchematicItem;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class StarAndSchematicRecipe extends CustomRecipe {
	private static final Ingredient TYPE_MODIFIER = Ingredient.m_43929_(Items.f_42613_, Items.f_42402_, Items.f_42587_,
			Items.f_42678_, Items.f_42679_, Items.f_42682_, Items.f_42680_, Items.f_42683_,
			Items.f_42681_);
	private static final Ingredient TRAIL_MODIFIER = Ingredient.m_43929_(Items.f_42415_);
	private static final Ingredient FLICKER_MODIFIER = Ingredient.m_43929_(Items.f_42525_);
	private static final Ingredient SCHEMATIC = Ingredient.m_43929_(PyrotasticMod.FIREWORK_SCHEMATIC.get());
	/**
	 * Keys are exactly the nine items in TYPE_MODIFIER, so the lookup in assemble always finds a
	 * shape; the last six all give CREEPER.
	 */
	private static final Map<Item, FireworkRocketItem.Shape> TYPE_MODIFIER_MAP = Util.m_137469_(Maps.newHashMap(),
			(hashMap) -> {
				hashMap.put(Items.f_42613_, FireworkRocketItem.Shape.LARGE_BALL);
				hashMap.put(Items.f_42402_, FireworkRocketItem.Shape.BURST);
				hashMap.put(Items.f_42587_, FireworkRocketItem.Shape.STAR);
				hashMap.put(Items.f_42678_, FireworkRocketItem.Shape.CREEPER);
				hashMap.put(Items.f_42679_, FireworkRocketItem.Shape.CREEPER);
				hashMap.put(Items.f_42682_, FireworkRocketItem.Shape.CREEPER);
				hashMap.put(Items.f_42680_, FireworkRocketItem.Shape.CREEPER);
				hashMap.put(Items.f_42683_, FireworkRocketItem.Shape.CREEPER);
				hashMap.put(Items.f_42681_, FireworkRocketItem.Shape.CREEPER);
			});
	private static final Ingredient GUNPOWDER = Ingredient.m_43929_(Items.f_42403_);

	public StarAndSchematicRecipe(ResourceLocation resourceLocation) {
		super(resourceLocation);
	}

	/**
	 * Used to check if a recipe matches current crafting inventory
	 */
	@Override
	public boolean matches(CraftingContainer craftingInventory, @NotNull Level world) {
		boolean gunpowderBool = false;
		boolean dyeBool = false;
		boolean typeModifierBool = false;
		boolean flickerModifierBool = false;
		boolean trailModifierBool = false;
		boolean schematicBool = false;

		// Each kind may appear only once, except dyes, which may repeat; any item outside these
		// kinds rejects the grid.
		for (int i = 0; i < craftingInventory.m_6643_(); ++i) {
			ItemStack itemStack = craftingInventory.m_8020_(i);
			if (!itemStack.m_41619_()) {
				if (TYPE_MODIFIER.test(itemStack)) {
					if (typeModifierBool) {
						return false;
					}

					typeModifierBool = true;
				} else if (FLICKER_MODIFIER.test(itemStack)) {
					if (flickerModifierBool) {
						return false;
					}

					flickerModifierBool = true;
				} else if (TRAIL_MODIFIER.test(itemStack)) {
					if (trailModifierBool) {
						return false;
					}

					trailModifierBool = true;
				} else if (GUNPOWDER.test(itemStack)) {
					if (gunpowderBool) {
						return false;
					}

					gunpowderBool = true;
				} else if (SCHEMATIC.test(itemStack) && itemStack.m_41737_("Explosion") != null) {
					if (schematicBool) {
						return false;
					}
					// Handle schematic inputs
					CompoundTag schematicTag = itemStack.m_41737_("Explosion");
					assert schematicTag != null;
					// Only the first setting found in Type, Flicker, Trail order is reserved, so a
					// schematic with Type 0 and both Flicker and Trail set blocks a loose flicker
					// item but not a loose trail item. Either slot order rejects a clash, since
					// whichever stack comes second sees the flag already set.
					if (schematicTag.m_128445_("Type") != 0) {
						if (typeModifierBool) {
							return false;
						} else {
							typeModifierBool = true;
						}
					} else if (schematicTag.m_128471_("Flicker")) {
						if (flickerModifierBool) {
							return false;
						} else {
							flickerModifierBool = true;
						}
					} else if (schematicTag.m_128471_("Trail")) {
						if (trailModifierBool) {
							return false;
						} else {
							trailModifierBool = true;
						}
					}
					// A schematic with none of the three settings still takes the single allowed
					// schematic place.
					schematicBool = true;
				} else {
					if (!(itemStack.m_41720_() instanceof DyeItem)) {
						return false;
					}

					dyeBool = true;
				}
			}
		}

		// Modifiers and the schematic are optional: gunpowder plus one dye is enough, while two
		// gunpowder or no dye fails.
		return gunpowderBool && dyeBool;
	}

	/**
	 * Builds a firework star from the modifiers, dyes and schematic in the
	 * crafting grid.
	 */
	@NotNull
	@Override
	public ItemStack assemble(CraftingContainer craftingInventory) {
		ItemStack itemStack = new ItemStack(Items.f_42689_);
		CompoundTag compoundTag = itemStack.m_41698_("Explosion");
		// SMALL_BALL stays unless a type item or a schematic with a non-zero Type changes it;
		// matches has already ruled out having both.
		FireworkRocketItem.Shape shapeType = FireworkRocketItem.Shape.SMALL_BALL;
		List<Integer> colors = Lists.newArrayList();

		for (int i = 0; i < craftingInventory.m_6643_(); ++i) {
			ItemStack itemStack2 = craftingInventory.m_8020_(i);
			if (!itemStack2.m_41619_()) {
				if (TYPE_MODIFIER.test(itemStack2)) {
					shapeType = TYPE_MODIFIER_MAP.get(itemStack2.m_41720_());
				} else if (FLICKER_MODIFIER.test(itemStack2)) {
					compoundTag.m_128379_("Flicker", true);
				} else if (TRAIL_MODIFIER.test(itemStack2)) {
					compoundTag.m_128379_("Trail", true);
				} else if (SCHEMATIC.test(itemStack2)) {
					CompoundTag schematicTag = itemStack2.m_41737_("Explosion");
					assert schematicTag != null;
					if (schematicTag.m_128445_("Type") != 0) {
						shapeType = FireworkRocketItem.Shape.m_41237_(schematicTag.m_128445_("Type"));
					}
					// Unlike matches, which reserves only one of them, all three schematic
					// settings are copied here, each on its own.
					if (schematicTag.m_128471_("Flicker")) {
						compoundTag.m_128379_("Flicker", true);
					}
					if (schematicTag.m_128471_("Trail")) {
						compoundTag.m_128379_("Trail", true);
					}
				} else if (itemStack2.m_41720_() instanceof DyeItem dyeItem) {
					colors.add(dyeItem.m_41089_().m_41070_());
				}
			}
		}

		// Gunpowder is skipped in the loop; it only has to be present for matches.
		compoundTag.m_128408_("Colors", colors);
		compoundTag.m_128344_("Type", (byte) shapeType.m_41236_());
		return itemStack;
	}

	/**
	 * Used to determine if this recipe can fit in a grid of the given width/height
	 */
	public boolean m_8004_(int pWidth, int pHeight) {
		// Gunpowder plus one dye is the smallest grid that matches, so at least two cells are
		// needed.
		return pWidth * pHeight >= 2;
	}

	/**
	 * Get the result of this recipe, usually for display purposes (e.g. recipe
	 * book).
	 */
	@NotNull
	@Override
	public ItemStack m_8043_() {
		return new ItemStack(Items.f_42689_);
	}

	@NotNull
	public NonNullList<ItemStack> getRemainingItems(CraftingContainer inventory) {
		NonNullList<ItemStack> defaultedList = NonNullList.m_122780_(inventory.m_6643_(), ItemStack.f_41583_);

		for (int i = 0; i < defaultedList.size(); ++i) {
			ItemStack itemStack = inventory.m_8020_(i);
			// One schematic comes back in its own slot; every other input is consumed.
			if (itemStack.m_41720_() instanceof FireworkSchematicItem) {
				defaultedList.set(i, itemStack.m_41777_().m_41620_(1));
				break;
			}
		}

		return defaultedList;
	}

	/**
	 * Get the {@link net.minecraft.world.item.crafting.RecipeSerializer} for this
	 * recipe
	 */
	@NotNull
	public RecipeSerializer<?> m_7707_() {
		return PyrotasticMod.STAR_SCHEMATIC_RECIPE.get();
	}
}
