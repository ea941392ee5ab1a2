/*
 * Reads a TrueType head table. It keeps the units per em, the bounding box rescaled to 1000 units
 * per em, and whether loca offsets are long. draw writes the table's bytes unchanged as entry 0.
 * When TableStream.counter is nonzero, the constructor also increments Resource.count.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.Resource;

import java.io.RandomAccessFile;

public class HeadTable extends TrueTypeTable {
    private int unitsPerEm;
    private short boundingBoxLeft;
    private short boundingBoxBottom;
    private short boundingBoxRight;
    private short boundingBoxTop;
    private boolean longIndexOffsets;
    
    public HeadTable(final RandomAccessFile stream, final byte[] directory, final int position) {
        super(stream, directory, position);
        this.longIndexOffsets = true;
        // The units per em sit at byte 18 of the head table.
        this.unitsPerEm = this.readUInt16(18);
        // The minimum values are scaled by 1000 / unitsPerEm after subtracting half a unit, the
        // maximum values after adding half a unit, and the cast then truncates toward zero. For
        // example, at 2048 units an xMin of -434 gives -212 and an xMax of 2000 gives 977.
        this.boundingBoxLeft = (short)((this.readInt16(36) * 1000.0f - this.unitsPerEm / 2) / this.unitsPerEm);
        this.boundingBoxBottom = (short)((this.readInt16(38) * 1000.0f - this.unitsPerEm / 2) / this.unitsPerEm);
        this.boundingBoxRight = (short)((this.readInt16(40) * 1000.0f + this.unitsPerEm / 2) / this.unitsPerEm);
        this.boundingBoxTop = (short)((this.readInt16(42) * 1000.0f + this.unitsPerEm / 2) / this.unitsPerEm);
        // The index-to-location format at byte 50 is 0 for short loca offsets; any other value
        // leaves them long.
        if (this.readUInt16(50) == 0) {
            this.longIndexOffsets = false;
        }
        if (TableStream.counter != 0) {
            Resource.count++;
        }
    }
    
    /**
     * Pads the stream, records entry 0 with the data length, then copies the raw bytes.
     */
    public void draw(final TableStream tableStream) {
        tableStream.pad();
        tableStream.writeEntry(0, super.getData().length);
        tableStream.writeBytes(super.getData());
    }
    
    public int getUnitsPerEm() {
        return unitsPerEm;
    }
    
    public short getBoundingBoxLeft() {
        return boundingBoxLeft;
    }
    
    public short getBoundingBoxBottom() {
        return boundingBoxBottom;
    }
    
    public short getBoundingBoxRight() {
        return boundingBoxRight;
    }
    
    public short getBoundingBoxTop() {
        return boundingBoxTop;
    }
    
    public boolean getLongIndexOffsets() {
        return longIndexOffsets;
    }
}
