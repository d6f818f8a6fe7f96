// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public class IntegerProperty extends Property<Integer> {
	/**
	 * Takes no maximum, unlike Minecraft's.
	 */
	public IntegerProperty(String name, int min) { super(name, min); }
}
