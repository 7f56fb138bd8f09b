// Stand-in for Minecraft 1.20.1: CompoundTag, named NBT values (byte, string, compound) with the NBT binary form.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

/**
 * Keeps only byte, string and compound values, unlike the game's CompoundTag, which holds every
 * NBT type.
 */
public class CompoundTag implements Tag {
	private static final byte BYTE = 1, STRING = 8, COMPOUND = 10;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public void m_128379_(String key, boolean value) { m_128344_(key, (byte) (value ? 1 : 0)); }
	public void m_128344_(String key, byte value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
	public boolean m_128471_(String key) { return m_128445_(key) != 0; }
	public byte m_128445_(String key) { return values.get(key) instanceof Byte b ? b : 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

	/** Tag.write: the payload of a compound tag, as NBT writes it. */
	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			out.writeByte(value instanceof Byte ? BYTE : value instanceof String ? STRING : COMPOUND);
			out.writeUTF(entry.getKey());
			if (value instanceof Byte b) out.writeByte(b);
			else if (value instanceof String s) out.writeUTF(s);
			else ((CompoundTag) value).m_6434_(out);
		}
		out.writeByte(0);
	}

	/** Reads the payload that {@link #m_6434_} writes. */
	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		// Reads with no size or depth limit, unlike the game's NBT reader.
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			switch (type) {
				case BYTE -> tag.values.put(key, in.readByte());
				case STRING -> tag.values.put(key, in.readUTF());
				case COMPOUND -> tag.values.put(key, read(in));
				default -> throw new IOException("Unknown NBT tag type " + type);
			}
		}
		return tag;
	}
}
