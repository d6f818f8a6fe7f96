package com.bravevio.pyrotastic.common.item;

import net.minecraft.world.item.Item;

/** Paper carrying a firework Explosion tag for StarAndSchematicRecipe. */
public class FireworkSchematicItem extends Item {
	public FireworkSchematicItem(Item.Properties settings) {
		super(settings);
	}
}
