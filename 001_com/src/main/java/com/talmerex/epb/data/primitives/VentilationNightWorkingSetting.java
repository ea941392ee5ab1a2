/*
 * Two ventilation night-working options, automatic with ID 0 and not automatic with ID 1, carrying
 * no further data.
 */
package com.talmerex.epb.data.primitives;

public class VentilationNightWorkingSetting extends AbstractSetting {

  public static final VentilationNightWorkingSetting AUTOMATICAL =
      new VentilationNightWorkingSetting(0);
  public static final VentilationNightWorkingSetting NOT_AUTOMATICAL =
      new VentilationNightWorkingSetting(1);

  public VentilationNightWorkingSetting(int settingID) {
    super(settingID);
  }
}
