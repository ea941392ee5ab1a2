/*
 * Reads the italic angle, a 16.16 fixed value at byte 4, and keeps only that value.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class PostTable extends TrueTypeTable {
	private float italicAngle;

	public PostTable(RandomAccessFile raf, byte[] newData, int newOffset) {
		super(raf, newData, newOffset);
		italicAngle = readFixed(4);
		super.clearData();
	}

	public float getItalicAngle() {return italicAngle;}
}
