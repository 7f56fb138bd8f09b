// Stand-in for Minecraft 1.20.1: ItemInHandLayer; the stand-in's renderers draw no hand items of their own.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public abstract class ItemInHandLayer<T extends LivingEntity, M> extends RenderLayer<T, M> {
	public ItemInHandLayer(RenderLayerParent<T, M> renderer, ItemInHandRenderer itemInHandRenderer) { super(renderer); }
}
