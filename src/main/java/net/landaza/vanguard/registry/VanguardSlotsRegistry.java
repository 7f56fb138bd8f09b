package net.landaza.vanguard.registry;

import java.util.ServiceLoader;

import net.landaza.vanguard.VanguardMod;
import net.landaza.vanguard.api.IVanguardSlotsAPI;
import net.landaza.vanguard.common.inv.slot.BackSlot;
import net.landaza.vanguard.common.inv.slot.VanguardSlot;
import net.landaza.vanguard.core.VanguardSlotsRecord;

public class VanguardSlotsRegistry {

    /**
     * This is a boolean to check if the slots have been initialized.
     */
    private static boolean initialized = false;

    /**
     * This is a VanguardSlotsRecord that contains all the slots that are registered.
     *
     * @see VanguardSlotsRecord
     * @see IVanguardSlotsAPI
     */
    private final static VanguardSlotsRecord VANGUARD_SLOTS_RECORD = new VanguardSlotsRecord();

    /**
     * Checks if a slot is registered in the VanguardSlotsRecord
     *
     * @param slot_id the ID of the slot you want to check
     * @return true if the slot is registered, false if it is not
     */
    public static boolean isRegistered(String slot_id) {
        // The query is lowercased before lookup, so "Back_Slot" and "back_slot" are looked up the
        // same way.
        return VANGUARD_SLOTS_RECORD.contains(slot_id.toLowerCase());
    }

    /**
     * @return the VanguardSlotsRecord
     */
    public static VanguardSlotsRecord getVanguardSlotsRecord() {
        return VANGUARD_SLOTS_RECORD;
    }

    /**
     * Adds a slot to the VanguardSlotsRecord
     *
     * @param slot_id the ID of the slot
     * @param x       the x position of the slot in the normal gui
     * @param y       the y position of the slot in the normal gui
     */
    public static void addSlot(String slot_id, int x, int y) {
        // The creative GUI position is the same as the normal one.
        VANGUARD_SLOTS_RECORD.add(slot_id, x, y, x, y);
    }

    /**
     * Adds a slot to the VanguardSlotsRecord
     *
     * @param slot_id   the ID of the slot
     * @param x         the x position of the slot in the normal gui
     * @param y         the y position of the slot in the normal gui
     * @param creativeX the x position of the slot in the creative gui
     * @param creativeY the y position of the slot in the creative gui
     */
    public static void addSlot(String slot_id, int x, int y, int creativeX, int creativeY) {
        VANGUARD_SLOTS_RECORD.add(slot_id, x, y, creativeX, creativeY);
    }

    /**
     * Adds a slot to the VanguardSlotsRecord
     *
     * @param slot_id   the ID of the slot
     * @param slotClass the class of the slot
     * @param x         the x position of the slot in the normal gui
     * @param y         the y position of the slot in the normal gui
     * @param creativeX the x position of the slot in the creative gui
     * @param creativeY the y position of the slot in the creative gui
     */
    public static void addSlot(String slot_id, Class<? extends VanguardSlot> slotClass, int x, int y, int creativeX, int creativeY) {
        VANGUARD_SLOTS_RECORD.add(slot_id, slotClass, x, y, creativeX, creativeY);
    }

    /**
     * This is the method you call to initialize all the slots addons.
     *
     * @see IVanguardSlotsAPI
     */
    public static void initializeSlots() {
        // Repeat calls return early, so addons are loaded at most once. The flag is set before
        // loading, so a nested call made by an addon also returns early.
        if (initialized) {
            return;
        }
        initialized = true;

        // Add the default slots
        addSlot("back_slot", BackSlot.class, 77, 44, 127, 20);

        // Load all the addons to initialize them
        ServiceLoader.load(IVanguardSlotsAPI.class).forEach(addon -> {
            // Each addon gets a chance to register both basic and custom slots.
            addon.registerBasicSlot(VanguardSlotsRegistry::addSlot);
            addon.registerCustomSlot(VanguardSlotsRegistry::addSlot);
        });


        // The size is read again on each pass because invalid entries are removed inside the loop.
        for (int i = 0; i < VANGUARD_SLOTS_RECORD.getSlotsSize(); i++) {
            // The ID is printed before it is checked, so a rejected ID is still logged as
            // registered.
            System.out.println("Registered slot " + getVanguardSlotsRecord().getSlotID(i).toUpperCase());

            try {
                // An ID is valid only if lowercasing it and turning spaces into underscores leave
                // it unchanged: "back_slot" passes, "Back Slot" fails.
                if (!getVanguardSlotsRecord().getSlotID(i).equals(getVanguardSlotsRecord().getSlotID(i).toLowerCase().replace(" ", "_"))) {
                    VanguardMod.LOGGER.error("Slot ID: " + getVanguardSlotsRecord().getSlotID(i) + " is not a vaild registry id, please change it to lowercase and replace spaces with underscores");
                    // This throw only routes into the catch below, which removes the entry. Any
                    // other exception raised by the check also removes it.
                    throw new Exception();
                }
            } catch (Exception e) {
                // The next entry moves into this place, so it is checked next.
                getVanguardSlotsRecord().remove(i--);
            }
        }

        System.out.println("Vanguard Slots Initialized");
    }

    /**
     * @return if the slots have been initialized
     */
    public static boolean isInitialized() {
        return initialized;
    }
}
