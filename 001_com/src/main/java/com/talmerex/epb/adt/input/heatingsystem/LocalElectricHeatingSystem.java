/*
 * Electric local heating system with preset variants. Each factory method builds one with a
 * setting ID from 4 to 9, a preset emission efficiency, a generation efficiency factor of 1, and
 * the electricity fuel fetched from the Spring context by bean name. Because setFuel does nothing,
 * the fuel passed at construction is kept for the object's lifetime. Visitors are sent to
 * visitLocalElectricHeatingSystem.
 */
package com.talmerex.epb.adt.input.heatingsystem;

import com.talmerex.epb.data.primitives.FuelSetting;
import com.talmerex.utilities.spring.SpringApplicationContext;

public class LocalElectricHeatingSystem extends LocalHeatingSystem {

  private static final long serialVersionUID = 1L;

  /**
   * Each call constructs a new instance and repeats the getBean lookup, so callers never share or
   * alter a common preset object.
   */
  public static LocalElectricHeatingSystem
      getELECTRIC_RADIATION_WITHOUT_ELECTRIL_CONTROL() {
    return new LocalElectricHeatingSystem(4, 0.9, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  public static LocalElectricHeatingSystem getELECTRIC_RADIATION_WITH_ELECTRIC_CONTROL() {
    return new LocalElectricHeatingSystem(5, 0.96, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  public static LocalElectricHeatingSystem getELECTRIC_ACCUMULATION_WITHOUT_EXTERNAL_SENSOR() {
    return new LocalElectricHeatingSystem(6, 0.85, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  public static LocalElectricHeatingSystem getELECTRIC_ACCUMULATION_WITH_EXTERNAL_SENSOR() {
    return new LocalElectricHeatingSystem(7, 0.92, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  public static LocalElectricHeatingSystem getELECTRIC_RESISTENCE() {
    return new LocalElectricHeatingSystem(8, 0.87, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  public static LocalElectricHeatingSystem getNONE() {
    return new LocalElectricHeatingSystem(9, 0.96, 1, (FuelSetting) SpringApplicationContext
        .getBean("fuelsettingsElectricity"));
  }

  /**
   * Leaves both efficiencies at 0.0 and the fuel null, and the no-op setFuel means an instance
   * built this way never gets a fuel.
   */
  public LocalElectricHeatingSystem(int settingID) {
    super(settingID);
  }

  public LocalElectricHeatingSystem(int settingID, double emissionEfficiency,
      double generationEfficiencyFactor, FuelSetting fuel) {
    super(settingID, emissionEfficiency, generationEfficiencyFactor, fuel);
  }

  @Override
  public void setFuel(FuelSetting fuel) {
    /**
     * the fuel of an electric heating system is fixed by the chosen system;
     * setting it has no effect.
     */
  }

  @Override
  public void acceptVisitor(HeatingSystemVisitor visitor) {
    visitor.visitLocalElectricHeatingSystem(this);
  }

}
