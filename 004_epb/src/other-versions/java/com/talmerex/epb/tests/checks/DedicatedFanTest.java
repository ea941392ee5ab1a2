/*
 * Tests VentilationFanValidator on a volume with one ventilation zone. The zone holds two energy
 * sectors, a dedicated fan, two default air-heating fans, a detailed fan form and a dedicated
 * air-heating fan form. Three ToggleSequence stubs stand in for the energy-sector and the primary
 * and secondary heating validators. Each test sets zone flags for which fans exist and whether a
 * default calculation is used, then runs runAll over the inputs that configuration depends on. The
 * validator must be complete when all of them are set and incomplete when any one is cleared.
 */
package com.talmerex.epb.tests.checks;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.VentilationFanValidator;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.AirHeatingDedicatedFanForm;
import com.talmerex.epb.forms.installation.DedicatedFanForm;
import com.talmerex.epb.forms.installation.DefaultAirheatingFanForm;
import com.talmerex.epb.forms.installation.DetailedAirheatingFanForm;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;

public class DedicatedFanTest extends CheckerTestBase {
   /**
    * Injected in setUp as the energy-sector, primary and secondary validators respectively.
    */
   private CheckerTestBase.ToggleSequence firstSequence = new CheckerTestBase.ToggleSequence();
   private CheckerTestBase.ToggleSequence secondSequence = new CheckerTestBase.ToggleSequence();
   private CheckerTestBase.ToggleSequence thirdSequence = new CheckerTestBase.ToggleSequence();
   private Form volumeForm;
   private Form ventilationZoneForm;
   private Form firstEnergySectorForm;
   private Form secondEnergySectorForm;
   private Form dedicatedFanForm;
   private Form firstAirheatingFanForm;
   private Form secondAirheatingFanForm;
   private Form detailedFanForm;
   private Form dedicatedAirheatingFanForm;
   /**
    * Each input stores placeholder on construction and writes null when disabled, so every fan
    * field starts filled.
    */
   private CheckerTestBase.FormElementInput firstVolumeInput;
   private CheckerTestBase.FormElementInput secondVolumeInput;
   private CheckerTestBase.FormElementInput dedicatedFanInput;
   private CheckerTestBase.FormElementInput firstFanInstallInput;
   private CheckerTestBase.FormElementInput ventilationInstallInput;
   private CheckerTestBase.FormElementInput detailedHeatFanInput;
   private CheckerTestBase.FormElementInput detailedInstallInput;
   private CheckerTestBase.FormElementInput dedicatedHeatFanInput;
   private CheckerTestBase.FormElementInput dedicatedInstallInput;

   /**
    * Clears every form and input reference so nothing leaks between test methods.
    */
   public void tearDown() {
      this.volumeForm = null;
      this.ventilationZoneForm = null;
      this.firstEnergySectorForm = null;
      this.secondEnergySectorForm = null;
      this.dedicatedFanForm = null;
      this.firstAirheatingFanForm = null;
      this.secondAirheatingFanForm = null;
      this.detailedFanForm = null;
      this.dedicatedAirheatingFanForm = null;
      this.firstVolumeInput = null;
      this.secondVolumeInput = null;
      this.dedicatedFanInput = null;
      this.firstFanInstallInput = null;
      this.ventilationInstallInput = null;
      this.detailedHeatFanInput = null;
      this.detailedInstallInput = null;
      this.dedicatedHeatFanInput = null;
      this.dedicatedInstallInput = null;
   }

