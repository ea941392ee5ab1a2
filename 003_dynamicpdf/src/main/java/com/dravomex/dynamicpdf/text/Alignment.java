/*
 * Provides three shared alignment objects, each wrapping one integer code (0, 1 or 2) that getCode
 * returns; the private constructor keeps other classes from creating more.
 */
package com.dravomex.dynamicpdf.text;

class Alignment
{
  public static final int LEFT_CODE = 0;
  public static final int CENTER_CODE = 1;
  public static final int RIGHT_CODE = 2;


  private Alignment(int alignValue)
  {
    code = alignValue;
  }

  private int code;


  public int getCode()
  {
    return code;
  }
  public static final Alignment LEFT = new Alignment(LEFT_CODE);

  public static final Alignment CENTER = new Alignment(CENTER_CODE);

  public static final Alignment RIGHT = new Alignment(RIGHT_CODE);
}
