package com.dravomex.dynamicpdf;

/**
 * This class defines the apply to be used during a draw operation.
 *
 */
public class Apply {
  public final static int VAR_STROKE = 1;
  public final static int VAR_FILL = 2;
  public final static int VAR_BOTH = VAR_STROKE | VAR_FILL;

  public final static Apply STROKE = new Apply(VAR_STROKE);
  public final static Apply FILL = new Apply(VAR_FILL);
  public final static Apply BOTH = new Apply(VAR_BOTH);

  private int type;

  private Apply(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }
}
