// Minecraft stand-in.
package net.minecraft.world.item;
import java.util.*;
public class Item implements net.minecraft.world.level.ItemLike {
	public static final Map<net.minecraft.world.level.block.Block, Item> f_41373_ = new HashMap<>();
	final int maxDamage;
	public Item(Properties properties) { maxDamage = properties.maxDamage; }
	public Item m_5456_() { return this; }
	public static class Properties {
		private int maxDamage;
		public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
		/**
		 * Ignores the tab, which Minecraft keeps as the category.
		 */
		public Properties m_41491_(CreativeModeTab tab) { return this; }
	}
}
