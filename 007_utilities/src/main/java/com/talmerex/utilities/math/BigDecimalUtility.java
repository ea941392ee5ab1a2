package com.talmerex.utilities.math;

import java.math.BigDecimal;

/**
 * Utilities for converting and rounding big decimals.
 * <p>
 * Contains static methods to quickly convert numbers to big decimals with
 * the preferred decimal accuracy.
 * </p>
 */
public class BigDecimalUtility {

  /** Zero value, treated as absent for optional values. */
  private static final Double ZERO = new Double(0);
  
  /**
   * Convert the object to {@link BigDecimal} and use {@link #convertAndRound(Double, int)} 
   * to change accuracy.
   * <p>
   * Used only when the object is of the type {@code Double}; otherwise null is returned.
   * </p>
   */
  public static BigDecimal convertAndRound(Object obj, int fractionDigits) {
    if (obj instanceof Double) {
      // Only Double is accepted: Float, Integer or null give null.
      return convertAndRound(((Double) obj).doubleValue(), fractionDigits);
    }
    return null;
  }

  /**
   * {@link #convertAndRound(Object, int)}, but return {@code null} for zero if optional.
   * @param obj The value you want to convert to a big decimal.
   * @param fractionDigits The accuracy parameter.
   * @return NULL if optional and the object equals zero, otherwise the converted and rounded number.
   */
  public static BigDecimal convertAndRound(Object obj, int fractionDigits, boolean optional) {
  	if (optional) {
  		// Double.equals treats -0.0 as different from 0.0, so -0.0 is converted rather than
  		// returned as null. An Integer 0 still gives null through the non-Double path.
  		if (ZERO.equals(obj)) {
				return null;
			}
  	}
    return convertAndRound(obj, fractionDigits);
  }
  
  /** @return The double converted to big decimal and rounded. */
  public static BigDecimal convertAndRound(Double number, int fractionDigits) {
    return convertAndRound(number.doubleValue(), fractionDigits);
  }
  
  /** Convert the double to a big decimal with the specified accuracy, rounding half even. */
  public static BigDecimal convertAndRound(double number, int fractionDigits) {
    // new BigDecimal(double) keeps the exact binary value: with 2 digits, 0.125 rounds to 0.12
    // (half even), and 2.675, stored as 2.67499..., gives 2.67. NaN or infinity throw
    // NumberFormatException.
    return new BigDecimal(number).setScale(fractionDigits, BigDecimal.ROUND_HALF_EVEN);
  }

	/** Prevent instantiation of the utility class. */
	private BigDecimalUtility() {
	}
  
}
