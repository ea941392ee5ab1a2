/*
 * Abstract base for turning characters into the bytes placed in content stream strings. Subclasses
 * encode, marking used glyphs in the given FontSubsetter, and can override drawEncoding to write a
 * font dictionary entry. The static getters build shared Latin-1 and Unicode encoders on first
 * use, and every later call returns the same instance.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FontSubsetter;

/**
 * Base class for the encoders that turn text into the bytes a font's
 * content stream strings hold.
 */
public abstract class Encoder
{
    public static boolean enabled = false;
    public static boolean altFlow = false;
    public static boolean strict = false;

    private static SingleByteEncoder latin1;
    private static Encoder unicode;

    private boolean singleByte;

    /**
     * Creates an encoder.
     * @param singleByte whether each character is encoded as one byte.
     */
    protected Encoder(boolean singleByte)
    {
        // Records whether the subclass puts exactly one byte out for each character.
        this.singleByte = singleByte;
    }

    /**
     * Encodes length characters from offset. With reverse set the bytes are
     * written in reverse character order.
     */
    public abstract byte[] encode(FontSubsetter subsetter, char[] text, int offset, int length, boolean reverse);

    /**
     * Writes the encoding entry of the font dictionary. This encoder writes none.
     */
    public void drawEncoding(DocumentWriter writer)
    {
    }

    /**
     * Gets the Latin-1 (Windows ANSI) encoder used by the standard fonts.
     */
    public static SingleByteEncoder getLatin1()
    {
        // Created on first request and then shared by every standard font.
        if (latin1 == null)
        {
            latin1 = new SingleByteEncoder();
        }
        return latin1;
    }

    /**
     * Gets the Unicode encoder used by the CJK fonts.
     */
    public static Encoder getUnicode()
    {
        // The first call creates a StringEncoder, and the same object is returned to every CJK
        // font afterwards.
        if (unicode == null)
        {
            unicode = new StringEncoder();
        }
        return unicode;
    }
}
