/*
 * Base class for one table of a TrueType font file. The constructor reads the table's offset and
 * length from a table-directory record in rawTable, then seeks the file there and loads that many
 * bytes into data. Subclasses then decode big-endian fields from data with the read helpers and
 * may drop the bytes with clearData once parsing is done. A read error is printed to System.err,
 * and data stays as a zero-filled array of the full length.
 */
package com.dravomex.dynamicpdf.text;

import java.io.IOException;
import java.io.RandomAccessFile;

abstract class TrueTypeTable
{
    private byte[] data;
    private byte[] rawTable;
    private static String errorPrefix;
    
    TrueTypeTable(final RandomAccessFile randomAccessFile, final byte[] rawTable, final int entryOffset) {
        this.rawTable = rawTable;
        // In a TrueType table record, the tag and checksum fill the first 8 bytes, then come a
        // 4-byte offset and a 4-byte length.
        final int offset = this.readUInt32(rawTable, entryOffset + 8);
        final int length = this.readUInt32(rawTable, entryOffset + 12);
        this.data = new byte[length];
        try {
            randomAccessFile.seek(offset);
            randomAccessFile.read(this.data, 0, length);
        }
        catch (IOException ex) {
            System.err.println(String.valueOf(TrueTypeTable.errorPrefix).concat(String.valueOf(ex)));
        }
    }
    
    /**
     * After this call, every data-based reader fails with a NullPointerException, so call it only
     * once all fields have been read.
     */
    protected void clearData() {
        this.data = null;
    }
    
    protected byte[] getData() {
        // Returns the internal array itself, not a copy.
        return this.data;
    }
    
    /**
     * Reads four bytes as a big-endian number, adding 256 to each byte Java sees as negative so
     * that it counts as 0 to 255. For example, bytes 00 00 01 F4 give 500. Values of 2^31 and
     * above wrap to negative ints.
     */
    int readUInt32(final byte[] array, int offset) {
        int value = 0;
        if (array[offset] < 0) {
            value += 256;
        }
        int value2 = (value + array[offset++]) * 256;
        if (array[offset] < 0) {
            value2 += 256;
        }
        int value3 = (value2 + array[offset++]) * 256;
        if (array[offset] < 0) {
            value3 += 256;
        }
        int value4 = (value3 + array[offset++]) * 256;
        if (array[offset] < 0) {
            value4 += 256;
        }
        final int result = value4 + array[offset];
        return result;
    }
    
    int readUInt32At(final int offset) {
        return this.readUInt32(this.data, offset);
    }
    
    /**
     * Big-endian unsigned 16-bit read; bytes 01 F4 give 1*256+244 = 500, and FF FF gives 65535.
     */
    int readUInt16(int offset) {
        int value = 0;
        if (this.data[offset] < 0) {
            value += 256;
        }
        int value2 = (value + this.data[offset++]) * 256;
        if (this.data[offset] < 0) {
            value2 += 256;
        }
        final int result = value2 + this.data[offset];
        return result;
    }
    
    /**
     * Reads a 16.16 fixed-point value with a signed high byte. The division is integer division
     * done before the conversion to float, so only the whole part is returned; for example,
     * 0x00018000 (1.5) gives 1.0.
     */
    float readFixed(int offset) {
        int value = this.data[offset++];
        if (value > 127) {
            value -= 256;
        }
        int value2 = value * 256;
        if (this.data[offset] < 0) {
            value2 += 256;
        }
        int value3 = (value2 + this.data[offset++]) * 256;
        if (this.data[offset] < 0) {
            value3 += 256;
        }
        int value4 = (value3 + this.data[offset++]) * 256;
        if (this.data[offset] < 0) {
            value4 += 256;
        }
        return (value4 + this.data[offset]) / 65536;
    }
    
    short readInt16(int offset) {
        // The high byte keeps its sign. A negative low byte is corrected by +256 below; for
        // example, FF 38 gives -256+56 = -200, and 00 C8 gives -56+256 = 200.
        short value = (short)((short)((short)this.data[offset++] * 256) + this.data[offset]);
        if (this.data[offset] < 0) {
            value += 256;
        }
        return value;
    }
    
    private static char[] toXorChars(final String s) {
        final char[] chars = s.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 'M';
        }
        return chars;
    }
    
    /**
     * Each character is XORed with a key chosen by its index modulo 5, from five keys, and the
     * result is interned.
     */
    private static String decode(final char[] chars) {
        for (int i = 0; i < chars.length; ++i) {
            final char c = chars[i];
            int key = 0;
            switch (i % 5) {
                case 0: {
                    key = 78;
                    break;
                }
                case 1: {
                    key = 30;
                    break;
                }
                case 2: {
                    key = 36;
                    break;
                }
                case 3: {
                    key = 32;
                    break;
                }
                default: {
                    key = 77;
                    break;
                }
            }
            chars[i] = (char)(c ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        TrueTypeTable.errorPrefix = decode(toXorChars(""));
    }
}
