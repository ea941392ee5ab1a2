/*
 * Draws an EAN-8 barcode followed by a five-digit add-on, reusing the parent's routines for the
 * main symbol, the add-on bars and the add-on text. The supplement is either cut from the last
 * five characters of a combined value or passed on its own. Its length is checked only when
 * drawing, so a wrong value given to the setter fails at render time rather than on assignment.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.io.PageWriter;

/*<p>The <code>Ean8Sup5</code> class is an EAN-8 barcode with a five digit supplement.  </p>*/
public class Ean8Sup5 extends Ean8
{

    private String supplementalValue;
    private static String errorMessage = xorDecode(toCharArrayXor(""));

    public Ean8Sup5(String value, float x, float y) {
        this(value, x, y, 1);
    }

    public Ean8Sup5(String value, float x, float y, float xDimension) {
        // Splits off the last five characters as the supplement, so "1234567812345" becomes
        // "12345678" and "12345"; a value shorter than five characters makes substring throw
        // StringIndexOutOfBoundsException.
        this(value.substring(0, value.length() - 5),value.substring(value.length() - 5), x, y, xDimension);
    }

    public Ean8Sup5(String value, String supplementalValue, float x, float y) {
        this(value, supplementalValue, x, y, 1);
    }

    public Ean8Sup5(String value, String supplementalValue, float x, float y, float xDimension) {
        super(value, x, y, xDimension);
        this.supplementalValue = supplementalValue;
    }

    public void setSupplementalValue(String supplementalValue) {
        this.supplementalValue = supplementalValue;
    }

    public String getSupplementalValue() {
        return supplementalValue;
    }

    public float getRequiredWidth() {
        // Width in x-dimension units, covering the main symbol and the add-on; the add-on starts
        // at unit 77, so it has units 77 to 124.
        return 124 * getXDimension();
    }

    protected void drawBarCode(PageWriter writer) {
        // Checked before anything is written, so an invalid supplement leaves no partial barcode
        // on the page; a null supplement throws NullPointerException here.
        if (supplementalValue.length() != 5)
            throw new InvalidValueBarCodeException(errorMessage);

        char[] digits = supplementalValue.toCharArray();

        super.drawBarCode(writer);

        // Offsets are in x-dimension units from the barcode's left edge; the add-on text starts 12
        // units after the add-on bars.
        super.drawAddOn5(writer, digits, getX() + 77 * getXDimension());
        super.writeText5(writer, digits, getX() + 89 * getXDimension());
    }

    private static char[] toCharArrayXor(String errorMessage){
        char[] message = errorMessage.toCharArray();
        if (message.length < 2) message[0] ^= 14;

        return message;
    }

    private static String xorDecode(char[] xor) {
        char[] xors = {86 , 38 , 19 , 29 , 14};

        for (int i = 0, len = xor.length; i < len; i++)
            xor[i] ^= xors[i % 5];

        return new String(xor).intern();
    }

}
