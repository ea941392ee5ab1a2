/*
 * Abstract base for the TIFF decoders. Each subclass writes its image to the document in draw.
 * reverseBitOrder lets subclasses flip bit order before using the data.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Base class for the decoders of the TIFF compression schemes. Each one
 * writes the image as an image XObject.
 */
public abstract class TiffImage
{
    public static int mode;
    public static int flag;
    static int strictMode;

    protected TiffImage()
    {
    }

    /**
     * Writes the image.
     */
    public abstract void draw(DocumentWriter writer);

    /**
     * Reverses the order of the bits in each byte (TIFF fill order 2).
     */
    protected void reverseBitOrder(byte[] data)
    {
        // The byte is masked to an unsigned value, reversed over 32 bits, then shifted down 24, so
        // 0x01 becomes 0x80 and 0xC0 becomes 0x03.
        for (int i = 0; i < data.length; i++)
            data[i] = (byte)(Integer.reverse(data[i] & 0xff) >>> 24);
    }
}
