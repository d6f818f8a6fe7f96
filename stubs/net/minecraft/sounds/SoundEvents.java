// Minecraft stand-in.
package net.minecraft.sounds;
public class SoundEvents {
	public static final SoundEvent f_12512_ = new SoundEvent(new net.minecraft.resources.ResourceLocation("entity.tnt.primed"));
}
