/*
 * Reads the cap height from an OS/2 table and scales it from font units to a 1000-unit em,
 * rounding to the nearest value.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class Os2Table extends TrueTypeTable {
	private int capHeight;

	public Os2Table(int upem, RandomAccessFile raf, byte[] newData, int newOffset)
	{
		super(raf, newData, newOffset);
		// For example, 1456 units at upem 2048 give (1456000 + 1024) / 2048 = 711.4, which is cut
		// to 711.
		capHeight = (int)((readUInt16(16) * 1000F + upem / 2) / upem);
		super.clearData();
	}

	public int getCapHeight() {return capHeight;}
}
