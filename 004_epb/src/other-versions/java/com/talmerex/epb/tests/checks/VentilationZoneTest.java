/*
 * Tests EPWVolumeVisitor on a volume that holds one ventilation zone. Two ToggleSequence stubs
 * stand in for its primary and secondary checkers. The test asserts completeness, then walks all
 * four on/off combinations of the stubs, where only the both-enabled case may be complete.
 */
package com.talmerex.epb.tests.checks;

import com.talmerex.epb.validation.EPWVolumeVisitor;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;

public class VentilationZoneTest extends CheckerTestBase {
   private CheckerTestBase.ToggleSequence firstSequence = new CheckerTestBase.ToggleSequence();
   private CheckerTestBase.ToggleSequence secondSequence = new CheckerTestBase.ToggleSequence();
   private Form volumeForm;
   private Form ventilationZoneForm;

   public void tearDown() {
      this.volumeForm = null;
      this.ventilationZoneForm = null;
   }

   /**
    * input must be an EPWVolumeVisitor before the two casts below inject the stubs.
    */
   public void setUp() throws ConstraintException {
      this.input = new EPWVolumeVisitor();
      ((EPWVolumeVisitor)this.input).setPrimaryChecker(this.firstSequence);
      ((EPWVolumeVisitor)this.input).setSecondaryChecker(this.secondSequence);
      this.volumeForm = new EPWVolumeForm(null, null);
      this.ventilationZoneForm = new VentilationZoneFormEPW(null, this.volumeForm);
      this.volumeForm.addElement("ventilationzones", this.ventilationZoneForm);
   }

   /**
    * The first assertState runs before any stub is toggled, so the untouched setup must already
    * count as complete.
    */
   public void testVentilationZones() throws ConstraintException {
      this.form = this.volumeForm;
      this.assertState(true);
      this.runAll(new MissingInputChecker[]{this.firstSequence, this.secondSequence});
   }
}
