/*
 * Copies a TrueType table's raw bytes unchanged into the stream after padding, recording them as
 * entry 3 with their byte length.
 */
package com.dravomex.dynamicpdf.text;

import java.io.RandomAccessFile;

public class RawTableWriterA extends TrueTypeTable {
    public RawTableWriterA(final RandomAccessFile stream, final byte[] directory, final int position) {
        super(stream, directory, position);
    }
    
    public void draw(final TableStream tableStream) {
        tableStream.pad();
        tableStream.writeEntry(3, super.getData().length);
        tableStream.writeBytes(super.getData());
    }
}
