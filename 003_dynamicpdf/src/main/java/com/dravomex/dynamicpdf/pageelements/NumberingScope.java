/*
 * Lists what a segment of a page-numbering label stands for. Each instance carries an int value,
 * and the VAR_ constant with the same name holds that same value, so CURRENT_PAGE.getValue()
 * equals VAR_CURRENT_PAGE, which is 0. Code can therefore switch on the int while callers pass the
 * typed instances. The private constructor limits the set to these six.
 */
package com.dravomex.dynamicpdf.pageelements;

/**
 * Specifies what a segment of a page numbering label stands for.
 */
public class NumberingScope {
    public static final int VAR_CURRENT_PAGE = 0;
    public static final int VAR_TOTAL_PAGES = 1;
    public static final int VAR_SECTION_PAGE = 2;
    public static final int VAR_SECTION_TOTAL = 3;
    public static final int VAR_PREFIX = 4;
    public static final int VAR_TEXT = 5;

    private NumberingScope(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private int value;
    public static final NumberingScope CURRENT_PAGE = new NumberingScope(0);
    public static final NumberingScope TOTAL_PAGES = new NumberingScope(1);
    public static final NumberingScope SECTION_PAGE = new NumberingScope(2);
    public static final NumberingScope SECTION_TOTAL = new NumberingScope(3);
    public static final NumberingScope PREFIX = new NumberingScope(4);
    public static final NumberingScope TEXT = new NumberingScope(5);

}
