/*
 * Tests a TapNodeChecker2 on one tap node under the tap water system of an EPW volume that also
 * holds a ventilation zone and an energy sector. The type input runs on the node as built. The
 * tube length input runs only after setTubeLengthKnown is set to true on the node, so each test
 * covers one state of that flag.
 */
package com.talmerex.epb.checkers.tapwater;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapNodeChecker2;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

/**
 * Test the MissingInputChecker used to detect missing form inputs.
 */
public class TubeLengthCheckTest  extends CheckerTestBase {
  private Form volumeForm, ventilationZone, energySector,
      tapWaterSystem, tapNode;

  /**
   * setTubeLengthInMeters is checked in the known-length case, and type in the default case.
   */
  private FormElementInput tubeLengthCheck, tapNodeTypeCheck;

  public void tearDown() {
    volumeForm = null;
    ventilationZone = null;
    energySector = null;
    tapWaterSystem = null;
    tapNode = null;
    tubeLengthCheck = null;
    tapNodeTypeCheck = null;
  }

  public void setUp() throws ConstraintException {
    // The checker to be tested;
    this.input = new TapNodeChecker2();

    volumeForm = new EPWVolumeForm(null, null);
    ventilationZone = new VentilationZoneFormEPW(null, volumeForm);
    energySector = new EnergySectorFormEPW(null, ventilationZone);
    tapWaterSystem = (Form) volumeForm.getElement("tapwatersystem");
    tapNode = new TapNodeForm(null, tapWaterSystem);

    volumeForm.addElement("ventilationzones", ventilationZone);
    ventilationZone.addElement("energysectors", energySector);
    this.tapWaterSystem.addElement("tapnodes", tapNode);

    tubeLengthCheck = new FormElementInput(tapNode, "setTubeLengthInMeters", placeholder);
    tapNodeTypeCheck = new FormElementInput(tapNode, "type", placeholder);
  }

  /**
   * Not picked up as a test because its name does not start with test; it sets setTubeLengthKnown
   * to Boolean.TRUE on the tap node.
   */
  public void enableTubeLengthKnown() throws ConstraintException {
    tapNode.addElement("setTubeLengthKnown", Boolean.TRUE);
  }

  public void testTapNodeType() throws ConstraintException {
    form = volumeForm;
    assertState(true);
    runAll(new MissingInputChecker[] { tapNodeTypeCheck });
  }

  /**
   * No assertState(true) call here; the flag is changed before runAll.
   */
  public void testTubeLength() throws ConstraintException {
    form = volumeForm;
    enableTubeLengthKnown();
    runAll(new MissingInputChecker[] { tubeLengthCheck });
  }

}
