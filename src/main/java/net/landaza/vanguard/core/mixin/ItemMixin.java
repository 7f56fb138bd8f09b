/*
 * Injects at the head of Item's use method and cancels it while the player's capability marks the
 * back slot as held, unless the stack in the used hand is the back slot's own stack.
 */
package net.landaza.vanguard.core.mixin;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.landaza.vanguard.VanguardHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {

    @Inject(method = "use", at = @At(value = "HEAD"), cancellable = true)
    private void blockUseWhileHoldingBackSlot(Level pLevel, Player pPlayer, InteractionHand pUsedHand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        if (VanguardHelper.getVanguardPlayerVariables(pPlayer).isHoldingBackSlot()) {
            // The comparison is by reference, so an equal but separate stack is still blocked; the
            // returned holder is built from the stack in the used hand.
            if (pPlayer.m_21120_(pUsedHand) != VanguardHelper.getVanguardPlayerVariables(pPlayer).getBackSlot()) {
                cir.cancel();
                cir.setReturnValue(InteractionResultHolder.m_19098_(pPlayer.m_21120_(pUsedHand)));
            }
        }
    }
}
