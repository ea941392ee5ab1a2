package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FontSubsetter;

/**
 * Encodes strings by converting each character to its glyph ID and writing
 * the resulting 16-bit value.
 */
class GlyphIndexEncoder extends Encoder
{

    /**
     * Mapping from characters to glyphs.
     */
    private int[] glyphMap = null;

    /**
     * Encoding name written by drawEncoding.
     */
    private final static String encodingName;

    static
    {
        encodingName = decodeString(decodeChars(""));
    }

    /**
     * Create a new glyph index encoder.
     */
    GlyphIndexEncoder()
    {
        super(false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dravomex.dynamicpdf.text.Encoder#drawEncoding(com.dravomex.dynamicpdf.io.DocumentWriter)
     */
    public void drawEncoding(DocumentWriter writer)
    {
        writer.write(encodingName);
    }

    /**
     * Sets the character-to-glyph mapping.
     */
    void setGlyphMap(int[] glyphMap_)
    {
        glyphMap = glyphMap_;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.dravomex.dynamicpdf.text.Encoder#encode(com.dravomex.dynamicpdf.io.FontSubsetter,
     *      char[], int, int, boolean)
     */
    public byte[] encode(FontSubsetter subsetter, char[] chars, int offset, int length, boolean reverse)
    {
        byte[] bytes = new byte[length * 2];
        if (reverse)
        {
            // Walk the characters from the end of the run back to its start.
            offset += length - 1;
            for (int i = 0; i < length; i++)
            {
                int gid = glyphMap[chars[offset--]];
                subsetter.glyphUsed(gid);
                bytes[i * 2] = (byte) (gid >> 8);
                bytes[i * 2 + 1] = (byte) gid;
            }
        }
        else
        {
            for (int i = 0; i < length; i++)
            {
                int gid = glyphMap[chars[offset++]];
                subsetter.glyphUsed(gid);
                bytes[i * 2] = (byte) (gid >> 8);
                bytes[i * 2 + 1] = (byte) gid;
            }
        }
        return bytes;
    }

    /*
     * Prepares the characters of an encoded string for decoding.
     */
    private static char[] decodeChars(String input)
    {
        char[] c = input.toCharArray();
        if (c.length < 2)
        {
            c[0] = (char) (c[0] ^ '8');
        }
        return c;
    }

    /*
     * Decodes the characters into an interned string.
     */
    private static String decodeString(char[] c)
    {
        for (int i = 0; i < c.length; i++)
        {
            c[i] = (char) (c[i] ^ (char) ((i % 5) == 0 ? '|' : ((i % 5) == 1 ? 'T' : ((i % 5) == 2 ? 'p' : ((i % 5) == 3 ? 'h' : '8')))));
        }
        return new String(c).intern();
    }

}
