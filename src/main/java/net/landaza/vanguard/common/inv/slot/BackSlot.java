/*
 * Defines a slot whose item check accepts tiered items, bows, crossbows and tridents, plus any
 * stack that passes the m_204117_ test against VanguardMod.BACKSLOT_ITEMS; container, index and
 * both coordinate pairs pass straight to VanguardSlot.
 */
package net.landaza.vanguard.common.inv.slot;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.landaza.vanguard.VanguardMod;

public class BackSlot extends VanguardSlot {
    public BackSlot(SimpleContainer pContainer,
                    int pSlot,
                    int pX,
                    int pY,
                    int creativeX,
                    int creativeY) {
        super(pContainer, pSlot, pX, pY, creativeX, creativeY);
    }

    @Override
    public boolean m_5857_(ItemStack pStack) {
        // Type checks use instanceof, so subclasses of these item classes are accepted too.
        return pStack.m_41720_() instanceof TieredItem
                || pStack.m_41720_() instanceof BowItem
                || pStack.m_41720_() instanceof CrossbowItem
                || pStack.m_41720_() instanceof TridentItem
                || pStack.m_204117_(VanguardMod.BACKSLOT_ITEMS);
    }
}
