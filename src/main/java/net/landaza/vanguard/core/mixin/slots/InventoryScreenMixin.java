/*
 * Draws a slot frame behind each registered Vanguard slot in the survival inventory screen, after
 * its background is rendered. Positions come from each registered slot's own f_40220_ and f_40221_
 * coordinates, not its creative ones.
 */
package net.landaza.vanguard.core.mixin.slots;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.EffectRenderingInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.client.gui.screens.recipebook.RecipeUpdateListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin extends EffectRenderingInventoryScreen<InventoryMenu> implements RecipeUpdateListener {
    public InventoryScreenMixin(InventoryMenu screenHandler, Inventory playerInventory, Component text) {
        super(screenHandler, playerInventory, text);
    }

    @Shadow
    @Final
    private RecipeBookComponent f_98833_;

    /**
     * Injected at the tail, so the frames are drawn over the vanilla background but before the
     * slot items appear on top.
     */
    @Inject(method = "renderBg", at = @At("TAIL"))
    private void renderBg(GuiGraphics pGuiGraphics, float pPartialTick,
                          int pMouseX, int pMouseY, CallbackInfo ci) {
        for(int i = 0; i < VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotsSize(); i++) {
            Slot slot = VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot(i);

            // Each 18 by 18 texture starts one pixel up and left of the slot; with f_97736_ 50 and
            // slot f_40221_ 20 it is drawn at y 69, framing the slot area.
            pGuiGraphics.m_280163_(ResourceLocation.fromNamespaceAndPath("vanguard", "textures/screens/slot.png"),
                    this.f_97735_ + slot.f_40220_ - 1, this.f_97736_ + slot.f_40221_ - 1, 0f, 0f, 18, 18, 18, 18);
        }
    }
}
