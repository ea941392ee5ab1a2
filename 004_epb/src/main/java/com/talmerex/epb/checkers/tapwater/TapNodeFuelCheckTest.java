/*
 * Checks the type, generator and fuel inputs of one tap node through a TapNodeChecker. The tap
 * node sits under the tap water system of an EPW volume. setUp takes the tap system from the
 * volume's tapwatersystem element rather than creating it, builds the node with that system as
 * parent and adds it to the tapnodes collection. The test then runs the three inputs starting from
 * the volume root.
 */
package com.talmerex.epb.checkers.tapwater;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapNodeChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

/**
 * Test the MissingInputChecker used to detect missing tap node inputs.
 */
public class TapNodeFuelCheckTest  extends CheckerTestBase {

  private Form volumeForm, tapWaterSystem, tapNode;

  private FormElementInput tapNodeTypeCheck, tapNodeGeneratorCheck, tapNodeFuelCheck;

  /**
   * Clears the fields so the suite-held test instance drops its forms.
   */
  public void tearDown() {
    volumeForm = null;
    tapWaterSystem = null;
    tapNode = null;
    tapNodeTypeCheck = null;
    tapNodeGeneratorCheck = null;
    tapNodeFuelCheck = null;
  }

  public void setUp() throws ConstraintFailedException {
    // The checker to be tested;
    this.input = new TapNodeChecker();

    volumeForm = new EPWVolumeForm(null, null);
    tapWaterSystem = (Form) volumeForm.getElement("tapwatersystem");
    tapNode = new TapNodeForm(null, tapWaterSystem);

    tapWaterSystem.addElement("tapnodes", tapNode);

    tapNodeTypeCheck = new FormElementInput(tapNode, "type", placeholder);
    tapNodeGeneratorCheck = new FormElementInput(tapNode, "generator", placeholder);
    tapNodeFuelCheck = new FormElementInput(tapNode, "fuel", placeholder);
  }

  /**
   * The volume root, not the tap node, is set as the form under test.
   */
  public void testTapNodeChecks() throws ConstraintFailedException {
    form = volumeForm;
    assertState(true);
    runAll(new MissingInputChecker[] {tapNodeTypeCheck, tapNodeGeneratorCheck, tapNodeFuelCheck});
  }

}
