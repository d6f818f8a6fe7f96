// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory {
	public final net.minecraft.core.NonNullList<ItemStack> f_35974_ = net.minecraft.core.NonNullList.m_122780_(36, ItemStack.f_41583_);
	/**
	 * No merging or dropping, unlike Minecraft.
	 */
	public void m_150079_(ItemStack stack) {
		for (int slot = 0; slot < f_35974_.size(); slot++) {
			if (f_35974_.get(slot).m_41619_()) { f_35974_.set(slot, stack); return; }
		}
	}
}
