// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
public record Explosion(Level level, Entity source, double x, double y, double z, float radius) {
	public enum BlockInteraction { BREAK }
	public LivingEntity m_46079_() { return source instanceof LivingEntity living ? living : null; }
	/**
	 * Clears the whole sphere, ignoring resistance, and hurts no entities, unlike Minecraft.
	 */
	public void m_46061_() {
		int reach = (int) radius;
		for (int dx = -reach; dx <= reach; dx++) for (int dy = -reach; dy <= reach; dy++) for (int dz = -reach; dz <= reach; dz++) {
			BlockPos pos = new BlockPos((int) Math.floor(x) + dx, (int) Math.floor(y) + dy, (int) Math.floor(z) + dz);
			if (dx * dx + dy * dy + dz * dz <= radius * radius) {
				level.m_8055_(pos).m_60734_().m_7592_(level, pos, this);
				level.m_7471_(pos, false);
			}
		}
	}
}
