/*
 * Exposes the target slot held inside the creative screen's slot wrapper, so other mixins can
 * check which real slot it wraps.
 */
package net.landaza.vanguard.core.mixin.accessor;

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CreativeModeInventoryScreen.SlotWrapper.class)
public interface CreativeSlotAccessor {
    @Accessor("target")
    Slot getSlot();
}
