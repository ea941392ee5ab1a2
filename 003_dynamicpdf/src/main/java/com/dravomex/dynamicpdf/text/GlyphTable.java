/*
 * Wraps a TrueType glyf table and writes a subset of it. The constructor creates a CompositeGlyph
 * for each loca offset, sharing one object among indexes with the same offset, and records which
 * glyphs are composite. It then gives each unique glyph the offset where the next unique glyph
 * starts. setCompositeGlyphUsage lets each used composite mark further glyphs through markUsed.
 * draw copies the bytes of used glyphs into the TableStream and fills in their locations and the
 * table entry.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;
import java.util.Hashtable;

public class GlyphTable extends TrueTypeTable {
    private int[] glyphOffsets;
    private boolean[] glyphUsed;
    private int[] compositeIndexes;
    private int[] glyphLengths;
    private CompositeGlyph[] glyphs;
    private int compositeCount;
    
    public GlyphTable(final int[] glyphOffsets, final int[] glyphLengths, final RandomAccessFile stream, final byte[] directory, final int position) {
        super(stream, directory, position);
        final int mode = TableStream.counter;
        compositeCount = 0;
        this.glyphOffsets = glyphOffsets;
        this.glyphLengths = glyphLengths;
        glyphs = new CompositeGlyph[glyphOffsets.length];
        // Starts at half the glyph count and doubles in addCompositeIndex whenever it fills.
        compositeIndexes = new int[glyphOffsets.length / 2];
        glyphUsed = new boolean[glyphOffsets.length];
        final Hashtable hashtable = new Hashtable(glyphOffsets.length);
        final CompositeGlyph[] uniqueGlyphs = new CompositeGlyph[glyphOffsets.length];
        int uniqueCount = 0;
        // Stops at the first offset that is not below the data length. For example, with 1000
        // bytes of data, a closing offset of 1000 ends the loop, so that entry gets no glyph.
        for (int i = 0; i < glyphOffsets.length && glyphOffsets[i] < super.getData().length; ++i) {
            // glyphs at the same offset share one entry
            shared: {
                // Integer keys compare by value, so any index whose offset has been seen before
                // gets the same CompositeGlyph. When mode is 0 this also skips creating a new one.
                if (hashtable.containsKey(new Integer(glyphOffsets[i]))) {
                    this.glyphs[i] = (CompositeGlyph)hashtable.get(new Integer(glyphOffsets[i]));
                    if (mode == 0) {
                        break shared;
                    }
                }
                final CompositeGlyph glyph = new CompositeGlyph(this, i, glyphOffsets[i]);
                this.glyphs[i] = glyph;
                hashtable.put(new Integer(glyphOffsets[i]), glyph);
                uniqueGlyphs[uniqueCount++] = glyph;
            }
            // Shared entries are checked too, so every index that points at a composite glyph is
            // recorded.
            if (this.glyphs[i].isComposite()) {
                this.addCompositeIndex(i);
            }
        }
        // Each unique glyph, in order of first appearance, receives the next one's data offset,
        // and the last receives the data length. At least one glyph must have been read by this
        // point.
        for (int j = 0; (j == 0 && mode != 0) || j < uniqueCount - 1; ++j) {
            uniqueGlyphs[j].setOffsetDelta(uniqueGlyphs[j + 1].getDataOffset());
        }
        uniqueGlyphs[uniqueCount - 1].setOffsetDelta(super.getData().length);
    }
    
    private void addCompositeIndex(final int glyphIndex) {
        if (compositeCount >= compositeIndexes.length) {
            final int[] grown = new int[this.compositeIndexes.length * 2];
            System.arraycopy(this.compositeIndexes, 0, grown, 0, this.compositeIndexes.length);
            this.compositeIndexes = grown;
        }
        compositeIndexes[compositeCount] = glyphIndex;
        compositeCount++;
    }
    
    /**
     * Only composites whose own glyph index is set in array get markUsed, and each receives that
     * same array.
     */
    public void setCompositeGlyphUsage(final boolean[] array) {
        final int mode = TableStream.counter;
        for (int i = 0; (i == 0 && mode != 0) || i < compositeCount; ++i) {
            if (array[glyphs[compositeIndexes[i]].getGlyphIndex()]) {
                glyphs[compositeIndexes[i]].markUsed(array);
            }
        }
    }
    
    public void draw(final TableStream tableStream) {
        // Glyph 0 is always marked used before the copy, so it is always written.
        tableStream.getUsedGlyphs()[0] = true;
        tableStream.pad();
        final int position = tableStream.getPosition();
        CompositeGlyph glyph = null;
        final Hashtable hashtable = new Hashtable();
        for (int i = 0; i < tableStream.getUsedGlyphs().length; ++i) {
            // Skips glyphs whose offset equals the next one, which have no bytes. This reads
            // glyphOffsets[i + 1], so glyphOffsets must be longer than the used array.
            if (tableStream.getUsedGlyphs()[i] && glyphOffsets[i] != glyphOffsets[i + 1]) {
                glyph = glyphs[i];
                // Keyed by the shared glyph object, so indexes that share an outline get the
                // location recorded first. When the counter is 0 the bytes are not written again.
                if (hashtable.containsKey(glyph)) {
                    tableStream.getGlyphLocations()[i] = (int)hashtable.get(glyph);
                    if (TableStream.counter == 0) {
                        continue;
                    }
                }
                // Locations are measured from the padded start of this table.
                final int location = tableStream.getPosition() - position;
                tableStream.getGlyphLocations()[i] = location;
                hashtable.put(glyph, new Integer(location));
                tableStream.writeBytesRange(super.getData(), glyph.getDataOffset(), glyph.getOffsetDelta());
            }
        }
        // The mark is the total number of bytes written. It fills the final location slot if that
        // slot is still negative.
        tableStream.setMark(tableStream.getPosition() - position);
        if (tableStream.getGlyphLocations()[tableStream.getGlyphLocations().length - 1] < 0) {
            tableStream.getGlyphLocations()[tableStream.getGlyphLocations().length - 1] = tableStream.getMark();
        }
        // Records the table under entry 7, using its start position and its length.
        tableStream.writeEntryAt(7, position, tableStream.getMark());
    }
    
    CompositeGlyph[] getGlyphs() {
        return glyphs;
    }
}
