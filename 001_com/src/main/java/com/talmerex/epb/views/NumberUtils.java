/*
 * Shared number formats and table renderers with zero to four fixed decimals; for example,
 * TWO_DIGITS_FORMAT shows 3.14159 as 3.14 and 0.5 as 0.50.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.renderers.NumberCellRenderer;

import java.text.DecimalFormat;

public class NumberUtils {
	public static final NumberCellRenderer ONE_DIGIT_RENDERER = new NumberCellRenderer("##0.0");
    public static final NumberCellRenderer TWO_DIGITS_RENDERER = new NumberCellRenderer("##0.00");

	
	/**
	 * The trailing 0 before the point keeps at least one integer digit, so ONE_DIGITS_FORMAT
	 * prints 0.5 and not .5.
	 */
	public static final DecimalFormat ZERO_DIGITS_FORMAT = new DecimalFormat("##0");
	public static final DecimalFormat ONE_DIGITS_FORMAT = new DecimalFormat("##0.0");
	public static final DecimalFormat TWO_DIGITS_FORMAT = new DecimalFormat("##0.00");
	public static final DecimalFormat THREE_DIGITS_FORMAT = new DecimalFormat("##0.000");
    public static final DecimalFormat FOUR_DIGITS_FORMAT = new DecimalFormat("##0.0000");

}
