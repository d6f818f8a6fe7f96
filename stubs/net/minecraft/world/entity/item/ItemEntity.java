// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
public class ItemEntity extends Entity {
	public final ItemStack stack;
	public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) { super(EntityType.f_20461_, level); m_6034_(x, y, z); this.stack = stack; }
	/**
	 * Empty; Minecraft sets a pickup delay.
	 */
	public void m_32060_() {}
}
