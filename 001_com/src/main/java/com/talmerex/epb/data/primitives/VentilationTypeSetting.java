/*
 * Natural and mechanical ventilation settings that keep one shared instance per ID across Java
 * serialization.
 */
package com.talmerex.epb.data.primitives;

import java.io.ObjectStreamException;

public class VentilationTypeSetting
  extends AbstractSetting
{
  public static final VentilationTypeSetting NATURAL = new VentilationTypeSetting(0);
  public static final VentilationTypeSetting MECHANICAL = new VentilationTypeSetting(1);
  
  public VentilationTypeSetting(int settingID)
  {
    super(settingID);
  }
  
  /**
   * Deserialization calls this to swap the new copy for NATURAL or MECHANICAL by ID; any other ID
   * throws a RuntimeException.
   */
  protected Object readResolve()
    throws ObjectStreamException
  {
    if (getSettingID() == NATURAL.getSettingID()) {
      return NATURAL;
    }
    if (getSettingID() == MECHANICAL.getSettingID()) {
      return MECHANICAL;
    }
    throw new RuntimeException("VentilationTypeSetting: Typesafe enumeration can not be resolved.");
  }
}
