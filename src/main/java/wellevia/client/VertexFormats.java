/*
 * Builds vertex formats that share a nine-element layout: three position floats, four bytes, two
 * UV floats, two shorts, three normal bytes and trailing padding. The variants differ only in
 * whether the second element is colour or padding and whether the fourth is a second UV set or
 * padding.
 */
package wellevia.client;

import net.minecraft.client.i.g.c;
import net.minecraft.client.i.g.d;
import net.minecraft.client.i.g.d.a_2;
import net.minecraft.client.i.g.d.b;

public class VertexFormats
{
	public static final int SLOT_14 = 14;
	public static final int SLOT_8 = 8;
	public static final int SLOT_10 = 10;
	public static final int SLOT_12 = 12;

	/**
	 * Built once when the class loads, from createBlockFormat, so it has padding where the other
	 * formats carry colour.
	 */
	public static final c BLOCK_FORMAT = createBlockFormat();

	public static c createShadowFormat(){
		final c vertexformat = new c();
		vertexformat.a(new d(0, a_2.FLOAT, b.POSITION, 3));
		vertexformat.a(new d(0, a_2.UBYTE, b.COLOR, 4));
		vertexformat.a(new d(0, a_2.FLOAT, b.UV, 2));
		// Only the shadow format makes the fourth element UV index 1; the other formats pad those
		// two shorts.
		vertexformat.a(new d(1, a_2.SHORT, b.UV, 2));
		vertexformat.a(new d(0, a_2.BYTE, b.NORMAL, 3));
		vertexformat.a(new d(0, a_2.BYTE, b.PADDING, 1));
		vertexformat.a(new d(0, a_2.FLOAT, b.PADDING, 2));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		return vertexformat;
	}

	public static c createEntityFormat(){
		final c vertexformat = new c();
		vertexformat.a(new d(0, a_2.FLOAT, b.POSITION, 3));
		vertexformat.a(new d(0, a_2.UBYTE, b.COLOR, 4));
		vertexformat.a(new d(0, a_2.FLOAT, b.UV, 2));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 2));
		vertexformat.a(new d(0, a_2.BYTE, b.NORMAL, 3));
		vertexformat.a(new d(0, a_2.BYTE, b.PADDING, 1));
		vertexformat.a(new d(0, a_2.FLOAT, b.PADDING, 2));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		return vertexformat;
	}

	public static c createBlockFormat(){
		final c vertexformat = new c();
		vertexformat.a(new d(0, a_2.FLOAT, b.POSITION, 3));
		// Padding instead of colour, so this format gives block vertices no colour attribute.
		vertexformat.a(new d(0, a_2.UBYTE, b.PADDING, 4));
		vertexformat.a(new d(0, a_2.FLOAT, b.UV, 2));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 2));
		vertexformat.a(new d(0, a_2.BYTE, b.NORMAL, 3));
		vertexformat.a(new d(0, a_2.BYTE, b.PADDING, 1));
		vertexformat.a(new d(0, a_2.FLOAT, b.PADDING, 2));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		vertexformat.a(new d(0, a_2.SHORT, b.PADDING, 4));
		return vertexformat;
	}

	/**
	 * Clears the given format and refills it in place, so every holder of that object sees the new
	 * layout; the resulting elements equal createEntityFormat's, with colour in second place.
	 */
	public static void applyBlockFormat(final c vf){
		vf.clear();
		vf.a(new d(0, a_2.FLOAT, b.POSITION, 3));
		vf.a(new d(0, a_2.UBYTE, b.COLOR, 4));
		vf.a(new d(0, a_2.FLOAT, b.UV, 2));
		vf.a(new d(0, a_2.SHORT, b.PADDING, 2));
		vf.a(new d(0, a_2.BYTE, b.NORMAL, 3));
		vf.a(new d(0, a_2.BYTE, b.PADDING, 1));
		vf.a(new d(0, a_2.FLOAT, b.PADDING, 2));
		vf.a(new d(0, a_2.SHORT, b.PADDING, 4));
		vf.a(new d(0, a_2.SHORT, b.PADDING, 4));
	}
}
