package net.landaza.vanguard.core.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.Level;
import net.landaza.vanguard.VanguardHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TridentItem.class)
public class TridentItemMixin {
    /**
     * Acts only on players and runs before the trident's own release logic. It takes one from the
     * back slot only when the released stack is the back slot's own, however long it was drawn.
     */
    @Inject(method = "releaseUsing", at = @At("HEAD"))
    private void arsenal$takeFromBackSlot(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft, CallbackInfo ci) {
        if (pEntityLiving instanceof Player player && pStack == VanguardHelper.getVanguardPlayerVariables(player).getBackSlot() && pStack.m_150930_(Items.f_42713_)) {
            VanguardHelper.getVanguardPlayerVariables(player).getBackSlot().m_41774_(1);
        }
    }
}
