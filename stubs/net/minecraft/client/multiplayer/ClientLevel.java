// Minecraft stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
public class ClientLevel extends net.minecraft.world.level.Level {
	public static final Map<SimpleParticleType, ParticleProvider<SimpleParticleType>> providers = new HashMap<>();
	public final List<Particle> live = new ArrayList<>();
	public ClientLevel() { super(true); }
	public void m_7106_(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
		super.m_7106_(type, x, y, z, dx, dy, dz);
		// Unlike Minecraft, this level, not the particle engine, builds and ticks particles.
		if (providers.containsKey(type)) live.add(providers.get(type).m_6966_(type, this, x, y, z, dx, dy, dz));
	}
	public void tick() {
		super.tick();
		live.forEach(Particle::m_5989_);
		live.removeIf(particle -> !particle.m_107276_());
	}
}
