package com.dravomex.dynamicpdf.text;

/**
 * Parses the encoding vector from the PostScript portion of a font.
 *
 */
class EncodingReader extends TokenReader
{

    /**
     * Encoding vector, indexed by character code.
     */
    private int[] codes;

    /**
     * Count value read from the data.
     */
    private int count;

    /** Offset value read from the data. */
    private int offset;

    /** Size value read from the data. */
    private int size;

    /** Owning Type1Font. */
    private final Type1Font font2;

    /**
     * Create an encoding reader over the given font data, searching for the
     * encoding vector.
     *
     * @param data font data to parse
     */
    EncodingReader(Type1Font font_, byte[] data, byte[] sourceBytes)
    {
        super(font_, data);
        font2 = font_;
        codes = new int[256];
        this.sourceBytes = sourceBytes;
        parse();
    }

    /** Second data buffer given to the constructor. */
    private byte[] sourceBytes;

    /**
     * Parse the encoding vector by searching the cleartext data for the
     * appropriate tags.
     */
    private void parse()
    {
        boolean done = false;
        int hash = readToken();
        while (!done)
        {
            if (hasMore())
            {
                switch (hash)
                {
                    case 899885673:
                        readEncodingEntries(readInt());
                        return;

                    case 30175260:
                        offset = readInt();
                        break;

                    case 70087063:
                        size = readInt();
                        break;

                    case 52525073:
                        count = readInt();
                        break;

                    default:
                        skipComment();
                        break;
                }
                hash = readToken();
            }
            else
            {
                done = true;
            }
        }
    }

    /**
     * Read encoding entries from the data buffer.
     *
     * @param count number of entries expected
     */
    private void readEncodingEntries(int count)
    {
        boolean done = false;
        int hash = readToken();
        int i = 0;
        int code = -1;
        while (!done)
        {
            if ((hash != 616038767) && (i < count))
            {
                switch (hash)
                {

                    case 3:
                        code = readInt();
                        break;

                    case 1496:
                        if (code >= 0 && code < codes.length)
                        {
                            codes[code] = readInt();
                        }
                        i++;
                        break;

                    default:
                        break;
                }

                skipToSemicolon();

                hash = readToken();
            }
            else
            {
                done = true;
            }
        }
    }

    /**
     * Skip the rest of the current line.
     */
    private void skipComment()
    {
        while (hasMore() && (current() != '\n' && current() != '\r'))
        {
            setPos(getPos() + 1);
        }
        skipWhitespace();
    }

    /**
     * Skip forward past the next semicolon and the whitespace after it.
     */
    private void skipToSemicolon()
    {
        boolean done;
        while (hasMore() && current() != ';')
        {
            setPos(getPos() + 1);
        }
        done = !hasMore() || current() != ';';
        if (!done)
        {
            setPos(getPos() + 1);
        }

        while (!done)
        {
            if (!hasMore() || Type1Font.unsignedOf(font2, current()) >= 33)
            {
                done = true;
            }
            else
            {
                setPos(getPos() + 1);
            }
        }
    }

    /**
     * Returns the encoding vector.
     *
     * @return encoding vector, indexed by character code
     */
    int[] getCodes()
    {
        return codes;
    }

    int getCount()
    {
        return count;
    }

    int getOffset()
    {
        return offset;
    }

    int getSize()
    {
        return size;
    }

}
