/*
 * Runs a TapWaterValidator over an EPW volume that holds one ventilation zone with two energy
 * sectors, plus a tap water system with one tap node. setUp creates each child with its parent
 * form and then adds it to the parent's collection. It builds one volume input per energy sector
 * plus a type input for the tap node. The single test sets the volume as the form under test and
 * passes all three inputs to runAll.
 */
package com.talmerex.epb.checkers.tapwater;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapWaterValidator;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

/**
 * Test the MissingInputChecker used to detect missing inputs of ventilation zones.
 */
public class VentilationZoneCheckTest  extends CheckerTestBase {

  /**
   * The whole form tree; only the two sectors and the tap node carry inputs.
   */
  private Form volumeForm, ventilationZone, firstEnergySector, secondEnergySector,
          tapWaterSystem, tapNode;

  private FormElementInput firstSectorVolumeCheck, secondSectorVolumeCheck, tapNodeTypeCheck;

  /**
   * Dropping references lets a finished test's forms be collected while the suite still holds the
   * instance.
   */
  public void tearDown() {
    volumeForm = null;
    ventilationZone = null;
    firstEnergySector = null;
    secondEnergySector = null;
    tapWaterSystem = null;
    tapNode = null;
    firstSectorVolumeCheck = null;
    secondSectorVolumeCheck = null;
    tapNodeTypeCheck = null;
  }

  public void setUp() throws ConstraintFailedException {
    // The checker to be tested;
    this.input = new TapWaterValidator();

    volumeForm = new EPWVolumeForm(null, null);
    ventilationZone = new VentilationZoneFormEPW(null, volumeForm);
    firstEnergySector = new EnergySectorFormEPW(null, ventilationZone);
    secondEnergySector = new EnergySectorFormEPW(null, ventilationZone);
    tapWaterSystem = (Form) volumeForm.getElement("tapwatersystem");
    tapNode = new TapNodeForm(null, tapWaterSystem);

    // Child forms receive their parent at construction and are added to the parent's collections
    // only here, once the whole tree exists.
    volumeForm.addElement("ventilationzones", ventilationZone);
    ventilationZone.addElement("energysectors", firstEnergySector);
    ventilationZone.addElement("energysectors", secondEnergySector);
    tapWaterSystem.addElement("tapnodes", tapNode);

    // Both sectors use the element name setVolumeInCubicMeters, so one input per sector object
    // tells them apart.
    firstSectorVolumeCheck = new FormElementInput(firstEnergySector, "setVolumeInCubicMeters", placeholder);
    secondSectorVolumeCheck = new FormElementInput(secondEnergySector, "setVolumeInCubicMeters", placeholder);
    tapNodeTypeCheck = new FormElementInput(tapNode, "type", placeholder);
  }

  public void testVolumeChecks() throws ConstraintFailedException {
    form = volumeForm;
    assertState(true);
    runAll(new MissingInputChecker[] {firstSectorVolumeCheck, secondSectorVolumeCheck, tapNodeTypeCheck});
  }

}
