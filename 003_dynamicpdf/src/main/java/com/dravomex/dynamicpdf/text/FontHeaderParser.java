package com.dravomex.dynamicpdf.text;

import java.io.UnsupportedEncodingException;

/**
 * Parses a Type1 font header into metrics and entry points.
 *
 */
class FontHeaderParser extends TokenReader
{
    private String name;

    /** Minimum X coordinate of bounding box */
    private int xMin;

    /** Minimum Y coordinate of bounding box */
    private int yMin;

    /** Maximum X coordinate of bounding box */
    private int xMax;

    /** Maximum Y coordinate of bounding box */
    private int yMax;

    /** Font ascent */
    private int ascent;

    /** Font descent */
    private int descent;

    /** Italic angle */
    private float italicAngle;

    /** Start of eexec section */
    private int eexecStart;

    /** Length of eexec section */
    private int eexecLength;

    /**
     * Owning Type1Font.
     */
    private final Type1Font font3;

    /**
     * Encoded strings used by the parser.
     */
    private final static String[] strings;

    static
    {
        strings = new String[2];
        strings[0] = decodeString(decodeChars(""));
        strings[1] = decodeString(decodeChars(""));
    }

    /**
     * Create a header parser over the given font data.
     *
     * @param data font header data
     */
    FontHeaderParser(Type1Font font_, byte[] data)
    {
        super(font_, data);
        font3 = font_;
        eexecStart = -1;
        eexecLength = -1;
        parseHeader();
    }

    /**
     * Returns the font name.
     *
     * @return font name
     */
    String getName()
    {
        return name;
    }

    /**
     * Returns the minimum X coordinate.
     *
     * @return XMin
     */
    int getXMin()
    {
        return xMin;
    }

    /**
     * Returns the minimum Y coordinate.
     *
     * @return YMin
     */
    int getYMin()
    {
        return yMin;
    }

    /**
     * Returns the maximum X coordinate.
     *
     * @return XMax
     */
    int getXMax()
    {
        return xMax;
    }

    /**
     * Returns the maximum Y coordinate.
     *
     * @return YMax
     */
    int getYMax()
    {
        return yMax;
    }

    /**
     * Returns the font ascent.
     *
     * @return FontAscent
     */
    int getAscent()
    {
        return ascent;
    }

    /**
     * Returns the font descent.
     *
     * @return FontDescent
     */
    int getDescent()
    {
        return descent;
    }

    /**
     * Returns the italic angle.
     *
     * @return ItalicAngle
     */
    float getItalicAngle()
    {
        return italicAngle;
    }

    /**
     * Returns the start of the eexec encrypted section.
     *
     * @return offset to eexec data, or -1 if none found
     */
    int getEexecStart()
    {
        return eexecStart;
    }

    /**
     * Returns the length of the eexec encrypted section.
     *
     * @return length in bytes of eexec data, or -1 if none found
     */
    int getEexecLength()
    {
        return eexecLength;
    }

    /**
     * Parse the font header, identifying key font metrics and the location of
     * the eexec encrypted section.
     */
    private void parseHeader()
    {
        /* Find the start of a comment */
        while (hasMore() && current() != '%')
        {
            setPos(getPos() + 1);
        }
        while (hasMore() && eexecStart == -1)
        {
            switch (current())
            {
                case '(':
                    skipString();
                    continue;
                case '/':
                {
                    int hash = readNameToken();
                    switch (hash)
                    {
                        case 113047147:
                            setPos(getPos() + 1);
                            int start = getPos();
                            boolean done = false;
                            while (!done)
                            {
                                if (!hasMore() || (Type1Font.unsignedOf(font3, current()) <= 32 || current() == '(' || current() == '<' || current() == '[' || current() == '{' || current() == '/' || current() == '%'))
                                {
                                    done = true;
                                }
                                else
                                {
                                    setPos(getPos() + 1);
                                }
                            }
                            try
                            {
                                this.name = new String(getData(), start, getPos() - start, strings[0]);
                            }
                            catch (UnsupportedEncodingException ue)
                            {
                                System.err.println(strings[1] + ue);
                            }
                            skipWhitespace();
                            break;

                        case 718598880:
                            italicAngle = readFloat();
                            break;

                        case 382875365:
                            this.ascent = readInt();
                            break;

                        case 297322043:
                            descent = readInt();
                            break;

                        case 113166074:
                            setPos(getPos() + 1);
                            skipWhitespace();
                            xMin = readInt();
                            yMin = readInt();
                            xMax = readInt();
                            yMax = readInt();
                            setPos(getPos() + 1);
                            break;

                        default:
                            break;
                    }
                    continue;
                }
                case '%':
                    skipLine();
                    continue;

                case 'e':
                    if (getPos() + 4 < getData().length && getData()[getPos() + 1] == 'e' && getData()[getPos() + 2] == 'x' && getData()[getPos() + 3] == 'e' && getData()[getPos() + 4] == 'c')
                    {
                        setPos(getPos() + 5);
                        if (hasMore() && current() == '\r')
                        {
                            setPos(getPos() + 1);
                        }
                        if (hasMore() && current() == '\n')
                        {
                            setPos(getPos() + 1);
                        }
                        eexecStart = getPos();
                        continue;
                    }
                    break;
            }
            setPos(getPos() + 1);
        }

        // Scan backwards from the end of the data counting '0' bytes.
        setPos(getData().length - 11);
        int zeroCount = 0;
        boolean done = false;
        while (!done)
        {
            if (getPos() <= getData().length - 1040 || getPos() < 0)
            {
                done = true;
            }
            else
            {
                if (current() == '0')
                {
                    zeroCount++;
                }
                if (zeroCount == 512)
                {
                    eexecLength = getPos() - eexecStart;
                    return;
                }
                setPos(getPos() - 1);
            }
        }
    }

    /**
     * Skip a PostScript line (terminated by newline)
     */
    private void skipLine()
    {
        while (hasMore() && (current() != '\n' && current() != '\r'))
        {
            setPos(getPos() + 1);
        }
        skipWhitespace();
    }

    /** Move one byte forward, then read a token. */
    int readNameToken()
    {
        setPos(getPos() + 1);
        return readToken();
    }

    /**
     * Skip the PostScript string at the current position.
     */
    private void skipString()
    {
        if (current() == '(')
        {
            int depth = 1;
            setPos(getPos() + 1);
            while (hasMore() && depth > 0)
            {
                if (current() == '(' && getData()[getPos() - 1] != '\\')
                {
                    depth++;
                }
                if (current() == ')' && getData()[getPos() - 1] != '\\')
                {
                    depth--;
                }
                setPos(getPos() + 1);
            }
        }
        else
        {
            while (hasMore() && current() != '>')
            {
                setPos(getPos() + 1);
            }
        }
        setPos(getPos() + 1);
        skipWhitespace();
    }

    /*
     * Prepares the characters of an encoded string for decoding.
     */
    private static char[] decodeChars(String input)
    {
        char[] c = input.toCharArray();
        if (c.length < 2)
        {
            c[0] = (char) ((int) c[0] ^ (int) '8');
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
            c[i] = (char) ((int) c[i] ^ (int) ((i % 5) == 0 ? ')' : ((i % 5) == 1 ? '(' : ((i % 5) == 2 ? 'f' : ((i % 5) == 3 ? '\u000b' : '8')))));
        }
        return new String(c).intern();
    }

}
