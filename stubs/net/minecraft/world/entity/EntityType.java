// Minecraft stand-in.
package net.minecraft.world.entity;
public class EntityType<T extends Entity> {
	public static final EntityType<Entity> f_20461_ = new EntityType<>(0.25F);
	private final float height;
	private EntityType(float height) { this.height = height; }
	public float m_20679_() { return height; }
	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, net.minecraft.world.level.Level level);
	}
	public static class Builder<T extends Entity> {
		/**
		 * Factory and category are ignored, unlike Minecraft's builder, which keeps them.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }
		public EntityType<T> m_20712_(String id) { return new EntityType<>(0.0F); }
	}
}
