package net.landaza.vanguard.api;

/**
 * This is a simple interface for adding regular {@link net.minecraft.world.inventory.Slot} slots to the vanguard slots array.
 * This is the same as {@link ICustomSlotRegister} but without taking in the custom slot.
 */
public interface IBasicSlotRegister {
    /**
     * This is to add a basic slot. This is a similar method to
     * {@link ICustomSlotRegister#addSlot(String, Class, int, int, int, int)} without the custom slot type.
     *
     * @param slotID           The id of the slot.
     * @param survivalX        The x position of the slot in survival
     * @param survivalY        The y position of the slot in survival
     * @param creativeX        The x position of the slot in creative
     * @param creativeY        The y position of the slot in creative
     */
    void addSlot(String slotID, int survivalX, int survivalY, int creativeX, int creativeY);
}
