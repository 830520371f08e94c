/* Stand-in for the game's renamed netty ByteBuf (io.netty.b.f): every member hands on to a real netty ByteBuf. */
package io.netty.b;

import io.netty.buffer.ByteBuf;
import io.netty.util.l;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;

public class f implements l {

	/** The real buffer; null only in subclasses that override every member. */
	public final ByteBuf buf;

	public f(ByteBuf buf) { this.buf = buf; }

	protected f() { this(null); }

	/** The real buffer behind a stand-in buffer. */
	public static ByteBuf real(f b) { return b.buf != null ? b.buf : real(b.cL()); }

	private f wrap(ByteBuf b) { return b == buf ? this : new f(b); }

	public int cI() { return buf.capacity(); }
	public f ad(int capacity) { return wrap(buf.capacity(capacity)); }
	public int bV() { return buf.maxCapacity(); }
	public g cJ() { return new g(buf.alloc()); }
	public ByteOrder cK() { return buf.order(); }
	public f a(ByteOrder order) { return wrap(buf.order(order)); }
	public f cL() { return this; }
	public boolean cM() { return buf.isDirect(); }
	public int bW() { return buf.readerIndex(); }
	public f i(int readerIndex) { return wrap(buf.readerIndex(readerIndex)); }
	public int bX() { return buf.writerIndex(); }
	public f j(int writerIndex) { return wrap(buf.writerIndex(writerIndex)); }
	public f g(int readerIndex, int writerIndex) { return wrap(buf.setIndex(readerIndex, writerIndex)); }
	public int cb() { return buf.readableBytes(); }
	public int cc() { return buf.writableBytes(); }
	public int cd() { return buf.maxWritableBytes(); }
	public boolean bZ() { return buf.isReadable(); }
	public boolean k(int size) { return buf.isReadable(size); }
	public boolean ca() { return buf.isWritable(); }
	public boolean l(int size) { return buf.isWritable(size); }
	public f bY() { return wrap(buf.clear()); }
	public f ce() { return wrap(buf.markReaderIndex()); }
	public f cf() { return wrap(buf.resetReaderIndex()); }
	public f cg() { return wrap(buf.markWriterIndex()); }
	public f ch() { return wrap(buf.resetWriterIndex()); }
	public f ci() { return wrap(buf.discardReadBytes()); }
	public f cj() { return wrap(buf.discardSomeReadBytes()); }
	public f n(int minWritableBytes) { return wrap(buf.ensureWritable(minWritableBytes)); }
	public int a(int minWritableBytes, boolean force) { return buf.ensureWritable(minWritableBytes, force); }
	public boolean r(int index) { return buf.getBoolean(index); }
	public byte p(int index) { return buf.getByte(index); }
	public short s(int index) { return buf.getUnsignedByte(index); }
	public short t(int index) { return buf.getShort(index); }
	public int v(int index) { return buf.getUnsignedShort(index); }
	public int y(int index) { return buf.getMedium(index); }
	public int w(int index) { return buf.getUnsignedMedium(index); }
	public int z(int index) { return buf.getInt(index); }
	public long B(int index) { return buf.getUnsignedInt(index); }
	public long C(int index) { return buf.getLong(index); }
	public char E(int index) { return buf.getChar(index); }
	public float F(int index) { return buf.getFloat(index); }
	public double G(int index) { return buf.getDouble(index); }
	public f a(int index, f dst) { buf.getBytes(index, real(dst)); return this; }
	public f a(int index, f dst, int dstIndex) { buf.getBytes(index, real(dst), dstIndex); return this; }
	public f a(int index, f dst, int dstIndex, int length) { buf.getBytes(index, real(dst), dstIndex, length); return this; }
	public f a(int index, byte[] dst) { return wrap(buf.getBytes(index, dst)); }
	public f a(int index, byte[] dst, int dstIndex, int length) { return wrap(buf.getBytes(index, dst, dstIndex, length)); }
	public f a(int index, ByteBuffer dst) { return wrap(buf.getBytes(index, dst)); }
	public f a(int index, OutputStream out, int length) throws IOException { return wrap(buf.getBytes(index, out, length)); }
	public int a(int index, GatheringByteChannel out, int length) throws IOException { return buf.getBytes(index, out, length); }
	public f b(int index, boolean value) { return wrap(buf.setBoolean(index, value)); }
	public f h(int index, int value) { return wrap(buf.setByte(index, value)); }
	public f j(int index, int value) { return wrap(buf.setShort(index, value)); }
	public f m(int index, int value) { return wrap(buf.setMedium(index, value)); }
	public f o(int index, int value) { return wrap(buf.setInt(index, value)); }
	public f a(int index, long value) { return wrap(buf.setLong(index, value)); }
	public f l(int index, int value) { return wrap(buf.setChar(index, value)); }
	public f a(int index, float value) { return wrap(buf.setFloat(index, value)); }
	public f a(int index, double value) { return wrap(buf.setDouble(index, value)); }
	public f b(int index, f src) { buf.setBytes(index, real(src)); return this; }
	public f b(int index, f src, int srcIndex) { buf.setBytes(index, real(src), srcIndex); return this; }
	public f b(int index, f src, int srcIndex, int length) { buf.setBytes(index, real(src), srcIndex, length); return this; }
	public f b(int index, byte[] src) { return wrap(buf.setBytes(index, src)); }
	public f b(int index, byte[] src, int srcIndex, int length) { return wrap(buf.setBytes(index, src, srcIndex, length)); }
	public f b(int index, ByteBuffer src) { return wrap(buf.setBytes(index, src)); }
	public int a(int index, InputStream in, int length) throws IOException { return buf.setBytes(index, in, length); }
	public int a(int index, ScatteringByteChannel in, int length) throws IOException { return buf.setBytes(index, in, length); }
	public f q(int index, int length) { return wrap(buf.setZero(index, length)); }
	public boolean readBoolean() { return buf.readBoolean(); }
	public byte readByte() { return buf.readByte(); }
	public short cl() { return buf.readUnsignedByte(); }
	public short readShort() { return buf.readShort(); }
	public int readUnsignedShort() { return buf.readUnsignedShort(); }
	public int cm() { return buf.readMedium(); }
	public int cn() { return buf.readUnsignedMedium(); }
	public int readInt() { return buf.readInt(); }
	public long co() { return buf.readUnsignedInt(); }
	public long readLong() { return buf.readLong(); }
	public char readChar() { return buf.readChar(); }
	public float readFloat() { return buf.readFloat(); }
	public double readDouble() { return buf.readDouble(); }
	public f H(int length) { byte[] bytes = new byte[length]; buf.readBytes(bytes); return new f(io.netty.buffer.Unpooled.wrappedBuffer(bytes)); }
	public f I(int length) { return new f(buf.readSlice(length)); }
	public f a(f dst) { buf.readBytes(real(dst)); return this; }
	public f a(f dst, int length) { buf.readBytes(real(dst), length); return this; }
	public f a(f dst, int dstIndex, int length) { buf.readBytes(real(dst), dstIndex, length); return this; }
	public f a(byte[] dst) { return wrap(buf.readBytes(dst)); }
	public f a(byte[] dst, int dstIndex, int length) { return wrap(buf.readBytes(dst, dstIndex, length)); }
	public f a(ByteBuffer dst) { return wrap(buf.readBytes(dst)); }
	public f a(OutputStream out, int length) throws IOException { return wrap(buf.readBytes(out, length)); }
	public int a(GatheringByteChannel out, int length) throws IOException { return buf.readBytes(out, length); }
	public f J(int length) { return wrap(buf.skipBytes(length)); }
	public f i(boolean value) { return wrap(buf.writeBoolean(value)); }
	public f K(int value) { return wrap(buf.writeByte(value)); }
	public f L(int value) { return wrap(buf.writeShort(value)); }
	public f M(int value) { return wrap(buf.writeMedium(value)); }
	public f N(int value) { return wrap(buf.writeInt(value)); }
	public f a(long value) { return wrap(buf.writeLong(value)); }
	public f O(int value) { return wrap(buf.writeChar(value)); }
	public f h(float value) { return wrap(buf.writeFloat(value)); }
	public f a(double value) { return wrap(buf.writeDouble(value)); }
	public f b(f src) { buf.writeBytes(real(src)); return this; }
	public f b(f src, int length) { buf.writeBytes(real(src), length); return this; }
	public f b(f src, int srcIndex, int length) { buf.writeBytes(real(src), srcIndex, length); return this; }
	public f b(byte[] src) { return wrap(buf.writeBytes(src)); }
	public f b(byte[] src, int srcIndex, int length) { return wrap(buf.writeBytes(src, srcIndex, length)); }
	public f b(ByteBuffer src) { return wrap(buf.writeBytes(src)); }
	public int b(InputStream in, int length) throws IOException { return buf.writeBytes(in, length); }
	public int a(ScatteringByteChannel in, int length) throws IOException { return buf.writeBytes(in, length); }
	public f P(int length) { return wrap(buf.writeZero(length)); }
	public int a(int fromIndex, int toIndex, byte value) { return buf.indexOf(fromIndex, toIndex, value); }
	public int a(byte value) { return buf.bytesBefore(value); }
	public int a(int length, byte value) { return buf.bytesBefore(length, value); }
	public int b(int index, int length, byte value) { return buf.bytesBefore(index, length, value); }
	public int a(k processor) { return buf.forEachByte(processor::a); }
	public int a(int index, int length, k processor) { return buf.forEachByte(index, length, processor::a); }
	public int b(k processor) { return buf.forEachByteDesc(processor::a); }
	public int c(int index, int length, k processor) { return buf.forEachByteDesc(index, length, processor::a); }
	public f cp() { return new f(buf.copy()); }
	public f C(int index, int length) { return new f(buf.copy(index, length)); }
	public f cr() { return new f(buf.slice()); }
	public f r(int index, int length) { return new f(buf.slice(index, length)); }
	public f cq() { return new f(buf.duplicate()); }
	public int cH() { return buf.nioBufferCount(); }
	public ByteBuffer cs() { return buf.nioBuffer(); }
	public ByteBuffer B(int index, int length) { return buf.nioBuffer(index, length); }
	public ByteBuffer A(int index, int length) { return buf.internalNioBuffer(index, length); }
	public ByteBuffer[] ct() { return buf.nioBuffers(); }
	public ByteBuffer[] D(int index, int length) { return buf.nioBuffers(index, length); }
	public boolean cN() { return buf.hasArray(); }
	public byte[] cO() { return buf.array(); }
	public int cP() { return buf.arrayOffset(); }
	public boolean cQ() { return buf.hasMemoryAddress(); }
	public long cR() { return buf.memoryAddress(); }
	public String a(Charset charset) { return buf.toString(charset); }
	public String a(int index, int length, Charset charset) { return buf.toString(index, length, charset); }
	public int hashCode() { return buf.hashCode(); }
	public boolean equals(Object obj) { return obj instanceof f && buf.equals(real((f) obj)); }
	public int c(f buffer) { return buf.compareTo(real(buffer)); }
	public String toString() { return buf.toString(); }
	public f Z(int increment) { return wrap(buf.retain(increment)); }
	public f cD() { return wrap(buf.retain()); }
	public int cC() { return buf.refCnt(); }
	public boolean cE() { return buf.release(); }
	public boolean aa(int decrement) { return buf.release(decrement); }
	public l cF() { return cD(); }
	public l ab(int increment) { return Z(increment); }
	// The plain netty names some packets call, handing on to the renamed members above.
	public int readableBytes() { return cb(); }
	public short readUnsignedByte() { return cl(); }
	public f readBytes(byte[] dst) { return a(dst); }
	public f writeBoolean(boolean value) { return i(value); }
	public f writeByte(int value) { return K(value); }
	public f writeShort(int value) { return L(value); }
	public f writeInt(int value) { return N(value); }
	public f writeFloat(float value) { return h(value); }
	public f writeDouble(double value) { return a(value); }
	public f writeBytes(byte[] src) { return b(src); }
}
