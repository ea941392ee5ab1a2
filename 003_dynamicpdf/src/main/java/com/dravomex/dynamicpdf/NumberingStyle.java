package com.dravomex.dynamicpdf;

/**
 * Specifies the numbering style to use for generating page numbers within a
 * PageNumberingLabel.
 */
public class NumberingStyle {

    /**
     * The numeric value.
     */
    public static final int VAR_NUMERIC = 0;
    /**
     * The alphabeticlowercase value.
     */
    public static final int VAR_ALPHABETIC_LOWERCASE = 1;
    /**
     * The alphabeticuppercase value.
     */
    public static final int VAR_ALPHABETIC_UPPERCASE = 2;
    /**
     * The romanlowercase value.
     */
    public static final int VAR_ROMAN_LOWERCASE = 3;
    /**
     * The romanuppercase value.
     */
    public static final int VAR_ROMAN_UPPERCASE = 4;
    /**
     * The none value.
     */
    public static final int VAR_NONE = 5;
    /**
     * This numbering style generates numeric page labels, beginning with the
     * starting number specified. For example 1,2,3,...9,10,11,...
     */
    public static final NumberingStyle NUMERIC;
    /**
     * This numbering style generates page labels consisting of lowercase
     * alphabetic characters. For example a,b,c,...z,aa,bb,cc,...
     */
    public static final NumberingStyle ALPHABETIC_LOWERCASE;
    /**
     * This numbering style generates page labels consisting of uppercase
     * alphabetic characters. For example A,B,C,...Z,AA,BB,CC,...
     */
    public static final NumberingStyle ALPHABETIC_UPPERCASE;
    /**
     * This numbering style generates page labels consisting of lowercase Roman
     * numerals.
     */
    public static final NumberingStyle ROMAN_LOWERCASE;
    /**
     * This numbering style generates page labels consisting of uppercase Roman
     * numerals.
     */
    public static final NumberingStyle ROMAN_UPPERCASE;
    /**
     * This numbering style does not generate page labels.
     */
    public static final NumberingStyle NONE;
    private int type;

    static {
	NUMERIC = new NumberingStyle(VAR_NUMERIC);
	ALPHABETIC_LOWERCASE = new NumberingStyle(VAR_ALPHABETIC_LOWERCASE);
	ALPHABETIC_UPPERCASE = new NumberingStyle(VAR_ALPHABETIC_UPPERCASE);
	ROMAN_LOWERCASE = new NumberingStyle(VAR_ROMAN_LOWERCASE);
	ROMAN_UPPERCASE = new NumberingStyle(VAR_ROMAN_UPPERCASE);
	NONE = new NumberingStyle(VAR_NONE);
    }

    private NumberingStyle(int type) {
	this.type = type;
    }

    /**
     * Gets the type.
     */
    public int getType() {
	return type;
    }
}
