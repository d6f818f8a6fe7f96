// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public abstract class Level {
	public final boolean f_46443_;
	public final net.minecraft.util.RandomSource f_46441_ = new net.minecraft.util.RandomSource();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Object> played = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected Level(boolean clientSide) { f_46443_ = clientSide; }
	public boolean m_5776_() { return f_46443_; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
	public boolean m_46597_(BlockPos pos, BlockState state) {
		BlockState old = m_8055_(pos);
		if (old.equals(state)) return false;
		blocks.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
			blockEntities.put(pos, block.m_142194_(pos, state));
			blockEntities.get(pos).m_142339_(this);
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.m_121945_(direction);
			m_8055_(neighbour).m_60734_().m_6861_(m_8055_(neighbour), this, neighbour, state.m_60734_(), pos, false);
		}
		return true;
	}
	/**
	 * Always leaves air; Minecraft leaves any fluid that was there.
	 */
	public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }
	/**
	 * Only an adjacent f_50330_ counts as a signal; Minecraft reads redstone power from each side.
	 */
	public boolean m_46753_(BlockPos pos) { return Arrays.stream(Direction.values()).anyMatch(d -> m_8055_(pos.m_121945_(d)).m_60713_(Blocks.f_50330_)); }
	/**
	 * Empty, so no neighbour is updated as in Minecraft.
	 */
	public void m_46717_(BlockPos pos, Block block) {}
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	/**
	 * Sounds, game events and particles are only recorded in played, not sent to players.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { played.add(sound); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { played.add(sound); }
	public void m_142346_(Entity entity, net.minecraft.world.level.gameevent.GameEvent event, BlockPos pos) { played.add(event); }
	public void m_7106_(net.minecraft.core.particles.SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) { played.add(List.of(type, x, y, z, dx, dy, dz)); }
	public void m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) { new Explosion(this, source, x, y, z, radius).m_46061_(); }
	public void tick() {
		new ArrayList<>(entities).stream().filter(e -> !e.m_213877_()).forEach(Entity::m_8119_);
		entities.removeIf(Entity::m_213877_);
	}
}
