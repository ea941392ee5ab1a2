package com.dravomex.dynamicpdf.text;

/**
 * Internal storage of constant values for control char values
 */
class ControlCharValues
{
  /**
   * First numeric value.
   */
  static final int ZERO = 0;

  /**
   * Second numeric value.
   */
  static final int ONE = 1;

  /**
   * Third numeric value.
   */
  static final int THREE = 3;

  /**
   * Fourth numeric value.
   */
  static final int FOUR = 4;

  /**
   * Fifth numeric value.
   */
  static final int THIRTEEN = 13;

  /**
   * Sixth numeric value.
   */
  static final int THIRTY_ONE = 31;
}
