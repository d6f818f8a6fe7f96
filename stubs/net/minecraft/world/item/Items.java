// Minecraft stand-in.
package net.minecraft.world.item;
public class Items {
	/**
	 * Plain items here; Minecraft's have their own classes and properties.
	 */
	public static final Item f_41852_ = item(), f_42688_ = item(), f_41996_ = item(), f_42613_ = item(), f_42689_ = item(), f_42403_ = item(), f_42516_ = item(),
			f_42402_ = item(), f_42587_ = item(), f_42415_ = item(), f_42525_ = item(), f_42721_ = item(), f_42678_ = item(), f_42679_ = item(), f_42680_ = item(),
			f_42681_ = item(), f_42682_ = item(), f_42683_ = item(), f_42409_ = new Item(new Item.Properties().m_41503_(64)),
			f_42497_ = new DyeItem(DyeColor.RED, new Item.Properties()), f_42494_ = new DyeItem(DyeColor.BLUE, new Item.Properties());
	private static Item item() { return new Item(new Item.Properties()); }
}
