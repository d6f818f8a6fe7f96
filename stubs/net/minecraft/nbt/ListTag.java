// Minecraft stand-in.
package net.minecraft.nbt;
public class ListTag extends java.util.ArrayList<Tag> implements Tag {
	public ListTag m_6426_() { ListTag copy = new ListTag(); forEach(tag -> copy.add(tag.m_6426_())); return copy; }
}
