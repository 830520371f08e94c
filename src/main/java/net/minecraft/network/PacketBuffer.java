package net.minecraft.network;

import com.google.common.base.Charsets;

import io.netty.b.f;
import io.netty.b.g;
import io.netty.b.k;
import io.netty.c.a.e_2;
import io.netty.c.a.i_2;
import io.netty.util.l;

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
 * Adds the game's wire formats (VarInts, strings, tags, item stacks, positions, UUIDs) on top of a
 * byte buffer. Every buffer operation below forwards to the wrapped buffer, so the reader and
 * writer positions used here are always the wrapped buffer's own.
 */
public class PacketBuffer extends io.netty.b.f {

	private final io.netty.b.f wrapped;

	/**
	 * The argument must not be null, because every forwarding method dereferences it.
	 */
	public PacketBuffer(io.netty.b.f wrapped) {
		this.wrapped = wrapped;
	}

	/**
	 * Returns the number of bytes a number would take up if written by a
	 * PacketBuffer as a VarInt.
	 */
	public static int getVarIntSize(int input) {
		// Counts the 7-bit groups writeVarInt would emit, so the two must stay in step. For
		// example, 300 needs 9 bits, which is 2 groups, so the result is 2. Negative inputs always
		// take 5.
		int res = 1;
		for (int i = 1; i < 5; i++) {
			if ((input & -1 << i * 7) != 0) {
				res++;
			} else {
				return res;
			}
		}
		return 5;
	}

	public void writeByteArray(byte[] array) {
		// The VarInt length prefix is what readByteArray reads back first.
		this.writeVarInt(array.length);
		this.b(array);
	}

	public byte[] readByteArray() {
		int length = this.readVarInt();
		// Both length checks run before the array is allocated, so a bad prefix throws instead of
		// reserving memory.
		if (length < 0) {
			throw new e_2("The received byte array length is less than zero (" + length + ")");
		} else if (!this.k(length)) {
			throw new e_2("The received byte array length is longer than the readable bytes (" + length + " > "
					+ this.cb() + ")");
		}
		byte[] abyte = new byte[length];
		this.a(abyte);
		return abyte;
	}

	public BlockPos readBlockPos() {
		return BlockPos.fromLong(this.readLong());
	}

	public void writeBlockPos(BlockPos pos) {
		this.a(pos.toLong());
	}

	public ChatComponent readComponent() throws IOException {
		// 32767 matches the largest encoded size writeString will produce.
		return ChatComponent.Serializer.fromJson(this.readString(32767));
	}

	public void writeComponent(ChatComponent component) throws IOException {
		this.writeString(ChatComponent.Serializer.toJson(component));
	}

