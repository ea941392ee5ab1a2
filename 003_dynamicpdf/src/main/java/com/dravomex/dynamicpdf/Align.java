/*
 * Defines three shared alignment instances, left, center and right, holding the codes 0, 1 and 2
 * that callers read through getType; the private constructor allows no other instances.
 */
package com.dravomex.dynamicpdf;

/**
 * This class defines an alignment.
 *
 */
public class Align {
  public final static int VAR_LEFT = 0;
  public final static int VAR_CENTER = 1;
  public final static int VAR_RIGHT = 2;

  public final static Align LEFT = new Align(VAR_LEFT);
  public final static Align CENTER = new Align(VAR_CENTER);
  public final static Align RIGHT = new Align(VAR_RIGHT);

  private int type;

  private Align(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
