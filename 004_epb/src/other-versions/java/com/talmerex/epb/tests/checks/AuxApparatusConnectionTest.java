/*
 * Tests AuxRequirementsVisitor against a volume that holds one ventilation zone, one energy sector
 * and one auxiliary apparatus connected to that sector. Three ToggleSequence stubs replace the
 * visitor's sub-visitors, so their on/off state alone stands for those sub-checks. The test
 * asserts completeness with everything set, then walks all on/off combinations of the apparatus
 * type, its realization and the three stubs.
 */
package com.talmerex.epb.tests.checks;

import com.talmerex.epb.validation.AuxRequirementsVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.installation.ApparatusESConnectionForm;
import com.talmerex.epb.forms.installation.AuxApparatusForm;

public class AuxApparatusConnectionTest extends CheckerTestBase {
   /**
    * Injected in setUp as the energy-sector, heating and ventilation visitors respectively.
    */
   private CheckerTestBase.ToggleSequence firstSequence = new CheckerTestBase.ToggleSequence();
   private CheckerTestBase.ToggleSequence secondSequence = new CheckerTestBase.ToggleSequence();
   private CheckerTestBase.ToggleSequence thirdSequence = new CheckerTestBase.ToggleSequence();
   private Form volumeForm;
   private Form ventilationZoneForm;
   private Form energySectorForm;
   private Form heatingSystemForm;
   private Form auxApparatusForm;
   private Form esConnectionForm;
   private CheckerTestBase.FormElementInput typeInput;
   private CheckerTestBase.FormElementInput realizationInput;

   /**
    * Drops every form and input so no state carries into the next test method.
    */
   public void tearDown() {
      this.volumeForm = null;
      this.ventilationZoneForm = null;
      this.energySectorForm = null;
      this.heatingSystemForm = null;
      this.auxApparatusForm = null;
      this.esConnectionForm = null;
      this.typeInput = null;
      this.realizationInput = null;
   }

   /**
    * input must be an AuxRequirementsVisitor before the setters below are called, since they go
    * through a cast.
    */
   public void setUp() throws ConstraintException {
      this.input = new AuxRequirementsVisitor();
      ((AuxRequirementsVisitor)this.input).setEnergySectorVisitor(this.firstSequence);
      ((AuxRequirementsVisitor)this.input).setEpwHeatingVisitor(this.secondSequence);
      ((AuxRequirementsVisitor)this.input).setVentilationVisitor(this.thirdSequence);
      this.volumeForm = new EPWVolumeForm(null, null);
      this.ventilationZoneForm = new VentilationZoneFormEPW(null, this.volumeForm);
      this.energySectorForm = new EnergySectorFormEPW(null, this.ventilationZoneForm);
      // Reads the heating form that the energy sector form already holds under this key.
      this.heatingSystemForm = (Form)this.energySectorForm.getElement("heatingandcoolingsystem");
      this.auxApparatusForm = new AuxApparatusForm(this.volumeForm);
      this.esConnectionForm = new ApparatusESConnectionForm(this.auxApparatusForm, this.energySectorForm);
      // Links the forms both ways so the visitor can reach the sector from the volume and from the
      // zone.
      this.volumeForm.addElement("ventilationzones", this.ventilationZoneForm);
      this.volumeForm.addElement("energysectors", this.energySectorForm);
      this.volumeForm.addElement("auxapparatus", this.auxApparatusForm);
      this.ventilationZoneForm.addElement("energysectors", this.energySectorForm);
      this.auxApparatusForm.addElement("esconnections", this.esConnectionForm);
      // Marks the apparatus as connected to the sector.
      this.esConnectionForm.addElement("connected", Boolean.TRUE);
      // Both inputs store placeholder on construction, so the apparatus starts with type and
      // realization set. Disabling either one writes null.
      this.typeInput = new CheckerTestBase.FormElementInput(this.auxApparatusForm, "type", placeholder);
      this.realizationInput = new CheckerTestBase.FormElementInput(this.auxApparatusForm, "realization", placeholder);
   }

   /**
    * With five checkers, runAll makes 32 checks, and only the first, where all five are enabled,
    * must be complete.
    */
   public void testAuxApparatusConnections() throws ConstraintException {
      this.form = this.volumeForm;
      this.assertState(true);
      this.runAll(new MissingInputChecker[]{this.typeInput, this.realizationInput, this.firstSequence, this.secondSequence, this.thirdSequence});
   }
}
