// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.nbt.*;
import net.minecraft.world.level.ItemLike;
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
	/**
	 * Reads back the copy m_41739_ stored; Minecraft parses id, count and tag instead.
	 */
	public static ItemStack m_41712_(CompoundTag saved) { return ((ItemStack) saved.get("stack")).m_41777_(); }
	public CompoundTag m_41739_(CompoundTag saved) { saved.put("stack", m_41777_()); return saved; }
	public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
	public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int amount) { count -= amount; }
	public void m_41769_(int amount) { count += amount; }
	public ItemStack m_41620_(int amount) { ItemStack split = m_41777_(); split.count = Math.min(amount, count); count -= split.count; return split; }
	public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.tag = tag == null ? null : tag.m_6426_(); return copy; }
	public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
	/**
	 * Ignores Unbreaking and creative players, which Minecraft spares from wear.
	 */
	public <T extends net.minecraft.world.entity.LivingEntity> void m_41622_(int amount, T entity, java.util.function.Consumer<T> onBroken) {
		if (item.maxDamage > 0) {
			int damage = m_41773_() + amount;
			m_41784_().m_128405_("Damage", damage < item.maxDamage ? damage : 0);
			if (damage >= item.maxDamage) { onBroken.accept(entity); m_41774_(1); }
		}
	}
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
	public CompoundTag m_41698_(String key) { if (!m_41784_().m_128441_(key)) tag.m_128365_(key, new CompoundTag()); return tag.m_128469_(key); }
	public CompoundTag m_41737_(String key) { return tag != null && tag.m_128441_(key) ? tag.m_128469_(key) : null; }
	public void m_41700_(String key, Tag value) { m_41784_().m_128365_(key, value); }
}
