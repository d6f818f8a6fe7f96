/*
 * Counts its fuse down once per tick. While the fuse stays above zero on a level whose f_46443_ is
 * set, a CRATE_SMOKE particle rises from one block above the crate. At zero the entity removes
 * itself, and only where f_46443_ is false does launch fire the contents. The fuse and contents
 * are saved under "Fuse" and "Items", but the owner is not.
 */
package com.bravevio.pyrotastic.common.entity;

import com.bravevio.pyrotastic.PyrotasticMod;
import com.bravevio.pyrotastic.common.block.entity.FireworksCrateBlockEntity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

/** A primed crate: at the end of its fuse it launches each firework rocket it holds, and explodes if it holds TNT. */
public class FireworksCrateEntity extends Entity {
	private int fuse = 80;
	@Nullable
	private LivingEntity owner;
	private List<ItemStack> inventory = new ArrayList<>();

	public FireworksCrateEntity(EntityType<? extends FireworksCrateEntity> type, Level world) {
		super(type, world);
	}

	public FireworksCrateEntity(Level world, double x, double y, double z, @Nullable LivingEntity igniter, List<ItemStack> inventory) {
		this(PyrotasticMod.FIREWORKS_CRATE_ENTITY.get(), world);
		this.m_6034_(x, y, z);
		this.owner = igniter;
		this.inventory = inventory;
	}

	public int getFuse() {
		return fuse;
	}

	public void setFuse(int fuse) {
		this.fuse = fuse;
	}

	@Nullable
	public LivingEntity getOwner() {
		return owner;
	}

	@Override
	public void m_8119_() {
		// Decrementing before the test makes a fuse of 80 launch on the 80th tick, and a fuse of 1
		// launch on the next tick.
		if (--fuse <= 0) {
			this.m_146870_();
			if (!f_19853_.f_46443_) {
				launch();
			}
		} else if (f_19853_.f_46443_) {
			f_19853_.m_7106_(PyrotasticMod.CRATE_SMOKE.get(), m_20185_(), m_20186_() + 1.0D, m_20189_(), 0.0D, 0.05D, 0.0D);
		}
	}

	private void launch() {
		boolean holdsTnt = false;
		for (ItemStack stack : inventory) {
			int rockets = stack.m_150930_(Items.f_42688_) ? stack.m_41613_() : 0;
			for (int i = 0; i < rockets; i++) {
				// Each rocket gets a one-item stack taken from a copy, so it keeps the stack's
				// tags while the held stack keeps its count.
				f_19853_.m_7967_(new FireworkRocketEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack.m_41777_().m_41620_(1)));
			}
			// Any stack of Items.f_41996_, whatever its count, adds to the same single explosion
			// of power 4.
			holdsTnt |= stack.m_150930_(Items.f_41996_);
		}
		if (holdsTnt) {
			f_19853_.m_46511_(this, m_20185_(), m_20186_(), m_20189_(), 4.0F, Explosion.BlockInteraction.BREAK);
		}
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128405_("Fuse", fuse);
		FireworksCrateBlockEntity.saveInventory(tag, inventory);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		// A missing Fuse reads as 0, so the next tick launches at once.
		fuse = tag.m_128451_("Fuse");
		inventory = FireworksCrateBlockEntity.loadInventory(tag);
	}
}
