/*
 * Reconstructs zlib-compressed, PNG-filtered scanlines of an image with an alpha channel and
 * splits each pixel into color bytes and alpha bytes. The constructor picks one of four decoders
 * by gray or RGB layout and 8- or 16-bit depth. Each decoder inflates one scanline at a time,
 * reads its leading filter-type byte, and undoes the None, Sub, Up, Average or Paeth filter
 * separately in the data and softMask arrays, using bytes already decoded to the left and in the
 * row above. The helpers paeth, toUnsigned and byteCount supply predictor choice, unsigned
 * arithmetic and size checks. All work happens during construction, and the two getters then hand
 * out the resulting arrays.
 */
package com.dravomex.dynamicpdf.io.compression;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Dekodiert PNG-Predictor-Bilddaten.
 *
 */
public class PngPredictorDecoder {
    /**
     * Color samples in row-major order with the filter bytes removed: one byte per pixel for 8-bit
     * gray, two for 16-bit gray, three for 8-bit RGB and six for 16-bit RGB, with each 16-bit
     * sample keeping its two bytes in stream order. While this array is being filled, the decoders
     * read its earlier entries back as left and upper neighbours.
     */
    private byte[] data;
    /**
     * Alpha values, also row-major. In the 16-bit decoders it holds two bytes per pixel during
     * filtering so neighbours can be found, and is then replaced by a one-byte-per-pixel array,
     * which is the size all four decoders leave behind.
     */
    private byte[] softMask;

    /**
     * Konstruktor für {@link PngPredictorDecoder}.
     *
     * @param encodedData Bildbytes.
     * @param width Bildbreite.
     * @param height Bildhöhe.
     * @param alpha Indikation, ob es sich um ein Graustufenbild (sonst RGB) mit Alphakanal handelt.
     * @param bpc Anzahl der Bytes pro Kanal (1 = 8 Bit, sonst 16 Bit).
     */
    public PngPredictorDecoder(byte[] encodedData, int width, int height, boolean alpha, int bpc) {
        // alpha selects the gray-plus-alpha layouts with two channels per pixel; otherwise RGB
        // plus alpha with four channels is assumed. Within each layout, only bpc equal to 1
        // selects 8-bit samples, and any other value, including 0 or 2, goes to the 16-bit
        // decoder.
        if (alpha) {
            if (bpc == 1) {
                // Graustufen
                decodeGrayAlpha(encodedData, width, height);
                // Returning here keeps the RGB branch below from running a second decode that
                // would overwrite data and softMask.
                return;
            }
            // Graustufen mit 16 Bits
            decodeGray16Alpha(encodedData, width, height);
            return;
        }

        // Reached only when alpha is false, so both remaining paths decode four channels per
        // pixel.
        if (bpc == 1) {
            // RGB
            decodeRgbAlpha(encodedData, width, height);
            return;
        }
        // RGB mit 16 Bits
        decodeRgb16Alpha(encodedData, width, height);
    }

