/*
 * Draws an Interleaved 2 of 5 barcode as filled rectangles: a start pattern, one bar-and-space
 * group for each pair of digits, then a stop pattern. An XPosition cursor is shared by all drawing
 * helpers, and each one moves it right past what it drew, so the calls must run strictly from left
 * to right. Values with an odd length get a leading zero so that digits pair up, and
 * getRequiredWidth counts the same padding. When text is shown, the bars give up the font size at
 * the top of the height, and the digits are printed there.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.Font;
import com.dravomex.dynamicpdf.io.PageWriter;

/*<p>The <code>Interleaved25</code> produces an Interleaved 2 of 5 barcode.</p>*/

public class Interleaved25 extends TextBarCode {

    private static int[] patterns = {};
    private static String errorMessage = unmaskToString(maskChars(""));

    /**
     * The first three constructors fix the x dimension at 1.
     */
    public Interleaved25(String value, float x, float y, float height) {
        super(value, x, y, height, 1);
    }

    public Interleaved25(String value, float x, float y, float height, boolean showText) {
        super(value, x, y, height, 1,showText);
    }

    public Interleaved25(String value, float x, float y, float height, Font font, float fontSize) {
        super(value, x, y, height, 1, true, font, fontSize);
    }

    public Interleaved25(String value, float x, float y, float height, float xDimension) {
        super(value, x, y, height, xDimension);
    }

    public Interleaved25(String value, float x, float y, float height, float xDimension, boolean showText) {
        super(value, x, y, height, xDimension, showText);
    }

    public Interleaved25(String value, float x, float y,
                         float height, float xDimension,
                         Font font, float fontSize) {
        super(value, x, y, height, xDimension, true, font, fontSize);
    }

    public float getRequiredWidth() {
        // Start pattern (4 units) plus stop pattern (5 units) make 9, and each digit pair adds 18.
        // Example: "12345" is padded to six digits, giving (5 + 1) / 2 = 3 pairs and 9 + 54 = 63
        // units.
        return  (9 + (getValue().length() + 1) / 2 * 18)* getXDimension();
    }

    protected void drawBarCode(PageWriter writer) {

        writer.setGraphicsMode();
        writer.setColor(getColor(), Apply.FILL);
        int len = getValue().length();
        char[] digits;

        // an odd number of digits is padded with a leading zero
        if (len % 2 == 0) {
            digits = getValue().toCharArray();
        } else {
            digits = new char[len + 1];
            digits[0] = '0';
            System.arraycopy(getValue().toCharArray(), 0, digits, 1, len);
        }

        // Bars are shortened by the font size when text is shown, leaving room for the label that
        // drawText places at getY() + getHeight().
        float height = getHeight();
        if (getShowText())
            height -= getFontSize();

        // Shared cursor; every draw and advance helper below moves it right by the width it used.
        XPosition position = new XPosition(getX());

        // start pattern
        drawNarrowBar(writer, position, height);
        advanceNarrow(position);
        drawNarrowBar(writer, position, height);
        advanceNarrow(position);

        // Steps two digits at a time; the padding above guarantees that digits[didx + 1] exists.
        for (int didx = 0; didx < digits.length; didx += 2) {
            // Subtracting '0' turns characters into digit values, and drawDigitPattern rejects any
            // result above 9.
            drawDigitPattern(writer, position, (byte) (digits[didx] - '0'), (byte) (digits[didx + 1] - '0'), height);
        }

        // stop pattern
        drawWideBar(writer, position, height);
        advanceNarrow(position);
        drawNarrowBar(writer, position, height);
        // Fills in one step all the rectangles queued by write_re, in the way the PDF f operator
        // fills paths built with re.
        writer.write_f();
        if (getShowText())
            drawText(writer, digits, position.x - getX());
    }

  /**
   * Prints the digits, including any padding zero, at the top of the barcode's height. Alignment
   * type 0 starts at the left edge, type 1 centres the text over the drawn width, and any other
   * type ends it flush with the right end. Example for type 1: a drawn width of 63 and a text
   * width of 30 give an x offset of 16.5.
   */
  private void drawText(PageWriter writer, char[] data,float drawingPosition) {
  	writer.setTextMode();
    writer.setTextDefaults();
    writer.setFont(getFont(), getFontSize());
    writer.setColor(getTextColor(), Apply.FILL);
    switch (getTextAlign().getType()) {
        case 0:
          writer.write_Tm(getX(), getY() + getHeight());
          writer.write_Tj_(data, false);
          break;
        case 1:
          writer.write_Tm(getX() + (drawingPosition - getFont().getTextWidth(data, getFontSize())) / 2, getY() + getHeight());
          writer.write_Tj_(data, false);
          break;
        default:
          writer.write_Tm(getX() + drawingPosition - getFont().getTextWidth(data, getFontSize()), getY() + getHeight());
          writer.write_Tj_(data, false);
          break;
    }
    
  	}
  
    // bars come from the first digit's pattern, spaces from the second's
    private void drawDigitPattern(PageWriter writer, XPosition textPosition,
                                  byte digit1, byte digit2, float height) {
        if (digit1 > 9 || digit2 > 9) {
            throw new InvalidValueBarCodeException(errorMessage);
        }
        // Doubling the first digit's entry moves its bits up one place before the second digit's
        // entry is added, so both entries are merged into the single value the mask walk reads.
        int dp = patterns[digit1] * 2 + patterns[digit2];
        int mask = 512;

        // Five passes, each testing one bit for the width of a bar and the next lower bit for the
        // width of the space after it. The bar bits are 512, 128, 32, 8 and 2, and the space bits
        // are 256, 64, 16, 4 and 1.
        while (mask > 1) {
            if ((dp & mask) == mask) {
                drawWideBar(writer, textPosition, height);
            } else {
                drawNarrowBar(writer, textPosition, height);
            }
            mask /= 2;
            if ((dp & mask) == mask) {
                advanceWide(textPosition);
            } else {
                advanceNarrow(textPosition);
            }
            mask /= 2;
        }
    }

    private void advanceWide(XPosition textPosition) {
        // A wide element is three x-dimension units and a narrow one is a single unit, for bars
        // and spaces alike.
        textPosition.x += 3 * getXDimension();
    }

    private void advanceNarrow(XPosition textPosition) {
        textPosition.x += getXDimension();
    }

    private void drawWideBar(PageWriter writer, XPosition textPosition, float height) {
        // Draws at the cursor and then advances by the same width, so the next space or bar starts
        // exactly where this bar ends.
        writer.write_re(textPosition.x, getY(), 3 * getXDimension(), height);
        textPosition.x += 3 * getXDimension();
    }

    private void drawNarrowBar(PageWriter writer, XPosition textPosition, float height) {
        writer.write_re(textPosition.x, getY(), getXDimension(), height);
        textPosition.x += getXDimension();
    }

    private static char[] maskChars(String errorMessage) {
        char[] msgs = errorMessage.toCharArray();
        if(msgs.length < 2) msgs[0] ^= 17;

        return msgs;
    }

    private static String unmaskToString(char[] msgs) {

        for(int i = 0, len = msgs.length; i< len; i++)
            msgs[i] ^= new char[] {103, 1 ,45, 71, 17, }[i % 5];

        return new String(msgs).intern();
    }

}
