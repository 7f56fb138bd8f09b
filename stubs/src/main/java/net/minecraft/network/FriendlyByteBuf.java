// Stand-in for Minecraft 1.20.1: FriendlyByteBuf, a byte buffer written then read, with the game's encodings.
package net.minecraft.network;

import java.io.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	private interface Read<T> {
		T read(DataInputStream in) throws IOException;
	}

	private interface Write {
		void write(DataOutputStream out) throws IOException;
	}

	private void write(Write write) {
		try {
			write.write(out);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * The first read copies the bytes written so far, so later writes are never read, unlike the
	 * game's buffer.
	 */
	private <T> T read(Read<T> read) {
		try {
			if (in == null) {
				in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			}
			return read.read(in);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void writeBoolean(boolean value) { write(out -> out.writeBoolean(value)); }
	public boolean readBoolean() { return read(DataInputStream::readBoolean); }
	public void writeInt(int value) { write(out -> out.writeInt(value)); }
	public int readInt() { return read(DataInputStream::readInt); }

	public FriendlyByteBuf m_130130_(int value) {
		write(out -> {
			int rest = value;
			while ((rest & -128) != 0) {
				out.writeByte(rest & 127 | 128);
				rest >>>= 7;
			}
			out.writeByte(rest);
		});
		return this;
	}

	public int m_130242_() {
		return read(in -> {
			int value = 0;
			for (int shift = 0; ; shift += 7) {
				byte b = in.readByte();
				value |= (b & 127) << shift;
				if ((b & 128) == 0) {
					return value;
				}
				if (shift > 28) {
					throw new IOException("VarInt too big");
				}
			}
		});
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		write(out -> {
			if (tag == null) {
				out.writeByte(0);
			} else {
				out.writeByte(10);
				out.writeUTF("");
				tag.m_6434_(out);
			}
		});
		return this;
	}

	public CompoundTag m_130261_() {
		return read(in -> {
			if (in.readByte() == 0) {
				return null;
			}
			in.readUTF();
			return CompoundTag.read(in);
		});
	}

	/**
	 * The game writes the item id and count as separate fields, not as one compound tag.
	 */
	public FriendlyByteBuf m_130055_(ItemStack stack) {
		writeBoolean(!stack.m_41619_());
		if (!stack.m_41619_()) {
			m_130079_(stack.m_41739_(new CompoundTag()));
		}
		return this;
	}

	public ItemStack m_130267_() { return readBoolean() ? ItemStack.m_41712_(m_130261_()) : ItemStack.f_41583_; }
}
