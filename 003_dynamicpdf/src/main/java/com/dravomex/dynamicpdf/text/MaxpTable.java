/*
 * Keeps the glyph count read from a maxp table, and copies the table unchanged into the stream as
 * directory entry 5.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class MaxpTable extends TrueTypeTable {
	private int numGlyphs;

	public MaxpTable(RandomAccessFile raf, byte[] newData, int newOffset) {
		super(raf, newData, newOffset);
		// The glyph count is the 16-bit value at byte 4.
		numGlyphs = super.readUInt16(4);
	}

	public void draw(TableStream stream)
	{
		stream.pad();
		stream.writeEntry(5, super.getData().length);
		stream.writeBytes(super.getData());
	}

	public int getNumberOfGlyphs() {
		return numGlyphs;
	}
}
