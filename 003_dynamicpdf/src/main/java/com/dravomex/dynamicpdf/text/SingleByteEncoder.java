/*
 * Maps characters to one-byte Windows ANSI codes for the standard fonts. ASCII and 160 to 255 map
 * to their own values, and the characters that iText's WINANSI table places at codes 128 to 159
 * are found in a lookup built once per encoder. Anything else gets no code. Fonts call encode to
 * find glyph widths, and drawEncoding names the encoding in the font dictionary.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FontSubsetter;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfEncodings;

import java.util.Hashtable;

/**
 * Encodes text as Windows ANSI (code page 1252) bytes. The codes 128 to 159
 * are read from iText's code page table.
 */
public class SingleByteEncoder extends Encoder
{
    /**
     * Reverse table from a character at or above 160 to its code in the range 128 to 159.
     */
    private Hashtable upperCodes = new Hashtable();

    SingleByteEncoder()
    {
        super(true);
        for (int code = 128; code < 160; code++)
        {
            String s = PdfEncodings.convertToString(new byte[] { (byte) code }, BaseFont.WINANSI);
            // A code whose decoded text is not one character at or above 160 is left out of the
            // table, so no character encodes to it.
            if (s.length() == 1 && s.charAt(0) >= 160)
            {
                upperCodes.put(Character.valueOf(s.charAt(0)), Byte.valueOf((byte) code));
            }
        }
    }

    /**
     * Encodes one character. 0 means the character has no code.
     */
    public byte encode(char c)
    {
        // Characters 128 to 159 are never keys in the table, so they always fall through to 0.
        if (c < 128 || (c >= 160 && c <= 255))
        {
            return (byte) c;
        }
        Byte code = (Byte) upperCodes.get(Character.valueOf(c));
        return code == null ? 0 : code.byteValue();
    }

    /**
     * Encodes length characters from offset. Characters without a code are
     * dropped.
     */
    public byte[] encode(FontSubsetter subsetter, char[] text, int offset, int length, boolean reverse)
    {
        byte[] encoded = new byte[length];
        int count = 0;
        for (int i = 0; i < length; i++)
        {
            // With reverse set, the run is read from its last character backwards; for example,
            // "ab" gives the code of b and then the code of a.
            byte b = encode(text[reverse ? offset + length - 1 - i : offset + i]);
            if (b != 0)
            {
                encoded[count++] = b;
            }
        }
        // Dropped characters leave unused slots at the end; for example, 3 characters with one
        // unencodable give a 2-byte array. When nothing is dropped, the full array is returned as
        // is.
        if (count < length)
        {
            byte[] trimmed = new byte[count];
            System.arraycopy(encoded, 0, trimmed, 0, count);
            return trimmed;
        }
        return encoded;
    }

    public void drawEncoding(DocumentWriter writer)
    {
        // Written inside the font dictionary by SingleByteFont.draw.
        writer.write("/Encoding /WinAnsiEncoding ");
    }
}
