package net.landaza.vanguard.api;

import net.landaza.vanguard.common.inv.slot.VanguardSlot;

/**
 * This is a simple interface for adding custom {@link VanguardSlot} slots to the vanguard slots array.
 * This is the same as {@link IBasicSlotRegister} except it offers the customization of the custom slot type.
 * <p>
 * Our {@link VanguardSlot} code just acts as a {@link net.minecraft.world.inventory.Slot} so creating custom
 * differences is really easy.
 */
public interface ICustomSlotRegister {
    /**
     * This is to add a custom slot where the custom slot type will allow you to change
     * what items can go into the slot. This is a similar method to {@link IBasicSlotRegister#addSlot(String, int, int, int, int)}
     *
     * @param slotID           The id of the slot.
     * @param slotClass        The class that contains your modifications to the vanilla slot.
     *                         This will be used in a try catch so if it fails it will manually revert back
     *                         to a plain vanguard slot.
     * @param survivalX        The x position of the slot in survival
     * @param survivalY        The y position of the slot in survival
     * @param creativeX        The x position of the slot in creative
     * @param creativeY        The y position of the slot in creative
     */
    void addSlot(String slotID, Class<? extends VanguardSlot> slotClass, int survivalX, int survivalY, int creativeX, int creativeY);
}