	public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
		// Decodes by ordinal, so the order of the constants is part of the wire format. An index
		// that is negative or past the last constant throws an array index exception.
		return (T) enumClass.getEnumConstants()[this.readVarInt()];
	}

	public void writeEnum(Enum<?> value) {
		// The ordinal is the only thing written. Reordering or inserting enum constants changes
		// which value the peer decodes.
		this.writeVarInt(value.ordinal());
	}

	public int readVarInt() {
		int i = 0;
		int j = 0;
		byte b0;
		do {
			b0 = this.readByte();
			// Groups arrive least significant first. The bytes 0xAC 0x02 give 0x2C | (0x02 << 7) =
			// 300.
			i |= (b0 & 127) << j++ * 7;
			// At most 5 bytes are accepted. A sixth byte throws even if it ends the value.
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
			// The cast to long comes before the shift, so shifts of 35 bits and more are not
			// truncated to int.
			i |= (long) (b0 & 127) << (j++) * 7;
			// At most 10 bytes are accepted, enough for 64 bits in 7-bit groups.
			if (j > 10) {
				throw new RuntimeException("VarLong too big");
			}
		} while ((b0 & 128) == 128);
		return i;
	}

	public void writeUUID(UUID uuid) {
		// Most significant half first. readUUID depends on this order.
		this.a(uuid.getMostSignificantBits());
		this.a(uuid.getLeastSignificantBits());
	}

	public UUID readUUID() {
		// Java evaluates arguments left to right, so the first long read becomes the most
		// significant half.
		return new UUID(this.readLong(), this.readLong());
	}

	public void writeVarInt(int input) {
		// The unsigned shift below lets negative values end after 5 groups instead of looping
		// forever. Each group except the last has bit 0x80 set to mark that more follow.
		while ((input & -128) != 0) {
			this.K(input & 127 | 128);
			input >>>= 7;
		}

		this.K(input);
	}

	public void writeVarLong(long value) {
		// Same scheme as writeVarInt. A negative value takes 10 groups.
		while ((value & ~0x7F) != 0) {
			this.K((int) ((value & 0x7F) | 0x80));
			value >>>= 7;
		}
		this.K((int) value);
	}

	public void writeCompoundTag(CompoundTag nbt) {
		if (nbt == null) {
			// A zero here stands for a missing tag. readCompoundTag returns null when the first
			// byte is zero, so an encoded tag must never begin with zero.
			K(0);
		} else {
			try {
				NbtIo.write(nbt, (DataOutput) new io.netty.b.j(this));
			} catch (IOException ioexception) {
				// The IOException is rethrown wrapped, so this method does not declare it.
				throw new i_2(ioexception);
			}
		}
	}

	public CompoundTag readCompoundTag() throws IOException {
		// The reader position is saved so the byte peeked below can be read again as part of the
		// tag.
		int i = this.bW();
		byte b0 = this.readByte();
		// a zero byte marks a missing tag; otherwise rewind and read the whole tag
		if (b0 == 0) {
			return null;
		} else {
			this.i(i);
			// 2097152 is 2 * 1024 * 1024, the size limit given to the tracker for one received
			// tag.
			return NbtIo.read(new io.netty.b.i(this), new NbtSizeTracker(2097152L));
		}
	}

	public void writeItemStack(ItemStack stack) {
		if (stack == null) {
			// A negative item id marks an empty stack. readItemStack returns null for any id below
			// zero.
			this.L(-1);
		} else {
			// Field order (id, count, metadata, tag) must match readItemStack exactly.
			this.L(Item.getIdFromItem(stack.getItem()));
			this.K(stack.stackSize);
			this.L(stack.getMetadata());
			CompoundTag nbt = null;
			// Only damageable items and items whose getShareTag is true send their tag. Other
			// items send the null marker, so the receiver gets no tag.
			if (stack.getItem().isDamageable() || stack.getItem().getShareTag()) {
				nbt = stack.getTagCompound();
			}
			this.writeCompoundTag(nbt);
		}
	}

	public ItemStack readItemStack() throws IOException {
		ItemStack itemStack = null;
		// The read order mirrors writeItemStack. The tag is read only after a non-negative id.
		int i = this.readShort();
		if (i >= 0) {
			int j = this.readByte();
			int k = this.readShort();
			itemStack = new ItemStack(Item.getItemById(i), j, k);
			itemStack.setTagCompound(this.readCompoundTag());
		}

		return itemStack;
	}

	public String readString(int maxLength) {
		int i = this.readVarInt();

		// The byte limit is four times the character limit, because one UTF-16 char never needs
		// more than 4 UTF-8 bytes. A maxLength of 32767 allows 131068 bytes.
		if (i > maxLength * 4) {
			throw new e_2("The received encoded string buffer length is longer than maximum allowed (" + i + " > "
					+ (maxLength * 4) + ")");
		} else if (i < 0) {
			throw new e_2("The received encoded string buffer length is less than zero! Weird string!");
		} else {
			// The limit checks above run before any bytes are taken, so an oversized prefix does
			// not consume input.
			String s = new String(this.H(i).cO(), Charsets.UTF_8);
			// The decoded length is checked again in chars, since the byte cap alone allows up to
			// four times as many characters.
			if (s.length() > maxLength) {
				throw new e_2("The received string length is longer than maximum allowed (" + i + " > "
						+ maxLength + ")");
			} else {
				return s;
			}
		}
	}

	public PacketBuffer writeString(String string) {
		byte[] abyte = string.getBytes(Charsets.UTF_8);
		// The limit applies to the UTF-8 byte count, not to the char count.
		if (abyte.length > 32767) {
			throw new i_2(
					"String too big (was " + string.length() + " bytes encoded, max " + 32767 + ")");
		} else {
			this.writeVarInt(abyte.length);
			this.b(abyte);
			// Returns this so writes can be chained.
			return this;
		}
	}

	@Override
	public int cI() {
		return this.wrapped.cI();
	}

	@Override
	public f ad(int capacity) {
		return this.wrapped.ad(capacity);
	}

	@Override
	public int bV() {
		return this.wrapped.bV();
	}

	@Override
	public g cJ() {
		return this.wrapped.cJ();
	}

	@Override
	public ByteOrder cK() {
		return this.wrapped.cK();
	}

	@Override
	public f a(ByteOrder order) {
		return this.wrapped.a(order);
	}

	@Override
	public f cL() {
		return this.wrapped.cL();
	}

	@Override
	public boolean cM() {
		return this.wrapped.cM();
	}

	@Override
	public int bW() {
		return this.wrapped.bW();
	}

	@Override
	public f i(int readerIndex) {
		return this.wrapped.i(readerIndex);
	}

	@Override
	public int bX() {
		return this.wrapped.bX();
	}

	@Override
	public f j(int writerIndex) {
		return this.wrapped.j(writerIndex);
	}

	@Override
	public f g(int readerIndex, int writerIndex) {
		return this.wrapped.g(readerIndex, writerIndex);
	}

	@Override
	public int cb() {
		return this.wrapped.cb();
	}

	@Override
	public int cc() {
		return this.wrapped.cc();
	}

	@Override
	public int cd() {
		return this.wrapped.cd();
	}

	@Override
	public boolean bZ() {
		return this.wrapped.bZ();
	}

	@Override
	public boolean k(int size) {
		return this.wrapped.k(size);
	}

	@Override
	public boolean ca() {
		return this.wrapped.ca();
	}

	@Override
	public boolean l(int size) {
		return this.wrapped.l(size);
	}

	@Override
	public f bY() {
		return this.wrapped.bY();
	}

	@Override
	public f ce() {
		return this.wrapped.ce();
	}

	@Override
	public f cf() {
		return this.wrapped.cf();
	}

	@Override
	public f cg() {
		return this.wrapped.cg();
	}

	@Override
	public f ch() {
		return this.wrapped.ch();
	}

	@Override
	public f ci() {
		return this.wrapped.ci();
	}

	@Override
	public f cj() {
		return this.wrapped.cj();
	}

	@Override
	public f n(int minWritableBytes) {
		return this.wrapped.n(minWritableBytes);
	}

	@Override
	public int a(int minWritableBytes, boolean force) {
		return this.wrapped.a(minWritableBytes, force);
	}

	@Override
	public boolean r(int index) {
		return this.wrapped.r(index);
	}

	@Override
	public byte p(int index) {
		return this.wrapped.p(index);
	}

	@Override
	public short s(int index) {
		return this.wrapped.s(index);
	}

	@Override
	public short t(int index) {
		return this.wrapped.t(index);
	}

	@Override
	public int v(int index) {
		return this.wrapped.v(index);
	}

	@Override
	public int y(int index) {
		return this.wrapped.y(index);
	}

	@Override
	public int w(int index) {
		return this.wrapped.w(index);
	}

	@Override
	public int z(int index) {
		return this.wrapped.z(index);
	}

	@Override
	public long B(int index) {
		return this.wrapped.B(index);
	}

	@Override
	public long C(int index) {
		return this.wrapped.C(index);
	}

	@Override
	public char E(int index) {
		return this.wrapped.E(index);
	}

	@Override
	public float F(int index) {
		return this.wrapped.F(index);
	}

	@Override
	public double G(int index) {
		return this.wrapped.G(index);
	}

	@Override
	public f a(int index, f dst) {
		return this.wrapped.a(index, dst);
	}

	@Override
	public f a(int index, f dst, int dstIndex) {
		return this.wrapped.a(index, dst, dstIndex);
	}

	@Override
	public f a(int index, f dst, int dstIndex, int length) {
		return this.wrapped.a(index, dst, dstIndex, length);
	}

	@Override
	public f a(int index, byte[] dst) {
		return this.wrapped.a(index, dst);
	}

	@Override
	public f a(int index, byte[] dst, int dstIndex, int length) {
		return this.wrapped.a(index, dst, dstIndex, length);
	}

	@Override
	public f a(int index, ByteBuffer dst) {
		return this.wrapped.a(index, dst);
	}

	@Override
	public f a(int index, OutputStream out, int length) throws IOException {
		return this.wrapped.a(index, out, length);
	}

	@Override
	public int a(int index, GatheringByteChannel out, int length) throws IOException {
		return this.wrapped.a(index, out, length);
	}

	@Override
	public f b(int index, boolean value) {
		return this.wrapped.b(index, value);
	}

	@Override
	public f h(int index, int value) {
		return this.wrapped.h(index, value);
	}

	@Override
	public f j(int index, int value) {
		return this.wrapped.j(index, value);
	}

	@Override
	public f m(int index, int value) {
		return this.wrapped.m(index, value);
	}

	@Override
	public f o(int index, int value) {
		return this.wrapped.o(index, value);
	}

	@Override
	public f a(int index, long value) {
		return this.wrapped.a(index, value);
	}

	@Override
	public f l(int index, int value) {
		return this.wrapped.l(index, value);
	}

	@Override
	public f a(int index, float value) {
		return this.wrapped.a(index, value);
	}

	@Override
	public f a(int index, double value) {
		return this.wrapped.a(index, value);
	}

	@Override
	public f b(int index, f src) {
		return this.wrapped.b(index, src);
	}

	@Override
	public f b(int index, f src, int srcIndex) {
		return this.wrapped.b(index, src, srcIndex);
	}

	@Override
	public f b(int index, f src, int srcIndex, int length) {
		return this.wrapped.b(index, src, srcIndex, length);
	}

	@Override
	public f b(int index, byte[] src) {
		return this.wrapped.b(index, src);
	}

	@Override
	public f b(int index, byte[] src, int srcIndex, int length) {
		return this.wrapped.b(index, src, srcIndex, length);
	}

	@Override
	public f b(int index, ByteBuffer src) {
		return this.wrapped.b(index, src);
	}

	@Override
	public int a(int index, InputStream in, int length) throws IOException {
		return this.wrapped.a(index, in, length);
	}

	@Override
	public int a(int index, ScatteringByteChannel in, int length) throws IOException {
		return this.wrapped.a(index, in, length);
	}

	@Override
	public f q(int index, int length) {
		return this.wrapped.q(index, length);
	}

	@Override
	public boolean readBoolean() {
		return this.wrapped.readBoolean();
	}

	@Override
	public byte readByte() {
		return this.wrapped.readByte();
	}

	@Override
	public short cl() {
		return this.wrapped.cl();
	}

	@Override
	public short readShort() {
		return this.wrapped.readShort();
	}

	@Override
	public int readUnsignedShort() {
		return this.wrapped.readUnsignedShort();
	}

	@Override
	public int cm() {
		return this.wrapped.cm();
	}

	@Override
	public int cn() {
		return this.wrapped.cn();
	}

	@Override
	public int readInt() {
		return this.wrapped.readInt();
	}

	@Override
	public long co() {
		return this.wrapped.co();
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
	public f H(int length) {
		return this.wrapped.H(length);
	}

	@Override
	public f I(int length) {
		return this.wrapped.I(length);
	}

	@Override
	public f a(f dst) {
		return this.wrapped.a(dst);
	}

	@Override
	public f a(f dst, int length) {
		return this.wrapped.a(dst, length);
	}

	@Override
	public f a(f dst, int dstIndex, int length) {
		return this.wrapped.a(dst, dstIndex, length);
	}

	@Override
	public f a(byte[] dst) {
		return this.wrapped.a(dst);
	}

	@Override
	public f a(byte[] dst, int dstIndex, int length) {
		return this.wrapped.a(dst, dstIndex, length);
	}

	@Override
	public f a(ByteBuffer dst) {
		return this.wrapped.a(dst);
	}

	@Override
	public f a(OutputStream out, int length) throws IOException {
		return this.wrapped.a(out, length);
	}

	@Override
	public int a(GatheringByteChannel out, int length) throws IOException {
		return this.wrapped.a(out, length);
	}

	@Override
	public f J(int length) {
		return this.wrapped.J(length);
	}

	@Override
	public f i(boolean value) {
		return this.wrapped.i(value);
	}

	@Override
	public f K(int value) {
		return this.wrapped.K(value);
	}

	@Override
	public f L(int value) {
		return this.wrapped.L(value);
	}

	@Override
	public f M(int value) {
		return this.wrapped.M(value);
	}

	@Override
	public f N(int value) {
		return this.wrapped.N(value);
	}

	@Override
	public f a(long value) {
		return this.wrapped.a(value);
	}

	@Override
	public f O(int value) {
		return this.wrapped.O(value);
	}

	@Override
	public f h(float value) {
		return this.wrapped.h(value);
	}

	@Override
	public f a(double value) {
		return this.wrapped.a(value);
	}

	@Override
	public f b(f src) {
		return this.wrapped.b(src);
	}

	@Override
	public f b(f src, int length) {
		return this.wrapped.b(src, length);
	}

	@Override
	public f b(f src, int srcIndex, int length) {
		return this.wrapped.b(src, srcIndex, length);
	}

	@Override
	public f b(byte[] src) {
		return this.wrapped.b(src);
	}

	@Override
	public f b(byte[] src, int srcIndex, int length) {
		return this.wrapped.b(src, srcIndex, length);
	}

	@Override
	public f b(ByteBuffer src) {
		return this.wrapped.b(src);
	}

	@Override
	public int b(InputStream in, int length) throws IOException {
		return this.wrapped.b(in, length);
	}

	@Override
	public int a(ScatteringByteChannel in, int length) throws IOException {
		return this.wrapped.a(in, length);
	}

	@Override
	public f P(int length) {
		return this.wrapped.P(length);
	}

	@Override
	public int a(int fromIndex, int toIndex, byte value) {
		return this.wrapped.a(fromIndex, toIndex, value);
	}

	@Override
	public int a(byte value) {
		return this.wrapped.a(value);
	}

	@Override
	public int a(int index, byte value) {
		return this.wrapped.a(index, value);
	}

	@Override
	public int b(int index, int length, byte value) {
		return this.wrapped.b(index, length, value);
	}

	@Override
	public int a(k processor) {
		return this.wrapped.a(processor);
	}

	@Override
	public int a(int index, int length, k processor) {
		return this.wrapped.a(index, length, processor);
	}

	@Override
	public int b(k processor) {
		return this.wrapped.b(processor);
	}

	@Override
	public int c(int index, int length, k processor) {
		return this.wrapped.c(index, length, processor);
	}

	@Override
	public f cp() {
		return this.wrapped.cp();
	}

	@Override
	public f C(int index, int length) {
		return this.wrapped.C(index, length);
	}

	@Override
	public f cr() {
		return this.wrapped.cr();
	}

	@Override
	public f r(int index, int length) {
		return this.wrapped.r(index, length);
	}

	@Override
	public f cq() {
		return this.wrapped.cq();
	}

	@Override
	public int cH() {
		return this.wrapped.cH();
	}

	@Override
	public ByteBuffer cs() {
		return this.wrapped.cs();
	}

	@Override
	public ByteBuffer B(int index, int length) {
		return this.wrapped.B(index, length);
	}

	@Override
	public ByteBuffer A(int index, int length) {
		return this.wrapped.A(index, length);
	}

	@Override
	public ByteBuffer[] ct() {
		return this.wrapped.ct();
	}

	@Override
	public ByteBuffer[] D(int index, int length) {
		return this.wrapped.D(index, length);
	}

	@Override
	public boolean cN() {
		return this.wrapped.cN();
	}

	@Override
	public byte[] cO() {
		return this.wrapped.cO();
	}

	@Override
	public int cP() {
		return this.wrapped.cP();
	}

	@Override
	public boolean cQ() {
		return this.wrapped.cQ();
	}

	@Override
	public long cR() {
		return this.wrapped.cR();
	}

	@Override
	public String a(Charset charset) {
		return this.wrapped.a(charset);
	}

	@Override
	public String a(int index, int length, Charset charset) {
		return this.wrapped.a(index, length, charset);
	}

	@Override
	public int hashCode() {
		return this.wrapped.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return this.wrapped.equals(obj);
	}

	@Override
	public int c(f buffer) {
		return this.wrapped.c(buffer);
	}

	@Override
	public String toString() {
		return this.wrapped.toString();
	}

	@Override
	public f Z(int increment) {
		return this.wrapped.Z(increment);
	}

	@Override
	public f cD() {
		return this.wrapped.cD();
	}

	@Override
	public int cC() {
		return this.wrapped.cC();
	}

	@Override
	public boolean cE() {
		return this.wrapped.cE();
	}

	@Override
	public boolean aa(int decrement) {
		return this.wrapped.aa(decrement);
	}

	@Override
	public l cF() {
		// Routed through cD, so the result comes from the wrapped buffer.
		return this.cD();
	}

	@Override
	public l ab(int increment) {
		// Routed through Z, so the count change applies to the wrapped buffer.
		return this.Z(increment);
	}
}
