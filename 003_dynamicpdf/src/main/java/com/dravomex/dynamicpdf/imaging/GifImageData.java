package com.dravomex.dynamicpdf.imaging;

import com.dravomex.dynamicpdf.Resource;
import com.dravomex.dynamicpdf.io.ByteArraySource;
import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FileSeekableStream;
import com.dravomex.dynamicpdf.io.RandomAccessSource;
import com.dravomex.dynamicpdf.io.compression.LzwStreamDecoder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.Deflater;

/**
 * The GifImageData class, a specialization of the ImageData class, represents Graphics Interchange
 * Format (GIF) images.  Refer to the ImageData class for instantiating and displaying images in a PDF file.
 * @see com.dravomex.dynamicpdf.imaging.ImageData
 */
/// <summary>
/// The GifImageData class, a specialization of the ImageData class, represents Graphics Interchange
/// Format (GIF) images.  Refer to the ImageData class for instantiating and displaying images in a PDF file.
/// </summary>
/// <seealso cref="ImageData">ImageData</seealso>
public class GifImageData extends ImageData {
    /**
     * The GifImageData constructor.
     * @param gifFile The path to a GIF image file.
     * @throws FileNotFoundException if the file cannot be opened.
     */
    /// <summary>
    /// The GifImageData constructor.
    /// </summary>
    public GifImageData(String gifFile) throws FileNotFoundException {

        try {
            FileInputStream fis = new FileInputStream(gifFile);

            FileSeekableStream fss = new FileSeekableStream(fis);
            byte[] header = new byte[16];
            fss.read(header, 0, 16);

            boolean retCode = isValid(header);

            if (retCode) {
                fss.seek(0);
                parseImage(fss);
                fss.close();
                if (!ImageData.strictMode)
                    return;
            }

            //the image could not be used
            fss.close();
            throw new ImageParsingException(strings[13]);
        } catch (FileNotFoundException ex) {
            throw ex;
        }

    }

    public static boolean isValid(byte[] header) {
        if (header[0] == 0x47) // ASCII for G
        {
            if (header[1] == 0x49) // ASCII for I
            {
                if (header[2] == 0x46) // ASCII for F
                {
                    if (header[3] == 0x38) // ASCII for 8
                    {
                        if (header[4] == 0x37 || header[4] == 0x39) // ASCII for 7 or 9
                        {
                            if (header[5] == 0x61) // ASCII for a
                            {
                                return true;
                            }

                        }
                    }

                }

            }

        }

        return false;
    }

    public static boolean isValid(String ext) {
        if (ext.equals(strings[14])) {
            return true;
        } else {
            return false;
        }
    }

    GifImageData(ByteArraySource bas) {
        parseImage(bas);
    }

