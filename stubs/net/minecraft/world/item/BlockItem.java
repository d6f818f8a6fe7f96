// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.level.block.Block;
public class BlockItem extends Item {
	private final Block block;
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; f_41373_.put(block, this); }
	/**
	 * Places without checks or sound, unlike Minecraft, which can fail placement.
	 */
	public net.minecraft.world.InteractionResult m_40576_(net.minecraft.world.item.context.BlockPlaceContext context) {
		var state = block.m_5573_(context);
		var level = context.level();
		level.m_46597_(context.pos(), state);
		var tag = context.stack().m_41737_("BlockEntityTag");
		if (tag != null && level.m_7702_(context.pos()) != null) level.m_7702_(context.pos()).m_142466_(tag);
		block.m_6402_(level, context.pos(), state, context.player(), context.stack());
		if (!context.player().m_7500_()) context.stack().m_41774_(1);
		return net.minecraft.world.InteractionResult.SUCCESS;
	}
}
