package net.landaza.vanguard.api;

/**
 * There are two main classifications of slots:
 * <ul>
 *     <li>Basic Slots - Regular {@link net.minecraft.world.inventory.Slot} slots</li>
 *     <li>Custom Slots - Same, more complex slots that allow for custom behaviour
 *     like the {@link net.landaza.vanguard.common.inv.slot.BackSlot}</li>
 * </ul>
 */
public interface IVanguardSlotsAPI {
    /**
     * To add a basic slot you simply just have to supply the slot ID (its name), and the other variables
     * to modify the slot of where it is located on creative/survival inventories.
     * You can see {@link ICustomSlotRegister#addSlot(String, Class, int, int, int, int)} for further documentation on this.
     *
     * @param builder the builder that is used to add the basic vanguard slots
     */
    void registerBasicSlot(IBasicSlotRegister builder);

    /**
     * To register a slot you simply just have to supply the slot ID (its name), the custom slot class,
     * and the other variables to modify the slot (like its id, pos).
     * You can also see {@link IBasicSlotRegister#addSlot(String, int, int, int, int)} for further documentation on this.
     *
     * @param builder the builder that is used to add the custom vanguard slots
     */
    void registerCustomSlot(ICustomSlotRegister builder);
}
