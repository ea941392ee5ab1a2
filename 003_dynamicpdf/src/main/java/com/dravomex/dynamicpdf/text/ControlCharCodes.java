package com.dravomex.dynamicpdf.text;

/**
 * Internal storage of constant values for control char codes
 */
class ControlCharCodes
{
  /**
   * First control char code.
   */
  static final int ZERO = 0x0000;

  /**
   * Second control char code.
   */
  static final int ONE = 0x0001;

  /**
   * Third control char code.
   */
  static final int THREE = 0x0003;

  /**
   * Fourth control char code.
   */
  static final int FOUR = 0x0004;

  /**
   * Fifth control char code.
   */
  static final int THIRTEEN = 0x000D;

  /**
   * Sixth control char code.
   */
  static final int THIRTY_ONE = 0x001F;
}
