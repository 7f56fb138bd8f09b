/*
 * Keeps the registered extra slots as two static parallel lists, ids and slot objects, where
 * position i in one matches position i in the other. Because both lists are static, every instance
 * of this record shares one registry. Each add builds a slot with its own one-item SimpleContainer
 * and an index found from the id list, and the lookups map between ids, list positions and stored
 * slot indices.
 */
package net.landaza.vanguard.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.landaza.vanguard.common.inv.slot.VanguardSlot;

public record VanguardSlotsRecord() {
    private static List<String> slot_ids = new ArrayList<>();
    private static List<VanguardSlot> slots = new ArrayList<>();

    public void add(String slot_id, int x, int y, int creativeX, int creativeY) {
        slot_ids.add(slot_id);
        assert Minecraft.m_91087_().f_91074_ != null;
        // The id is appended before this call, so getSlotNameIndex finds it; with a duplicate id
        // the earlier position wins, e.g. ids [back, back] give the new slot index 0.
        slots.add(new VanguardSlot(
                new SimpleContainer(1),
                getSlotNameIndex(slot_id),
                x,
                y,
                    creativeX, creativeY));
    }

    public void add(String slot_id, Class<? extends VanguardSlot> slotClass, int x, int y, int creativeX, int creativeY) {
        slot_ids.add(slot_id);
        assert Minecraft.m_91087_().f_91074_ != null;
        try {
            // The class needs a constructor taking a SimpleContainer and five ints; any exception,
            // including a missing constructor, falls back to a plain VanguardSlot, and since the
            // id was already added the lists stay paired.
            slots.add(slotClass.getDeclaredConstructor(
                    SimpleContainer.class,
                    int.class,
                    int.class,
                    int.class,
                    int.class,
                    int.class).newInstance(
                    new SimpleContainer(1),
                    getSlotNameIndex(slot_id),
                    x,
                    y,
                    creativeX,
                    creativeY
            ));
        } catch (Exception e) {
            slots.add(new VanguardSlot(
                    new SimpleContainer(1),
                    getSlotNameIndex(slot_id),
                    x,
                    y,
                        creativeX, creativeY));
        }
    }

    public Slot getSlot(String slot_id) {
        for (int i = 0; i < slot_ids.size(); i++) {
            // Only the lookup key is normalized, e.g. "Back Slot" becomes "back_slot"; stored ids
            // are compared exactly as they were added.
            if (slot_ids.get(i).equals(slot_id.toLowerCase().replace(" ", "_"))) {
                return slots.get(i);
            }
        }
        return null;
    }

    private int getSlotNameIndex(String slot_id) {
        for (int i = 0; i < slot_ids.size(); i++) {
            if (slot_ids.get(i).equals(slot_id)) {
                return i;
            }
        }
        return -999;
    }

    public VanguardSlot getSlot(int vanguardIndex) {
        return slots.get(vanguardIndex);
    }

    public String getSlotID(int vanguardIndex) {
        return slot_ids.get(vanguardIndex).toLowerCase();
    }

    public int getVanguardIndex(String slot_id) {
        // A miss returns -1 from indexOf here, while the loop lookups return -999.
        return slot_ids.indexOf(slot_id.toLowerCase().replace(" ", "_"));
    }

    public int getVanguardIndexBySlotIndex(int slot_index) {
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).f_40219_ == slot_index) {
                return i;
            }
        }
        return -999;
    }

    public Slot getVanguardSlotBySlotIndex(int slot_index) {
        for (int i = 0; i < slot_ids.size(); i++) {
            if (slots.get(i).f_40219_ == slot_index) {
                return slots.get(i);
            }
        }
        return null;
    }

    public boolean contains(String slot_id) {
        for (String name : slot_ids) {
            if (name.equals(slot_id.toLowerCase().replace(" ", "_"))) {
                return true;
            }
        }
        return false;
    }

    public void remove(String slot_id) {
        slots.remove(getSlot(slot_id.toLowerCase().replace(" ", "_")));
        slot_ids.remove(slot_id.toLowerCase().replace(" ", "_"));
    }

    /**
     * Removal shifts later positions but not the indices stored in the slots: with ids a, b, c at
     * indices 0, 1, 2, removing position 0 leaves b at position 0 with index 1, so
     * getVanguardIndexBySlotIndex(1) returns 0.
     */
    public void remove(int vanguardIndex) {
        slots.remove(getSlot(vanguardIndex));
        slot_ids.remove(vanguardIndex);
    }

    public int getSlotsSize() {
        return slots.size();
    }

    public List<VanguardSlot> getSlots() {
        // Returns the live static list, so changes made by the caller alter the registry.
        return slots;
    }

    public void clear() {
        slot_ids.clear();
        slots.clear();
    }

    /**
     * The parameters shadow the fields, hence the class-qualified names; callers must pass lists
     * of equal length to keep ids and slots paired.
     */
    public void addAll(List<String> slot_ids, List<VanguardSlot> slots) {
        VanguardSlotsRecord.slot_ids.addAll(slot_ids);
        VanguardSlotsRecord.slots.addAll(slots);
    }
}
