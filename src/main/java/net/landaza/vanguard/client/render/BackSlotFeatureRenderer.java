/*
 * Draws the item stored in a player's back slot as an extra layer on the player model, reading the
 * stack through VanguardHelper on each render call. Tridents and every other item take separate
 * branches, each with its own rotations, offsets and display context. Both branches sit between
 * the same pair of pose stack calls.
 */
package net.landaza.vanguard.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.landaza.vanguard.VanguardHelper;

@OnlyIn(Dist.CLIENT)
public class BackSlotFeatureRenderer extends ItemInHandLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Kept alongside the copy handed to the superclass; both draw calls below go through this
     * field.
     */
    private final ItemInHandRenderer heldItemRenderer;

    public BackSlotFeatureRenderer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> context,
                               ItemInHandRenderer heldItemRenderer) {
        super(context, heldItemRenderer);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void m_6494_(PoseStack pPoseStack,
                       MultiBufferSource pBuffer,
                       int light,
                       AbstractClientPlayer pLivingEntity,
                       float limbAngle, float limbDistance,
                       float tickDelta,
                       float age, float headYaw,
                       float headPitch) {

        // The stack comes from the player's capability, or from a fresh PlayerVariables when the
        // player is null or lacks it; the body runs only when m_41619_ returns false.
        ItemStack backSlotStack = VanguardHelper.getVanguardPlayerVariables(pLivingEntity).getBackSlot();
        if (!backSlotStack.m_41619_()) {
            pPoseStack.m_85836_();
            ModelPart bodyPart = this.m_117386_().f_102810_;

            // The model part read from the parent model receives the pose stack before either
            // branch, so the rotations and offsets that follow build on what that call applies.
            bodyPart.m_104299_(pPoseStack);

            // Tridents get three rotations (52, 40 and -25 on three Axis constants), a (-0.26, 0,
            // 0) offset and a scale with two negated components, then draw in the third-person
            // right-hand context.
            if (backSlotStack.m_41720_() instanceof TridentItem) {
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(52));
                pPoseStack.m_252781_(Axis.f_252529_.m_252977_(40));
                pPoseStack.m_252781_(Axis.f_252403_.m_252977_(-25));
                pPoseStack.m_85837_(-0.26, 0.0, 0.0);
                // The 0.05 nudge on the first component applies only when the chest equipment
                // check is false, the opposite condition from the other branch.
                if (!pLivingEntity.m_21033_(EquipmentSlot.CHEST)) {
                    pPoseStack.m_252880_(0.05f, 0f, 0f);
                }
                pPoseStack.m_85841_(1.0f, -1.0f, -1.0f);
                heldItemRenderer.m_269530_(pLivingEntity,
                        backSlotStack,
                        ItemDisplayContext.THIRD_PERSON_RIGHT_HAND,
                        false,
                        pPoseStack,
                        pBuffer,
                        light);
            } else {
                pPoseStack.m_85837_(0, 0.3D, 0.15D);
                pPoseStack.m_85841_(1.0f, 1.0f, 1.0f);
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180));
                // Here the -0.05 nudge on the third component applies when the chest equipment
                // check is true.
                if (pLivingEntity.m_21033_(EquipmentSlot.CHEST)) {
                    pPoseStack.m_252880_(0 , 0, -0.05f);
                }
                heldItemRenderer.m_269530_(pLivingEntity,
                        backSlotStack,
                        ItemDisplayContext.FIXED,
                        false,
                        pPoseStack,
                        pBuffer,
                        light);
            }
            pPoseStack.m_85849_();
        }
    }
}
