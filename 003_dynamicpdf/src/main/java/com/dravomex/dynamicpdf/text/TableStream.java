/*
 * Builds font data in a growable byte buffer, then writes it out as a compressed PDF stream
 * followed by an object holding the length. Writing starts at byte 156. Below that, writeEntryAt
 * patches 16-byte directory entries in place. Table classes call pad first so that each table
 * begins on a 4-byte boundary. usedGlyphs and glyphLocations are shared with the table code, and
 * each location starts at -1 until its glyph is placed.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.DocumentWriter;

public class TableStream {
	private static byte[] emptyBytes = new byte[]{};
	private static int defaultSize = 32768;

	private int mark;
	private int position = 156;
	private int capacity = defaultSize;
	private byte[] buffer = new byte[defaultSize];
	private boolean[] usedGlyphs;
	private int[] glyphLocations;
	public static int counter=0;

	public TableStream(boolean[] newUsedGlyphs) {
		usedGlyphs = newUsedGlyphs;
		glyphLocations = new int[usedGlyphs.length];

		for(int xx = 0; xx < glyphLocations.length; ++xx) {
			glyphLocations[xx] = -1;
		}

		System.arraycopy(emptyBytes, 0, buffer, 0, emptyBytes.length);
	}

	/**
	 * Only the first position bytes of buffer are compressed. The length returned by the
	 * compression is written afterwards as a separate object, and the first object's text embeds
	 * the number returned by getNextObject.
	 */
	public void draw(DocumentWriter writer)
	{
		writer.writeBeginObject();
		writer.write(strings[0]);
		writer.write(strings[4]+writer.getNextObject()+strings[5]);
		writer.write(strings[1]);
		writer.write(strings[3] + position);
		writer.write(strings[2]);
		int len = writer.writeStreamWithCompression(buffer, position);
		writer.writeEndObject();
		writer.writeBeginObject();
		writer.writeSpace();
		writer.write(len);
		writer.writeEndObject();
	}

	void grow() {
		// The buffer grows by a factor of four, so 32768 becomes 131072 and then 524288, and the
		// whole old buffer is copied over.
		capacity *= 4;
		byte[] nb = new byte[capacity];
		System.arraycopy(buffer, 0, nb, 0, buffer.length);
		buffer = nb;
	}

	void ensureCapacity(int need) {
		// The loop runs until the free space fits need, so one large write may grow the buffer
		// several times.
		while(capacity - position < need) {
			grow();
		}
	}

	void pad() {
		// For example, position 157 gives delta 3 and moves to 160; at 160 delta is 4, so nothing
		// changes.
		int delta = 4 - (position % 4);
		if(delta < 4) {
			position += delta;
		}
	}

	/**
	 * Records the current position as the table's offset; off is passed on as the table's size.
	 */
	void writeEntry(int idx, int off) {
		writeEntryAt(idx, position, off);
	}

	void writeEntryAt(int idx, int offs, int size) {
		// Entry idx starts at byte 12 + 16*idx. Bytes 8–11 get the offset and bytes 12–15 the
		// size, both big-endian, so idx 5 fills bytes 100–107.
		int index = idx * 16 + 12;

		buffer[index + 8] = (byte)(offs >> 24);
		buffer[index + 9] = (byte)(offs >> 16);
		buffer[index + 10] = (byte)(offs >> 8);
		buffer[index + 11] = (byte)(offs >> 0);
		buffer[index + 12] = (byte)(size >> 24);
		buffer[index + 13] = (byte)(size >> 16);
		buffer[index + 14] = (byte)(size >> 8);
		buffer[index + 15] = (byte)(size >> 0);

		// counter is static and shared by every stream; NameTable reads it to decide whether to
		// stop after a charset error.
		if(Resource.count!=0)
		{
			counter++;
		}

	}

	/**
	 * Patches bytes already reserved by skip. Like writeShort, this neither checks capacity nor
	 * moves position.
	 */
	void writeInt(int pos, int val) {
		buffer[pos + 0] = (byte)(val >> 24);
		buffer[pos + 1] = (byte)(val >> 16);
		buffer[pos + 2] = (byte)(val >> 8);
		buffer[pos + 3] = (byte)(val >> 0);
	}

	void writeShort(int pos, int val) {
		buffer[pos + 0] = (byte)(val >> 8);
		buffer[pos + 1] = (byte)(val >> 0);
	}

	void writeBytes(byte[] bytes) {
		ensureCapacity(bytes.length);
		System.arraycopy(bytes, 0, buffer, position, bytes.length);
		position += bytes.length;
	}

	void writeBytesRange(byte[] bytes, int start, int length) {
		ensureCapacity(length);
		System.arraycopy(bytes, start, buffer, position, length);
		position += length;
	}

	/**
	 * Reserves len bytes that are filled later by writeShort or writeInt, as LocaTable does.
	 */
	void skip(int len) {
		ensureCapacity(len);
		position += len;
	}

	byte[] getBuffer() {return buffer;}

	boolean[] getUsedGlyphs() {return usedGlyphs;}

	int[] getGlyphLocations() {return glyphLocations;}

	int getPosition() {return position;}

	int getOffset() {return position;}

	void setMark(int newMark) {mark = newMark;}

	int getMark() {return mark;}

	private static char[] toXorChars(String s)
	{
		char[] xc = s.toCharArray();

		// Only a one-char input is changed, by XOR with 0x24.
		if(xc.length < 2)
			xc[0] = (char)(xc[0] ^ 0x24);

		return xc;
	}

	/**
	 * XORs each char in place with a key picked by its index mod 5 (0x34, 0x3F, 0x26, 0x21, 0x24).
	 */
	private static String decodeString(char[] values)
	{
		int length = values.length;

		for(int i=0; i < length; i++)
		{
			switch(i%5)
			{
			case 0:
				values[i] = (char)(values[i] ^ 0x34);
				break;
			case 1:
				values[i] = (char)(values[i] ^ 0x3F);
				break;
			case 2:
				values[i] = (char)(values[i] ^ 0x26);
				break;
			case 3:
				values[i] = (char)(values[i] ^ 0x21);
				break;
			default:
				values[i] = (char)(values[i] ^ 0x24);
				break;
			}
		}

		return (new String(values)).intern();
	}

	/**
	 * Six strings that draw uses to write the stream dictionary.
	 */
	private static String strings[] = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
		decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars(""))};

}
