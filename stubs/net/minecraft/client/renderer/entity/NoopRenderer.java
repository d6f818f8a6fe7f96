// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
public class NoopRenderer<T extends net.minecraft.world.entity.Entity> {
	public NoopRenderer(EntityRendererProvider.Context context) {}
}
