/*
 * Draws a POSTNET barcode as full-height and half-height bars, each bar filling 0.44 of a
 * fixed-pitch slot. The value is stripped of spaces, turned into bytes, and, depending on the
 * Calculate setting, extended with a check digit. Each digit then becomes five bars, and two full
 * frame bars enclose all of them. getRequiredWidth repeats the check-digit decision so that layout
 * and drawing agree on the symbol's length.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Apply;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.io.UnsupportedEncodingException;

/*<p>The <code>Postnet</code> class creates a POSTNET barcode.</p>*/

public class Postnet extends BarCode {

    /**
     * Controls whether drawBarCode appends a check digit: type 0 always does, type 2 only for
     * values of 5, 9 or 11 digits, and any other type never.
     */
    private Calculate appendCheckDigit = Calculate.AUTO;

    private static  String[] constants =  { unmaskToString(maskChars("")),
                            unmaskToString(maskChars(""))};
    public Postnet(String value, float x, float y) {
        // Height and bar pitch are fixed by this constructor; the caller picks only the value and
        // the position.
        super(value, x, y, 0x09, 18/5.5f);
    }

    public Calculate getAppendCheckDigit() {
        return appendCheckDigit;
    }

    public void setAppendCheckDigit(Calculate appendCheckDigit) {
        this.appendCheckDigit = appendCheckDigit;
    }

    protected void drawBarCode(PageWriter writer) {

        boolean bar = true;
        writer.setGraphicsMode();
        writer.setColor(getColor(), Apply.FILL);
        // Spaces are removed so that they are neither encoded nor counted in the check-digit
        // length test.
        String txtValue = getValue().replaceAll(" ", "").replaceAll("", "");

        byte[] digits = null;
        // The default label stands between case 2 and case 0 but still matches only the other
        // types, because Java selects by label, not by position.
        switch (getAppendCheckDigit().getType()) {
            case 2:
                // check digit only for 5, 9 or 11 digit values
                if (txtValue.length() == 5 || txtValue.length() == 9 || txtValue.length() == 11) {
                    digits = new byte[txtValue.length() + 1];
                    try {
                        byte[] bytes = txtValue.getBytes(constants[1]);
                        // Leaves one extra trailing slot for appendCheckDigit to fill.
                        digits = new byte[bytes.length + 1];
                        System.arraycopy(bytes, 0, digits, 0, bytes.length);
                    } catch (UnsupportedEncodingException e) {
                        System.err.println(e);
                    }
                    appendCheckDigit(digits);
                } else {
                    try {
                        digits = txtValue.getBytes(constants[1]);
                    } catch (UnsupportedEncodingException e) {
                        System.err.println(e);
                    }
                }
                break;
            default:
                try {
                    digits = txtValue.getBytes(constants[1]);
                } catch (UnsupportedEncodingException e) {
                    System.err.println(e);
                }
                break;

            case 0:
                // check digit always appended
                digits = new byte[txtValue.length() + 1];
                try {
                    byte[] bytes = txtValue.getBytes(constants[1]);
                    digits = new byte[bytes.length + 1];
                    System.arraycopy(bytes, 0, digits, 0, bytes.length);
                } catch (UnsupportedEncodingException e) {
                    System.err.println(e);
                }
                appendCheckDigit(digits);
                break;
        }


        XPosition pos = new XPosition(getX());
        // Leading frame bar; a matching one closes the symbol after the digits.
        drawFullBar(writer, pos);

        int didx = 0;

        // The bar flag alternates: a true pass draws the next digit and clears the flag, and a
        // false pass only sets it again. So the digits are drawn in order, and the loop ends once
        // they run out.
        loop1:
        while (true) {
            if (bar) {
                if (didx >= digits.length) {
                    break loop1;
                }
                bar = false;
                drawDigit(writer, digits[didx++], pos);
            } else {
                bar = true;
            }
        }

        drawFullBar(writer, pos);
        writer.write_f();
    }

    public float getRequiredWidth() {
        int len = getValue().length();

        // Same check-digit rule as drawBarCode: type 0 always adds one digit, and type 2 adds one
        // for lengths 5, 9 or 11.
        if (getAppendCheckDigit().getType() == 0) len++;

        if (getAppendCheckDigit().getType() == 2 &&
                (getValue().length() == 5 ||
                        getValue().length() == 9 || getValue().length() == 11))
            len++;

        // Each digit takes five slots, and the two frame bars take one slot each. The last bar
        // fills only 0.44 of its slot, so the unused 0.56 is dropped. Example: 5 digits plus a
        // check digit give (2 + 30) - 0.56 = 31.44 times the x dimension.
        return (2 + len * 5) * getXDimension() - 0.56f * getXDimension();
    }

    // the last byte receives the check digit computed from the ones before it
    private void appendCheckDigit(byte[] digits) {

        // Sums the digit values of every byte but the last, then stores the character that brings
        // the sum up to a multiple of ten. Since 58 is '0' + 10, 58 - sum % 10 is that digit as a
        // character, and a sum already divisible by ten yields 58, which is replaced by '0'.
        // Example: "12345" sums to 15, giving 53, which is '5'.
        int sumdigits = 0;

        int i = 0, len = digits.length - 1;

        while (true) {
            if (i >= len) {
                digits[i] = (byte) (58 - sumdigits % 10);
                if (digits[i] == 58) {
                    digits[i] = '0';
                }
                break;
            }
            sumdigits += (digits[i++] - '0');

        }
    }

    private void drawDigit(PageWriter writer, byte digit, XPosition textPosition) {

        // Every digit from '0' to '9' is exactly two full bars and three half bars, drawn in the
        // order listed for its case.
        switch (digit) {
            case '0':
                drawFullBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            case '1':
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                break;
            case '2':
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                break;
            case '3':
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            case '4':
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                break;
            case '5':
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            case '6':
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            case '7':
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                break;
            case '8':
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            case '9':
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawFullBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                drawHalfBar(writer, textPosition);
                break;
            default:
                // Any byte other than the characters '0' to '9', such as a letter or punctuation
                // left in the value, throws here.
                throw new InvalidValueBarCodeException(constants[0]);
        }
    }

    private void drawFullBar(PageWriter writer, XPosition textPosition) {
        // A full bar spans the whole height. Both bar kinds are 0.44 of the pitch wide and advance
        // the cursor one full pitch, leaving a gap of 0.56 between bars.
        writer.write_re(textPosition.x, getY(), 0.44f * getXDimension(), getHeight());
        textPosition.x += getXDimension();
    }

    private void drawHalfBar(PageWriter writer, XPosition textPosition) {
        // A half bar is 0.4 of the height tall and is offset 0.6 of the height from getY(), so it
        // ends level with the far end of the full bars.
        writer.write_re(textPosition.x, getY() + 0.6f * getHeight(), 0.44f * getXDimension(), 0.4f * getHeight());
        textPosition.x += getXDimension();
    }

    private static char[] maskChars(String errorMessage) {
        char[] msgs = errorMessage.toCharArray();
        if(msgs.length < 2) msgs[0] ^= 12;

        return msgs;
    }

    private static String unmaskToString(char[] msgs) {

        for(int i = 0, len = msgs.length; i< len; i++)
            msgs[i] ^= new char[] {96, 16 ,32, 21, 12 }[i % 5];

        return new String(msgs).intern();
    }

}
