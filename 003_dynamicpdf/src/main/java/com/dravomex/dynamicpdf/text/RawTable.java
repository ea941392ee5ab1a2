/*
 * Copies a table's bytes unchanged into the stream, aligned to four bytes and recorded as
 * directory entry 6.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class RawTable extends TrueTypeTable {
	public RawTable(RandomAccessFile raf, byte[] newData, int newOffset) {
		super(raf, newData, newOffset);
	}

	public void draw(TableStream stream)
	{
		stream.pad();
		stream.writeEntry(6, super.getData().length);
		stream.writeBytes(super.getData());
	}
}
