// Forge stand-in.
package net.minecraftforge.client.event;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
public class RegisterParticleProvidersEvent {
	public void register(SimpleParticleType type, java.util.function.Function<SpriteSet, ParticleProvider<SimpleParticleType>> registration) {
		// Passes an empty sprite set; Forge gives the loaded sprites.
		net.minecraft.client.multiplayer.ClientLevel.providers.put(type, registration.apply(new SpriteSet() {}));
	}
}
