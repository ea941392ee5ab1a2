/*
 * Holds a page's PDF boxes: media, bleed, trim and art in public fields, with the crop box and
 * drawing box handed to PageDimensions, where they are read back as edge and body. The shorter
 * constructors fill missing boxes from their arguments and chain to the six-argument one. draw
 * always writes the media box, then writes each other non-null box only when it differs, so boxes
 * equal to the crop box (or, for the crop box, equal to the media box) are left out. getPdfY maps
 * a y value into page coordinates using the crop box and drawing box.
 */
package com.dravomex.dynamicpdf;

import com.dravomex.dynamicpdf.io.DocumentWriter;

public class ExtendedPageDimensions extends PageDimensions
{
    public Dimensions mediaBox;
    public Dimensions bleedBox;
    public Dimensions trimBox;
    public Dimensions artBox;
    /**
     * Holds the labels draw writes before each box's coordinates; entries are built once, when the
     * class loads, by passing each literal through toXorChars and xorToString.
     */
    private static String[] decodedStrings = {
        xorToString(toXorChars("")),
        xorToString(toXorChars("")),
        xorToString(toXorChars("")),
        xorToString(toXorChars("")),
        xorToString(toXorChars("")),
        xorToString(toXorChars(""))

    };

    /**
     * Crop, bleed and trim boxes all take the media box, while the art box takes the drawing box.
     */
    public ExtendedPageDimensions(Dimensions mediaBox, Dimensions drawingBox)
    {
        this(
            mediaBox,
            mediaBox,
            mediaBox,
            mediaBox,
            drawingBox,
            drawingBox);
    }

    /**
     * The art box also serves as the drawing box.
     */
    public ExtendedPageDimensions(
        Dimensions mediaBox,
        Dimensions cropBox,
        Dimensions bleedBox,
        Dimensions trimBox,
        Dimensions artBox)
    {
        this(mediaBox, cropBox, bleedBox, trimBox, artBox, artBox);
    }

    public ExtendedPageDimensions(
        Dimensions mediaBox,
        Dimensions cropBox,
        Dimensions bleedBox,
        Dimensions trimBox,
        Dimensions artBox,
        Dimensions drawingBox)
    {
        // The crop box becomes the inherited edge field and the drawing box the inherited body
        // field.
        super(cropBox, drawingBox);
        this.mediaBox = mediaBox;
        this.bleedBox = bleedBox;
        this.trimBox = trimBox;
        this.artBox = artBox;
    }

    /**
     * The crop box is stored only as edge, so this getter gives the other methods a single name
     * for it.
     */
    public Dimensions getCropBox()
    {
        return this.edge;
    }

    public void draw(DocumentWriter writer)
    {
        // Each box is written as a label followed by left, top, right and bottom, separated by
        // spaces.
        writer.write(decodedStrings[0]);
        writer.write(mediaBox.getLeft());
        writer.writeSpace();
        writer.write(mediaBox.getTop());
        writer.writeSpace();
        writer.write(mediaBox.getRight());
        writer.writeSpace();
        writer.write(mediaBox.getBottom());
        writer.write("");

        // The crop box is written only when it differs from the media box.
        if (edge != null && !mediaBox.equals(this.getCropBox()))
        {
            writer.write(decodedStrings[5]);
            writer.write(edge.getLeft());
            writer.writeSpace();
            writer.write(edge.getTop());
            writer.writeSpace();
            writer.write(edge.getRight());
            writer.writeSpace();
            writer.write(edge.getBottom());
            writer.write("");
        }

        // This box and the ones after it are compared with the crop box, not the media box.
        if (bleedBox != null && !this.getCropBox().equals(bleedBox))
        {
            writer.write(decodedStrings[3]);
            writer.write(bleedBox.getLeft());
            writer.writeSpace();
            writer.write(bleedBox.getTop());
            writer.writeSpace();
            writer.write(bleedBox.getRight());
            writer.writeSpace();
            writer.write(bleedBox.getBottom());
            writer.write("");
        }

        if (trimBox != null && !this.getCropBox().equals(trimBox))
        {
            writer.write(decodedStrings[4]);
            writer.write(trimBox.getLeft());
            writer.writeSpace();
            writer.write(trimBox.getTop());
            writer.writeSpace();
            writer.write(trimBox.getRight());
            writer.writeSpace();
            writer.write(trimBox.getBottom());
            writer.write("");
        }

        if (artBox != null && !this.getCropBox().equals(artBox))
        {
            writer.write(decodedStrings[2]);
            writer.write(artBox.getLeft());
            writer.writeSpace();
            writer.write(artBox.getTop());
            writer.writeSpace();
            writer.write(artBox.getRight());
            writer.writeSpace();
            writer.write(artBox.getBottom());
            writer.write("");
        }

        if (body != null && !this.getCropBox().equals(body))
        {
            writer.write(decodedStrings[1]);
            writer.write(body.getLeft());
            writer.writeSpace();
            writer.write(body.getTop());
            writer.writeSpace();
            writer.write(body.getRight());
            writer.writeSpace();
            writer.write(body.getBottom());
            writer.write("");
        }
    }

    /**
     * For an edge with bottom 0 and top 792 and a body top of 36, y = 100 gives 0 + 792 - 36 - 100
     * = 656.
     */
    public float getPdfY(float y)
    {
        return edge.getBottom()
            + edge.getTop()
            - body.getTop()
            - y;
    }

    /**
     * Arrays shorter than two chars get their first char XORed with 71 before xorToString runs.
     */
    private static char[] toXorChars(String s)
    {
        char[] chars = s.toCharArray();
        if (chars.length < 2) { char currentChar = chars[0];
            currentChar ^= 71;
            chars[0] = currentChar;
        }

        return chars;
    }

    /**
     * Each char is XORed in place with a key chosen by its index modulo 5, cycling through five
     * fixed values, and the interned result is returned.
     */
    private static String xorToString(char[] chars)
    {
        int index = 0; for (int length = chars.length; index < length; index++)
        {
            chars[index] = (char)(chars[index] ^
                (index % 5 == 0 ? 6 : (
                 index % 5 == 1 ? 79 : (
                 index % 5 == 2 ? 116 : (
                 index % 5 == 3 ? 42 : 71)))));
        }

        return new String(chars).intern();
    }

}
