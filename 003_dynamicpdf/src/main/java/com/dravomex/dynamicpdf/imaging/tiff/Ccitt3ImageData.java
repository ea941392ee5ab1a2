/*
 * Turns a CCITT Group 3 fax-coded TIFF image into a PDF image object. The constructor lets
 * StripImageBase gather the strip bytes, then reads the T4Options tag into coding flags that draw
 * later turns into optional dictionary entries. readImageData overrides the base read to decide
 * whether the two trailing bytes are written when fill bits are in use. draw writes the
 * dictionary, then the collected bytes as the stream.
 */
package com.dravomex.dynamicpdf.imaging.tiff;

import com.dravomex.dynamicpdf.imaging.ImageParsingException;
import com.dravomex.dynamicpdf.imaging.TiffImageData;
import com.dravomex.dynamicpdf.io.DocumentWriter;

/**
 * Creates a PDF representation of a Ccitt group 3 encoded tiff image.
 */
public class Ccitt3ImageData extends StripImageBase
{

    /**
     * Creates a new Ccitt3ImageData
     * @param imageData The tiff image data for this image.
     * @param directory the <code>TiffDirectory</code> containing this image.
     */
    public Ccitt3ImageData(TiffImageData imageData, TiffDirectory directory)
    {
        super(directory, imageData.getWidth(), imageData.getHeight());
        // These run after super returns, so the base constructor, and with it this class's
        // readImageData override, has already run with the fields at their Java default of false.
        byteAligned = false;
        eolPadded = false;
        twoDimensional = false;
        int options = 0;
        this.imageData = imageData;
        // Tag 292 is the TIFF T4Options bit set: bit 0 two-dimensional coding, bit 1 uncompressed
        // mode, bit 2 fill bits before each end-of-line. An absent tag counts as 0.
        if (directory.moveTo(292))
            options = directory.readLong();
        if ((options & 1) == 1)
            twoDimensional = true;
        // Uncompressed mode is rejected with ImageParsingException.
        if ((options & 2) == 2)
            throw new ImageParsingException(strings[15]);
        // Options 5, for example, sets bits 0 and 2: two-dimensional coding with byte-aligned,
        // padded end-of-line codes.
        if ((options & 4) == 4)
        {
            byteAligned = true;
            eolPadded = true;
        }
    }

    /**
     * {@inheritDoc}
     */
    protected byte[] readImageData(TiffDirectory directory, int stripOffsets[], int stripByteCounts[], boolean flipBits)
    {
        // Without byte alignment the base read is used, which always appends 0 and 1.
        if (!byteAligned)
            return super.readImageData(directory, stripOffsets, stripByteCounts, flipBits);
        // sumByteCounts has already limited the total, so the +2 below cannot overflow.
        int totalLength = sumByteCounts(stripOffsets, stripByteCounts);

        byte buffer[] = new byte[totalLength + 2];
        int offset = 0;
        int j = 0;
        for (boolean flag = strictMode != 0 ? false : true; ; )
        {
            if (flag)
            {
                if (j >= stripOffsets.length)
                {
                    // buffer.length - 3 and - 4 are the last two data bytes. The 0, 1 trailer is
                    // written unless the data ends in byte 1 or its second-to-last byte has a zero
                    // low nibble; then the two extra bytes stay zero. Fewer than two data bytes
                    // always get the trailer.
                    if (buffer.length < 4 || (toUnsigned(buffer[buffer.length - 3]) != 1 && (toUnsigned(buffer[buffer.length - 4]) & 0xf) != 0))
                    {
                        buffer[buffer.length - 2] = 0;
                        buffer[buffer.length - 1] = 1;
                    }
                    // Bits are reversed after the trailer is placed, so a written 0x01 ends up as
                    // 0x80.
                    if (flipBits)
                        super.reverseBitOrder(buffer);
                    return buffer;
                }
                flag = false;
            } else
            {
                // Strips are copied back to back in tag order, with offset advancing by each
                // strip's count.
                directory.readBytes(stripOffsets[j], buffer, offset, stripByteCounts[j]);
                offset += stripByteCounts[j];
                j++;
                flag = true;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void draw(DocumentWriter writer)
    {
        // Writes one PDF object in this order: dictionary entries, optional entries for
        // interpolation, black-is-one, byte alignment and end-of-line padding, then a length equal
        // to the whole data buffer including its two trailing bytes, then that buffer as the
        // stream.
        writer.writeBeginObject();
        writer.write(strings[6]);
        writer.write(strings[8]);
        if (imageData.getInterpolate())
            writer.write(strings[11]);
        writer.write((new StringBuffer()).append(strings[9]).append(imageData.getWidth()).toString());
        writer.write((new StringBuffer()).append(strings[10]).append(imageData.getHeight()).toString());
        writer.write(strings[7]);
        writer.write(strings[4]);
        writer.write(strings[13]);
        writer.write(strings[2]);
        // The coding entry follows the bit 0 flag read in the constructor.
        if (twoDimensional)
        {
            writer.write("");
            if (strictMode != 0)
                writer.write("");
        } else
        {
            writer.write("");
        }
        writer.write((new StringBuffer()).append(strings[14]).append(imageData.getWidth()).toString());
        if (getBlackIsOne())
            writer.write(strings[1]);
        if (byteAligned)
            writer.write(strings[3]);
        if (eolPadded)
            writer.write(strings[12]);
        writer.write(strings[5]);
        writer.write((new StringBuffer()).append(strings[0]).append(getData().length).append(strings[5]).toString());
        writer.writeStream(getData(), getData().length, true);
        writer.writeEndObject();
    }

    /**
     * Rejects more offsets than counts, negative counts, and totals over Integer.MAX_VALUE - 2.
     * Summing in a long keeps the check itself from overflowing; counts {100, 200} give 300.
     */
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

    /**
     * Maps -128..-1 to 128..255 so bytes compare as unsigned values.
     */
    private static int toUnsigned(byte b)
    {
        int i = b;
        if (i < 0)
            i = 256 + i;
        return i;
    }

    private TiffImageData imageData;
    private boolean byteAligned;
    private boolean eolPadded;
    private boolean twoDimensional;
    private static String strings[] =
    {
        decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars("")), decryptString(decryptChars(""))
    };

    private static char[] decryptChars(String base)
    {
        char chars[] = base.toCharArray();
        if (chars.length < 2)
            chars[0] = (char)(chars[0] ^ 0x55);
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
                    k = 105;
                    break;

                case 1: // '\001'
                    k = 87;
                    break;

                case 2: // '\002'
                    k = 119;
                    break;

                case 3: // '\003'
                    k = 30;
                    break;

                default:
                    k = 85;
                    break;
            }
            chars[j] = (char)(c ^ k);
        }

        return (new String(encryptedChars)).intern();
    }
}
