package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Class that handles JPEG encoded TIFF images
 */
public class TiffJpegImage extends TiffImage {
    // Fields
    private TiffImageData imageData;
    private byte[] jpegData = null;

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
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars("")),
        decodeString(decodeChars(""))};

    /**
     * Constructor. Reads an JPEG encoded TIFF image.
     *
     * @param imageData image information
     * @param directory directory to read data from
     */
    public TiffJpegImage(TiffImageData imageData, TiffDirectory directory) {
        this.imageData = imageData;

        int format = 0;
        int offset = 0;
        int length = 0;

        if (directory.moveTo(512))
            format = directory.readShort();
        if (directory.moveTo(513))
            offset = directory.readLong();
        if (directory.moveTo(514))
            length = directory.readLong();

        // Valid offset
        if (offset <= 0) {
            throw new ImageParsingException(strings[0]);
        }

        // Valid length
        if (length < 0) {
            throw new ImageParsingException("Invalid JPEG data length in TIFF image.");
        }

        // Read JPeg image
        jpegData = new byte[length];
        directory.readBytes(offset, jpegData, 0, jpegData.length);
    }

    /**
     * @inheritDoc
     */
    public void draw(DocumentWriter writer) {
        int mode = TiffImage.mode;

        // Write begin object
        writer.writeBeginObject();

        writer.write(strings[15]);
        writer.write(strings[14]);

        // Write interpolation
        if (imageData.getInterpolate())
            writer.write(strings[8]);

        // Write the width and height
        writer.write(strings[12] + imageData.getWidth());
        writer.write(strings[3] + imageData.getHeight());
        writer.write(strings[13] + imageData.getBitsPerSample()[0]);

        // Adjust format depending on photometric interpretation;
        // while mode is set each case falls through to an exception
        switch (imageData.getPhotometric()) {
            case 0:
                writer.write(strings[6]);
            case 1:
                writer.write(strings[7]);
                if (mode == 0)
                    break;
            case 2:
                writer.write(strings[5]);
                if (mode == 0)
                    break;
            case 4:
                throw new ImageParsingException(strings[10]);
            case 5:
                writer.write(strings[2]);
                if (mode == 0)
                    break;
            case 6:
                writer.write(strings[5]);
                if (mode == 0)
                    break;
            default:
                throw new ImageParsingException(strings[4]);
        }

        writer.write(strings[1]);

        // Write the length
        writer.write(strings[9] + jpegData.length + strings[11]);

        // Write the data
        writer.writeStream(jpegData, jpegData.length, true);

        // Write end object
        writer.writeEndObject();
    }


    //****************************************
    // Object string decoding routines
    private static char[] decodeChars(String strEnc) {
        char[] chrArray = strEnc.toCharArray();
        if (chrArray.length < 2)
            chrArray[0] ^= '\u000e';

        return chrArray;
    }

    private static String decodeString(char[] chrArray) {
        for (int i = 0, l = chrArray.length; i < l; i++) {
            switch (i % 5) {
                case 0:
                    chrArray[i] ^= 'J';
                    break;
                case 1:
                    chrArray[i] ^= '*';
                    break;
                case 2:
                    chrArray[i] ^= '\u001c';
                    break;
                case 3:
                    chrArray[i] ^= 'p';
                    break;
                default:
                    chrArray[i] ^= '\u000e';
                    break;
            }
        }

        return new String(chrArray).intern();
    }
}
