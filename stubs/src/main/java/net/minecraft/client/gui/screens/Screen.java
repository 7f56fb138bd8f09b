// Stand-in for Minecraft 1.20.1: Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	public int f_96543_;
	public int f_96544_;
	protected Screen(Component title) { this.f_96539_ = title; }

	/** init(minecraft, width, height) */
	public void m_6575_(Minecraft minecraft, int width, int height) {
		// The minecraft argument is ignored; the real Screen stores it.
		this.f_96543_ = width;
		this.f_96544_ = height;
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_86600_() {
	}

	public abstract void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
