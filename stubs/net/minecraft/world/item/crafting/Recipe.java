// Minecraft stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public interface Recipe<C> {
	boolean matches(C container, net.minecraft.world.level.Level level);
	ItemStack assemble(C container);
	ItemStack m_8043_();
	/**
	 * Abstract here; Minecraft gives a default.
	 */
	net.minecraft.core.NonNullList<ItemStack> getRemainingItems(C container);
}
