/*
 * Draws a bar pattern as filled rectangles. Each character of the value becomes four bars and
 * three spaces, each one or three X dimensions wide, followed by a one X dimension gap.
 * drawBarCode walks the value left to right with one XPosition, which drawChar and the bar and
 * advance helpers each move forward. It fills all rectangles with a single write_f call and then,
 * if requested, writes the value as text in a band above the bars. getRequiredWidth adds up
 * per-character widths from widthOf. widthOf and drawChar accept the same characters, and both
 * throw InvalidValueBarCodeException for any other.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.io.UnsupportedEncodingException;

public class Codabar extends TextBarCode {

    private static String[] strings = { xorToString(toKeyChars("")),
            xorToString(toKeyChars("")) };

    /**
     * These first three constructors fix the X dimension at 1.0.
     */
    public Codabar(String value, float x, float y, float height) {
        super(value, x, y, height, 1.0F);
    }

    public Codabar(String value, float x, float y, float height,
            boolean showText) {
        super(value, x, y, height, 1.0F, showText);
    }

    public Codabar(String value, float x, float y, float height, Font font,
            float fontSize) {
        super(value, x, y, height, 1.0F, true, font, fontSize);
    }

    public Codabar(String value, float x, float y, float height, float xDimension) {
        super(value, x, y, height, xDimension);
    }

    public Codabar(String value, float x, float y, float height, float xDimension, boolean showText) {
        super(value, x, y, height, xDimension, showText);
    }

    public Codabar(String value, float x, float y, float height,
                   float xDimension, Font font, float fontSize) {
        super(value, x, y, height, xDimension, true, font, fontSize);
    }

    /**
     * The order matters: graphics mode and fill color first, then every rectangle, then one fill,
     * and only after that the switch to text mode.
     */
    protected void drawBarCode(PageWriter writer) {

        writer.setGraphicsMode();
        writer.setColor(getColor(), Apply.FILL);

        // Each char is cast to byte when drawn, so only its low eight bits select the pattern.
        char[] characters = getValue().toCharArray();

        float height = getHeight();
        // The XPosition is shared with every helper below, and each helper moves it right by the
        // width it consumed.
        XPosition position = new XPosition(getX());

        if (getShowText()) {
            // When text is shown, the bars are shortened by the font size. The text is placed at
            // getY() + getHeight(), so it sits in the band the bars leave free.
            height = height - getFontSize();
        }

        for (int f = 0; f < characters.length; f++) {
            drawChar(writer, (byte) characters[f], position, height);
        }

        // A single fill paints every rectangle queued by write_re. Without it, the bars would stay
        // an unpainted path.
        writer.write_f();

        if (getShowText()) {
            // drawChar leaves a one X dimension gap after the last character, so that gap is
            // subtracted to get the width of the bars alone. For example, the value "12" with X
            // dimension 1 ends at getX()+24, which gives a width of 23.
            drawText(writer, characters, position.x - getXDimension()
                    - getX());
        }
    }

    /**
     * Result in the X dimension's units. For example, "12" gives 1 gap + 11 + 11 = 23 X
     * dimensions, so with an X dimension of 2 the result is 46.
     */
    public float getRequiredWidth() {
        byte[] bytes = null;
        try {
            bytes = getValue().getBytes(strings[1]);
        } catch (UnsupportedEncodingException e) {
            System.err.println(e);
        }

        // one X dimension gap between adjacent characters
        int width = bytes.length - 1;

        // Any character outside the accepted set makes widthOf throw, so invalid values fail here
        // before any drawing.
        for (int f = 0; f < bytes.length; f++) {
            width += widthOf(bytes[f]);
        }

        return width * getXDimension();
    }

    /**
     * width is the extent of the drawn bars, and it is used to align the text against them.
     */
    private void drawText(PageWriter writer, char[] characters, float width) {

        writer.setTextMode();
        writer.setTextDefaults();
        writer.setFont(getFont(), getFontSize());
        writer.setColor(getTextColor(), Apply.FILL);

        // Alignment code 0 means left, 1 means centered, and any other code means right.
        switch (getTextAlign().getType()) {
        case 0:
            // Left aligned: the text starts at the barcode's x, at the top of the element.
            writer.write_Tm(getX(), getY() + getHeight());
            writer.write_Tj_(characters, false);
            break;
        case 1:
            // Centered: the offset is half the space left over, for example (23 - 15) / 2 = 4 for
            // bars 23 wide and text 15 wide.
            writer
                    .write_Tm(getX()
                            + ((width - getFont().getTextWidth(
                                    characters, getFontSize())) / 2),
                            getY() + getHeight());
            writer.write_Tj_(characters, false);
            break;
        default:
            // Right aligned: the text ends at the right edge of the bars.
            writer
                    .write_Tm(getX()
                            + width
                            - (getFont().getTextWidth(characters,
                                    getFontSize())), getY() + getHeight());
            writer.write_Tj_(characters, false);
            break;
        }
    }

    // Width of a character in X dimensions, without the inter-character gap
    private int widthOf(byte character) {

        // Counts bars and spaces together. For example, '0' is narrow, narrow, narrow, narrow,
        // narrow, wide, wide, which is 1+1+1+1+1+3+3 = 11. Lowercase and uppercase letters give
        // the same width.
        switch (character) {
        case '0':
            return 11;
        case '1':
            return 11;
        case '2':
            return 11;
        case '3':
            return 11;
        case '4':
            return 11;
        case '5':
            return 11;
        case '6':
            return 11;
        case '7':
            return 11;
        case '8':
            return 11;
        case '9':
            return 11;
        case '-':
            return 11;
        case '$':
            return 11;
        case '.':
            return 13;
        case '/':
            return 13;
        case 'a':
            return 13;
        case 'A':
            return 13;
        case 'b':
            return 13;
        case 'B':
            return 13;
        case 'c':
            return 13;
        case 'C':
            return 13;
        case 'd':
            return 13;
        case 'D':
            return 13;
        case 't':
            return 13;
        case 'T':
            return 13;
        case 'n':
            return 13;
        case 'N':
            return 13;
        case 'e':
            return 13;
        case 'E':
            return 13;
        case '*':
            return 13;
        case '+':
            return 17;
        case ':':
            return 13;
        default:
            // Reached for any character outside the set drawChar accepts.
            throw new InvalidValueBarCodeException(strings[0]);
        }
    }

    // Each character is four bars separated by three spaces; narrow
    // elements are one X dimension wide, wide elements three.
    private void drawChar(PageWriter writer, byte c, XPosition position,
            float height) {

        // Each case alternates bar and space. drawNarrowBar and drawWideBar draw a bar and step
        // past it, while advanceNarrow and advanceWide skip a space without drawing.
        switch (c) {
        case '0':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawWideBar(writer, position, height);
            break;
        case '1':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            break;
        case '2':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        case '3':
            drawWideBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '4':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            break;
        case '5':
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            break;
        case '6':
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        case '7':
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '8':
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '9':
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '-':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '$':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        // For example, ':' is wide, narrow, narrow, narrow, wide, narrow, wide, which spans
        // 3+1+1+1+3+1+3 = 13 X dimensions.
        case ':':
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        case '/':
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        case '.':
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            break;
        case '+':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        // These pairs of letters share one pattern, so 'a' and 't' draw identical bars. The same
        // holds for the other grouped cases below.
        case 'a':
        case 'A':
        case 't':
        case 'T':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            break;
        case 'b':
        case 'B':
        case 'n':
        case 'N':
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawWideBar(writer, position, height);
            break;
        // '*' draws the same bars as 'c'.
        case '*':
        case 'c':
        case 'C':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawWideBar(writer, position, height);
            break;
        case 'd':
        case 'D':
        case 'e':
        case 'E':
            drawNarrowBar(writer, position, height);
            advanceNarrow(position);
            drawNarrowBar(writer, position, height);
            advanceWide(position);
            drawWideBar(writer, position, height);
            advanceWide(position);
            drawNarrowBar(writer, position, height);
            break;
        default:
            throw new InvalidValueBarCodeException(strings[0]);
        }

        // gap between characters
        position.x += getXDimension();
    }

    /**
     * Draws a bar three X dimensions wide and moves past it, with no space after it. Spaces come
     * only from the advance helpers.
     */
    private void drawWideBar(PageWriter writer, XPosition position, float height) {
        writer.write_re(position.x, getY(), ((float) 3) * getXDimension(),
                height);

        position.x += ((float) 3) * getXDimension();
    }

    /**
     * Draws a bar one X dimension wide and moves past it, with no space after it.
     */
    private void drawNarrowBar(PageWriter writer, XPosition position,
            float height) {
        writer.write_re(position.x, getY(), getXDimension(), height);

        position.x += getXDimension();
    }

    /**
     * A wide space: moves three X dimensions without drawing.
     */
    private void advanceWide(XPosition position) {
        position.x += ((float) 3) * getXDimension();
    }

    /**
     * A narrow space: moves one X dimension without drawing.
     */
    private void advanceNarrow(XPosition position) {
        position.x += getXDimension();
    }

    private static char[] toKeyChars(String s) {
        final char[] keyChars = s.toCharArray();

        if ((keyChars.length < 2)) {
            keyChars[0] = (char) (keyChars[0] ^ ((char) 123));
        }

        return keyChars;
    }

    private static String xorToString(char[] keyChars) {
        final char[] chars = keyChars;

        for (int f = 0, n = (chars.length); f < n; f++) {
            char key;

            switch (f % 5) {
            case 0:
                key = ((char) 76);
                break;
            case 1:
                key = ((char) 28);
                break;
            case 2:
                key = ((char) 80);
                break;
            case 3:
                key = ((char) 45);
                break;
            default:
                key = ((char) 123);
                break;
            }

            chars[f] = (char) (chars[f] ^ key);
        }

        return new String(chars).intern();
    }

}
