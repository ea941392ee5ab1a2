package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.DocumentWriter;
import com.dravomex.dynamicpdf.io.FontSubsetter;

import java.io.UnsupportedEncodingException;

/**
 * Encodes strings into bytes using a string encoding.
 */
public class StringEncoder extends Encoder
{

    /**
     * Encoded strings used by this encoder.
     */
    private static String[] strings;

    static
    {
        strings = new String[3];
        strings[0] = decodeString(decodeChars(""));
        strings[1] = decodeString(decodeChars(""));
        strings[2] = decodeString(decodeChars(""));
    }

    /**
     * Create a new string encoder.
     */
    public StringEncoder()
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
        writer.write(strings[0]);
    }

    /*
     * Encode a string or slice.
     */
    /*
     * (non-Javadoc)
     * 
     * @see com.dravomex.dynamicpdf.text.Encoder#encode(com.dravomex.dynamicpdf.io.FontSubsetter,
     *      char[], int, int, boolean)
     */
    public byte[] encode(FontSubsetter subsetter, char[] text, int offset, int length, boolean reverse)
    {

        if (reverse)
        {
            char[] v = new char[length];
            for (int i = 0; i < length; i++)
            {
                v[i] = text[offset + length - 1 - i];
            }

            String string = new String(v, 0, length);
            try
            {
                return string.getBytes(strings[1]);
            }
            catch (UnsupportedEncodingException ue)
            {
                System.err.println(strings[2] + ue);
                return null;
            }
        }
        else
        {
            String string = new String(text, offset, length);
            try
            {
                return string.getBytes(strings[1]);
            }
            catch (UnsupportedEncodingException ue)
            {
                System.err.println(strings[2] + ue);
                return null;
            }
        }

    }

    /*
     * Prepares the characters of an encoded string for decoding.
     */
    private static char[] decodeChars(String input)
    {
        char[] c = input.toCharArray();
        if (c.length < 2)
        {
            c[0] = (char) ((int) c[0] ^ (int) 'X');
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
            c[i] = (char) ((int) c[i] ^ (int) ((i % 5) == 0 ? '\u000c' : ((i % 5) == 1 ? 'F' : ((i % 5) == 2 ? '*' : ((i % 5) == 3 ? 'x' : 'X')))));
        }
        return new String(c).intern();
    }

}
