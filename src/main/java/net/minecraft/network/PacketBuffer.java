/*
 * Wraps a Netty ByteBuf and adds the game protocol's encodings on top of it. These are 7-bit
 * variable-length ints and longs, length-prefixed byte arrays and UTF-8 strings, block positions
 * and UUIDs as longs, enums by ordinal, NBT compound tags with a zero-byte marker for null, and
 * item stacks built from those pieces. Every inherited ByteBuf method forwards to the wrapped
 * buffer, and the protocol methods are built from those forwarded reads and writes, so all of them
 * move the same reader and writer indices. A reader therefore has to call the read methods in
 * exactly the order the writer called the matching write methods, since nothing in the stream
 * marks field boundaries.
 */
package net.minecraft.network;

import com.google.common.base.Charsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.ByteBufProcessor;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.DataOutput;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.util.UUID;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtSizeTracker;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponent;

/**
 * Extends ByteBuf so it can be passed anywhere a Netty buffer is expected, while holding no buffer
 * memory of its own.
 */
public class PacketBuffer extends ByteBuf {

	/**
	 * All bytes, indices and the reference count live in this buffer; the wrapper has no other
	 * state.
	 */
	private final ByteBuf wrapped;

	/**
	 * The given buffer is kept as-is rather than copied, so anyone else holding it sees the same
	 * indices and contents.
	 */
	public PacketBuffer(ByteBuf wrapped) {
		this.wrapped = wrapped;
	}

	/**
	 * Returns the number of bytes a number would take up if written by a
	 * PacketBuffer as a VarInt.
	 */
	public static int getVarIntSize(int input) {
		// Counts one byte for the low 7 bits, then one more for each further 7-bit group that
		// still has a set bit.
		int res = 1;
		for (int i = 1; i < 5; i++) {
			// The mask -1 << 7i keeps bits from position 7i upward; for 300, i=1 finds bit 8 set
			// (res becomes 2), i=2 finds nothing at or above bit 14, so 2 is returned.
			if ((input & -1 << i * 7) != 0) {
				res++;
			} else {
				return res;
			}
		}
		// Reached only when bits at or above 28 are set, which includes every negative number,
		// matching the five bytes writeVarInt emits for them.
		return 5;
	}

	public void writeByteArray(byte[] array) {
		// The VarInt length prefix lets readByteArray know how many raw bytes follow.
		this.writeVarInt(array.length);
		this.writeBytes(array);
	}

	public byte[] readByteArray() {
		// A five-byte VarInt can decode to a negative int, which is why the sign is checked below.
		int length = this.readVarInt();
		if (length < 0) {
			throw new DecoderException("The received byte array length is less than zero (" + length + ")");
		} else if (!this.isReadable(length)) {
			throw new DecoderException("The received byte array length is longer than the readable bytes (" + length + " > "
					+ this.readableBytes() + ")");
		}
		byte[] bytes = new byte[length];
		this.readBytes(bytes);
		return bytes;
	}

	public BlockPos readBlockPos() {
		// Reads 8 bytes; how the coordinates are packed into the long is defined by
		// BlockPos.fromLong and toLong.
		return BlockPos.fromLong(this.readLong());
	}

	public void writeBlockPos(BlockPos pos) {
		this.writeLong(pos.toLong());
	}

	public ChatComponent readComponent() throws IOException {
		// Limits the JSON text to 32767 characters, matching the byte limit writeString enforces
		// on the sending side.
		return ChatComponent.Serializer.fromJson(this.readString(32767));
	}

	public void writeComponent(ChatComponent component) throws IOException {
		this.writeString(ChatComponent.Serializer.toJson(component));
	}

