package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.compression.LzwDecoder;

import java.util.zip.Deflater;

/**
 * Class that handles deflate and LZW encoded images
 */
public class TiffDeflateImage extends TiffImage {
    // Fields
    private int samplesPerPixel;
    private int rowsPerStrip;
    private TiffImageData imageData;
    private TiffDirectory reader;
    private boolean usePredictor;
    private byte[] compressed = null;
    private byte[] colorMap = null;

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
     * Constructor for the deflate image
     *
     * @param imageData image information
     * @param directory directory to read data from
     */
    public TiffDeflateImage(TiffImageData imageData, TiffDirectory directory) {
        int mode = TiffImage.mode;
        reader = directory;
        this.imageData = imageData;
        int fillOrder = 0;
        int[] stripOffsets = null;
        int[] stripLengths = null;

        if (imageData.getPhotometric() == 3)
            imageData.setRequiredPdfObjects(2);

        if (directory.moveTo(266))
            fillOrder = (directory.readShort() == 2 ? 1 : 0);
        if (directory.moveTo(273))
            stripOffsets = directory.readIntegers();
        if (directory.moveTo(278))
            rowsPerStrip = directory.readShortOrLong();
        if (directory.moveTo(279))
            stripLengths = directory.readIntegers();
        if (directory.moveTo(317))
            usePredictor = directory.readShort() == 2;
        if (directory.moveTo(320))
            colorMap = directory.readColorMap();

        // Determine the number of samples per pixel;
        // while mode is set each case falls through to an exception
        switch (imageData.getPhotometric()) {
            case 0:
                samplesPerPixel = 1;
                if (mode == 0)
                    break;
                Resource.count++;
            case 1:
                samplesPerPixel = 1;
                if (mode == 0)
                    break;
            case 2:
                samplesPerPixel = 3;
                if (mode == 0)
                    break;
            case 3:
                this.imageData.setRequiredPdfObjects(2);
                samplesPerPixel = 1;
                if (mode == 0)
                    break;
            case 4:
                throw new ImageParsingException(strings[2]);
            case 5:
                samplesPerPixel = 4;
                if (mode == 0)
                    break;
            case 6:
                throw new ImageParsingException(strings[1]);
            case 8:
                samplesPerPixel = 3;
                if (mode == 0)
                    break;
            default:
                throw new ImageParsingException(strings[0]);
        }

        // Read image data
        int read = 0;
        long dataSize = (long) imageData.getWidth() * imageData.getHeight() * samplesPerPixel;
        if (imageData.getWidth() < 0 || imageData.getHeight() < 0 || dataSize > Integer.MAX_VALUE)
            throw new ImageParsingException("Invalid TIFF image dimensions.");
        if (stripOffsets == null || stripLengths == null || stripLengths.length < stripOffsets.length)
            throw new ImageParsingException("Invalid TIFF strip information.");
        byte[] data = new byte[(int) dataSize];
        for (int i = 0; i < stripOffsets.length; i++) {
            if (stripLengths[i] < 0)
                throw new ImageParsingException("Invalid TIFF strip information.");
            byte[] buf = new byte[stripLengths[i]];
            reader.readBytes(stripOffsets[i], buf, 0, stripLengths[i]);

            LzwDecoder dec = null;

            // The last strip holds the rows that the full strips before it leave
            if (i == stripOffsets.length - 1) {
                int remainder = imageData.getWidth()
                        * (imageData.getHeight() - rowsPerStrip * i);
                dec = new LzwDecoder(buf, remainder * samplesPerPixel);
            }
            else
                dec = new LzwDecoder(buf, imageData.getWidth() 
                        * rowsPerStrip * samplesPerPixel);

            if (dec.getLength() < 0 || dec.getLength() > data.length - read)
                throw new ImageParsingException("Invalid TIFF strip information.");
            System.arraycopy(dec.getData(), 0, data, read,
                dec.getLength());
            read += dec.getLength();
        }

        // Deflate
        Deflater def = new Deflater();
        def.setInput(data, 0, data.length);
        def.finish();

        // Save data
        byte[] deflate = new byte[(int)(1.002F * data.length + 12)];
        int length = def.deflate(deflate);
        compressed = new byte[length];
        System.arraycopy(deflate, 0, compressed, 0, compressed.length);
    }

