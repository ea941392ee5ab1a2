/*
 * Reads a TIFF directory's size, sample, compression, photometric and resolution tags into fields
 * and turns the resolution into PDF scale factors. Building a compression-specific decoder is
 * deferred until the first draw. Both draw methods go through ensureDecoded, and the
 * document-level draw is then handed to that decoder. Later images in a multi-image file are
 * reached through getNextImage, which parses the next directory once and caches it.
 */
package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.imaging.tiff.Ccitt3ImageData;
import com.dravomex.dynamicpdf.imaging.tiff.HuffmanImageData;
import com.dravomex.dynamicpdf.imaging.tiff.TiffByteReader;
import com.dravomex.dynamicpdf.imaging.tiff.TiffDeflateImage;
import com.dravomex.dynamicpdf.imaging.tiff.TiffDirectory;
import com.dravomex.dynamicpdf.imaging.tiff.TiffFaxImage;
import com.dravomex.dynamicpdf.imaging.tiff.TiffImage;
import com.dravomex.dynamicpdf.imaging.tiff.TiffJpegImage;
import com.dravomex.dynamicpdf.imaging.tiff.TiffStripImage;
import com.dravomex.dynamicpdf.imaging.tiff.TiffStripImageAlt;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.PageWriter;

/**
 * Provides image data from a Tiff image.
 */
public class TiffImageData extends ImageData
{

    /**
     *  Creates a new <CODE>TiffImageData</CODE>.
     *
     * @param offset     Offset to this part.
     * @param byteReader Contains the tiff data.
     */
    public TiffImageData(int offset, TiffByteReader byteReader)
    {
        // Parses the directory at the given byte offset, then reads its tags through the other
        // constructor.
        this(new TiffDirectory(byteReader, offset));
    }

    public TiffImageData(TiffDirectory dir)
    {
        // A resolution of 0 stands for unknown; the unit stays 1 when tag 296 is absent.
        float resX = 0, resY = 0;
        int resUnit = 1;
        directory = dir;
        // Standard TIFF tags: 256 width, 257 height, 258 bits per sample, 259 compression, 262
        // photometric, 282 and 283 X and Y resolution, 296 resolution unit. An absent tag leaves
        // its field at the default.
        if (directory.moveTo(256))
            width = directory.readShortOrLong();
        if (directory.moveTo(257))
            height = directory.readShortOrLong();
        if (directory.moveTo(258))
            bitsPerSample = directory.readShortArray();
        if (directory.moveTo(259))
            compression = directory.readShort();
        if (directory.moveTo(262))
            photometric = directory.readShort();
        if (directory.moveTo(282))
            resX = directory.readRational();
        if (directory.moveTo(283))
            resY = directory.readRational();
        if (directory.moveTo(296))
            resUnit = directory.readShort();

        directory.moveBackTo(262);
        // Resolution unit 2 is inches, 3 is centimetres.
        switch (resUnit)
        {
            // Points per inch over dots per inch: 300 dpi gives 72 / 300 = 0.24. A missing or
            // non-positive resolution falls back to that same 0.24.
            case 2:
                if (resX <= 0)
                {
                    scaleX = 0.24f;
                    if (strictMode)
                        scaleX = 72f / resX;
                } else
                    scaleX = 72f / resX;
                if (resY <= 0)
                {
                    scaleY = 0.24f;
                    if (!strictMode)
                        return;
                }
                scaleY = 72f / resY;
                if (strictMode)
                    break;
                return;

            case 3:
                break;

            // Unit 1 or any unknown value returns with both scales left at 1.
            default:
                return;
        }
        // 28.346457 is 72 / 2.54 points per centimetre, so 118.11 dots per centimetre also gives
        // about 0.24.
        if (resX <= 0)
        {
            scaleX = 0.24f;
            if (strictMode)
                scaleX = 28.346457f / resX;
        } else
            scaleX = 28.346457f / resX;
        if (resY <= 0)
        {
            scaleY = 0.24f;
            if (!strictMode)
                return;
        }
        scaleY = 28.346457f / resY;
    }

    /**
     * {@inheritDoc}
     */
    public int getRequiredPdfObjects()
    {
        return requiredPdfObjects;
    }

    /**
     * {@inheritDoc}
     */
    public int getWidth()
    {
        return width;
    }

    /**
     * {@inheritDoc}
     */
    public int getHeight()
    {
        return height;
    }

    /**
     * {@inheritDoc}
     */
    public float getScaleX()
    {
        return scaleX;
    }

    /**
     * {@inheritDoc}
     */
    public float getScaleY()
    {
        return scaleY;
    }

