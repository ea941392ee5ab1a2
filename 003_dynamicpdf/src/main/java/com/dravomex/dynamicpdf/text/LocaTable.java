/*
 * Reads and rewrites a glyph location table made of 16-bit entries, where each stored value is
 * half the real byte offset.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class LocaTable extends GlyphLocationTable {
	public LocaTable(int numberOfGlyphs, RandomAccessFile raf, byte[] newData, int newOffset) {
		super(numberOfGlyphs, raf, newData, newOffset);
		for(int xx = 0; xx < numberOfGlyphs; ++xx) {
			// Each entry stores offset/2, so the value read at xx*2 is doubled.
			getGlyphLocations()[xx] = readUInt16(xx * 2) * 2;
		}
	}

	public void draw(TableStream stream) {
		stream.pad();

		// The table needs one more entry than there are glyphs, two bytes each; for example, 100
		// glyphs reserve 202 bytes.
		int off = (stream.getGlyphLocations().length + 1) * 2;

		stream.writeEntry(8, off);
		stream.skip(off);

		int loca = stream.getMark();
		// Entries are filled backward from the end of the reserved area, and the last slot gets
		// the mark as the end offset.
		int p = stream.getPosition() - 2;

		stream.writeShort(p, loca / 2);
		p -= 2;

		// fill the offsets backwards; unused glyphs reuse the following location
		for(int yy = stream.getGlyphLocations().length - 1; yy >= 0; --yy) {
			// Negative locations keep the current loca, so those glyphs share the offset of the
			// next written glyph.
			if(loca != stream.getGlyphLocations()[yy] && stream.getGlyphLocations()[yy] >= 0) {
				loca = stream.getGlyphLocations()[yy];
			}

			stream.writeShort(p, loca / 2);
			p -= 2;
		}
		stream.pad();
	}
}
