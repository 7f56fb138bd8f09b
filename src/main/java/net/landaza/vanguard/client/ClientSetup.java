/*
 * Puts the mod's client pieces onto Forge's event buses. The key mapping and the render layers are
 * registered on the mod bus during loading. Then a nested class on the game bus reads the same
 * HOLD_BACK_SLOT object on every client tick and turns each press into a HoldBackSlotMessage for
 * the server. The server, not the client, decides what the press does.
 */
package net.landaza.vanguard.client;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landaza.vanguard.VanguardMod;
import net.landaza.vanguard.client.render.BackSlotFeatureRenderer;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.network.messages.keys.HoldBackSlotMessage;

/**
 * Joins the client's parts to Forge: the key that holds the back slot item, and the layer that draws it.
 */
@Mod.EventBusSubscriber(modid = VanguardMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {
    /** Default key B (GLFW key code 66). */
    public static final KeyMapping HOLD_BACK_SLOT = new KeyMapping("key.vanguard.hold_back_slot", 66, "key.categories.vanguard");

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(HOLD_BACK_SLOT);
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Each skin name has its own PlayerRenderer, so each one gets its own layer; a renderer
        // skipped here would never draw the back item.
        for (String skin : event.getSkins()) {
            PlayerRenderer renderer = event.getSkin(skin);
            renderer.m_115326_(new BackSlotFeatureRenderer(renderer, event.getContext().m_234598_()));
        }
    }

    @Mod.EventBusSubscriber(modid = VanguardMod.MOD_ID, value = Dist.CLIENT)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Only the END phase is handled, so the key is read once per tick rather than once in
            // each phase.
            if (event.phase == TickEvent.Phase.END) {
                // A while rather than an if: the server gets one message for each time the check
                // reports true in this tick.
                while (HOLD_BACK_SLOT.m_90859_()) {
                    ModMessages.sendToServer(new HoldBackSlotMessage(0, 0));
                }
            }
        }
    }
}
