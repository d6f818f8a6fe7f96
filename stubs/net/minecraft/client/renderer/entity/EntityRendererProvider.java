// Minecraft stand-in.
package net.minecraft.client.renderer.entity;
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	Object m_174009_(Context context);
	class Context {}
}
