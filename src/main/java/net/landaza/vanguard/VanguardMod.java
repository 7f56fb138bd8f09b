package net.landaza.vanguard;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.landaza.vanguard.network.cap.CapabilityHandler;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(VanguardMod.MOD_ID)
public class VanguardMod {
    public static final String MOD_ID = "vanguard";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Items that the back slot takes besides weapons; data packs fill this tag.
     */
    public static final TagKey<Item> BACKSLOT_ITEMS = ItemTags.create(ResourceLocation.fromNamespaceAndPath(MOD_ID, "backslot_items"));

    public VanguardMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(CapabilityHandler::registerCapabilities);
        CapabilityHandler.init(modEventBus);
        ModMessages.register();

        // Before any player exists: the player capability sizes its inventory from the registry.
        VanguardSlotsRegistry.initializeSlots();
    }
}
