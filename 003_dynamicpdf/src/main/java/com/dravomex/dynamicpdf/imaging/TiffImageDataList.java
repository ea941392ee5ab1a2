package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.imaging.tiff.TiffByteReader;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class contains information about individual tiff images in a multi-image tiff file.
 */
public class TiffImageDataList
{

    TiffImageDataList(TiffByteReader byteReader, TiffImageData tiffImageData)
    {
        images = new ArrayList();
        fullyLoaded = false;
        source = byteReader;
        firstImage = tiffImageData;
        images.add(tiffImageData);
    }

    private void loadAll()
    {
        if (!fullyLoaded)
        {
            TiffImageData image = firstImage.getNextImage();
            for (boolean flag = ImageData.strictMode ? false : true; ; )
            {
                if (flag)
                {
                    if (image == null)
                        break;
                    flag = false;
                } else
                {
                    images.add(image);
                    image = image.getNextImage();
                    flag = true;
                }
            }

            fullyLoaded = true;
        }
    }

    /**
     * @return the number of images with Tiff images at this index.
     */
    public int getCount()
    {
        loadAll();
        return images.size();
    }

    /**
     * Returns an iterator over the tiff images at this index.
     * @return an iterator over the tiff images at this index.
     */
    public Iterator getIterator()
    {
        loadAll();
        return images.iterator();
    }

    /**
     * Returns the tiff image at the zero-based specified index.
     * @param index the index of the tiff image to get.
     * @return The Tiff image at the specified index.
     */
    public TiffImageData getTiffImageData(int index)
    {
        TiffImageData obj = null;
        if (index > 0)
            loadAll();
        try
        {
            obj = (TiffImageData)images.get(index);
        }
        catch (IndexOutOfBoundsException ex)
        {
            System.err.println((new StringBuffer()).append(ex).append(errorSuffix).toString());
        }
        return obj;
    }

    private static char[] decryptChars(String base)
    {
        char chars[] = base.toCharArray();
        if (chars.length < 2)
            chars[0] = (char)(chars[0] ^ 0xa);
        return chars;
    }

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
                    k = 66;
                    break;

                case 1: // '\001'
                    k = 127;
                    break;

                case 2: // '\002'
                    k = 119;
                    break;

                case 3: // '\003'
                    k = 27;
                    break;

                default:
                    k = 10;
                    break;
            }
            chars[j] = (char)(c ^ k);
        }

        return (new String(encryptedChars)).intern();
    }

    private ArrayList images;
    private TiffByteReader source;
    private boolean fullyLoaded;
    private TiffImageData firstImage;
    private static String errorSuffix;
    static
    {
        errorSuffix = decryptString(decryptChars(""));
    }
}