   /**
    * input must be a VentilationFanValidator before the casts below run.
    */
   public void setUp() throws ConstraintException {
      this.input = new VentilationFanValidator();
      ((VentilationFanValidator)this.input).setEnergySectorValidator(this.firstSequence);
      ((VentilationFanValidator)this.input).setHncPrimaryValidator(this.secondSequence);
      ((VentilationFanValidator)this.input).setHncSecondaryValidator(this.thirdSequence);
      this.volumeForm = new EPWVolumeForm(null, null);
      this.ventilationZoneForm = new VentilationZoneFormEPW(null, this.volumeForm);
      this.firstEnergySectorForm = new EnergySectorFormEPW(null, this.ventilationZoneForm);
      this.secondEnergySectorForm = new EnergySectorFormEPW(null, this.ventilationZoneForm);
      this.dedicatedFanForm = new DedicatedFanForm(null, this.ventilationZoneForm);
      // Each default air-heating fan form is built against a different energy sector.
      this.firstAirheatingFanForm = new DefaultAirheatingFanForm(this.ventilationZoneForm, this.firstEnergySectorForm);
      this.secondAirheatingFanForm = new DefaultAirheatingFanForm(this.ventilationZoneForm, this.secondEnergySectorForm);
      this.detailedFanForm = new DetailedAirheatingFanForm(null, this.ventilationZoneForm);
      this.dedicatedAirheatingFanForm = new AirHeatingDedicatedFanForm(null, this.ventilationZoneForm);
      this.volumeForm.addElement("ventilationzones", this.ventilationZoneForm);
      this.volumeForm.addElement("energysectors", this.firstEnergySectorForm);
      // Both sectors are added under the same key, and the zone repeats this below, so the
      // validator sees two sectors at both levels.
      this.volumeForm.addElement("energysectors", this.secondEnergySectorForm);
      this.ventilationZoneForm.addElement("energysectors", this.firstEnergySectorForm);
      this.ventilationZoneForm.addElement("energysectors", this.secondEnergySectorForm);
      this.ventilationZoneForm.addElement("dedicatedfans", this.dedicatedFanForm);
      // Two default air-heating fans share one key, matching the two sectors.
      this.ventilationZoneForm.addElement("defaultairheatingfans", this.firstAirheatingFanForm);
      this.ventilationZoneForm.addElement("defaultairheatingfans", this.secondAirheatingFanForm);
      this.ventilationZoneForm.addElement("detaileddedicatedfans", this.detailedFanForm);
      this.ventilationZoneForm.addElement("dedicatedairheatingfans", this.dedicatedAirheatingFanForm);
      this.firstVolumeInput = new CheckerTestBase.FormElementInput(this.firstEnergySectorForm, "setVolumeInCubicMeters", placeholder);
      this.secondVolumeInput = new CheckerTestBase.FormElementInput(this.secondEnergySectorForm, "setVolumeInCubicMeters", placeholder);
      this.dedicatedFanInput = new CheckerTestBase.FormElementInput(this.dedicatedFanForm, "set_PHI_fans_vent", placeholder);
      this.firstFanInstallInput = new CheckerTestBase.FormElementInput(this.firstAirheatingFanForm, "set_P_instal_j", placeholder);
      // The zone itself also gets an installed-power input, which testDefaultHeating toggles
      // alongside the first fan's.
      this.ventilationInstallInput = new CheckerTestBase.FormElementInput(this.ventilationZoneForm, "set_P_instal_j", placeholder);
      this.detailedHeatFanInput = new CheckerTestBase.FormElementInput(this.detailedFanForm, "set_PHI_fans_heat", placeholder);
      this.detailedInstallInput = new CheckerTestBase.FormElementInput(this.detailedFanForm, "set_P_instal_j", placeholder);
      this.dedicatedHeatFanInput = new CheckerTestBase.FormElementInput(this.dedicatedAirheatingFanForm, "set_PHI_fans_heat", placeholder);
      this.dedicatedInstallInput = new CheckerTestBase.FormElementInput(this.dedicatedAirheatingFanForm, "set_P_instal_j", placeholder);
   }

   /**
    * Each flag helper sets both fan flags, so a later call fully replaces an earlier one.
    */
   private void setDedicatedFansOnly() throws ConstraintException {
      this.ventilationZoneForm.addElement("setHasFansForDedicated", Boolean.TRUE);
      this.ventilationZoneForm.addElement("setHasFansForHeating", Boolean.FALSE);
   }

   private void setHeatingFansOnly() throws ConstraintException {
      this.ventilationZoneForm.addElement("setHasFansForDedicated", Boolean.FALSE);
      this.ventilationZoneForm.addElement("setHasFansForHeating", Boolean.TRUE);
   }

