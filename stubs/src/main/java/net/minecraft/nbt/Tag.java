// Stand-in for Minecraft 1.20.1: the NBT tag type.
package net.minecraft.nbt;

public interface Tag {
}
