/*
 * Adds one extra slot per registered Vanguard slot to every player inventory menu, each backed by
 * that player's Vanguard inventory from the capability. The registered slots act as templates:
 * their class, position and creative position are copied into a fresh slot bound to the player's
 * container, with the loop index used as the slot index in that container.
 */
package net.landaza.vanguard.core.mixin.slots;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.Slot;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.common.inv.slot.VanguardSlot;
import net.landaza.vanguard.network.cap.vanguard.IVanguardPlayerCapability;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin extends RecipeBookMenu<CraftingContainer> {
    public InventoryMenuMixin(MenuType<?> pMenuType, int pContainerId) {
        super(pMenuType, pContainerId);
    }

    /**
     * Runs at constructor return, so the vanilla slots are already in place and the Vanguard slots
     * are appended after them.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void init(Inventory pPlayerInventory, boolean pActive, Player pOwner, CallbackInfo ci) {
        IVanguardPlayerCapability data = VanguardHelper.getVanguardPlayerVariables(pOwner);

        // If the registry is not yet initialized, the menu gets no Vanguard slots at all.
        if (VanguardSlotsRegistry.isInitialized()) {
            for(int i = 0; i < VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotsSize(); i++) {
                VanguardSlot slot = VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot(i);

                // Try to create an instance of the registered slot's own class, fall back to a plain VanguardSlot
                try {
                    // Reflection needs a constructor taking a SimpleContainer and five ints, so a
                    // subclass keeps its own behavior while binding to this player's inventory at
                    // index i.
                    this.m_38897_(slot.getClass().getDeclaredConstructor(SimpleContainer.class, int.class, int.class, int.class, int.class, int.class).newInstance(data.getVanguardInventory(), i, slot.f_40220_, slot.f_40221_, slot.getCreativeX(), slot.getCreativeY()));
                } catch (Exception e) {
                    // Any failure, including a missing constructor or one that throws, falls back
                    // to a plain VanguardSlot with the same arguments.
                    this.m_38897_(new VanguardSlot(data.getVanguardInventory(), i, slot.f_40220_, slot.f_40221_, slot.getCreativeX(), slot.getCreativeY()));
                }


                // Logs each added slot with its ID, position, player name and whether the level is
                // client side.
                System.out.println("Added slot "+VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotID(i)+" at "+slot.f_40220_+","+slot.f_40221_+" for player "+pOwner.m_7755_().getString() +" on side: "+(pOwner.m_9236_().f_46443_ ? "CLIENT" : "SERVER"));
            }
        }
    }
}
