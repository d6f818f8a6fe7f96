// Minecraft stand-in.
package net.minecraft.world.entity.projectile;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class Projectile extends Entity {
	public Entity owner;
	public Projectile(Level level) { super(null, level); }
	public Entity m_37282_() { return owner; }
	/**
	 * Always true; Minecraft checks the owner or mob griefing.
	 */
	public boolean m_142265_(Level level, net.minecraft.core.BlockPos pos) { return true; }
	public void m_8060_(net.minecraft.world.phys.BlockHitResult hit) { f_19853_.m_8055_(hit.m_82425_()).m_60734_().m_5581_(f_19853_, f_19853_.m_8055_(hit.m_82425_()), hit, this); }
}
