/*
 * Attaches per-player vanguard data to player entities, saves and loads it as NBT, and pushes it
 * to clients. When an entity that is a player is attached, the handler wraps a new PlayerVariables
 * in a provider that answers only for PLAYER_VARIABLES_CAPABILITY and forwards its NBT calls to
 * that object. PlayerVariables holds a container sized from the slots record plus a holding flag.
 * Its slot setters write the container and then call sync, which, on the server, sends the whole
 * serialized state to the player and to every client tracking them.
 */
package net.landaza.vanguard.network.cap.vanguard;

import java.util.Objects;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.landaza.vanguard.core.VanguardSlotsRecord;
import net.landaza.vanguard.network.messages.ModMessages;
import net.landaza.vanguard.network.messages.cap.SyncVanguardPlayerCapabilityPacket;
import net.landaza.vanguard.registry.VanguardSlotsRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VanguardPlayerCapability {
    /**
     * Token-based handle for this data; a provider returns its instance only when asked for this
     * exact capability object.
     */
    public static final Capability<IVanguardPlayerCapability> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<IVanguardPlayerCapability>() {});

    @Mod.EventBusSubscriber
    private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
        @SubscribeEvent
        public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
            // Each provider attached here owns its own PlayerVariables, bound to this player so
            // that setters can sync it.
            if (event.getObject() instanceof Player player && !(event.getObject() instanceof FakePlayer))
                event.addCapability(ResourceLocation.fromNamespaceAndPath("vanguard", "player_main_variables"), new PlayerVariablesProvider(player));
        }

        private final PlayerVariables playerVariables = new PlayerVariables();
        /**
         * Wraps the single playerVariables, so every getCapability call hands out the same object
         * whose state serializeNBT later saves.
         */
        private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

        private PlayerVariablesProvider(Player owner) {
            // owner has to be set here, because setBackSlot and setVanguardSlot pass it to sync.
            playerVariables.owner = owner;
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Any other capability gets an empty optional, so callers reach the data only through
            // ifPresent or similar.
            return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT() {
            // Save and load are delegated, so the stored layout is exactly the tag format
            // PlayerVariables writes.
            return playerVariables.serializeNBT();
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            playerVariables.deserializeNBT(nbt);
        }
    }

    public static class PlayerVariables implements IVanguardPlayerCapability {
        private static final Logger log = LogManager.getLogger(PlayerVariables.class);

        private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("vanguard", "player_main_cap");

        @SubscribeEvent
        public static void attach(AttachCapabilitiesEvent<Entity> e) {
            if (e.getObject() instanceof Player player) {
                e.addCapability(ID, new PlayerVariablesProvider(player));
            }
        }

        //New slot building
        VanguardSlotsRecord vanguardSlotsRecord = VanguardSlotsRegistry.getVanguardSlotsRecord();

        //VARIABLES
        private boolean holdingBackSlot = false;
        /**
         * Null until the provider constructor sets it; sync with a null player sends nothing,
         * since null is not a ServerPlayer.
         */
        private Player owner;
        //END VARIABLES

        //Inventories
        private SimpleContainer vanguard_inventory = new SimpleContainer(VanguardSlotsRegistry.getVanguardSlotsRecord().getSlotsSize());

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag nbt = new CompoundTag();

            //Slots
            CompoundTag vanguard_slots_nbt = new CompoundTag();
            // Each index from 0 to getSlotsSize()-1 is written whether or not it holds an item,
            // stored in the nested tag under the record's ID for that index rather than by
            // position; a record of 3 slots gives three entries.
            for (int i = 0; i < vanguardSlotsRecord.getSlotsSize(); i++) {
                vanguard_slots_nbt.m_128365_(vanguardSlotsRecord.getSlotID(i), vanguard_inventory.m_8020_(i).m_41739_(new CompoundTag()));
            }
            nbt.m_128365_("vanguard_slots", vanguard_slots_nbt);

            //Other
            nbt.m_128379_("holdingBackSlot", holdingBackSlot);
            return nbt;
        }

        /**
         * Slots are matched by ID, not by position, so only IDs present in the current record are
         * read and any extra entries in the tag are ignored.
         */
        @Override
        public void deserializeNBT(CompoundTag nbt) {
            //New slot building
            for (int i = 0; i < vanguardSlotsRecord.getSlotsSize(); i++)
                vanguard_inventory.m_6836_(i, ItemStack.m_41712_(nbt.m_128469_("vanguard_slots").m_128469_(vanguardSlotsRecord.getSlotID(i))));
            holdingBackSlot = nbt.m_128471_("holdingBackSlot");
        }

        /**
         * Empty unless a provider for this capability is attached to the player.
         */
        public static LazyOptional<IVanguardPlayerCapability> getFrom(Player player) {
            return player.getCapability(PLAYER_VARIABLES_CAPABILITY);
        }

        public void syncPlayerVariables(Entity entity) {
            // entity must be a Player; any other entity fails the cast with ClassCastException.
            sync((Player) entity);
        }

        public static void sync(Player player) {
            // Only a ServerPlayer sends anything; a client-side player or null makes this a no-op.
            if (player instanceof ServerPlayer serverPlayer) {
                getFrom(serverPlayer).ifPresent(cap -> {
                    // Sends the full serialized state plus the entity ID, not just the changed
                    // field, to this player and to every client tracking them.
                    ModMessages.INSTANCE.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> serverPlayer), new SyncVanguardPlayerCapabilityPacket(cap, serverPlayer.m_19879_()));
                });
            }
        }

        //Accessors
        //Other
        @Override
        public boolean isHoldingBackSlot() {
            return holdingBackSlot;
        }

        @Override
        public void setHoldingBackSlot(boolean holdingBackSlot) {
            this.holdingBackSlot = holdingBackSlot;
        }



        //Inventory
        @Override
        public SimpleContainer getVanguardInventory() {
            return vanguard_inventory;
        }

        //Slots
        @Override
        public void setBackSlot(ItemStack backSlot) {
            // Looks up the slot registered as back_slot and writes at the container index it
            // reports; requireNonNull throws NullPointerException if the record has no such slot.
            // The whole capability is synced afterwards.
            vanguard_inventory.m_6836_(Objects.requireNonNull(VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot("back_slot")).getSlotIndex(), backSlot);
            sync(owner);
        }

        public void setVanguardSlot(int vanguardIndex, ItemStack itemStack) {
            // vanguardIndex is a key for the record's getSlot(int), and the container is written
            // at the index that slot reports, which need not equal vanguardIndex.
            vanguard_inventory.m_6836_(Objects.requireNonNull(VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot(vanguardIndex)).getSlotIndex(), itemStack);
            sync(owner);
        }


        @Override
        public ItemStack getBackSlot() {
            // Same back_slot lookup as setBackSlot, with the same NullPointerException when it is
            // missing, but no sync.
            return vanguard_inventory.m_8020_(Objects.requireNonNull(VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot("back_slot")).getSlotIndex());
        }

        public ItemStack getVanguardSlot(int vanguardIndex) {
            // Read-only counterpart of setVanguardSlot, using the same index lookup.
            return vanguard_inventory.m_8020_(Objects.requireNonNull(VanguardSlotsRegistry.getVanguardSlotsRecord().getSlot(vanguardIndex)).getSlotIndex());
        }
        //Accessors
    }
}
