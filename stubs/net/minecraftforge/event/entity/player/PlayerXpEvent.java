// Plain stand-in for Forge's PlayerXpEvent and its XpChange (cancelable).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerXpEvent extends LivingEvent {
	public PlayerXpEvent(Player player) {
		super(player);
	}

	@Override
	public Player getEntity() {
		return (Player) super.getEntity();
	}

	public static class XpChange extends PlayerXpEvent {
		/**
		 * Fixed here, whereas Forge's XpChange has setAmount so listeners can change the gain.
		 */
		private final int amount;

		public XpChange(Player player, int amount) {
			super(player);
			this.amount = amount;
		}

		@Override
		public boolean isCancelable() {
			return true;
		}

		public int getAmount() {
			return amount;
		}
	}
}
