/*
 * Gives the parity with which a digit of a UPC or EAN code is drawn. Each instance carries an int
 * value equal to its matching VAR_ constant (EVEN is 0, ODD is 1), so code can switch on getValue.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

/**
 * Specifies the parity with which a digit of a UPC or EAN bar code is drawn.
 */
public class BarElement {
    public static final int VAR_EVEN = 0;
    public static final int VAR_ODD = 1;

    private BarElement(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private int value;
    public static final BarElement EVEN = new BarElement(VAR_EVEN);
    public static final BarElement ODD = new BarElement(VAR_ODD);

}