   private void setAllFansOn() throws ConstraintException {
      this.ventilationZoneForm.addElement("setHasFansForDedicated", Boolean.TRUE);
      this.ventilationZoneForm.addElement("setHasFansForHeating", Boolean.TRUE);
   }

   /**
    * Turns dedicated fans on and heating fans off before choosing the default ventilation
    * calculation.
    */
   private void useDefaultVentilation() throws ConstraintException {
      this.setDedicatedFansOnly();
      this.ventilationZoneForm.addElement("setIsCalculationMethodVentDefault", Boolean.TRUE);
   }

   private void useCustomVentilation() throws ConstraintException {
      this.setDedicatedFansOnly();
      this.ventilationZoneForm.addElement("setIsCalculationMethodVentDefault", Boolean.FALSE);
   }

   /**
    * Sets heating-only fans with the default heating method, an automatic fan type on the zone and
    * an alternating-current type on the first default fan form only.
    */
   private void useDefaultHeating() throws ConstraintException {
      this.setHeatingFansOnly();
      this.ventilationZoneForm.addElement("setIsCalculationMethodHeatDefault", Boolean.TRUE);
      this.ventilationZoneForm.addElement("fantypeairheating", AirheatingFanType.AUTOMATIC);
      this.firstAirheatingFanForm.addElement("setIsAlternatingCurrentPowered", AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC);
   }

   /**
    * Heating-only fans with the detailed heating method, which leads to the detailed and dedicated
    * fan inputs in testCustomHeating.
    */
   private void useCustomHeating() throws ConstraintException {
      this.setHeatingFansOnly();
      this.ventilationZoneForm.addElement("setIsCalculationMethodHeatDefault", Boolean.FALSE);
   }

   /**
    * form must be assigned before firstSequence is disabled, because the stub reports missing
    * through the test's form. The test then expects completeness in the all-enabled case while
    * that stub still reports missing, with the two sector volumes as the only inputs toggled: four
    * combinations.
    */
   public void testDefaultVentilation() throws ConstraintException {
      this.form = this.volumeForm;
      this.firstSequence.setEnabled(false);
      this.useDefaultVentilation();
      this.runAll(new MissingInputChecker[]{this.firstVolumeInput, this.secondVolumeInput});
   }

   /**
    * Under the custom ventilation method, only the dedicated fan's ventilation value is toggled,
    * giving two combinations.
    */
   public void testCustomVentilation() throws ConstraintException {
      this.form = this.volumeForm;
      this.firstSequence.setEnabled(false);
      this.useCustomVentilation();
      this.runAll(new MissingInputChecker[]{this.dedicatedFanInput});
   }

   /**
    * With heating fans only, the energy-sector stub is the only checker toggled, so its state
    * alone must decide completeness.
    */
   public void testHeatingFansOnly() throws ConstraintException {
      this.form = this.volumeForm;
      this.setHeatingFansOnly();
      this.runAll(new MissingInputChecker[]{this.firstSequence});
   }

   /**
    * Both fan flags are on, and again only the energy-sector stub is toggled.
    */
   public void testAllFans() throws ConstraintException {
      this.form = this.volumeForm;
      this.setAllFansOn();
      this.runAll(new MissingInputChecker[]{this.firstSequence});
   }

   /**
    * Default heating depends on the first default fan's installed power and the zone's installed
    * power: four combinations.
    */
   public void testDefaultHeating() throws ConstraintException {
      this.form = this.volumeForm;
      this.useDefaultHeating();
      this.runAll(new MissingInputChecker[]{this.firstFanInstallInput, this.ventilationInstallInput});
   }

   /**
    * Custom heating toggles the installed power and heating flow of the detailed and dedicated
    * air-heating fans: 16 combinations, with only the first expected complete.
    */
   public void testCustomHeating() throws ConstraintException {
      this.form = this.volumeForm;
      this.useCustomHeating();
      this.runAll(new MissingInputChecker[]{this.detailedInstallInput, this.detailedHeatFanInput, this.dedicatedInstallInput, this.dedicatedHeatFanInput});
   }
}