    /**
     * Returns the bits per sample for the pixels.
     *
     * @return the bits per sample for the pixels.
     */
    public int[] getBitsPerSample()
    {
        return bitsPerSample;
    }

    /**
     * Returns the photometric interpretation of the pixels.
     *
     * @return the photometric interpretation of the pixels.
     */
    public int getPhotometric()
    {
        return photometric;
    }

    /**
     * Returns the next tiff image, or null if there is none.
     *
     * @return the next tiff image.
     */
    public TiffImageData getNextImage()
    {
        // nextLoaded makes the lookup happen once, so a null result is cached too and the file is
        // not searched again on each call.
        if (!nextLoaded)
        {
            TiffDirectory nextDirectory = directory.getNextSubFile();
            if (nextDirectory != null)
                nextImage = new TiffImageData(nextDirectory);
            nextLoaded = true;
        }
        return nextImage;
    }

    /**
     * Sets the required number of PDF objects to represent this image.
     *
     * @param i the required number of PDF objects to represent this image.
     */
    public void setRequiredPdfObjects(int i)
    {
        requiredPdfObjects = i;
    }

    /**
     * Creates the decoder at most once. Strip-based decoders copy all strip bytes in their
     * constructors, so this is where that image data is actually loaded.
     */
    private void ensureDecoded()
    {
        if(!decoded)
        {
            createDecoder();
            decoded = true;
        }
    }

    private void createDecoder()
    {
        // Without strictMode, each supported compression value builds its decoder and returns.
        // Values 7, 8 and any unlisted value throw ImageParsingException, the last with the value
        // in its message.
        switch (compression)
        {
            case 1:
                decoder = new TiffStripImageAlt(this, directory);
                if (!strictMode)
                    return;

            case 2:
                decoder = new HuffmanImageData(this, directory);
                if (!strictMode)
                    return;

            case 3:
                decoder = new Ccitt3ImageData(this, directory);
                if (!strictMode)
                    return;

            case 4:
                decoder = new TiffFaxImage(this, directory);
                if (!strictMode)
                    return;

            case 5:
                decoder = new TiffDeflateImage(this, directory);
                if (!strictMode)
                    return;

            case 6:
                decoder = new TiffJpegImage(this, directory);
                if (!strictMode)
                    return;

            case 7:
                throw new ImageParsingException(strings[2]);
            case 8:
                throw new ImageParsingException(strings[0]);

            case 32773:
                decoder = new TiffStripImage(this, directory);
                if (!strictMode)
                    return;

            default:
                throw new ImageParsingException((new StringBuffer()).append(strings[3]).append(compression).append(strings[1]).toString());
        }
    }

    /**
     * {@inheritDoc}
     */
    public void draw(PageWriter writer, float x, float y, float width, float height)
    {
        ensureDecoded();
        super.draw(writer, x, y, width, height);
    }

    /**
     * {@inheritDoc}
     */
    public void draw(DocumentWriter writer)
    {
        ensureDecoded();
        // decoder is null until ensureDecoded has run, so that call must come first.
        decoder.draw(writer);
    }

    private static char[] toXorChars(String base)
    {
        char chars[] = base.toCharArray();
        if (chars.length < 2)
            chars[0] = (char)(chars[0] ^ 0x30);
        return chars;
    }

    /**
     * Rewrites the passed array in place, XOR-ing each char with one of five keys chosen by its
     * index modulo 5, and returns the interned result.
     */
    private static String xorToString(char encryptedChars[])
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
                    k = 102;
                    break;

                case 1: // '\001'
                    k = 107;
                    break;

                case 2: // '\002'
                    k = 44;
                    break;

                case 3: // '\003'
                    k = 67;
                    break;

                default:
                    k = 48;
                    break;
            }
            chars[j] = (char)(c ^ k);
        }

        return (new String(encryptedChars)).intern();
    }

    /**
     * Cached result of getNextImage; meaningful only once nextLoaded is true.
     */
    private TiffImageData nextImage = null;
    private boolean nextLoaded = false;
    /**
     * Null until the first draw triggers createDecoder.
     */
    private TiffImage decoder;
    private TiffDirectory directory;
    private boolean decoded = false;
    private int width;
    private int height;
    private int bitsPerSample[];
    private int compression;
    private int photometric;
    /**
     * Defaults to 1 until setRequiredPdfObjects changes it.
     */
    private int requiredPdfObjects = 1;
    private float scaleX = 1;
    private float scaleY = 1;
    private static String strings[] =
    {
        xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars(""))
    };

}
