// Minecraft stand-in.
package net.minecraft.world.inventory;
import java.util.List;
import net.minecraft.world.item.ItemStack;
public record CraftingContainer(List<ItemStack> items) {
	public CraftingContainer(int width, int height) { this(net.minecraft.core.NonNullList.m_122780_(width * height, ItemStack.f_41583_)); }
	public int m_6643_() { return items.size(); }
	public ItemStack m_8020_(int slot) { return items.get(slot); }
	/**
	 * Notifies no menu, unlike Minecraft.
	 */
	public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
}