	public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
		// The VarInt is used directly as an index into the declaration-ordered constants, so
		// reordering or inserting constants changes what each number means, and a value outside
		// the range throws ArrayIndexOutOfBoundsException.
		return (T) enumClass.getEnumConstants()[this.readVarInt()];
	}

	public void writeEnum(Enum<?> value) {
		this.writeVarInt(value.ordinal());
	}

	/**
	 * Decodes the low-group-first format writeVarInt produces: each byte gives 7 payload bits, and
	 * a set high bit means another byte follows.
	 */
	public int readVarInt() {
		int i = 0;
		int j = 0;
		byte b0;
		do {
			b0 = this.readByte();
			// Byte j lands at bit 7j; for bytes 0xAC 0x02 this gives 44 + (2 << 7) = 300. In the
			// fifth byte only the low 4 bits fit in the int, and the rest shift out.
			i |= (b0 & 127) << j++ * 7;
			// Raises the error once a sixth byte has been read, so a stream of continuation bytes
			// cannot loop without end.
			if (j > 5) {
				throw new RuntimeException("VarInt too big");
			}
		} while ((b0 & 128) == 128);

		return i;
	}

	public long readVarLong() {
		long i = 0;
		int j = 0;
		byte b0;
		do {
			b0 = this.readByte();
			// The cast to long comes before the shift because an int shift count is taken mod 32,
			// which would fold groups beyond bit 31 back onto the low bits.
			i |= (long) (b0 & 127) << (j++) * 7;
			// A long needs at most ten 7-bit groups, so an eleventh byte is an error.
			if (j > 10) {
				throw new RuntimeException("VarLong too big");
			}
		} while ((b0 & 128) == 128);
		return i;
	}

	public void writeUUID(UUID uuid) {
		// Most significant half first; readUUID depends on this order.
		this.writeLong(uuid.getMostSignificantBits());
		this.writeLong(uuid.getLeastSignificantBits());
	}

	public UUID readUUID() {
		// Java evaluates constructor arguments left to right, so the first readLong supplies the
		// most significant bits, as writeUUID wrote them.
		return new UUID(this.readLong(), this.readLong());
	}

	public void writeVarInt(int input) {
		// input & -128 is non-zero while any bit above the low 7 remains; each pass emits those 7
		// bits with the continuation bit 128 set.
		while ((input & -128) != 0) {
			this.writeByte(input & 127 | 128);
			// The unsigned shift brings negative values to zero after five bytes; a sign-extending
			// shift would keep -1 at -1 and never stop.
			input >>>= 7;
		}

		// The last group goes out without the continuation bit; for 300 the output is 0xAC then
		// 0x02.
		this.writeByte(input);
	}

	public void writeVarLong(long value) {
		// Same scheme as writeVarInt widened to 64 bits, producing between 1 and 10 bytes.
		while ((value & ~0x7F) != 0) {
			this.writeByte((int) ((value & 0x7F) | 0x80));
			value >>>= 7;
		}
		this.writeByte((int) value);
	}

	public void writeCompoundTag(CompoundTag nbt) {
		if (nbt == null) {
			// A single zero byte stands for a missing tag, which readCompoundTag turns back into
			// null.
			writeByte(0);
		} else {
			try {
				// The output stream writes through this wrapper, so the tag bytes land at the
				// wrapped buffer's writer index; the cast relies on ByteBufOutputStream
				// implementing DataOutput.
				NbtIo.write(nbt, (DataOutput) new ByteBufOutputStream(this));
			} catch (IOException ioexception) {
				// Wraps the checked IOException in Netty's unchecked EncoderException so callers
				// need not declare it.
				throw new EncoderException(ioexception);
			}
		}
	}

	public CompoundTag readCompoundTag() throws IOException {
		// The reader index is saved so the peeked byte can be put back before the full tag is
		// parsed.
		int i = this.readerIndex();
		byte b0 = this.readByte();
		// a zero byte marks a missing tag; otherwise rewind and read the whole tag
		if (b0 == 0) {
			return null;
		} else {
			this.readerIndex(i);
			// The input stream reads from this wrapper, so parsing advances the shared reader
			// index past the whole tag.
			return NbtIo.read(new ByteBufInputStream(this), new NbtSizeTracker(2097152L));
		}
	}

	/**
	 * Layout: short item id, byte count, short metadata, then a compound tag or its zero-byte null
	 * marker; null stacks are the single short -1.
	 */
	public void writeItemStack(ItemStack stack) {
		if (stack == null) {
			this.writeShort(-1);
		} else {
			this.writeShort(Item.getIdFromItem(stack.getItem()));
			this.writeByte(stack.stackSize);
			this.writeShort(stack.getMetadata());
			CompoundTag nbt = null;
			// The stack's tag is only sent for damageable items or items whose getShareTag is
			// true; for all others the zero-byte null marker is written even if the stack has a
			// tag.
			if (stack.getItem().isDamageable() || stack.getItem().getShareTag()) {
				nbt = stack.getTagCompound();
			}
			this.writeCompoundTag(nbt);
		}
	}

	public ItemStack readItemStack() throws IOException {
		ItemStack itemStack = null;
		int i = this.readShort();
		// Any negative id, not only -1, is treated as "no stack" and yields null without reading
		// further bytes.
		if (i >= 0) {
			int j = this.readByte();
			int k = this.readShort();
			// Fields are read in the same order writeItemStack wrote them: count byte, then
			// metadata short.
			itemStack = new ItemStack(Item.getItemById(i), j, k);
			// Consumes the tag or zero marker even when the writer withheld the tag, keeping the
			// stream aligned for the next field.
			itemStack.setTagCompound(this.readCompoundTag());
		}

		return itemStack;
	}

	public String readString(int maxLength) {
		int i = this.readVarInt();

		// The byte length is bounded at 4 bytes per allowed character before anything is read;
		// maxLength 32767 allows at most 131068 bytes.
		if (i > maxLength * 4) {
			throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + i + " > "
					+ (maxLength * 4) + ")");
		} else if (i < 0) {
			throw new DecoderException("The received encoded string buffer length is less than zero! Weird string!");
		} else {
			// Decodes exactly i bytes as UTF-8, advancing the reader index past them.
			String s = new String(this.readBytes(i).array(), Charsets.UTF_8);
			// The second check is on the decoded character count, since the byte bound alone
			// allows up to four times maxLength characters through.
			if (s.length() > maxLength) {
				throw new DecoderException("The received string length is longer than maximum allowed (" + i + " > "
						+ maxLength + ")");
			} else {
				return s;
			}
		}
	}

	public PacketBuffer writeString(String string) {
		byte[] bytes = string.getBytes(Charsets.UTF_8);
		// The limit applies to encoded UTF-8 bytes, not characters, so text with multi-byte
		// characters hits it with fewer than 32767 characters.
		if (bytes.length > 32767) {
			throw new EncoderException(
					"String too big (was " + string.length() + " bytes encoded, max " + 32767 + ")");
		} else {
			this.writeVarInt(bytes.length);
			this.writeBytes(bytes);
			// Unlike the forwarded ByteBuf methods, this returns the PacketBuffer itself, so
			// protocol calls can be chained.
			return this;
		}
	}

	/**
	 * From here on each ByteBuf method forwards to the wrapped buffer and returns its result
	 * unchanged; those returning ByteBuf hand back the wrapped buffer, not this wrapper, so a
	 * chained call after them loses the protocol methods.
	 */
	@Override
	public int capacity() {
		return this.wrapped.capacity();
	}

	@Override
	public ByteBuf capacity(int capacity) {
		return this.wrapped.capacity(capacity);
	}

	@Override
	public int maxCapacity() {
		return this.wrapped.maxCapacity();
	}

	@Override
	public ByteBufAllocator alloc() {
		return this.wrapped.alloc();
	}

	@Override
	public ByteOrder order() {
		return this.wrapped.order();
	}

	@Override
	public ByteBuf order(ByteOrder order) {
		return this.wrapped.order(order);
	}

	@Override
	public ByteBuf unwrap() {
		// Returns whatever the wrapped buffer unwraps to, not the wrapped buffer itself.
		return this.wrapped.unwrap();
	}

	@Override
	public boolean isDirect() {
		return this.wrapped.isDirect();
	}

	@Override
	public int readerIndex() {
		// The protocol readers above all depend on this shared index; readCompoundTag rewinds it
		// through the setter below.
		return this.wrapped.readerIndex();
	}

	@Override
	public ByteBuf readerIndex(int readerIndex) {
		return this.wrapped.readerIndex(readerIndex);
	}

	@Override
	public int writerIndex() {
		return this.wrapped.writerIndex();
	}

	@Override
	public ByteBuf writerIndex(int writerIndex) {
		return this.wrapped.writerIndex(writerIndex);
	}

	@Override
	public ByteBuf setIndex(int readerIndex, int writerIndex) {
		return this.wrapped.setIndex(readerIndex, writerIndex);
	}

	@Override
	public int readableBytes() {
		return this.wrapped.readableBytes();
	}

	@Override
	public int writableBytes() {
		return this.wrapped.writableBytes();
	}

	@Override
	public int maxWritableBytes() {
		return this.wrapped.maxWritableBytes();
	}

	@Override
	public boolean isReadable() {
		return this.wrapped.isReadable();
	}

	@Override
	public boolean isReadable(int size) {
		// readByteArray uses this to reject lengths beyond the remaining bytes.
		return this.wrapped.isReadable(size);
	}

	@Override
	public boolean isWritable() {
		return this.wrapped.isWritable();
	}

	@Override
	public boolean isWritable(int size) {
		return this.wrapped.isWritable(size);
	}

	@Override
	public ByteBuf clear() {
		// Resets the shared indices, so any partly read or written message in the wrapped buffer
		// is abandoned.
		return this.wrapped.clear();
	}

	@Override
	public ByteBuf markReaderIndex() {
		return this.wrapped.markReaderIndex();
	}

	@Override
	public ByteBuf resetReaderIndex() {
		return this.wrapped.resetReaderIndex();
	}

	@Override
	public ByteBuf markWriterIndex() {
		return this.wrapped.markWriterIndex();
	}

	@Override
	public ByteBuf resetWriterIndex() {
		return this.wrapped.resetWriterIndex();
	}

	@Override
	public ByteBuf discardReadBytes() {
		return this.wrapped.discardReadBytes();
	}

	@Override
	public ByteBuf discardSomeReadBytes() {
		return this.wrapped.discardSomeReadBytes();
	}

	@Override
	public ByteBuf ensureWritable(int minWritableBytes) {
		return this.wrapped.ensureWritable(minWritableBytes);
	}

	@Override
	public int ensureWritable(int minWritableBytes, boolean force) {
		return this.wrapped.ensureWritable(minWritableBytes, force);
	}

	@Override
	public boolean getBoolean(int index) {
		// The absolute get methods take an explicit index and leave the reader and writer indices
		// where they are.
		return this.wrapped.getBoolean(index);
	}

	@Override
	public byte getByte(int index) {
		return this.wrapped.getByte(index);
	}

	@Override
	public short getUnsignedByte(int index) {
		return this.wrapped.getUnsignedByte(index);
	}

	@Override
	public short getShort(int index) {
		return this.wrapped.getShort(index);
	}

	@Override
	public int getUnsignedShort(int index) {
		return this.wrapped.getUnsignedShort(index);
	}

	@Override
	public int getMedium(int index) {
		return this.wrapped.getMedium(index);
	}

	@Override
	public int getUnsignedMedium(int index) {
		return this.wrapped.getUnsignedMedium(index);
	}

	@Override
	public int getInt(int index) {
		return this.wrapped.getInt(index);
	}

	@Override
	public long getUnsignedInt(int index) {
		return this.wrapped.getUnsignedInt(index);
	}

	@Override
	public long getLong(int index) {
		return this.wrapped.getLong(index);
	}

	@Override
	public char getChar(int index) {
		return this.wrapped.getChar(index);
	}

	@Override
	public float getFloat(int index) {
		return this.wrapped.getFloat(index);
	}

	@Override
	public double getDouble(int index) {
		return this.wrapped.getDouble(index);
	}

	@Override
	public ByteBuf getBytes(int index, ByteBuf dst) {
		return this.wrapped.getBytes(index, dst);
	}

	@Override
	public ByteBuf getBytes(int index, ByteBuf dst, int dstIndex) {
		return this.wrapped.getBytes(index, dst, dstIndex);
	}

	@Override
	public ByteBuf getBytes(int index, ByteBuf dst, int dstIndex, int length) {
		return this.wrapped.getBytes(index, dst, dstIndex, length);
	}

	@Override
	public ByteBuf getBytes(int index, byte[] dst) {
		return this.wrapped.getBytes(index, dst);
	}

	@Override
	public ByteBuf getBytes(int index, byte[] dst, int dstIndex, int length) {
		return this.wrapped.getBytes(index, dst, dstIndex, length);
	}

	@Override
	public ByteBuf getBytes(int index, ByteBuffer dst) {
		return this.wrapped.getBytes(index, dst);
	}

	@Override
	public ByteBuf getBytes(int index, OutputStream out, int length) throws IOException {
		return this.wrapped.getBytes(index, out, length);
	}

	@Override
	public int getBytes(int index, GatheringByteChannel out, int length) throws IOException {
		return this.wrapped.getBytes(index, out, length);
	}

	@Override
	public ByteBuf setBoolean(int index, boolean value) {
		// The absolute set methods likewise write at a given index without moving the writer
		// index.
		return this.wrapped.setBoolean(index, value);
	}

	@Override
	public ByteBuf setByte(int index, int value) {
		return this.wrapped.setByte(index, value);
	}

	@Override
	public ByteBuf setShort(int index, int value) {
		return this.wrapped.setShort(index, value);
	}

	@Override
	public ByteBuf setMedium(int index, int value) {
		return this.wrapped.setMedium(index, value);
	}

	@Override
	public ByteBuf setInt(int index, int value) {
		return this.wrapped.setInt(index, value);
	}

	@Override
	public ByteBuf setLong(int index, long value) {
		return this.wrapped.setLong(index, value);
	}

	@Override
	public ByteBuf setChar(int index, int value) {
		return this.wrapped.setChar(index, value);
	}

	@Override
	public ByteBuf setFloat(int index, float value) {
		return this.wrapped.setFloat(index, value);
	}

	@Override
	public ByteBuf setDouble(int index, double value) {
		return this.wrapped.setDouble(index, value);
	}

	@Override
	public ByteBuf setBytes(int index, ByteBuf src) {
		return this.wrapped.setBytes(index, src);
	}

	@Override
	public ByteBuf setBytes(int index, ByteBuf src, int srcIndex) {
		return this.wrapped.setBytes(index, src, srcIndex);
	}

	@Override
	public ByteBuf setBytes(int index, ByteBuf src, int srcIndex, int length) {
		return this.wrapped.setBytes(index, src, srcIndex, length);
	}

	@Override
	public ByteBuf setBytes(int index, byte[] src) {
		return this.wrapped.setBytes(index, src);
	}

	@Override
	public ByteBuf setBytes(int index, byte[] src, int srcIndex, int length) {
		return this.wrapped.setBytes(index, src, srcIndex, length);
	}

	@Override
	public ByteBuf setBytes(int index, ByteBuffer src) {
		return this.wrapped.setBytes(index, src);
	}

	@Override
	public int setBytes(int index, InputStream in, int length) throws IOException {
		return this.wrapped.setBytes(index, in, length);
	}

	@Override
	public int setBytes(int index, ScatteringByteChannel in, int length) throws IOException {
		return this.wrapped.setBytes(index, in, length);
	}

	@Override
	public ByteBuf setZero(int index, int length) {
		return this.wrapped.setZero(index, length);
	}

	@Override
	public boolean readBoolean() {
		// The relative read methods advance the shared reader index, and Netty throws
		// IndexOutOfBoundsException when too few bytes are readable.
		return this.wrapped.readBoolean();
	}

	@Override
	public byte readByte() {
		// readVarInt and readVarLong call this once per encoded byte.
		return this.wrapped.readByte();
	}

	@Override
	public short readUnsignedByte() {
		return this.wrapped.readUnsignedByte();
	}

	@Override
	public short readShort() {
		// Used by readItemStack; the value is signed, which is how the -1 "no stack" marker reads
		// back as negative.
		return this.wrapped.readShort();
	}

	@Override
	public int readUnsignedShort() {
		return this.wrapped.readUnsignedShort();
	}

	@Override
	public int readMedium() {
		return this.wrapped.readMedium();
	}

	@Override
	public int readUnsignedMedium() {
		return this.wrapped.readUnsignedMedium();
	}

	@Override
	public int readInt() {
		return this.wrapped.readInt();
	}

	@Override
	public long readUnsignedInt() {
		return this.wrapped.readUnsignedInt();
	}

	@Override
	public long readLong() {
		return this.wrapped.readLong();
	}

	@Override
	public char readChar() {
		return this.wrapped.readChar();
	}

	@Override
	public float readFloat() {
		return this.wrapped.readFloat();
	}

	@Override
	public double readDouble() {
		return this.wrapped.readDouble();
	}

	@Override
	public ByteBuf readBytes(int length) {
		// Returns a separate buffer holding the next length bytes; readString takes its backing
		// array for decoding.
		return this.wrapped.readBytes(length);
	}

	@Override
	public ByteBuf readSlice(int length) {
		return this.wrapped.readSlice(length);
	}

	@Override
	public ByteBuf readBytes(ByteBuf dst) {
		return this.wrapped.readBytes(dst);
	}

	@Override
	public ByteBuf readBytes(ByteBuf dst, int length) {
		return this.wrapped.readBytes(dst, length);
	}

	@Override
	public ByteBuf readBytes(ByteBuf dst, int dstIndex, int length) {
		return this.wrapped.readBytes(dst, dstIndex, length);
	}

	@Override
	public ByteBuf readBytes(byte[] dst) {
		return this.wrapped.readBytes(dst);
	}

	@Override
	public ByteBuf readBytes(byte[] dst, int dstIndex, int length) {
		return this.wrapped.readBytes(dst, dstIndex, length);
	}

	@Override
	public ByteBuf readBytes(ByteBuffer dst) {
		return this.wrapped.readBytes(dst);
	}

	@Override
	public ByteBuf readBytes(OutputStream out, int length) throws IOException {
		return this.wrapped.readBytes(out, length);
	}

	@Override
	public int readBytes(GatheringByteChannel out, int length) throws IOException {
		return this.wrapped.readBytes(out, length);
	}

	@Override
	public ByteBuf skipBytes(int length) {
		return this.wrapped.skipBytes(length);
	}

	@Override
	public ByteBuf writeBoolean(boolean value) {
		// The relative write methods advance the shared writer index and grow the wrapped buffer
		// as its capacity rules allow.
		return this.wrapped.writeBoolean(value);
	}

	@Override
	public ByteBuf writeByte(int value) {
		// Only the low 8 bits of the int are written, which is what lets writeVarInt pass values
		// with the 128 continuation bit set.
		return this.wrapped.writeByte(value);
	}

	@Override
	public ByteBuf writeShort(int value) {
		return this.wrapped.writeShort(value);
	}

	@Override
	public ByteBuf writeMedium(int value) {
		return this.wrapped.writeMedium(value);
	}

	@Override
	public ByteBuf writeInt(int value) {
		return this.wrapped.writeInt(value);
	}

	@Override
	public ByteBuf writeLong(long value) {
		// writeBlockPos and writeUUID are built on this 8-byte write.
		return this.wrapped.writeLong(value);
	}

	@Override
	public ByteBuf writeChar(int value) {
		return this.wrapped.writeChar(value);
	}

	@Override
	public ByteBuf writeFloat(float value) {
		return this.wrapped.writeFloat(value);
	}

	@Override
	public ByteBuf writeDouble(double value) {
		return this.wrapped.writeDouble(value);
	}

	@Override
	public ByteBuf writeBytes(ByteBuf src) {
		return this.wrapped.writeBytes(src);
	}

	@Override
	public ByteBuf writeBytes(ByteBuf src, int length) {
		return this.wrapped.writeBytes(src, length);
	}

	@Override
	public ByteBuf writeBytes(ByteBuf src, int srcIndex, int length) {
		return this.wrapped.writeBytes(src, srcIndex, length);
	}

	@Override
	public ByteBuf writeBytes(byte[] src) {
		return this.wrapped.writeBytes(src);
	}

	@Override
	public ByteBuf writeBytes(byte[] src, int srcIndex, int length) {
		return this.wrapped.writeBytes(src, srcIndex, length);
	}

	@Override
	public ByteBuf writeBytes(ByteBuffer src) {
		return this.wrapped.writeBytes(src);
	}

	@Override
	public int writeBytes(InputStream in, int length) throws IOException {
		return this.wrapped.writeBytes(in, length);
	}

	@Override
	public int writeBytes(ScatteringByteChannel in, int length) throws IOException {
		return this.wrapped.writeBytes(in, length);
	}

	@Override
	public ByteBuf writeZero(int length) {
		return this.wrapped.writeZero(length);
	}

	@Override
	public int indexOf(int fromIndex, int toIndex, byte value) {
		return this.wrapped.indexOf(fromIndex, toIndex, value);
	}

	@Override
	public int bytesBefore(byte value) {
		return this.wrapped.bytesBefore(value);
	}

	@Override
	public int bytesBefore(int index, byte value) {
		return this.wrapped.bytesBefore(index, value);
	}

	@Override
	public int bytesBefore(int index, int length, byte value) {
		return this.wrapped.bytesBefore(index, length, value);
	}

	@Override
	public int forEachByte(ByteBufProcessor processor) {
		return this.wrapped.forEachByte(processor);
	}

	@Override
	public int forEachByte(int index, int length, ByteBufProcessor processor) {
		return this.wrapped.forEachByte(index, length, processor);
	}

	@Override
	public int forEachByteDesc(ByteBufProcessor processor) {
		return this.wrapped.forEachByteDesc(processor);
	}

	@Override
	public int forEachByteDesc(int index, int length, ByteBufProcessor processor) {
		return this.wrapped.forEachByteDesc(index, length, processor);
	}

	@Override
	public ByteBuf copy() {
		// Copies, slices and duplicates come from the wrapped buffer and are plain ByteBufs
		// without the protocol methods.
		return this.wrapped.copy();
	}

	@Override
	public ByteBuf copy(int index, int length) {
		return this.wrapped.copy(index, length);
	}

	@Override
	public ByteBuf slice() {
		return this.wrapped.slice();
	}

	@Override
	public ByteBuf slice(int index, int length) {
		return this.wrapped.slice(index, length);
	}

	@Override
	public ByteBuf duplicate() {
		return this.wrapped.duplicate();
	}

	@Override
	public int nioBufferCount() {
		return this.wrapped.nioBufferCount();
	}

	@Override
	public ByteBuffer nioBuffer() {
		return this.wrapped.nioBuffer();
	}

	@Override
	public ByteBuffer nioBuffer(int index, int length) {
		return this.wrapped.nioBuffer(index, length);
	}

	@Override
	public ByteBuffer internalNioBuffer(int index, int length) {
		return this.wrapped.internalNioBuffer(index, length);
	}

	@Override
	public ByteBuffer[] nioBuffers() {
		return this.wrapped.nioBuffers();
	}

	@Override
	public ByteBuffer[] nioBuffers(int index, int length) {
		return this.wrapped.nioBuffers(index, length);
	}

	@Override
	public boolean hasArray() {
		return this.wrapped.hasArray();
	}

	@Override
	public byte[] array() {
		return this.wrapped.array();
	}

	@Override
	public int arrayOffset() {
		return this.wrapped.arrayOffset();
	}

	@Override
	public boolean hasMemoryAddress() {
		return this.wrapped.hasMemoryAddress();
	}

	@Override
	public long memoryAddress() {
		return this.wrapped.memoryAddress();
	}

	@Override
	public String toString(Charset charset) {
		return this.wrapped.toString(charset);
	}

	@Override
	public String toString(int index, int length, Charset charset) {
		return this.wrapped.toString(index, length, charset);
	}

	@Override
	public int hashCode() {
		// Hashing and equality are the wrapped buffer's, so a PacketBuffer is compared by whatever
		// rules that buffer applies to obj.
		return this.wrapped.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return this.wrapped.equals(obj);
	}

	@Override
	public int compareTo(ByteBuf buffer) {
		return this.wrapped.compareTo(buffer);
	}

	@Override
	public String toString() {
		return this.wrapped.toString();
	}

	@Override
	public ByteBuf retain(int increment) {
		// Reference counting acts on the wrapped buffer's single count, so releasing through the
		// wrapper frees the buffer for every holder.
		return this.wrapped.retain(increment);
	}

	@Override
	public ByteBuf retain() {
		return this.wrapped.retain();
	}

	@Override
	public int refCnt() {
		return this.wrapped.refCnt();
	}

	@Override
	public boolean release() {
		return this.wrapped.release();
	}

	@Override
	public boolean release(int decrement) {
		return this.wrapped.release(decrement);
	}
}
