/*
 * Contract for per-player vanguard data that can be saved to and loaded from a CompoundTag: a
 * holding-back-slot flag, a container of vanguard slots, and direct get/set access to the back
 * slot.
 */
package net.landaza.vanguard.network.cap.vanguard;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

public interface IVanguardPlayerCapability extends INBTSerializable<CompoundTag> {
    //Other
    boolean isHoldingBackSlot();

    void setHoldingBackSlot(boolean holdingBackSlot);

    //Inventory
    SimpleContainer getVanguardInventory();

    //Slots
    void setBackSlot(ItemStack backSlot);

    ItemStack getBackSlot();
}
