/*
 * Adds behaviour to FireworkRocketEntity: after each run of its tick method, a client-side check
 * may emit one particle just below the rocket, using the rocket's shadowed counter and its motion.
 */
package com.bravevio.pyrotastic.mixin;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FireworkRocketEntity.class)
public abstract class FireworkRocketEntityMixin extends Entity {
    /**
     * Shadow binds this to the target class's field of the same name, so reads see the rocket's
     * live value.
     */
    @Shadow private int f_37022_;

    public FireworkRocketEntityMixin(EntityType<?> type, Level world) {
        super(type, world);
    }

    /**
     * TAIL runs this after the original tick body finishes, so values read here reflect that
     * tick's changes.
     */
    @Inject(
        method = "tick",
        at = @At("TAIL")
    )
    private void tickInject(CallbackInfo info) {
        // On the client, every other tick of the rocket's life, leave a firework particle trail below it
        if (f_19853_.f_46443_ && f_37022_ % 2 == 0) {
            // Lowers the second coordinate by 0.3 and scales only the second motion component by
            // 0.2, e.g. 1.0 becomes 0.2.
            f_19853_.m_7106_(ParticleTypes.f_123744_, m_20185_(), m_20186_() - 0.3, m_20189_(), m_20184_().m_7096_(), m_20184_().m_7098_() * 0.2, m_20184_().m_7094_()) ;
        }
    }

}
