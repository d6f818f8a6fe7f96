// Minecraft stand-in.
package net.minecraft.world.item;
public class FireworkRocketItem {
	public enum Shape {
		SMALL_BALL, LARGE_BALL, STAR, CREEPER, BURST;
		public int m_41236_() { return ordinal(); }
		public static Shape m_41237_(int id) { return id >= 0 && id < values().length ? values()[id] : SMALL_BALL; }
	}
}
