/*
 * Tests a TapSystemChecker run against the tap water system of a bare EPW volume. Its system, tap
 * and thermal sun sub-checkers are replaced by three ToggleSequence fields. testPrimaryChecks runs
 * the system and tap sequences with thermal sun energy left unset. testThermalSunChecks sets
 * thermalsunenergy on the parent volume, then runs only the thermal sun sequence.
 */
package com.talmerex.epb.checkers.tapwater;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapSystemChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;

/**
 * Test the MissingInputChecker that will check if the sub-checkers have missing inputs.
 */
public class ThermalSunEnergyCheckTest  extends CheckerTestBase {

  // Test classes
  private ToggleSequence primaryChecks = new ToggleSequence();
  private ToggleSequence secondaryChecks = new ToggleSequence();
  private ToggleSequence thermalSunChecks = new ToggleSequence();

  private Form volumeForm, tapWaterSystem;

  public void tearDown() {
    volumeForm = null;
    tapWaterSystem = null;
  }

  public void setUp() throws ConstraintException {
    // The checker to be tested;
    this.input = new TapSystemChecker();
    ((TapSystemChecker) this.input).setSystemChecker(primaryChecks);
    ((TapSystemChecker) this.input).setTapChecker(secondaryChecks);
    ((TapSystemChecker) this.input).setThermalSunChecker(thermalSunChecks);

    volumeForm = new EPWVolumeForm(null, null);
    tapWaterSystem = (Form) volumeForm.getElement("tapwatersystem");
  }

  /**
   * The flag goes on the volume form, while the tap system stays the form under test.
   */
  private void enableThermalSunEnergy() throws ConstraintException {
    boolean enableThermalSunEnergy = true;
    volumeForm.addElement("thermalsunenergy", Boolean.valueOf(enableThermalSunEnergy));
  }

  /**
   * assertState(true) precedes runAll while thermal sun energy is still unset.
   */
  public void testPrimaryChecks() throws ConstraintException {
    form = tapWaterSystem;
    assertState(true);
    runAll(new MissingInputChecker[] {primaryChecks, secondaryChecks});
  }

  public void testThermalSunChecks() throws ConstraintException {
    form = tapWaterSystem;
    enableThermalSunEnergy();
    runAll(new MissingInputChecker[] {thermalSunChecks});
  }

}