    private void parseImage(RandomAccessSource fss) {
        boolean ignoreErrors = ImageData.strictMode ? false : true;

        //the global color table
        int table_offset = 0;
        int table_length = 0;

        //interlaced determines if image is interlaced
        boolean interlaced = false;

        //current_object is the object we are dealing with
        int current_object = 0;

        //move to the logical screen descriptor
        fss.skip(10);
        current_object = fss.read();


        //look for the global color table
        if ((current_object & 0x80) == 0x80) {
            //set the global color table offset and size
            table_offset = 0 + fss.getFilePointer() + 2;

            table_length = colorTableSize(current_object & 0x07);
        }

        //move the seek cursor past the color table
        fss.skip((table_length * 3) + 2);

        //look for extensions next

        current_object = fss.read();

        //when set, the search for the image block starts by reading the next byte
        boolean readNext = false;

        //a graphic control extension (0x21 0xF9) with a block size of 4 may
        //include a transparent color
        if (current_object == 0x21 && fss.read() == 0xF9 && fss.read() == 0x04) {
            int extension_flags = fss.read();

            //move past the delay and up to the transparent color index
            fss.skip(2);

            //if the lowest bit is set then there is a transparent index
            if ((extension_flags & 0x01) == 0x01) {
                transparentIndex = fss.read();
            }

            if ((extension_flags & 0x01) != 0x01 || !ignoreErrors) {
                //hit the next object
                fss.skip(1);
                readNext = !ignoreErrors;
            }
        }

        //completed reading extensions looking for the image block object
        if (readNext)
            current_object = fss.read();

        while (current_object != 0x2C &&
                fss.getFilePointer() < fss.length()) {
            current_object = fss.read();
        }

        //handle the image block descriptor
        //skip the top and left corner
        fss.skip(4);

        //get the width
        width = fss.read() | (fss.read() << 8);

        //get the height
        height = fss.read() | (fss.read() << 8);

        //get the color resolution
        current_object = fss.read();

        if ((current_object & 0x40) == 0x40)
            interlaced = true;

        //if the local color table flag is set, jump past the colortable
        if ((current_object & 0x80) == 0x80) {
            table_offset = 0 + fss.getFilePointer();
            table_length = colorTableSize(current_object & 0x07);
            fss.skip(table_length * 3);
        }

        //get an array of primary image data.  This includes the LZW minimum
        //code size, size of the block, the actual data, and an end of data
        //block marker
        int remaining = (fss.length() - fss.getFilePointer()) - 1;
        if (remaining < 0)
            throw new ImageParsingException(strings[13]);
        byte[] buffer = new byte[remaining];
        fss.read(buffer, 0, buffer.length);

        //call the compress method to compress the data into a PDFs native
        compressPixels(buffer, interlaced);
        //format and store the color table and its length as well
        readColorTable(fss, table_offset, table_length);
    }

    private byte[] deinterlace(byte[] decompressed_pixels) {
        boolean ignoreErrors = ImageData.strictMode ? false : true;

        byte[] deinterlaced_pixels = new byte[decompressed_pixels.length];

        int y = 0;

        int stride = 0;

        //each pass copies only the rows that lie within the height of the image

        //pass 1: every 8th row, starting with row 0
        for (y = 0; y < height; y = y + 8) {
            System.arraycopy(decompressed_pixels, (stride++) * width,
                    deinterlaced_pixels, y * width, width);
        }

        //pass 2: every 8th row, starting with row 4
        for (y = 4; y < height; y = y + 8) {
            System.arraycopy(decompressed_pixels, (stride++) * width,
                    deinterlaced_pixels, y * width, width);
        }

        //pass 3: every 4th row, starting with row 2
        for (y = 2; y < height; y = y + 4) {
            System.arraycopy(decompressed_pixels, (stride++) * width,
                    deinterlaced_pixels, y * width, width);
        }

        //pass 4: the remaining odd rows
        for (y = 1; y < height; y = y + 2) {
            System.arraycopy(decompressed_pixels, (stride++) * width,
                    deinterlaced_pixels, y * width, width);
        }

        //return the completed deinterlaced data
        return deinterlaced_pixels;
    }

    private void compressPixels(byte[] compressed_pixels, boolean isInterlaced) {

        //decompress the pixels to raw data
        LzwStreamDecoder decoder = new LzwStreamDecoder(compressed_pixels);

        long pixelCount = (long) width * (long) height;
        if (width < 0 || height < 0 || pixelCount > Integer.MAX_VALUE)
            throw new ImageParsingException(strings[13]);

        byte[] decompressed_pixels = new byte[(int) pixelCount];

        decoder.decode(decompressed_pixels, 0);

        if (isInterlaced)
            decompressed_pixels = deinterlace(decompressed_pixels);

        //recompress using a native compression method
        Deflater def = new Deflater();
        def.setInput(decompressed_pixels, 0, decompressed_pixels.length);
        def.finish();

        //default buffer for the compressed data
        byte[] temp_buffer = new byte[(int) ((decompressed_pixels.length * 1.002F) + 12.0F)];

        //get the actual size of the buffer from deflater.  This is done by
        //calling deflater with the temp buffer
        int size = def.deflate(temp_buffer);

        //now create a properly sized buffer
        compressedData = new byte[size];

        //copy the data from the default buffer into the one we will keep
        System.arraycopy(temp_buffer, 0, compressedData, 0, size);

    }

