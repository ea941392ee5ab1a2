/*
 * Walks a byte array as a chain of boxes, each an 8-byte header (big-endian length, then type
 * code) followed by that many payload bytes and 4 trailing bytes. firstBox must run before
 * nextBox, and both leave pos just past the header so the read methods parse the payload.
 */
package com.dravomex.dynamicpdf.imaging;

class BoxReader
{

    BoxReader(byte buffer[])
    {
        pos = 0;
        boxStart = 0;
        boxLength = 0;
        data = buffer;
    }

    int nextBox()
    {
        // Skips header, payload and trailer: a box at 8 with length 13 puts the next one at 8 + 13
        // + 12 = 33.
        pos = boxStart + boxLength + 12;
        boxStart = pos;
        boxLength = readInt();
        return readInt();
    }

    int firstBox()
    {
        // The first box header sits after 8 leading bytes.
        pos = 8;
        boxStart = pos;
        boxLength = readInt();
        return readInt();
    }

    int readInt()
    {
        // Big-endian; a top byte of 128 or more yields a negative int.
        return (toUnsigned(data[pos++]) << 24) | (toUnsigned(data[pos++]) << 16) | (toUnsigned(data[pos++]) << 8) | toUnsigned(data[pos++]);
    }

    int readUnsignedShort()
    {
        return (toUnsigned(data[pos++]) << 8) | toUnsigned(data[pos++]);
    }

    byte readByte()
    {
        return data[pos++];
    }

    void skip(int i)
    {
        pos += i;
    }

    byte[] readBoxData()
    {
        // Copies the current box's payload from just after its header, wherever pos has since
        // moved.
        byte bytes[] = new byte[boxLength];
        System.arraycopy(data, boxStart + 8, bytes, 0, boxLength);
        return bytes;
    }

    int getPosition()
    {
        return pos;
    }

    int getBoxLength()
    {
        return boxLength;
    }

    private int toUnsigned(byte b)
    {
        int i = b;
        if (i < 0)
            i = 256 + i;
        return i;
    }

    private byte data[];
    private int pos;
    private int boxStart;
    private int boxLength;
}
