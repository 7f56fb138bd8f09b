/*
 * Keeps player capability data in sync across the player lifecycle through Forge event handlers.
 * Most events just call PlayerVariables.sync: login, respawn, dimension change, tracking, and file
 * save. The save listener is added by init, not by annotation, so init must run for it to fire.
 * Cloning copies capability data from the old player to the new one through NBT, and on a
 * non-death clone also copies effects. A static concurrent queue collects live players on login
 * and drops them on logout.
 */
package net.landaza.vanguard.network.cap;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.ChunkWatchEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.landaza.vanguard.VanguardHelper;
import net.landaza.vanguard.network.cap.vanguard.IVanguardPlayerCapability;
import net.landaza.vanguard.network.cap.vanguard.VanguardPlayerCapability;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "vanguard", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilityHandler {
    /**
     * Players in login order, without duplicates; the concurrent queue allows offer and remove
     * from different threads.
     */
    private static final Queue<Player> playerQueue = new ConcurrentLinkedQueue<>();

    private static final int BATCH_SIZE = 5;


    /**
     * Not annotated, so it runs only when added as a listener explicitly.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent e) {
        e.register(IVanguardPlayerCapability.class);
    }


    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent e){
        // Syncs capability data first, then queues the player.
        VanguardPlayerCapability.PlayerVariables.sync(e.getEntity());
        queuePlayer(e.getEntity());
    }

    public static void queuePlayer(Player player) {
        // Skips null players, players already queued and those failing m_6084_; contains scans the
        // whole queue, so each call is linear in its length.
        if (player != null && !playerQueue.contains(player) && player.m_6084_())
            playerQueue.offer(player);
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        playerQueue.remove(event.getEntity());
    }

    /**
     * Syncs only server players, after logging their name and Vanguard inventory.
     */
    private static void playerSave(PlayerEvent.SaveToFile event) {
        Player player = event.getEntity();
        if (player instanceof ServerPlayer) {
            System.out.println("Saving player "+player.m_7755_().getString() + " inv: " +VanguardHelper.getVanguardPlayerVariables(player).getVanguardInventory());

            VanguardPlayerCapability.PlayerVariables.sync(player);
        }
    }

    public static void init(IEventBus modEventBus) {
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;

        forgeEventBus.addListener(CapabilityHandler::playerSave);
    }


    @SubscribeEvent
    public static void onPlayerTrack(PlayerEvent.StartTracking e){
        Entity target = e.getTarget();
        // When one player starts tracking another, both are synced so each side sees the other's
        // data.
        if (target instanceof Player player) {
            VanguardPlayerCapability.PlayerVariables.sync(player);
            VanguardPlayerCapability.PlayerVariables.sync(e.getEntity());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone e) {
        // The old player's capabilities are revived so their data can be read, then invalidated at
        // the end once the copy is done.
        e.getOriginal().reviveCaps();

        // Copy the capability data from the old player to the new one
        VanguardPlayerCapability.PlayerVariables.getFrom(e.getOriginal()).ifPresent(oldData -> {
            VanguardPlayerCapability.PlayerVariables.getFrom(e.getEntity()).ifPresent(data -> {
                // The copy is a full NBT round trip, so the new player's data is replaced, not
                // merged; if either side lacks the capability nothing is copied.
                data.deserializeNBT(oldData.serializeNBT());
            });
        });

        // On a clone that is not a death, each active effect is copied into a new instance for the
        // new player.
        if (!e.isWasDeath()) {
            for(MobEffectInstance instance : e.getOriginal().m_21220_()) {
                e.getEntity().m_7292_(new MobEffectInstance(instance));
            }

            e.getEntity().m_6210_();
        }

        e.getOriginal().invalidateCaps();
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent e){
        VanguardPlayerCapability.PlayerVariables.sync(e.getEntity());

        if (!e.isEndConquered()) {

        }
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent e){
        VanguardPlayerCapability.PlayerVariables.sync(e.getEntity());
    }

    @Nullable
    public static <T> T getCapability(Entity entity, Capability<T> capability) {
        // Returns null when the capability is absent; since presence is checked first, orElseThrow
        // cannot throw here.
        return entity.getCapability(capability).isPresent() ? entity.getCapability(capability).orElseThrow(() ->
                new IllegalArgumentException("Lazy optional must not be empty")) : null;
    }


    @SubscribeEvent
    static void onWatchChunk(ChunkWatchEvent.Watch e) {

    }
}
