/*
 * Shared base for TIFF images stored as strips. The constructor reads photometric, fill order,
 * strip offsets, rows per strip and strip byte counts. It then calls readImageData to copy every
 * strip into one buffer, which subclasses read through getData when drawing. Because readImageData
 * runs inside this constructor, an override executes before the subclass constructor body and
 * field initializers.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;

/**
 * Base class containing common parsing for strip based images.
 */
public abstract class StripImageBase extends TiffImage
{

    public StripImageBase(TiffDirectory directory, int width, int height)
    {
        this.width = width;
        this.height = height;
        boolean flipBits = false;
        int stripOffsets[] = null;
        int stripByteCounts[] = null;
        // Photometric 1 means black is stored as 1.
        if (directory.moveTo(262))
            blackIsOne = directory.readShort() == 1;
        // FillOrder 2 means lowest bit first, so the bytes are reversed into highest-bit-first
        // order.
        if (directory.moveTo(266))
            flipBits = directory.readShort() == 2;
        if (directory.moveTo(273))
            stripOffsets = directory.readIntegers();
        if (directory.moveTo(278))
            rowsPerStrip = directory.readShortOrLong();
        if (directory.moveTo(279))
            stripByteCounts = directory.readIntegers();
        data = readImageData(directory, stripOffsets, stripByteCounts, flipBits);
    }

    protected byte[] readImageData(TiffDirectory directory, int stripOffsets[], int stripByteCounts[], boolean flipBits)
    {
        int totalLength = sumByteCounts(stripOffsets, stripByteCounts);

        // Two extra bytes hold the 0, 1 trailer. If there are more counts than offsets, the
        // surplus counts enlarge the buffer but only offsets.length strips are copied, leaving
        // zeros before the trailer.
        byte buffer[] = new byte[totalLength + 2];
        int offset = 0;
        int k = 0;
        // Without strictMode the bound is checked before each copy, so zero strips yield just the
        // two trailer bytes.
        for (boolean flag = strictMode != 0 ? false : true; ; )
        {
            if (flag)
            {
                if (k >= stripOffsets.length)
                {
                    buffer[buffer.length - 2] = 0;
                    buffer[buffer.length - 1] = 1;
                    if (flipBits)
                        super.reverseBitOrder(buffer);
                    return buffer;
                }
                flag = false;
            } else
            {
                directory.readBytes(stripOffsets[k], buffer, offset, stripByteCounts[k]);
                offset += stripByteCounts[k];
                k++;
                flag = true;
            }
        }
    }

    private static int sumByteCounts(int stripOffsets[], int stripByteCounts[])
    {
        if (stripOffsets.length > stripByteCounts.length)
            throw new ImageParsingException("Invalid strip byte counts.");
        long total = 0;
        for (int i = 0; i < stripByteCounts.length; i++)
        {
            if (stripByteCounts[i] < 0)
                throw new ImageParsingException("Invalid strip byte counts.");
            total += stripByteCounts[i];
            if (total > Integer.MAX_VALUE - 2)
                throw new ImageParsingException("Invalid strip byte counts.");
        }
        return (int)total;
    }

    protected int getRowsPerStrip()
    {
        return rowsPerStrip;
    }

    protected boolean getBlackIsOne()
    {
        return blackIsOne;
    }

    protected int getWidth()
    {
        return width;
    }

    protected int getHeight()
    {
        return height;
    }

    protected byte[] getData()
    {
        return data;
    }

    private int rowsPerStrip;
    private int width;
    private int height;
    /**
     * Filled once in the constructor; getData returns this same array, not a copy.
     */
    private byte data[] = null;
    private boolean blackIsOne = false;
}
