// Minecraft stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
public abstract class BlockEntity {
	private final BlockPos pos;
	private Level level;
	protected BlockEntity(BlockEntityType<?> type, BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { this.pos = pos; }
	public Level m_58904_() { return level; }
	public BlockPos m_58899_() { return pos; }
	public void m_142339_(Level level) { this.level = level; }
	public void m_142466_(CompoundTag tag) {}
	protected void m_183515_(CompoundTag tag) {}
	/**
	 * Stores the tag without the type id Minecraft adds.
	 */
	public void m_187476_(net.minecraft.world.item.ItemStack stack) { CompoundTag tag = new CompoundTag(); m_183515_(tag); stack.m_41700_("BlockEntityTag", tag); }
}
