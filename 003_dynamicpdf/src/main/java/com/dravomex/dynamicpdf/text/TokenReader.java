package com.dravomex.dynamicpdf.text;

/**
 * Base class for Type1 font table token readers.
 *
 */
abstract class TokenReader
{

    /**
     * The font data buffer.
     */
    private byte[] data;

    /**
     * Current position in the data buffer.
     */
    private int pos;

    /** Owning Type1Font. */
    private final Type1Font font;

    /**
     * Create a token reader over the given font data.
     *
     * @param font_ owning font
     * @param data_ font data buffer
     */
    TokenReader(Type1Font font_, byte[] data_)
    {
        font = font_;
        data = data_;
    }

    /**
     * Set the current position.
     *
     * @param p new position
     */
    void setPos(int p)
    {
        pos = p;
    }

    /**
     * Returns the current position.
     *
     * @return current position
     */
    int getPos()
    {
        return pos;
    }

    /**
     * Returns the data buffer.
     *
     * @return data buffer
     */
    byte[] getData()
    {
        return data;
    }

    /**
     * Returns true if there is more data to read.
     *
     * @return true if more data available
     */
    boolean hasMore()
    {
        return pos < data.length;
    }

    /**
     * Read the next token and return a hash of its characters.
     *
     * @return hash of the token text
     */
    int readToken()
    {
        int hash = 0;
        int v = 0;
        int i = 0;

        boolean done = false;
        while (!done)
        {
            if (pos >= data.length || Type1Font.unsignedOf(font, data[pos]) <= 32 || data[pos] == '(' || data[pos] == '/' || data[pos] == '<' || data[pos] == '>' || data[pos] == '[' || data[pos] == ']' || data[pos] == '{' || data[pos] == '}')
            {
                done = true;
            }
            else
            {
                v = (v << 6) | (Type1Font.unsignedOf(font, data[pos]) % 64);
                if (i % 5 == 4)
                {
                    hash = hash ^ v;
                    v = 0;
                }
                pos++;
                i++;
            }
        }
        if (i % 5 != 0)
        {
            hash = hash ^ v;
        }
        skipWhitespace();
        return hash;
    }

    /**
     * Skip whitespace in the data buffer.
     */
    void skipWhitespace()
    {
        boolean done = false;
        while (!done)
        {
            if (pos >= data.length || Type1Font.unsignedOf(font, data[pos]) > 32)
            {
                done = true;
            }
            else
            {
                pos++;
            }
        }
    }

    /**
     * Parse a floating point number from the data buffer.
     *
     * @return parsed float, or 0 if parsing failed
     */
    float readFloat()
    {
        float f = 0;
        boolean negative = false;

        switch (pos < data.length ? data[pos] : 0)
        {
            case '-':
                negative = true;
            case '+':
                pos++;
            default:
                // Do nothing.
        }

        boolean done = false;
        while (!done)
        {
            if (pos >= data.length || data[pos] != '0')
            {
                done = true;
            }
            else
            {
                pos++;
            }
        }
        while (pos < data.length && isDigit(data[pos]))
        {
            f = f * 10f + Type1Font.unsignedOf(font, data[pos]) - 48f;
            pos++;
        }
        if (pos < data.length && data[pos] == '.')
        {
            pos++;
            float div = 0.1f;
            done = false;
            while (!done)
            {
                if (pos >= data.length || !isDigit(data[pos]))
                {
                    done = true;
                }
                else
                {
                    f += div * (Type1Font.unsignedOf(font, data[pos]) - 48);
                    div /= 10f;
                    pos++;
                }
            }
        }
        skipWhitespace();
        return (negative ? -f : f);
    }

    /**
     * Parse an integer from the data buffer.
     *
     * @return parsed value, or 0 if parsing failed
     */
    int readInt()
    {
        int v = 0;
        boolean done = false;
        boolean negative = false;

        if (pos < data.length && isSign(data[pos]))
        {
            switch (data[pos++])
            {
                case '-':
                    negative = true;
                    break;
                case '.':
                    done = false;
                    while (!done)
                    {
                        if (pos >= data.length || !isNumberChar(data[pos]))
                        {
                            done = true;
                        }
                        else
                        {
                            pos++;
                        }
                    }
                    return 0;
            }
            done = false;
        }

        while (!done)
        {
            if (pos >= data.length || data[pos] != '0')
            {
                done = true;
            }
            else
            {
                pos++;
            }
        }
        while (pos < data.length && isDigit(data[pos]))
        {
            v = v * 10 + Type1Font.unsignedOf(font, data[pos]) - 48;
            pos++;
        }
        while (pos < data.length && isNumberChar(data[pos]))
        {
            pos++;
        }
        skipWhitespace();
        return (negative ? -v : v);
    }

    /**
     * Returns true if the given byte is a digit.
     */
    private boolean isDigit(byte b)
    {
        int v = Type1Font.unsignedOf(font, b);
        return (v >= 48 && v <= 57);
    }

    /**
     * Returns true if the given byte is a sign character (+, -, .).
     */
    private boolean isSign(byte b)
    {
        int v = Type1Font.unsignedOf(font, b);
        return (v == 43 || v == 45 || v == 46);
    }

    /**
     * Returns true if the byte is a digit or sign character.
     */
    private boolean isNumberChar(byte b)
    {
        return (isDigit(b) || isSign(b));
    }

    /**
     * Returns the byte at the current position.
     */
    byte current()
    {
        return data[pos];
    }

}
