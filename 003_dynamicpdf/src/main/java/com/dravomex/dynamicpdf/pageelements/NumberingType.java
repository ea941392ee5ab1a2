/*
 * A fixed set of eight numbering styles, held as singleton instances wrapping codes 0 to 7, with
 * matching int constants usable as switch labels. The codes run numeric, lower and upper
 * alphabetic, shortened lower and upper alphabetic, lower and upper roman, then none. Because the
 * constructor is private, only these eight instances exist, so == can tell them apart.
 */
package com.dravomex.dynamicpdf.pageelements;

public class NumberingType {
    public static final int VAR_NUMERIC = 0;
    public static final int VAR_ALPHABETIC_LOWER_CASE = 1;
    public static final int VAR_ALPHABETIC_UPPER_CASE = 2;
    public static final int VAR_SHORTENED_ALPHABETIC_LOWER_CASE = 3;
    public static final int VAR_SHORTENED_ALPHABETIC_UPPER_CASE = 4;
    public static final int VAR_ROMAN_LOWER_CASE = 5;
    public static final int VAR_ROMAN_UPPER_CASE = 6;
    public static final int VAR_NONE = 7;

    private NumberingType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    private int type;
    public static final NumberingType NUMERIC = new NumberingType(0);
    public static final NumberingType ALPHABETIC_LOWER_CASE = new NumberingType(
            1);
    public static final NumberingType ALPHABETIC_UPPER_CASE = new NumberingType(
            2);
    public static final NumberingType SHORTENED_ALPHABETIC_LOWER_CASE = new NumberingType(
            3);
    public static final NumberingType SHORTENED_ALPHABETIC_UPPER_CASE = new NumberingType(
            4);
    public static final NumberingType ROMAN_LOWER_CASE = new NumberingType(5);
    public static final NumberingType ROMAN_UPPER_CASE = new NumberingType(6);
    public static final NumberingType NONE = new NumberingType(7);

}
