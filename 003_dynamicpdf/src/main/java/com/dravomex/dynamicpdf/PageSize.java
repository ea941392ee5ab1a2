/*
 * Enumerates page sizes as a closed set of shared PageSize instances, each wrapping one int code
 * from 0 to 23 in declaration order. Because the constructor is private, these 24 objects are the
 * only ones, so callers may compare sizes by reference or switch on getType(). No dimensions are
 * stored here; the class only ties each name to a number.
 */
package com.dravomex.dynamicpdf;

public class PageSize {
    /**
     * Codes run consecutively from 0, so a size appended after VAR_TABLOID keeps every existing
     * code, while one inserted in the middle would renumber all later constants.
     */
    public static final int VAR_A3 = 0;
    public static final int VAR_A4 = 1;
    public static final int VAR_A5 = 2;
    public static final int VAR_A6 = 3;
    public static final int VAR_B3 = 4;
    public static final int VAR_B4 = 5;
    public static final int VAR_B5 = 6;
    public static final int VAR_B5JIS = 7;
    public static final int VAR_DOUBLE_POSTCARD = 8;
    public static final int VAR_ENVELOPE_10 = 9;
    public static final int VAR_ENVELOPE_DL = 10;
    public static final int VAR_ENVELOPE_C5 = 11;
    public static final int VAR_ENVELOPE_B5 = 12;
    public static final int VAR_ENVELOPE_MONARCH = 13;
    public static final int VAR_EXECUTIVE = 14;
    public static final int VAR_LEGAL = 15;
    public static final int VAR_FOLIO = 16;
    public static final int VAR_LETTER = 17;
    public static final int VAR_POSTCARD = 18;
    public static final int VAR_PRC16K = 19;
    public static final int VAR_PRC32K = 20;
    public static final int VAR_QUATRO = 21;
    public static final int VAR_STATEMENT = 22;
    public static final int VAR_TABLOID = 23;

    /**
     * Each constant is built once at class load from its matching VAR_ code, so for example
     * LETTER.getType() returns 17 and A4.getType() returns 1.
     */
    public static final PageSize A3 = new PageSize(VAR_A3);
    public static final PageSize A4 = new PageSize(VAR_A4);
    public static final PageSize A5 = new PageSize(VAR_A5);
    public static final PageSize A6 = new PageSize(VAR_A6);
    public static final PageSize B3 = new PageSize(VAR_B3);
    public static final PageSize B4 = new PageSize(VAR_B4);
    public static final PageSize B5 = new PageSize(VAR_B5);
    public static final PageSize B5JIS = new PageSize(VAR_B5JIS);
    public static final PageSize DOUBLE_POSTCARD = new PageSize(VAR_DOUBLE_POSTCARD);
    public static final PageSize ENVELOPE_10 = new PageSize(VAR_ENVELOPE_10);
    public static final PageSize ENVELOPE_DL = new PageSize(VAR_ENVELOPE_DL);
    public static final PageSize ENVELOPE_C5 = new PageSize(VAR_ENVELOPE_C5);
    public static final PageSize ENVELOPE_B5 = new PageSize(VAR_ENVELOPE_B5);
    public static final PageSize ENVELOPE_MONARCH = new PageSize(VAR_ENVELOPE_MONARCH);
    public static final PageSize EXECUTIVE = new PageSize(VAR_EXECUTIVE);
    public static final PageSize LEGAL = new PageSize(VAR_LEGAL);
    public static final PageSize FOLIO = new PageSize(VAR_FOLIO);
    public static final PageSize LETTER = new PageSize(VAR_LETTER);
    public static final PageSize POSTCARD = new PageSize(VAR_POSTCARD);
    public static final PageSize PRC16K = new PageSize(VAR_PRC16K);
    public static final PageSize PRC32K = new PageSize(VAR_PRC32K);
    public static final PageSize QUATRO = new PageSize(VAR_QUATRO);
    public static final PageSize STATEMENT = new PageSize(VAR_STATEMENT);
    public static final PageSize TABLOID = new PageSize(VAR_TABLOID);

    /**
     * Assigned only in the constructor and never changed, so an instance's code is fixed for its
     * lifetime.
     */
    private int type;

    /**
     * Private, so code outside this class cannot create a PageSize carrying a code outside the
     * defined set.
     */
    private PageSize(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
