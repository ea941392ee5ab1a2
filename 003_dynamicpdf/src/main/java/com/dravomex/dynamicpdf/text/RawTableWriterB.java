/*
 * Copies a TrueType table's raw bytes unchanged into the stream after padding, recording them as
 * entry 4 with their byte length.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class RawTableWriterB extends TrueTypeTable {
    public RawTableWriterB(final RandomAccessFile stream, final byte[] directory, final int position) {
        super(stream, directory, position);
    }
    
    public void draw(final TableStream tableStream) {
        tableStream.pad();
        tableStream.writeEntry(4, super.getData().length);
        tableStream.writeBytes(super.getData());
    }
}
