// Minecraft stand-in.
package net.minecraft.client.particle;
public abstract class Particle {
	public double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
	public final net.minecraft.util.RandomSource f_107223_ = new net.minecraft.util.RandomSource();
	public int f_107224_, f_107225_;
	public float f_107230_ = 1.0F;
	private boolean removed;
	protected Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
	public Particle m_6569_(float scale) { return this; }
	protected void m_107250_(float width, float height) {}
	protected void m_107271_(float alpha) { f_107230_ = alpha; }
	public abstract void m_5989_();
	/**
	 * Moves without colliding with blocks in this stub, unlike Minecraft's particle, which stops
	 * at them.
	 */
	public void m_6257_(double dx, double dy, double dz) { f_107212_ += dx; f_107213_ += dy; f_107214_ += dz; }
	public void m_107274_() { removed = true; }
	public boolean m_107276_() { return !removed; }
	public abstract ParticleRenderType m_7556_();
}
