// Minecraft stand-in.
package net.minecraft.client.particle;
public abstract class TextureSheetParticle extends Particle {
	public SpriteSet sprite;
	protected TextureSheetParticle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	/**
	 * Keeps the whole set; Minecraft picks one sprite.
	 */
	protected void m_108335_(SpriteSet sprites) { sprite = sprites; }
}
