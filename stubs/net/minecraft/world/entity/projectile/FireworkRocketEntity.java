// Minecraft stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.item.ItemStack;
public class FireworkRocketEntity extends Projectile {
	private int f_37022_;
	public final ItemStack stack;
	public FireworkRocketEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) {
		super(level);
		m_6034_(x, y, z);
		this.stack = stack.m_41777_();
	}
	/**
	 * Never explodes here; Minecraft's rocket bursts when its lifetime ends.
	 */
	public void m_8119_() {
		net.minecraft.world.phys.Vec3 velocity = m_20184_();
		m_6034_(m_20185_() + velocity.m_7096_(), m_20186_() + velocity.m_7098_(), m_20189_() + velocity.m_7094_());
		++f_37022_;
	}
}