    /**
     * Dekodiert ein Graustufenbild mit 16 Bit und einem Alphakanal.
     *
     * @param encodedData Bildbytes.
     * @param width Bildbreite.
     * @param height Bildhöhe.
     */
    private void decodeGray16Alpha(byte[] encodedData, int width, int height) {
        // Gray and alpha are both two bytes wide, so one scanline carries 4 bytes per pixel after
        // its filter byte.
        int colors = 2;
        int bpc = 16;

        // Bytes pro Pixel in den getrennt abgelegten Daten- und Maskenarrays
        int bpp = bpc / 8;
        // index walks data and indexMask walks softMask. Both keep running across rows, so at the
        // start of row y each equals 2 * width * y, and the byte directly above sits exactly 2 *
        // width positions back.
        int index = 0;
        int indexMask = 0;

        // Both arrays hold two bytes per pixel here, so width 3 and height 2 give 12 bytes each.
        // For negative sizes, or totals that do not fit an array, byteCount throws
        // IllegalArgumentException before anything is allocated.
        data = new byte[byteCount(width, height, 2)];
        softMask = new byte[byteCount(width, height, 2)];

        byte[] buffer;

        // One Inflater serves the whole image. Rows are pulled from it in order, so each inflate
        // call continues in the zlib stream where the previous row stopped.
        Inflater dec = new Inflater();
        dec.setInput(encodedData, 0, encodedData.length);

        // Rows must be decoded top to bottom, because the Up, Average and Paeth filters of row y
        // read the finished bytes of row y - 1.
        for (int y = 0; y < height; y++) {
            // The length is one filter-type byte plus width * 2 * 2 sample bytes, so width 3 gives
            // 13. A fresh zero-filled buffer is created for each row, which is why values from the
            // row above are read back from data and softMask rather than from an earlier buffer.
            buffer = new byte[1 + byteCount(width, 1, colors * bpp)];
            try {
                // The count of bytes actually inflated is not checked. A DataFormatException is
                // printed to standard error, and the row is then processed from the buffer's
                // current contents.
                dec.inflate(buffer, 0, buffer.length);
            } catch (DataFormatException e) {
                System.err.println(e);
            }

            // The first byte of each scanline names the PNG filter type, 0 to 4, that was applied
            // to the rest of that row. Any other value matches the default branch.
            switch (buffer[0]) {
                /* 0: None */
                case 0: {
                    // Each pass splits one pixel: the two gray bytes go to data and the two alpha
                    // bytes to softMask. This advances i by 4 and each array index by 2 per pixel.
                    for (int i = 1; i < buffer.length; ) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];
                    }
                    break;
                }

                /* 1: Sub */
                case 1: {
                    // Sub adds the same byte of the pixel to the left. The first pixel has no left
                    // neighbour and is copied unchanged.
                    int i = 1;
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];

                    softMask[indexMask++] = buffer[i++];
                    softMask[indexMask++] = buffer[i++];

                    // Java evaluates the array index on the left of the assignment before the
                    // right-hand side, so the post-increment inside the expression does not move
                    // the target. With bpp 2, data[index - bpp] is the matching high or low byte
                    // of the previous pixel. The sum is formed as unsigned ints and the cast keeps
                    // it modulo 256: raw 200 plus left 100 gives 300, which is stored as 44.
                    for (; i < buffer.length; ) {
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));

                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]));
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]));
                    }
                    break;
                }

                /* 2: Up */
                case 2: {
                    // In the first row the byte above counts as zero, so Up reduces to a plain
                    // copy.
                    if (y == 0) {
                        for (int i = 1; i < buffer.length; ) {
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            softMask[indexMask++] = buffer[i++];
                            softMask[indexMask++] = buffer[i++];
                        }
                    } else {
                        // bpp * width is the length of one decoded row in each array, so index -
                        // bpp * width addresses the same byte one row up. For width 3, byte 8 of
                        // data reads byte 2.
                        for (int i = 1; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]));
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]));
                        }
                    }
                    break;
                }

                /* 3: Average */
                case 3: {
                    // Average adds floor((left + up) / 2) and treats a missing neighbour as zero.
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        // Only the left neighbour exists in row 0, so the prediction is left / 2.
                        // Operator precedence makes the division happen before the addition: left
                        // 9 contributes 4.
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]) / 2);
                        }
                    } else {
                        // The first pixel of a later row has no left neighbour, so only up / 2 is
                        // added.
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);

                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]) / 2);
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]) / 2);

                        // Up is read at index - bpp * width before the post-increment in the left
                        // term advances index, so both neighbours belong to the byte being
                        // written. Left 10 and up 21 predict (10 + 21) / 2 = 15.
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - bpp * width])
                                            + toUnsigned(softMask[indexMask++ - bpp])) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - bpp * width])
                                            + toUnsigned(softMask[indexMask++ - bpp])) / 2);
                        }
                    }
                    break;
                }

                /* 4: Paeth */
                case 4: {
                    // Paeth predicts each byte from the left, upper and upper-left neighbours
                    // through paeth(). In row 0 the upper two are zero, which makes paeth return
                    // the left value. The first pixel has all three neighbours at zero and is
                    // copied.
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));

                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - bpp], (byte) 0, (byte) 0)));
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - bpp], (byte) 0, (byte) 0)));
                        }
                    } else {
                        // For the first pixel of a later row, left and upper-left are zero, so
                        // paeth(0, up, 0) returns up. When up is also 0, the tie returns a, which
                        // is 0 as well.
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));

                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++])
                                        + toUnsigned(paeth((byte) 0, softMask[indexMask++ - bpp * width], (byte) 0)));
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                + toUnsigned(paeth((byte) 0, softMask[indexMask++ - bpp * width], (byte) 0)));

                        // The upper-left neighbour is at index - bpp * width - bpp, one pixel to
                        // the left in the row above. Arguments are evaluated left to right, so all
                        // three reads happen before the post-increment in the last argument
                        // advances index.
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));

                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - bpp], softMask[indexMask - bpp * width],
                                    softMask[indexMask++ - bpp * width - bpp])));
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - bpp], softMask[indexMask - bpp * width],
                                    softMask[indexMask++ - bpp * width - bpp])));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Nur das höherwertige Byte jedes Maskenwerts übernehmen
        byte[] softMasktemp = new byte[width * height];
        // j steps through every second mask byte, starting at 0. PNG stores 16-bit samples most
        // significant byte first, so the even offsets hold the high bytes: alpha bytes 0xAB, 0xCD
        // for one pixel yield 0xAB. The reduction runs only after all rows are done, because
        // filtering needed both bytes of every alpha sample.
        int j = 0;

        for (int i = 0; i < softMasktemp.length; i++) {
            softMasktemp[i] = softMask[j++ * 2];
        }

        // From here on, softMask has width * height entries, one per pixel, matching the 8-bit
        // decoders, while data still keeps both bytes of each gray sample.
        softMask = softMasktemp;
    }

    /**
     * Dekodiert ein Graustufenbild mit 8 Bits pro Kanal und einem Alphakanal.
     *
     * @param encodedData Bildbytes.
     * @param width Bildbreite.
     * @param height Bildhöhe.
     */
    private void decodeGrayAlpha(byte[] encodedData, int width, int height) {
        // Gray and alpha are one byte each, so each scanline holds 2 * width bytes after its
        // filter byte.
        int colors = 2;
        // Bytes pro Pixel in den getrennt abgelegten Daten- und Maskenarrays
        int bpp = 1;
        int index = 0;
        int indexMask = 0;

        // One byte per pixel in each array, so width 4 and height 3 allocate 12 bytes each.
        data = new byte[byteCount(width, height, 1)];
        softMask = new byte[byteCount(width, height, 1)];

        byte[] buffer;

        Inflater dec = new Inflater();
        dec.setInput(encodedData, 0, encodedData.length);

        for (int y = 0; y < height; y++) {
            // For width 4 the buffer is 9 bytes: the filter type plus four gray/alpha pairs.
            buffer = new byte[1 + byteCount(width, 1, colors)];
            try {
                dec.inflate(buffer, 0, buffer.length);
            } catch (DataFormatException e) {
                System.err.println(e);
            }

            // Same dispatch as in the 16-bit gray decoder, but each step moves one byte per array,
            // so the left neighbour is 1 entry back and the upper one is width entries back.
            switch (buffer[0]) {
                /* 0: None */
                case 0: {
                    // Scanline bytes alternate gray, alpha, gray, alpha, and each pass routes one
                    // byte to each array.
                    for (int i = 1; i < buffer.length; ) {
                        data[index++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];
                    }
                    break;
                }
                /* 1: Sub */
                case 1: {
                    // The first pixel is copied as is, and every later byte then adds its left
                    // neighbour modulo 256.
                    int i = 1;
                    data[index++] = buffer[i++];
                    softMask[indexMask++] = buffer[i++];

                    for (; i < buffer.length; ) {
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]));
                    }
                    break;
                }
                /* 2: Up */
                case 2: {
                    if (y == 0) {
                        for (int i = 1; i < buffer.length; ) {
                            data[index++] = buffer[i++];
                            softMask[indexMask++] = buffer[i++];
                        }
                    } else {
                        // With bpp 1 the upper neighbour is exactly width bytes back: for width 4,
                        // data[5] is rebuilt from data[1].
                        for (int i = 1; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]));
                        }
                    }
                    break;
                }
                /* 3: Average */
                case 3: {
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp]) / 2);
                        }
                    } else {
                        // For width 4 at index 4, the first pixel of row 1, the prediction is
                        // toUnsigned(data[0]) / 2, because there is no left neighbour.
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - bpp * width]) / 2);

                        // The two neighbours are summed before halving, and integer division
                        // truncates, so up 7 and left 8 predict 7.
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - bpp * width])
                                            + toUnsigned(softMask[indexMask++ - bpp]))
                                    / 2);
                        }
                    }
                    break;
                }
                /* 4: Paeth */
                case 4: {
                    // Same Paeth scheme as in the 16-bit gray decoder, with single-byte offsets 1,
                    // width and width + 1.
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - bpp], (byte) 0, (byte) 0)));
                        }
                    } else {
                        data[index] =
                                (byte) (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++])
                                        + toUnsigned(paeth((byte) 0, softMask[indexMask++ - bpp * width], (byte) 0)));

                        // For width 4 at index 6, the left, upper and upper-left neighbours are
                        // data[5], data[2] and data[1].
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(paeth(data[index - bpp],
                                    data[index - bpp * width], data[index++ - bpp * width - bpp])));

                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - bpp], softMask[indexMask - bpp * width],
                                    softMask[indexMask++ - bpp * width - bpp])));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Dekodiert ein RGB-Bild mit 8 Bits pro Kanal und einem Alphakanal.
     *
     * @param encodedData Bildbytes.
     * @param width Bildbreite.
     * @param height Bildhöhe.
     */
    private void decodeRgbAlpha(byte[] encodedData, int width, int height) {
        // Four channels per scanline pixel, red, green, blue and alpha, at 8 bits each.
        int colors = 4;
        int bpc = 8;
        // bpp counts only the three color channels, since data excludes alpha: 8 * 3 / 8 = 3. The
        // mask plane has one byte per pixel and uses the literal offsets 1 and width instead.
        int bpp = bpc * (colors - 1) / 8;

        int index = 0;
        int indexMask = 0;

        // data gets three bytes per pixel and softMask one, so width 2 and height 2 give 12 and 4
        // bytes.
        data = new byte[byteCount(width, height, 3)];
        softMask = new byte[byteCount(width, height, 1)];

        byte[] buffer;

        Inflater dec = new Inflater();
        dec.setInput(encodedData, 0, encodedData.length);

        for (int y = 0; y < height; y++) {
            // Width 2 gives 1 + 2 * 4 = 9 bytes per scanline.
            buffer = new byte[1 + byteCount(width, 1, colors)];
            try {
                dec.inflate(buffer, 0, buffer.length);
            } catch (DataFormatException e) {
                System.err.println(e);
            }

            switch (buffer[0]) {
                // None
                case 0: {
                    // In each pixel the first three bytes are the red, green and blue samples and
                    // the fourth is alpha.
                    for (int i = 1; i < buffer.length; ) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];
                    }
                    break;
                }
                // Sub
                case 1: {
                    // The first pixel's four bytes have no left neighbour and pass through
                    // unchanged.
                    int i = 1;
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];

                    softMask[indexMask++] = buffer[i++];

                    for (; i < buffer.length; ) {
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));

                        // The mask plane moves one byte per pixel, so its left neighbour is one
                        // entry back, while the color bytes look back bpp = 3 to the same channel
                        // of the previous pixel.
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 1]));
                    }
                    break;
                }
                // Up
                case 2: {
                    if (y == 0) {
                        for (int i = 1; i < buffer.length; ) {
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];

                            softMask[indexMask++] = buffer[i++];
                        }
                    } else {
                        // The upper neighbour is 3 * width bytes back in data, one full RGB row,
                        // and width bytes back in softMask.
                        for (int i = 1; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - width]));
                        }
                    }
                    break;
                }
                // Average
                case 3: {
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 1]) / 2);
                        }
                    } else {
                        // 3 * width equals bpp * width, the length of one data row.
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - 3 * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - 3 * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - 3 * width]) / 2);

                        // The mask row is width bytes long, so the first alpha byte of row 1 reads
                        // softMask[0].
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - width]) / 2);

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);

                            // For the mask, left is at indexMask - 1 and up at indexMask - width,
                            // and both are read before indexMask advances.
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - width])
                                            + toUnsigned(softMask[indexMask++ - 1]))
                                    / 2);
                        }
                    }
                    break;
                }
                // Paeth
                case 4: {
                    // Same Paeth structure as the gray decoders: three color bytes plus one mask
                    // byte per pixel, with color offsets 3 and 3 * width.
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));

                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - 1], (byte) 0, (byte) 0)));
                        }
                    } else {
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        // paeth(0, up, 0) returns up, so the first alpha byte of a later row adds
                        // the alpha value above it.
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                + toUnsigned(paeth((byte) 0, softMask[indexMask++ - width], (byte) 0)));

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));

                            // For the mask, the upper-left neighbour is width + 1 entries back.
                            // For width 2 at indexMask 3, the reads are softMask[2], [1] and [0].
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - 1], softMask[indexMask - width],
                                    softMask[indexMask++ - width - 1])));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Dekodiert ein RGB-Bild mit 16 Bits pro Kanal und einem Alphakanal.
     *
     * @param encodedData Bildbytes.
     * @param width Bildbreite.
     * @param height Bildhöhe.
     */
    private void decodeRgb16Alpha(byte[] encodedData, int width, int height) {
        // RGB plus alpha with two bytes per channel gives 8 bytes per pixel in the scanline.
        int colors = 4;
        int bpc = 16;
        // 16 * 3 / 8 = 6 color bytes per pixel in data, while the mask uses the offsets 2 and 2 *
        // width.
        int bpp = bpc * (colors - 1) / 8;

        int index = 0;
        int indexMask = 0;

        // For width 2 and height 2, data takes 24 bytes and softMask 8 bytes before the final
        // reduction.
        data = new byte[byteCount(width, height, 6)];
        softMask = new byte[byteCount(width, height, 2)];

        byte[] buffer;

        Inflater dec = new Inflater();
        dec.setInput(encodedData, 0, encodedData.length);

        for (int y = 0; y < height; y++) {
            // colors * 2 = 8 bytes per pixel, so width 2 gives a 17-byte buffer.
            buffer = new byte[1 + byteCount(width, 1, colors * 2)];
            try {
                dec.inflate(buffer, 0, buffer.length);
            } catch (DataFormatException e) {
                System.err.println(e);
            }
            switch (buffer[0]) {
                // None
                case 0: {
                    // Each pixel consists of six color bytes, three 16-bit samples, followed by
                    // two alpha bytes.
                    for (int i = 1; i < buffer.length; ) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];
                    }
                    break;
                }
                // Sub
                case 1: {
                    // All eight bytes of the first pixel are copied, because there is nothing to
                    // their left.
                    int i = 1;
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    data[index++] = buffer[i++];
                    softMask[indexMask++] = buffer[i++];
                    softMask[indexMask++] = buffer[i++];

                    for (; i < buffer.length; ) {
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]));

                        // Offset 2 reaches the same byte, high or low, of the previous alpha
                        // sample. Filtering works byte-wise, so the high and low halves are
                        // rebuilt independently, with no carry between them.
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2]));
                        softMask[indexMask] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2]));
                    }
                    break;
                }
                // Up
                case 2: {
                    if (y == 0) {
                        for (int i = 1; i < buffer.length; ) {
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];
                            data[index++] = buffer[i++];

                            softMask[indexMask++] = buffer[i++];
                            softMask[indexMask++] = buffer[i++];
                        }
                    } else {
                        // One data row is 6 * width bytes, so that is the distance to the byte
                        // above.
                        for (int i = 1; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]));

                            // Before the reduction, the mask row is 2 * width bytes long.
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2 * width]));
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2 * width]));
                        }
                    }
                    break;
                }
                // Average
                case 3: {
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp]) / 2);

                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2]) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2]) / 2);
                        }
                    } else {
                        // With no left neighbour, each byte of the first pixel in a later row adds
                        // half of the byte above.
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);
                        data[index] = (byte) (toUnsigned(buffer[i++]) + toUnsigned(data[index++ - bpp * width]) / 2);

                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2 * width]) / 2);
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(softMask[indexMask++ - 2 * width]) / 2);

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + (toUnsigned(data[index - bpp * width]) + toUnsigned(data[index++ - bpp])) / 2);

                            // The mask's left neighbour is 2 entries back and its upper neighbour
                            // 2 * width entries back, matching the two-byte alpha samples.
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - 2 * width])
                                            + toUnsigned(softMask[indexMask++ - 2])) / 2);
                            softMask[indexMask] = (byte)
                                    (toUnsigned(buffer[i++]) + (toUnsigned(softMask[indexMask - 2 * width])
                                            + toUnsigned(softMask[indexMask++ - 2])) / 2);
                        }
                    }
                    break;
                }
                // Paeth
                case 4: {
                    // Paeth on 16-bit data: the predictor again sees single bytes, with the color
                    // offsets bpp = 6 and 6 * width.
                    int i = 1;
                    if (y == 0) {
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];
                        data[index++] = buffer[i++];

                        softMask[indexMask++] = buffer[i++];
                        softMask[indexMask++] = buffer[i++];

                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index++ - bpp], (byte) 0, (byte) 0)));

                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - 2], (byte) 0, (byte) 0)));
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask++ - 2], (byte) 0, (byte) 0)));
                        }
                    } else {
                        // Each of the six first-pixel color bytes gets paeth(0, up, 0), which is
                        // simply the byte above.
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));
                        data[index] = (byte)
                                (toUnsigned(buffer[i++]) + toUnsigned(paeth((byte) 0, data[index++ - bpp * width],
                                        (byte) 0)));

                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++])
                                        + toUnsigned(paeth((byte) 0, softMask[indexMask++ - 2 * width], (byte) 0)));
                        softMask[indexMask] = (byte)
                                (toUnsigned(buffer[i++])
                                        + toUnsigned(paeth((byte) 0, softMask[indexMask++ - 2 * width], (byte) 0)));


                        // The upper-left color byte is 6 * width + 6 entries back, the same
                        // channel byte of the previous pixel in the row above.
                        for (; i < buffer.length; ) {
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));
                            data[index] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(data[index - bpp], data[index - bpp * width],
                                    data[index++ - bpp * width - bpp])));

                            // The mask's upper-left neighbour is 2 * width + 2 back. For width 2
                            // at indexMask 6, the reads are 4, 2 and 0.
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - 2], softMask[indexMask - 2 * width],
                                    softMask[indexMask++ - 2 * width - 2])));
                            softMask[indexMask] = (byte) (toUnsigned(buffer[i++])
                                    + toUnsigned(paeth(softMask[indexMask - 2], softMask[indexMask - 2 * width],
                                    softMask[indexMask++ - 2 * width - 2])));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Nur das höherwertige Byte jedes Maskenwerts übernehmen
        byte[] softMasktemp = new byte[width * height];

        // i * 2 picks the high byte of pixel i's alpha. Width 2 and height 2 keep offsets 0, 2, 4
        // and 6 of the 8 mask bytes.
        for (int i = 0; i < softMasktemp.length; i++) {
            softMasktemp[i] = softMask[i * 2];
        }

        // softMask now has one byte per pixel, while data keeps its 16-bit pairs.
        softMask = softMasktemp;
    }

    /**
     * Liefert die Bildbytes.
     *
     * @return Bildbytes
     */
    public byte[] getData() {
        // Returns the field itself as built during construction, so changes a caller makes to it
        // are visible to later callers.
        return data;
    }

    /**
     * Liefert die SoftMask-Bytes.
     *
     * @return SoftMask-Bytes
     */
    public byte[] getSoftMask() {
        // After any of the four decoders this array has width * height entries, one alpha byte per
        // pixel.
        return softMask;
    }

    /**
     * Wählt nach dem Paeth-Verfahren den Nachbarwert, der der Schätzung a + b - c am nächsten liegt.
     *
     * @param a Linker Nachbar.
     * @param b Oberer Nachbar.
     * @param c Oberer linker Nachbar.
     * @return Gewählter Nachbarwert.
     */
    private byte paeth(byte a, byte b, byte c) {
        // Works on unsigned values but returns one of the original signed bytes, so callers pass
        // the result through toUnsigned before adding.
        int ua, ub, uc;

        int p;

        int pa, pb, pc;

        ua = toUnsigned(a);
        ub = toUnsigned(b);
        uc = toUnsigned(c);

        // p is the linear estimate left + up - upperLeft, and each distance shows how far one
        // neighbour lies from it. With a 10, b 20 and c 15, p is 15 and the distances are 5, 5 and
        // 0, so c wins.
        p = ua + ub - uc;
        pa = Math.abs(p - ua);
        pb = Math.abs(p - ub);
        pc = Math.abs(p - uc);

        // Ties favour a, then b, then c: a 5, b 5, c 0 give p 10 and distances 5, 5, 10, so a is
        // returned.
        if (pa <= pb && pa <= pc) {
            return a;
        }

        // b is chosen only when it is strictly closer than a; on a tie between b and c, b is
        // returned.
        if (pb <= pc) {
            return b;
        }

        return c;
    }

    /**
     * Wandelt einen Bytewert in einen vorzeichenlosen Wert um.
     *
     * @param b Bytewert
     * @return Vorzeichenloser Wert.
     */
    private static int byteCount(int width, int height, int bytesPerPixel) {
        // Computed in long so the product cannot wrap in int before the limit check: 50000 * 50000
        // * 6 is 15,000,000,000, above Integer.MAX_VALUE, and is rejected.
        long count = (long) width * height * bytesPerPixel;
        // Negative width or height is rejected even when the product is small, whereas a zero
        // width or height passes and yields 0.
        if (width < 0 || height < 0 || count > Integer.MAX_VALUE - 1) {
            throw new IllegalArgumentException("Ungültige Bildgröße: " + width + "x" + height);
        }
        // The check above guarantees the value fits, so the cast keeps it unchanged.
        return (int) count;
    }

    /**
     * Maps a signed byte to 0 through 255, giving the same result as b & 0xFF: -1 becomes 255,
     * -128 becomes 128, and non-negative values stay as they are.
     */
    private static int toUnsigned(byte b) {
        int i = b;
        if (i < 0) {
            i = 256 + i;
        }
        return i;
    }
}
