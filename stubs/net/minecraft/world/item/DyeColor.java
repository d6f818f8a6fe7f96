// Minecraft stand-in.
package net.minecraft.world.item;
public enum DyeColor {
	/**
	 * Two of Minecraft's sixteen colours.
	 */
	RED(11743532), BLUE(2437522);
	private final int fireworkColor;
	DyeColor(int fireworkColor) { this.fireworkColor = fireworkColor; }
	public int m_41070_() { return fireworkColor; }
}
