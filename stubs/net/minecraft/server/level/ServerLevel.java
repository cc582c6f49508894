// Plain stand-in for Minecraft's ServerLevel, with the server's tick.
package net.minecraft.server.level;

import java.util.ArrayList;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	/** One server tick: ServerTickEvent START, the due block ticks, every entity's tick, END. */
	public void tickServer() {
		gameTime++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ScheduledTick tick : new ArrayList<>(scheduledTicks)) {
			BlockState state = m_8055_(tick.pos());
			if (tick.due() <= gameTime && scheduledTicks.remove(tick) && state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), RandomSource.m_216327_());
		}
		for (Entity entity : new ArrayList<>(entities))
			entity.m_8119_();
		entities.removeIf(Entity::m_213877_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
