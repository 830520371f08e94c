/* Stand-in for the game's NbtIo (net.minecraft.nbt.NbtIo): a compound of string entries as id 10, count, then key/value pairs: the host is not here; called members only. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Map;

public class NbtIo {
	public static void write(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(10);
		out.writeInt(tag.entries.size());
		for (Map.Entry<String, String> entry : tag.entries.entrySet()) {
			out.writeUTF(entry.getKey());
			out.writeUTF(entry.getValue());
		}
	}

	public static CompoundTag read(DataInput in, NbtSizeTracker tracker) throws IOException {
		if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
		CompoundTag tag = new CompoundTag();
		for (int count = in.readInt(); count > 0; count--) {
			String key = in.readUTF();
			String value = in.readUTF();
			tracker.read(16L * (key.length() + value.length()));
			tag.setString(key, value);
		}
		return tag;
	}
}
