// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag extends HashMap<String, Object> implements Tag {
	public CompoundTag m_6426_() { CompoundTag copy = new CompoundTag(); forEach((key, value) -> copy.put(key, value instanceof Tag tag ? tag.m_6426_() : value)); return copy; }
	public boolean m_128441_(String key) { return containsKey(key); }
	public void m_128365_(String key, Tag value) { put(key, value); }
	public CompoundTag m_128469_(String key) { return get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	/**
	 * The type argument is ignored here, whereas Minecraft returns an empty list when the stored
	 * elements are another type.
	 */
	public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag tag ? tag : new ListTag(); }
	public void m_128344_(String key, byte value) { put(key, value); }
	public byte m_128445_(String key) { return ((Number) getOrDefault(key, 0)).byteValue(); }
	public void m_128405_(String key, int value) { put(key, value); }
	public int m_128451_(String key) { return ((Number) getOrDefault(key, 0)).intValue(); }
	public void m_128379_(String key, boolean value) { put(key, (byte) (value ? 1 : 0)); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public void m_128408_(String key, List<Integer> value) { put(key, List.copyOf(value)); }
}
