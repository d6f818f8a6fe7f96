// Minecraft stand-in.
package net.minecraft.stats;
public class Stats {
	public static final StatType<net.minecraft.world.level.block.Block> f_12949_ = new StatType<>("mined");
	public static final StatType<net.minecraft.world.item.Item> f_12982_ = new StatType<>("used");
}
