/*
 * Adapts the creative inventory screen so registered Vanguard slots sit at their own creative
 * coordinates and get a drawn background. While selectTab fills its slot list, moveSlot swaps each
 * wrapper around a VanguardSlot for a new wrapper at that slot's creative position. After the
 * background is rendered, drawSlots draws one slot texture per registered slot, but only while the
 * static tab equals one particular tab looked up from the registry. Both parts read creative
 * coordinates from VanguardSlot, so the drawn frames line up with the moved wrappers.
 */
package net.landaza.vanguard.core.mixin.slots;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.landaza.vanguard.common.inv.slot.VanguardSlot;
import net.landaza.vanguard.core.mixin.accessor.CreativeSlotAccessor;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeInventoryScreen.class)
public abstract class CreativeInventoryScreenMixin extends EffectRenderingInventoryScreen<CreativeModeInventoryScreen.ItemPickerMenu> {

    public CreativeInventoryScreenMixin(CreativeModeInventoryScreen.ItemPickerMenu screenHandler, Inventory playerInventory, Component text) {
        super(screenHandler, playerInventory, text);
    }


    /**
     * Static tab field of the screen, compared in drawSlots to decide whether slot frames are
     * drawn.
     */
    @Shadow
    public static CreativeModeTab f_98507_;

    // Re-wraps vanguard slots so they appear at their creative-screen position
    @WrapOperation(method = "selectTab", at = @At(value = "INVOKE", target = "Lnet/minecraft/core/NonNullList;add(Ljava/lang/Object;)Z", ordinal = 2))
    private boolean moveSlot(NonNullList instance, Object o, Operation<Boolean> original) {
        // Only a SlotWrapper whose target is a VanguardSlot is replaced, and every other object is
        // added unchanged, so the list keeps its order and size.
        if (o instanceof CreativeModeInventoryScreen.SlotWrapper newSlot) {
            Slot slot = ((CreativeSlotAccessor) newSlot).getSlot();
            if (slot instanceof VanguardSlot vanguardSlot) {
                // The new wrapper keeps the inner slot and its index but takes the creative X and
                // Y, so the slot shows at a different place than in the survival menu.
                return original.call(instance, new CreativeModeInventoryScreen.SlotWrapper(slot, slot.getSlotIndex(), vanguardSlot.getCreativeX(), vanguardSlot.getCreativeY()));
            }
        }
        return original.call(instance, o);
    }


    @Inject(method = "renderBg", at = @At("TAIL"))
    private void drawSlots(GuiGraphics pGuiGraphics, float delta, int mouseX, int mouseY, CallbackInfo ci) {
        // Frames are drawn only for the one tab whose registry key is CreativeModeTabs.f_257039_,
        // so other tabs show no Vanguard slot backgrounds.
        if (f_98507_.equals(BuiltInRegistries.f_279662_.m_6246_(CreativeModeTabs.f_257039_))) {
            for(int i = 0; i < VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotsSize(); i++) {
                VanguardSlot slot = VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot(i);

                // The 18 by 18 texture is drawn one pixel up and left of the slot to frame it;
                // with f_97735_ 100 and creative X 10 it starts at x 109.
                pGuiGraphics.m_280163_(ResourceLocation.fromNamespaceAndPath("vanguard", "textures/screens/slot.png"),
                        this.f_97735_ + slot.getCreativeX() - 1, this.f_97736_ + slot.getCreativeY() - 1, 0f, 0f, 18, 18, 18, 18);
            }
        }
    }
}
