// Stand-in for Forge 47: EntityRenderersEvent.AddLayers, the player renderers of each skin.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.renderer.entity.*;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, ? extends LivingEntityRenderer<?, ?>> skins;
		private final EntityRendererProvider.Context context;

		public AddLayers(Map<String, ? extends LivingEntityRenderer<?, ?>> skins, EntityRendererProvider.Context context) {
			this.skins = skins;
			this.context = context;
		}

		public Set<String> getSkins() { return skins.keySet(); }
		@SuppressWarnings("unchecked")
		public <R extends LivingEntityRenderer<?, ?>> R getSkin(String skinName) { return (R) skins.get(skinName); }
		public EntityRendererProvider.Context getContext() { return context; }
	}
}
