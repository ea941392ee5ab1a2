/*
 * Maps window frame chamber counts to a frame U_f value returned by get_U_f.
 */
package com.talmerex.epb.data.primitives;

public class WindowChamberSetting extends AbstractSetting {

  /**
   * UNKNOWN uses the same 2.2 as QUANT_2; each further chamber lowers U_f by 0.2, down to 1.6 for
   * QUANT_5.
   */
  public static final WindowChamberSetting UNKNOWN = new WindowChamberSetting(
      0,
      2.2d);

  public static final WindowChamberSetting QUANT_2 = new WindowChamberSetting(
      1,
      2.2d);

  public static final WindowChamberSetting QUANT_3 = new WindowChamberSetting(
      2,
      2.0d);

  public static final WindowChamberSetting QUANT_4 = new WindowChamberSetting(
      3,
      1.8d);

  public static final WindowChamberSetting QUANT_5 = new WindowChamberSetting(
      4,
      1.6d);

  private double U_f;

  public WindowChamberSetting(int settingID, double U_f) {
    super(settingID);
    this.U_f = U_f;
  }

  public double get_U_f() {
    return U_f;
  }
}
