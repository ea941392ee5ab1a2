/*
 * Wraps a modified-Huffman image (TIFF compression 2) as a PDF image object. StripImageBase does
 * all reading in the constructor, collecting every strip into one buffer ending in bytes 0 and 1.
 * draw then writes the image dictionary, adding interpolation and black-is-one entries only when
 * those flags are set, followed by that buffer as the stream.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Creates a PDF representation of a huffman encoded tiff image.
 */
public class HuffmanImageData extends StripImageBase
{

    /**
     * Creates a new HuffmanImageData
     * @param imageData The tiff image data for this image.
     * @param directory the <code>TiffDirectory</code> containing this image.
     */
    public HuffmanImageData(TiffImageData imageData, TiffDirectory directory)
    {
        super(directory, imageData.getWidth(), imageData.getHeight());
        // imageData supplies width, height and the interpolate flag at draw time.
        this.imageData = imageData;
    }

    /**
     * {@inheritDoc}
     */
    public void draw(DocumentWriter writer)
    {
        writer.writeBeginObject();
        writer.write(strings[10]);
        writer.write(strings[11]);
        if (imageData.getInterpolate())
            writer.write(strings[2]);
        writer.write((new StringBuffer()).append(strings[0]).append(imageData.getWidth()).toString());
        writer.write((new StringBuffer()).append(strings[6]).append(imageData.getHeight()).toString());
        writer.write(strings[8]);
        writer.write(strings[7]);
        writer.write(strings[12]);
        writer.write((new StringBuffer()).append(strings[1]).append(imageData.getWidth()).toString());
        // True when the photometric tag 262 equals 1.
        if (getBlackIsOne())
            writer.write(strings[4]);
        writer.write(strings[5]);
        writer.write(strings[3]);
        // The declared length is the full buffer, including the two bytes StripImageBase appends,
        // which matches what writeStream is given.
        writer.write((new StringBuffer()).append(strings[9]).append(getData().length).append(strings[3]).toString());
        writer.writeStream(getData(), getData().length, true);
        writer.writeEndObject();
    }

    private TiffImageData imageData;
    private static String strings[] =
    {
        decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars(""))
    };

    private static char[] decryptChars(String base)
    {
        char chars[] = base.toCharArray();
        if (chars.length < 2)
            chars[0] = (char)(chars[0] ^ 0xe);
        return chars;
    }

    /**
     * Rewrites the passed array in place, XOR-ing each char with one of five keys chosen by its
     * index modulo 5, and returns the interned result.
     */
    private static String decryptString(char encryptedChars[])
    {
        char chars[] = encryptedChars;
        int i = chars.length;
        for (int j = 0; j < i; j++)
        {
            char c = chars[j];
            int k;
            switch (j % 5)
            {
                case 0: // '\0'
                    k = 104;
                    break;

                case 1: // '\001'
                    k = 29;
                    break;

                case 2: // '\002'
                    k = 87;
                    break;

                case 3: // '\003'
                    k = 78;
                    break;

                default:
                    k = 14;
                    break;
            }
            chars[j] = (char)(c ^ k);
        }

        return (new String(encryptedChars)).intern();
    }

}
