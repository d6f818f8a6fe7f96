/*
 * Defines a crafting recipe that turns one paper plus up to one shape item, one flicker item and
 * one trail item into a firework schematic, wherever they sit in the grid. matches accepts the
 * grid only when each kind appears at most once and at least one modifier is present. assemble
 * then reads the same grid again and writes the chosen modifiers into the result's Explosion tag.
 */
package com.bravevio.pyrotastic.common.recipe;

import com.bravevio.pyrotastic.PyrotasticMod;
import com.google.common.collect.Maps;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.FireworkRocketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class FireworkSchematicRecipe extends CustomRecipe {
	private static final Ingredient SHAPE_INGREDIENT = Ingredient.m_43929_(Items.f_42613_, Items.f_42402_,
			Items.f_42587_, Items.f_42721_);
	private static final Ingredient TRAIL_INGREDIENT = Ingredient.m_43929_(Items.f_42415_);
	private static final Ingredient FLICKER_INGREDIENT = Ingredient.m_43929_(Items.f_42525_);
	/**
	 * Keys are exactly the four items in SHAPE_INGREDIENT, so in assemble any stack that passed
	 * that ingredient finds a shape here.
	 */
	private static final Map<Item, FireworkRocketItem.Shape> SHAPE_BY_ITEM = Util.m_137469_(Maps.newHashMap(), (hashMap) -> {
		hashMap.put(Items.f_42613_, FireworkRocketItem.Shape.LARGE_BALL);
		hashMap.put(Items.f_42402_, FireworkRocketItem.Shape.BURST);
		hashMap.put(Items.f_42587_, FireworkRocketItem.Shape.STAR);
		hashMap.put(Items.f_42721_, FireworkRocketItem.Shape.CREEPER);
	});
	private static final Ingredient PAPER_INGREDIENT = Ingredient.m_43929_(Items.f_42516_);

	public FireworkSchematicRecipe(ResourceLocation resourceLocation) {
		super(resourceLocation);
	}

	/**
	 * Used to check if a recipe matches current crafting inventory
	 */
	@Override
	public boolean matches(CraftingContainer craftingInventory, @NotNull Level world) {
		boolean paperBool = false;
		boolean shapeBool = false;
		boolean trailBool = false;
		boolean flickerBool = false;

		// Every non-empty stack must fall into one kind, and a second stack of any kind rejects
		// the grid at once.
		for (int i = 0; i < craftingInventory.m_6643_(); ++i) {
			ItemStack itemstack = craftingInventory.m_8020_(i);
			if (!itemstack.m_41619_()) {
				if (SHAPE_INGREDIENT.test(itemstack)) {
					if (shapeBool) {
						return false;
					}

					shapeBool = true;
				} else if (FLICKER_INGREDIENT.test(itemstack)) {
					if (flickerBool) {
						return false;
					}

					flickerBool = true;
				} else if (TRAIL_INGREDIENT.test(itemstack)) {
					if (trailBool) {
						return false;
					}

					trailBool = true;
				} else {
					// Anything that is not a modifier has to be paper, so a stray item makes the
					// grid fail.
					if (!PAPER_INGREDIENT.test(itemstack)) {
						return false;
					}

					if (paperBool) {
						return false;
					}

					paperBool = true;
				}
			}
		}

		// Paper alone is not enough: paper plus the flicker item matches, but paper by itself, or
		// a flicker item with no paper, does not.
		return paperBool && (shapeBool || trailBool || flickerBool);
	}

	/**
	 * Builds a firework schematic whose explosion tag reflects the modifiers in
	 * the crafting grid.
	 */
	@NotNull
	@Override
	public ItemStack assemble(CraftingContainer craftingInventory) {
		ItemStack itemstack = new ItemStack(PyrotasticMod.FIREWORK_SCHEMATIC.get());
		CompoundTag compoundTag = itemstack.m_41698_("Explosion");
		// Without a shape item the schematic keeps SMALL_BALL; for example, paper, the item mapped
		// to STAR and the flicker item give an Explosion tag with Flicker true, no Trail key and
		// Type taken from STAR.
		FireworkRocketItem.Shape shape = FireworkRocketItem.Shape.SMALL_BALL;

		for (int i = 0; i < craftingInventory.m_6643_(); ++i) {
			ItemStack itemstack1 = craftingInventory.m_8020_(i);
			// Paper is skipped here; it only has to be present for matches, which has already
			// limited each modifier to one stack.
			if (!itemstack1.m_41619_()) {
				if (SHAPE_INGREDIENT.test(itemstack1)) {
					shape = SHAPE_BY_ITEM.get(itemstack1.m_41720_());
				} else if (FLICKER_INGREDIENT.test(itemstack1)) {
					compoundTag.m_128379_("Flicker", true);
				} else if (TRAIL_INGREDIENT.test(itemstack1)) {
					compoundTag.m_128379_("Trail", true);
				}
			}
		}

		compoundTag.m_128344_("Type", (byte) shape.m_41236_());
		return itemstack;
	}

	/**
	 * Used to determine if this recipe can fit in a grid of the given width/height
	 */
	public boolean m_8004_(int pWidth, int pHeight) {
		// Two cells are the least the recipe can use, paper and one modifier: a 1x1 grid gives 1
		// and fails, 2x1 gives 2 and passes.
		return pWidth * pHeight >= 2;
	}

	/**
	 * Get the result of this recipe, usually for display purposes (e.g. recipe
	 * book).
	 */
	@NotNull
	@Override
	public ItemStack m_8043_() {
		return new ItemStack(PyrotasticMod.FIREWORK_SCHEMATIC.get());
	}

	@NotNull
	public NonNullList<ItemStack> getRemainingItems(CraftingContainer inventory) {
		// Every slot starts as ItemStack.f_41583_, so apart from the one stack set below, all
		// inputs are used up by the craft.
		NonNullList<ItemStack> defaultedList = NonNullList.m_122780_(inventory.m_6643_(), ItemStack.f_41583_);

		for (int i = 0; i < defaultedList.size(); ++i) {
			ItemStack itemStack = inventory.m_8020_(i);
			// Only the item mapped to CREEPER comes back, one of it in its own slot. The break
			// stops after the first one found.
			if (itemStack.m_41720_().equals(Items.f_42721_)) {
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
		return PyrotasticMod.SCHEMATIC_RECIPE.get();
	}
}
