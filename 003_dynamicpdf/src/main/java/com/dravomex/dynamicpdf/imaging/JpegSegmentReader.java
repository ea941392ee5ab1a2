/*
 * Steps through JPEG-style marker segments in a byte array. Each nextMarker call starts from the
 * end of the previous segment, returns the marker code and leaves pos at the segment's payload for
 * readByte, readUnsignedShort and skip.
 */
package com.dravomex.dynamicpdf.imaging;

class JpegSegmentReader
{

    JpegSegmentReader(byte buffer[])
    {
        pos = 0;
        segmentStart = 0;
        segmentLength = 0;
        data = buffer;
    }

    int nextMarker()
    {
        // The stored length counts its own two bytes, so start plus length lands on the next 0xFF,
        // and the increment steps past it.
        pos = segmentStart + segmentLength;
        pos++;
        // Skip any 0xFF fill bytes before the marker code.
        for (boolean flag = ImageData.strictMode ? false : true; ; )
        {
            if (flag)
            {
                if (toUnsigned(data[pos]) != 255)
                    break;
                flag = false;
            } else
            {
                pos++;
                flag = true;
            }
        }

        int i = toUnsigned(data[pos++]);
        segmentStart = pos;
        // A 0xFF right after the code means a marker with no length field, as in FF D8 followed by
        // FF E0, so segmentLength is 0 and the next call starts at that 0xFF.
        if (toUnsigned(data[pos]) != 255)
        {
            segmentLength = readUnsignedShort();
            if (!ImageData.strictMode)
                return i;
        }
        segmentLength = 0;
        return i;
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

    private int toUnsigned(byte b)
    {
        int i = b;
        if (i < 0)
            i = 256 + i;
        return i;
    }

    private byte data[];
    private int pos;
    private int segmentStart;
    private int segmentLength;
}
