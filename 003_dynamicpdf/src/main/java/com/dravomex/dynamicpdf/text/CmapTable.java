/*
 * Reads a TrueType cmap table into two arrays: one maps a 16-bit code to a glyph index, and the
 * other maps a glyph index back to the first code seen for it. The constructor scans the encoding
 * records for platform 3 and prefers encoding 1, falling back to encoding 0. It parses the chosen
 * subtable with the format 4 layout and then releases the raw data with clearData. If neither
 * encoding is found, it throws GeneratorException with a message decoded at class load.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.GeneratorException;

import java.io.RandomAccessFile;

public class CmapTable extends TrueTypeTable {
    private HorizontalMetricsTable tableSource;
    /**
     * Has one slot for every 16-bit code, so any code from the subtable can index it directly.
     */
    private int[] unicodeToGlyph = new int[65536];
    /**
     * Is sized to the glyph count; a 0 entry means no code has been recorded for that glyph.
     */
    private int[] glyphToUnicode;
    
    private static String decodeString = decode(toXorChars(""));
    
    public CmapTable(int numberOfGlyphs, HorizontalMetricsTable tableSource, RandomAccessFile stream, byte[] directory, int position) {
        super(stream, directory, position);
        final int mode = TableStream.counter;
        this.glyphToUnicode = new int[numberOfGlyphs];
        this.tableSource = tableSource;
        int unicodeOffset = -1;
        int symbolOffset = -1;
        // The record count sits at offset 2. Records start at offset 4 and take 8 bytes each:
        // platform at +0, encoding at +2 and a 32-bit subtable offset at +4.
        int tableCount = this.readUInt16(2);
        // when mode is set, the first pass always runs
        for (int i = 0; (i == 0 && mode != 0) || i < tableCount; ++i) {
            if (this.readUInt16(4 + i * 8) == 3) {
                final int encodingId = this.readUInt16(6 + i * 8);
                if (encodingId == 1) {
                    // When mode is 0 the scan stops at the first encoding-1 record. Otherwise it
                    // keeps going, and later records overwrite the offsets found earlier.
                    unicodeOffset = this.readUInt32At(8 + i * 8);
                    if (mode == 0) {
                        break;
                    }
                }
                if (encodingId == 0) {
                    symbolOffset = this.readUInt32At(8 + i * 8);
                }
            }
        }
        // An encoding-1 offset of 0 also falls back to encoding 0. For example, a Unicode offset
        // of -1 and a symbol offset of 12 give 12.
        if (unicodeOffset <= 0) {
            unicodeOffset = symbolOffset;
        }
        if (unicodeOffset < 0) {
            throw new GeneratorException(decodeString);
        }
        this.readFormat4Subtable(unicodeOffset);
        super.clearData();
    }
    
    // Segments: end codes, start codes, id deltas and id range offsets.
    private void readFormat4Subtable(final int position) {
        final int mode = TableStream.counter;
        // Four parallel arrays follow the header, and a 2-byte pad sits after the end codes. For
        // example, position 100 and segCountX2 8 put end codes at 114, start codes at 124, deltas
        // at 132 and range offsets at 140.
        final int segCountX2 = this.readUInt16(position + 6);
        final int endCodes = position + 14;
        final int startCodes = position + 16 + segCountX2;
        final int idDeltas = position + 16 + segCountX2 * 2;
        final int idRangeOffsets = position + 16 + segCountX2 * 3;
        // i is a byte offset into all four arrays at once, so it steps by 2 per segment.
        for (int i = 0; (i == 0 && mode != 0) || i < segCountX2; i += 2) {
            final int start = this.readUInt16(startCodes + i);
            final int end = this.readUInt16(endCodes + i);
            final int delta = this.readUInt16(idDeltas + i);
            final int rangeOffset = this.readUInt16(idRangeOffsets + i);
            if (rangeOffset == 0) {
                // Subtracting 65536 - delta and masking to 16 bits adds delta modulo 65536. For
                // example, k 65 and delta 65507 give glyph 36.
                for (int k = start, negatedDelta = 65536 - delta; (k == start && mode != 0) || k <= end; ++k) {
                    this.mapGlyph(k, (k - negatedDelta) & 0xFFFF);
                }
            }
            else {
                // Stops at a segment starting at 0xFFFF.
                if (start > 65534) {
                    break;
                }
                for (int l = start; (l == start && mode != 0) || l <= end; ++l) {
                    // The glyph is read at idRangeOffsets + i + rangeOffset + 2*(l - start), which
                    // makes the offset relative to this segment's own range-offset entry.
                    this.mapGlyph(l, this.readUInt16(idRangeOffsets + rangeOffset + (l - start) * 2 + i));
                }
            }
        }
        super.clearData();
    }
    
    /**
     * Later mappings always overwrite the forward entry, but the reverse entry keeps the first
     * code only. Glyph 0 and glyphs outside 1 to 65534 or beyond the array are skipped. For
     * example, mapping 65 and then 97 to glyph 5 leaves glyph 5 mapped to 65.
     */
    private void mapGlyph(final int unicode, final int glyph) {
        unicodeToGlyph[unicode] = glyph;
        if (glyph > 0 && glyph < 65535 && glyph < glyphToUnicode.length && glyphToUnicode[glyph] == 0) {
            glyphToUnicode[glyph] = unicode;
        }
    }
    
    /**
     * Returns the live array itself, so any change by a caller is seen by this table.
     */
    public int[] getUnicodeToGlyphIndexs() {
        return unicodeToGlyph;
    }
    
    public int[] getGlyphIndexToUnicodes() {
        return glyphToUnicode;
    }
    
    /**
     * Returns the chars of s; only an input shorter than two chars has its first char XOR-ed with
     * 3.
     */
    private static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length < 2) {
            final char[] target = charArray;
            final int index = 0;
            target[index] ^= (char)3;
        }
        return charArray;
    }
    
    /**
     * XORs each char with 67, 83, 56, 78 or 3 for index modulo 5 equal to 0 to 4, then interns the
     * result.
     */
    private static String decode(char[] chars) {
        for (int i = 0, length = chars.length; i < length; ++i) {
            final char[] target = chars;
            final int index = i;
            target[index] ^= (char) ((i % 5) != 0 ?
            							  (i % 5) != 1 ?
            							  (i % 5) != 2 ?
            							  (i % 5) != 3 ?
            								3 : 78 : 56 : 83 : 67);
            length = chars.length;
        }
        return new String(chars).intern();
    }
}
