/*
 * Holds a crate's contents as a list used as a stack: addStack appends and removeLatestStack pops
 * the last entry. The limit of 16 is a sum of counts that isFull only reports; addStack checks
 * nothing. The static save and load pair is shared with FireworksCrateEntity, so both write the
 * list the same way under "Items".
 */
package com.bravevio.pyrotastic.common.block.entity;

import com.bravevio.pyrotastic.PyrotasticMod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A fireworks crate's contents: the stacks put in, newest last. */
public class FireworksCrateBlockEntity extends BlockEntity {
	private final List<ItemStack> inventory = new ArrayList<>();

	public FireworksCrateBlockEntity(BlockPos pos, BlockState state) {
		super(PyrotasticMod.FIREWORKS_CRATE_BLOCK_ENTITY.get(), pos, state);
	}

	public List<ItemStack> getInventory() {
		return inventory;
	}

	public int getTotalCount() {
		return inventory.stream().mapToInt(ItemStack::m_41613_).sum();
	}

	public boolean isFull() {
		// 8 + 8 items total 16 and count as full, while 15 does not.
		return getTotalCount() >= 16;
	}

	public void addStack(ItemStack stack) {
		inventory.add(stack);
	}

	@Nullable
	public ItemStack removeLatestStack() {
		return inventory.isEmpty() ? null : inventory.remove(inventory.size() - 1);
	}

	public boolean m_7983_() {
		return inventory.isEmpty();
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		saveInventory(tag, inventory);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		// Clearing first keeps a reload from appending to what was already held.
		inventory.clear();
		inventory.addAll(loadInventory(tag));
	}

	public static void saveInventory(CompoundTag tag, List<ItemStack> stacks) {
		ListTag items = new ListTag();
		stacks.forEach(stack -> items.add(stack.m_41739_(new CompoundTag())));
		tag.m_128365_("Items", items);
	}

	public static List<ItemStack> loadInventory(CompoundTag tag) {
		// 10 is the NBT compound type. Stream.toList gives an unmodifiable list, which m_142466_
		// copies into the mutable inventory.
		return tag.m_128437_("Items", 10).stream().map(item -> ItemStack.m_41712_((CompoundTag) item)).toList();
	}
}
