/*
 * Draws a barcode made only of digits. A start pattern comes first, then five bars per digit, then
 * a stop pattern, all laid out on one XPosition and filled together. Bars are one or three X
 * dimensions wide, and the helpers add a fixed one X dimension space after every bar, so only the
 * bar widths vary. getRequiredWidth computes the same width as the drawing, without the space
 * after the last bar. The optional text is placed in a band above the bars, as in the other text
 * barcodes.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

public class Code25 extends TextBarCode
{
    private static String errorMessage = xorToString(toKeyChars(""));

    /**
     * These first three constructors fix the X dimension at 1.0.
     */
    public Code25(String value, float x, float y, float height)
    {
        super(value, x, y, height, 1.0F);
    }

    public Code25(String value, float x, float y, float height, boolean showText)
    {
        super(value, x, y, height, 1.0F, showText);
    }

    public Code25(String value, float x, float y, float height, Font font,
            float fontSize)
    {
        super(value, x, y, height, 1.0F, true, font, fontSize);
    }

    public Code25(String value, float x, float y, float height, float xDimension) {
        super(value, x, y, height, xDimension);
    }

    public Code25(String value, float x, float y, float height, float xDimension, boolean showText) {
        super(value, x, y, height, xDimension, showText);
    }

    public Code25(String value, float x, float y, float height, float xDimension, Font font,
            float fontSize)
    {
        super(value, x, y, height, xDimension, true, font, fontSize);
    }

    /**
     * Graphics mode and color are set first, then all rectangles are queued, then a single write_f
     * fills them before the switch to text mode.
     */
    protected void drawBarCode(PageWriter writer)
    {
        writer.setGraphicsMode();

        writer.setColor(getColor(), Apply.FILL);

        float height = getHeight();
        XPosition position = new XPosition(getX());

        // The bars are shortened by the font size so the text placed at getY() + getHeight() has
        // room above them.
        if(getShowText())
        {
            height = height - getFontSize();
        }

        // start pattern
        drawWideBar(writer, position, height);
        drawWideBar(writer, position, height);
        drawNarrowBar(writer, position, height);
        // Each digit moves 2 wide × 4 + 3 narrow × 2 = 14 X dimensions. A non-digit throws
        // part-way through, after earlier rectangles have been queued.
        for (int f = 0; f < getValue().length(); f++)
        {
            drawDigit(writer, getValue().charAt(f), position, height);
        }

        // stop pattern
        drawWideBar(writer, position, height);
        drawNarrowBar(writer, position, height);
        drawWideBar(writer, position, height);

        writer.write_f();

        if (getShowText())
        {
            // Subtracting the one X dimension space after the final bar leaves 14n + 19 X
            // dimensions, which matches getRequiredWidth.
            drawText(writer, position.x - getXDimension() - getX());
        }
    }

    /**
     * For example, "12" gives 2 × 14 + 19 = 47 X dimensions: 10 for start, 28 for the digits, and
     * 9 for stop without its trailing space.
     */
    public float getRequiredWidth()
    {
        return (float) (((getValue().length()) * 14) + 19) * getXDimension();
    }

    private void drawText(PageWriter writer, float width)
    {
        // super.getValue() and getValue() resolve to the same value, because Code25 does not
        // override it.
        final char[] characters = super.getValue().toCharArray();

        writer.setTextMode();
        writer.setTextDefaults();
        writer.setFont(getFont(), getFontSize());
        
        writer.setColor(getTextColor(), Apply.FILL);

        // Alignment code 0 means left, 1 means centered, and anything else means right, all on the
        // top edge at getY() + getHeight().
        switch (getTextAlign().getType())
        {
        case 0: // left
            writer.write_Tm(getX(), getY() + getHeight());

            writer.write_Tj_(characters, false);
            break;
        case 1: // center
            writer
                    .write_Tm(getX()
                            + ((width - getFont().getTextWidth(characters,
                                    getFontSize())) / 2), getY()
                            + getHeight());

            writer.write_Tj_(characters, false);
            break;
        default:
            {
                // right
                writer
                        .write_Tm(
                                getX()
                                        + width
                                        - (getFont()
                                                .getTextWidth(characters,
                                                        getFontSize())),
                                getY() + getHeight());

                writer.write_Tj_(characters, false);
                break;
            }
        }
    }

    // Each digit is five bars, two of them wide
    private void drawDigit(PageWriter writer, char digit,
            XPosition position, float height)
    {
        // The character is taken modulo 256, so a char above 255 can match a digit. For example,
        // code 304 gives 48, which is '0'.
        switch (digit % 256)
        {
        case '0':
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        case '1':
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            break;
        case '2':
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            break;
        case '3':
            drawWideBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        case '4':
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            break;
        case '5':
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        case '6':
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        case '7':
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawWideBar(writer, position, height);
            break;
        case '8':
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        case '9':
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            drawWideBar(writer, position, height);
            drawNarrowBar(writer, position, height);
            break;
        default:
            // Any character that is not an ASCII digit ends drawing here.
            throw new InvalidValueBarCodeException(errorMessage);
        }
    }

    // Draws a bar three X dimensions wide followed by a one X dimension space
    private void drawWideBar(PageWriter writer, XPosition position,
            float height)
    {
        writer.write_re(position.x, getY(), ((float) 3) * getXDimension(),
                height);

        // Steps four X dimensions: three for the bar and one for the space after it.
        position.x += ((float) 4) * getXDimension();
    }

    // Draws a bar one X dimension wide followed by a one X dimension space
    private void drawNarrowBar(PageWriter writer, XPosition position,
            float height)
    {
        writer.write_re(position.x, getY(), getXDimension(), height);

        // Steps two X dimensions: one for the bar and one for the space after it.
        position.x += ((float) 2) * getXDimension();
    }

    private static char[] toKeyChars(String s)
    {
        final char[] keyChars = s.toCharArray();

        if ((keyChars.length < 2))
        {
            keyChars[0] = (char) (keyChars[0] ^ ((char) 18));
        }

        return keyChars;
    }

    private static String xorToString(char[] keyChars)
    {
        final char[] chars = keyChars;

        for (int f = 0, n = (chars.length); f < n; f++)
        {
            char key;

            switch (f % 5)
            {
            case 0:
                key = ((char) 120);
                break;
            case 1:
                key = ((char) 44);
                break;
            case 2:
                key = ((char) 95);
                break;
            case 3:
                key = ((char) 111);
                break;
            default:
                key = ((char) 18);
                break;
            }

            chars[f] = (char) (chars[f] ^ key);
        }

        return new String(chars).intern();
    }
}
