/*
 * Loads a fax-encoded TIFF image and writes it as a PDF image object. The constructor hands the
 * directory and size to the base class, then rejects images whose tag 293 options have bit value 2
 * set. readImageData returns the base class's result for a single strip, but for several strips
 * builds a TiffStripReader and keeps it in a field. draw writes the image dictionary, then streams
 * the base class data or the strip reader's data, depending on whether that field was set.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Class that handles Fax encoded TIFF images
 */
public class TiffFaxImage extends StripImageBase {
    // Fields
    private TiffStripReader stripReader = null;
    /**
     * Supplies width, height and the interpolate flag to draw.
     */
    private TiffImageData imageData;

    /**
     * Built once at class load by the two routines below; the constructor and draw read entries by
     * index.
     */
    private static String[] strings = {
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars(""))};

    /**
     * Constructor. Loads Fax encoded TIFF from
     * the given directory.
     *
     * @param imageData image information
     * @param directory directory to read data from
     */
    public TiffFaxImage(TiffImageData imageData, TiffDirectory directory) {
        // Initialize base class
        super(directory, imageData.getWidth(), imageData.getHeight());

        this.imageData = imageData;

        // Read options (tag 293)
        int options = 0;
        if (directory.moveTo(293)) {
            // Options stay zero when tag 293 is absent, so no bit is set.
            options = directory.readLong();
        }

        // For example, options 3 (binary 11) is rejected and options 1 passes.
        if ((options & 2) == 2) {
            throw new ImageParsingException(strings[0]);
        }
    }

    /**
     * @inheritDoc
     */
    protected byte[] readImageData(TiffDirectory directory, int[] stripOffsets, int[] stripByteCounts, boolean fillOrder) {
        // stripReader stays null on this path, and draw uses that to choose its data source.
        if (stripOffsets.length == 1) {
            return super.readImageData(directory, stripOffsets, stripByteCounts, fillOrder);
        }

        // Kept so draw can stream only the first getLength() bytes of the reader's data.
        stripReader = new TiffStripReader(directory, stripOffsets, stripByteCounts, fillOrder, getWidth(), getHeight(), getRowsPerStrip());
        return stripReader.getData();
    }

    /**
     * @inheritDoc
     */
    public void draw(DocumentWriter writer) {
        // Write begin object
        writer.writeBeginObject();

        writer.write(strings[3]);
        writer.write(strings[9]);
        if (imageData.getInterpolate()) {
            writer.write(strings[11]);
        }
        writer.write(strings[5] + imageData.getWidth());
        writer.write(strings[12] + imageData.getHeight());

        writer.write(strings[4]);
        writer.write(strings[6]);

        writer.write(strings[7]);
        writer.write(strings[8] + imageData.getWidth());
        // Adds one extra dictionary entry only when the base class reports black as one.
        if (getBlackIsOne()) {
            writer.write(strings[10]);
        }

        writer.write(strings[2]);

        // A null stripReader means the data came from the single-strip base class path.
        if (stripReader == null) {
            // Write the length
            writer.write(strings[1] + 
                this.getData().length + strings [2]);

            // Write the data
            writer.writeStream(this.getData(), this.getData().length, true);

            // With mode zero the object is closed here and the strip reader's data is not written.
            if (TiffImage.mode == 0) {
                // Write end object
                writer.writeEndObject();
                return;
            }
        }

        // Write the length
        writer.write(strings[1] +
            stripReader.getLength() + strings[2]);

        // Write the data
        writer.writeStream(stripReader.getData(),
            stripReader.getLength(), true);

        // Write end object
        writer.writeEndObject();
    }


    //****************************************
    // Object string decoding routines
    private static char[] decodeChars(String strEnc) {
        char[] chrArray = strEnc.toCharArray();
        if (chrArray.length < 2)
            chrArray[0] ^= '/';

        return chrArray;
    }

    private static String decodeString(char[] chrArray) {
        // Each char is XORed with one of five keys chosen by its index; index 7 gives 7 % 5 = 2,
        // so key '9'.
        for (int i = 0, l = chrArray.length; i < l; i++) {
            switch (i % 5) {
                case 0:
                    chrArray[i] ^= 'I';
                    break;
                case 1:
                    chrArray[i] ^= 'P';
                    break;
                case 2:
                    chrArray[i] ^= '9';
                    break;
                case 3:
                    chrArray[i] ^= 'C';
                    break;
                default:
                    chrArray[i] ^= '/';
                    break;
            }
        }

        // Interning makes equal results share one String instance.
        return new String(chrArray).intern();
    }
}
