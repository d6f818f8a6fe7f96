/*
 * A client-side smoke particle that draws its sprite from a sprite set and is created through the
 * nested SmokeFactory. The constructor sets a tick limit f_107225_ of m_188503_(50) plus 80. It
 * also adds a small random sideways push to the given velocity. Each tick then nudges the X and Z
 * velocity a little more and moves the particle. In the last 60 ticks it lowers f_107230_, until
 * the limit is reached or f_107230_ falls to zero, when m_107274_ ends it.
 */
package com.bravevio.pyrotastic.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class CrateSmokeParticle extends TextureSheetParticle {

    CrateSmokeParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z);
        this.f_107225_ = this.f_107223_.m_188503_(50) + 80;
        this.m_6569_(3.0F);
        this.m_107250_(0.25F, 0.25F);

        // Each horizontal axis gets m_188501_() / 50 added, with its sign picked by m_188499_().
        // The vertical velocity is kept exactly as given.
        f_107215_ = velocityX + f_107223_.m_188501_() / 50.0f * (f_107223_.m_188499_() ? 1 : -1);
        f_107216_ = velocityY;
        f_107217_ = velocityZ + f_107223_.m_188501_() / 50.0f * (f_107223_.m_188499_() ? 1 : -1);
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        // The post-increment compares the count from before this tick, so a particle runs for
        // f_107225_ ticks unless f_107230_ reaches zero or below first.
        if (this.f_107224_++ < this.f_107225_ && !(this.f_107230_ <= 0.0F)) {

            // This adds a random walk of at most a hundredth of the constructor's spread per tick,
            // so the drift grows slowly.
            f_107215_ += (f_107223_.m_188501_() / 5000.0f * (f_107223_.m_188499_() ? 1 : -1));
            f_107217_ += (f_107223_.m_188501_() / 5000.0f * (f_107223_.m_188499_() ? 1 : -1));

            this.m_6257_(f_107215_, f_107216_, f_107217_);

            // Fading starts 60 ticks before the limit. With a limit of 100, it begins when the
            // counter reaches 40.
            if (this.f_107224_ >= this.f_107225_ - 60 && this.f_107230_ > 0.01F) {
                this.f_107230_ -= 0.015F;
            }

        } else {
            this.m_107274_();
        }
    }

    @Override
    @NotNull
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class SmokeFactory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteProvider;

        public SmokeFactory(SpriteSet spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public Particle m_6966_(
                @NotNull SimpleParticleType simpleParticleType,
                @NotNull ClientLevel clientWorld,
                double x,
                double y,
                double z,
                double velocityX,
                double velocityY,
                double velocityZ) {

            CrateSmokeParticle smokeParticle = new CrateSmokeParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ);
            smokeParticle.m_107271_(0.95f);
            smokeParticle.m_108335_(this.spriteProvider);
            return smokeParticle;
        }
    }
}