    /**
     * @inheritDoc
     */
    public void draw(DocumentWriter writer) {
        int mode = TiffImage.mode;

        // Write begin object
        writer.writeBeginObject();

        writer.write(strings[6]);
        writer.write(strings[15]);
        if (imageData.getInterpolate())
            writer.write(strings[20]);

        // Write the width and height
        writer.write(strings[23] + imageData.getWidth());
        writer.write(strings[18] + imageData.getHeight());
        writer.write(strings[10] + imageData.getBitsPerSample()[0]);

        // Adjust format depending on photometric interpretation;
        // while mode is set each case falls through to an exception
        switch (imageData.getPhotometric()) {
            case 0:
            case 1:
                writer.write(strings[5]);
                writer.write(strings[11]);
                if (usePredictor)
                    writer.write(strings[4]);
                writer.write(strings[12] + imageData.getWidth() + strings[8]);
                if (mode == 0)
                    break;

            case 2:
                writer.write(strings[13]);
                writer.write(strings[11]);
                if (usePredictor)
                    writer.write(strings[4]);
                writer.write(strings[17] + imageData.getWidth() + strings[8]);
                if (mode == 0)
                    break;

            case 3:
                writer.write(strings[14] + (colorMap.length / 3 - 1) + " "
                    + writer.getNextObject() + strings[7]);
                writer.write(strings[11]);
                if (usePredictor)
                    writer.write(strings[4]);
                writer.write(strings[12] + imageData.getWidth() + strings[8]);
                if (mode == 0)
                    break;

            case 5:
                writer.write(strings[3]);
                writer.write(strings[11]);
                if (usePredictor)
                    writer.write(strings[4]);
                writer.write(strings[16] + imageData.getWidth() + strings[8]);
                if (mode == 0)
                    break;

            case 8:
                writer.write(strings[19]);
                writer.write(strings[11]);
                if (usePredictor)
                    writer.write(strings[4]);
                writer.write(strings[17] + imageData.getWidth() + strings[8]);
                if (mode == 0)
                    break;

            default:
                throw new ImageParsingException(strings[0]);
        }

        writer.write(strings[9]);

        // Write the length
        writer.write(strings[21] + compressed.length + strings[24]);

        // Write the data
        writer.writeStream(compressed, compressed.length, true);

        // Write end object
        writer.writeEndObject();

        // Color map data
        if (colorMap != null) {
            // Write begin object
            writer.writeBeginObject();

            // Write the length
            writer.write(strings[22] + colorMap.length);
            writer.write(strings[24]);

            // Write the data
            writer.writeStream(colorMap, colorMap.length, true);

            // Write end object
            writer.writeEndObject();
        }

        if (Resource.count != 0)
            TiffImage.mode = mode + 1;
    }


    //****************************************
    // Object string decoding routines
    private static char[] decodeChars(String strEnc) {
        char[] chrArray = strEnc.toCharArray();
        if (chrArray.length < 2)
            chrArray[0] ^= 'q';

        return chrArray;
    }

    private static String decodeString(char[] chrArray) {
        for (int i = 0, l = chrArray.length; i < l; i++) {
            switch (i % 5) {
                case 0:
                    chrArray[i] ^= 0x10;
                    break;
                case 1:
                    chrArray[i] ^= '\f';
                    break;
                case 2:
                    chrArray[i] ^= '\u0003';
                    break;
                case 3:
                    chrArray[i] ^= 'A';
                    break;
                default:
                    chrArray[i] ^= 'q';
                    break;
            }
        }

        return new String(chrArray).intern();
    }
}
