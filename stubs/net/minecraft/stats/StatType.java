// Minecraft stand-in.
package net.minecraft.stats;
public record StatType<T>(String name) {
	public java.util.List<Object> m_12902_(T value) { return java.util.List.of(this, value); }
}
