// Stand-in for Minecraft 1.20.1: EquipmentSlot, those the mod and the stand-in use.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND, OFFHAND, CHEST
}
