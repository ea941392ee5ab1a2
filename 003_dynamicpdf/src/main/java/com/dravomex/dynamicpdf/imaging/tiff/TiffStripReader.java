/*
 * Recodes a CCITT group 4 TIFF that is split into strips as one continuous group 4 stream. It
 * reads each strip through the directory, decodes its rows with iText's TIFFFaxDecoder, and feeds
 * the rows to a single CCITTG4Encoder. The whole job runs in the constructor, and getData and
 * getLength give the result.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.lowagie.text.pdf.codec.CCITTG4Encoder;
import com.lowagie.text.pdf.codec.TIFFFaxDecoder;

/**
 * Joins the strips of a CCITT group 4 image into one group 4 stream. Each
 * strip is coded on its own, so the strips are decoded and the rows coded
 * again as one stream (with iText's fax decoder and encoder).
 */
class TiffStripReader
{
    private byte[] data;

    TiffStripReader(TiffDirectory directory, int[] stripOffsets, int[] stripByteCounts, boolean fillOrder,
        int width, int height, int rowsPerStrip)
    {
        // A missing, negative or oversized rows-per-strip value means the whole image is one
        // strip.
        if (rowsPerStrip <= 0 || rowsPerStrip > height)
            rowsPerStrip = height;
        CCITTG4Encoder encoder = new CCITTG4Encoder(width);
        TIFFFaxDecoder decoder = new TIFFFaxDecoder(fillOrder ? 2 : 1, width, rowsPerStrip);
        // Holds one strip of packed 1-bit rows. A width of 100 needs 13 bytes a row, so 8 rows per
        // strip take 104 bytes.
        byte[] rows = new byte[((width + 7) / 8) * rowsPerStrip];
        // Stops when the offsets run out or the rows reach the height. With height 20 and 8 rows
        // per strip, strips start at rows 0, 8 and 16.
        for (int i = 0, row = 0; i < stripOffsets.length && row < height; i++, row += rowsPerStrip)
        {
            byte[] strip = new byte[stripByteCounts[i]];
            directory.readBytes(stripOffsets[i], strip, 0, strip.length);
            // The last strip can be short. In the example above, the strip at row 16 has min(8, 4)
            // = 4 rows.
            int stripRows = Math.min(rowsPerStrip, height - row);
            // Cleared so that no bits from the previous strip stay in the rows this strip does not
            // fill.
            java.util.Arrays.fill(rows, (byte)0);
            decoder.decodeT6(rows, strip, 0, stripRows, 0);
            encoder.fax4Encode(rows, stripRows);
        }
        // close ends the stream that was built across all the fax4Encode calls and returns its
        // bytes.
        data = encoder.close();
    }

    byte[] getData()
    {
        return data;
    }

    int getLength()
    {
        return data.length;
    }
}
