// Stand-in for Minecraft 1.20.1 with Forge 47: CreativeModeInventoryScreen; selectTab lays out the player's inventory menu on the inventory tab.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class CreativeModeInventoryScreen extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu> {
	private static CreativeModeTab f_98507_;
	private final Player player;

	public CreativeModeInventoryScreen(Player player) {
		super(new ItemPickerMenu(player), player.m_150109_(), Component.m_237113_(""));
		this.player = player;
		this.f_97726_ = 195;
		this.f_97727_ = 136;
	}

	/** selectTab: the inventory tab wraps each slot of the player's inventory menu, at the third add for all but crafting and armour. */
	public void m_98560_(CreativeModeTab tab) {
		f_98507_ = tab;
		NonNullList<Slot> slots = f_97732_.f_38839_;
		slots.clear();
		if (tab == BuiltInRegistries.f_279662_.m_6246_(CreativeModeTabs.f_257039_)) {
			NonNullList<Slot> inventorySlots = player.f_36095_.f_38839_;
			for (int i = 0; i < inventorySlots.size(); i++) {
				Slot slot = inventorySlots.get(i);
				if (i < 5) {
					slots.add(new SlotWrapper(slot, i, -2000, -2000));
				} else if (i < 9) {
					slots.add(new SlotWrapper(slot, i, 54 + (i - 5) / 2 * 54, 6 + (i - 5) % 2 * 27));
				} else {
					boolean offhand = i == 45;
					slots.add(new SlotWrapper(slot, i, offhand ? 35 : 9 + (i - 9) % 9 * 18, offhand ? 20 : i >= 36 ? 112 : 54 + (i - 9) / 9 * 18));
				}
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
	}

	public static class ItemPickerMenu extends AbstractContainerMenu {
		public ItemPickerMenu(Player player) { super(null, 0); }
	}

	/** A creative slot that shows another menu's slot at its own position. */
	public static class SlotWrapper extends Slot {
		private final Slot f_98655_;

		public SlotWrapper(Slot target, int index, int x, int y) {
			super(target.f_40218_, index, x, y);
			this.f_98655_ = target;
		}

		@Override
		public boolean m_5857_(ItemStack stack) { return f_98655_.m_5857_(stack); }
		@Override
		public ItemStack m_7993_() { return f_98655_.m_7993_(); }
		@Override
		public void m_5852_(ItemStack stack) { f_98655_.m_5852_(stack); }
		@Override
		public void m_6654_() { f_98655_.m_6654_(); }
	}
}
