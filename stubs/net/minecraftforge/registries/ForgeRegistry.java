// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
public class ForgeRegistry<V> {
	public final String name;
	public final Map<net.minecraft.resources.ResourceLocation, V> entries = new LinkedHashMap<>();
	ForgeRegistry(String name) { this.name = name; ForgeRegistries.ALL.add(this); }
	/**
	 * Missing id gives null, never Forge's default.
	 */
	public V getValue(net.minecraft.resources.ResourceLocation id) { return entries.get(id); }
}
