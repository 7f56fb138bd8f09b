// Host machinery of the stand-in: the start; loads the mod, logs one player in and prints what the mod set up.
package host;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public final class Main {
	/** The survival inventory menu's own slots; those after them are the mod's. */
	private static final int VANILLA_SLOTS = 46;

	private Main() {
	}

	public static void main(String[] args) throws Exception {
		Session session = Session.logIn(args.length > 0 ? args[0] : "Dev");
		for (Player player : new Player[] {session.serverPlayer, session.clientPlayer}) {
			String side = player.m_9236_().f_46443_ ? "CLIENT" : "SERVER";
			for (Slot slot : player.f_36095_.f_38839_.subList(VANILLA_SLOTS, player.f_36095_.f_38839_.size())) {
				System.out.println(side + " inventory menu slot " + slot.f_40219_ + ": " + slot.getClass().getSimpleName()
						+ " at " + slot.f_40220_ + "," + slot.f_40221_ + ", holding " + slot.m_7993_());
			}
		}
		GuiGraphics graphics = Session.render(session.openInventory());
		for (GuiGraphics.Blit blit : graphics.drawn) {
			System.out.println("Inventory screen drew " + blit.texture() + " at " + blit.x() + "," + blit.y() + " (" + blit.width() + "x" + blit.height() + ")");
		}
		if (!Agent.FAILURES.isEmpty()) {
			System.err.println("Mixins failed to apply: " + Agent.FAILURES);
			System.exit(1);
		}
	}
}