    private int colorTableSize(int current_object) {
        boolean ignoreErrors = ImageData.strictMode ? false : true;

        int size = 2;

        int i = 0;
        //double the size once for each step of the size field
        for (i = 0; i < current_object || (i == 0 && !ignoreErrors); ++i) {
            size = size << 1;
        }

        return size;
    }

    private void readColorTable(RandomAccessSource fss, int offset, int length) {
        //alloc the buffer
        colorTable = new byte[length * 3];
        int resetPos = fss.getFilePointer();

        if (resetPos != 0)
            fss.seek(0);

        fss.skip(offset);

        //read from the file into the buffer
        fss.read(this.colorTable, 0, this.colorTable.length);
    }

    /// <summary>
    /// The number of objects needed to represent the GIF image file.  This is 2.
    /// </summary>

    public int getRequiredPdfObjects() {
        return 2;
    }

    /**The width in pixels of the image.
	 *@return An integer that contains the width of the image in pixels.
	 */
    /// <summary>
    /// The width in pixels of the image.
    /// </summary>


    public int getWidth() {
        return width;
    }

    /**The height in pixels of the image.
	 *@return An integer that contains the height of the image in pixels.
	 */
    /// <summary>
    /// The height in pixels of the image.
    /// </summary>


    public int getHeight() {
        return height;
    }

    /**Image scaling ratio in the X axis.  This is always .24.
	 *@return A float that represents the image scaling ratio in the X axis.
	 */
    /// <summary>
    /// Image scaling ratio in the X axis.  This is always .24.
    /// </summary>

    public float getScaleX() {
        return .24f;
    }

    /**Image scaling ratio in the Y axis.  This is always .24.
	 *@return A float that represents the image scaling ratio in the Y axis.
	 */
    /// <summary>
    /// Image scaling ratio in the Y axis.  This is always .24.
    /// </summary>


    public float getScaleY() {
        return .24f;
    }

    /// <summary>
    /// Writes the image and its color table to the document.
    /// </summary>

    public void draw(DocumentWriter writer) {
        writer.writeBeginObject();

        writer.write(strings[11]);
        writer.write(strings[5]);

        if (super.getInterpolate()) {
            writer.write(strings[7]);
        }

        writer.write(strings[6] + width);
        writer.write(strings[4] + height);
        writer.write(strings[9]);

        if (transparentIndex >= 0)
            writer.write((strings[3]) + transparentIndex + " " + transparentIndex + "");

        //the color table is written as the next object
        writer.write(strings[8]
                + (colorTable.length / 3 - 1) + " " + writer.getNextObject()
                + strings[0]);

        writer.write(strings[12]);

        writer.write(strings[10] + compressedData.length + strings[1]);

        writer.writeStream(compressedData, compressedData.length, true);

        writer.writeEndObject();

        writer.writeBeginObject();

        writer.write(strings[2] + colorTable.length);
        writer.write(strings[1]);

        writer.writeStream(colorTable, colorTable.length, true);
        writer.writeEndObject();
        if (ImageData.strictMode)
            Resource.count++;
    }

    private static String xorToString(char[] array) {
        for (int i = 0, len = array.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    array[i] ^= 67;
                    break;
                case 1:
                    array[i] ^= 96;
                    break;
                case 2:
                    array[i] ^= 71;
                    break;
                case 3:
                    array[i] ^= 85;
                    break;
                default:
                    array[i] ^= 100;
            }
        }

        return new String(array).intern();
    }

    private static char[] toXorChars(String s) {
        char[] ca = s.toCharArray();

        if (ca.length < 2) {
            ca[0] ^= 100;
        }

        return ca;
    }

    private int transparentIndex = -1;
    private int width;
    private int height;
    private byte[] colorTable;
    private byte[] compressedData;

    private static String[] strings = {
            xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")),
            xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars("")), xorToString(toXorChars(""))
    };
}
