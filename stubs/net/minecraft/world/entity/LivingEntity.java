// Minecraft stand-in.
package net.minecraft.world.entity;
public abstract class LivingEntity extends Entity {
	protected LivingEntity(net.minecraft.world.level.Level level) { super(null, level); }
	/**
	 * Empty, unlike Minecraft's arm swing.
	 */
	public void m_21190_(net.minecraft.world.InteractionHand hand) {}
}
