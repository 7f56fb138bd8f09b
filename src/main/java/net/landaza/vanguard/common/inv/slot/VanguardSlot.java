package net.landaza.vanguard.common.inv.slot;

import net.minecraft.client.Minecraft;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.network.messages.cap.SetVanguardSlotC2SPacket;

/**
 * A simple vanguard slot that also stores an x + y position for the creative inventory.
 * Changes made in creative mode are sent to the server.
 */
public class VanguardSlot extends Slot {
    private final int slotIndex;
    private final int creativeX;
    private final int creativeY;

    /**
     * pX and pY go to the vanilla slot, while creativeX and creativeY are kept only for the
     * creative inventory layout.
     */
    public VanguardSlot(SimpleContainer pContainer, int pSlot, int pX, int pY, int creativeX, int creativeY) {
        super(pContainer, pSlot, pX, pY);
        this.slotIndex = pSlot;
        this.creativeX = creativeX;
        this.creativeY = creativeY;
    }

    public int getCreativeX() {
        return creativeX;
    }

    public int getCreativeY() {
        return creativeY;
    }

    @Override
    public void m_6654_() {
        // The packet with this slot's stack and index is sent only on the logical client, when a
        // local player exists and passes the check. With no local player, nothing is sent.
        if (EffectiveSide.get().isClient() && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_7500_()) {
            ModMessages.sendToServer(new SetVanguardSlotC2SPacket(this.m_7993_(), this.getSlotIndex()));
        }
        // The server packet goes out before the superclass update runs.
        super.m_6654_();
    }
}
