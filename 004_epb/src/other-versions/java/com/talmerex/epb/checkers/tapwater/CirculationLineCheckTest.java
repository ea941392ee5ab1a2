/*
 * Tests a TapWaterVisitor whose tap system and tap node sub-checkers are replaced by the
 * ToggleSequence fields primaryChecks and secondaryChecks. setUp builds an EPW volume with one
 * ventilation zone and one energy sector. It also builds a tap water system holding one tap node
 * and two circulation lines: the first line has two tube segments and the second has one.
 * testPrimaryChecks runs the two sub-checkers on the unconnected tree after assertState(true).
 * testTubeChecks first connects the tap node to the first circulation line, then runs the length,
 * environment and resistance inputs of that line's two segments only.
 */
package com.talmerex.epb.checkers.tapwater;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapWaterVisitor;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.forms.construction.VentilationZoneFormEPW;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

/**
 * Test the MissingInputChecker used to detect missing tap node inputs.
 */
public class CirculationLineCheckTest  extends CheckerTestBase {

  // Test classes
  private ToggleSequence primaryChecks = new ToggleSequence();
  /**
   * JUnit 3 creates a fresh instance for each test method, so these initializers run per test and
   * neither sequence carries state from one test to the next.
   */
  private ToggleSequence secondaryChecks = new ToggleSequence();

  private Form volumeForm, ventilationZone, energySector,
    tapWaterSystem, tapNode, circulationLine, firstTubeSegment, secondTubeSegment,
    secondCirculationLine, secondLineTubeSegment;

  /**
   * Inputs exist only for the first line's segments; the second line's single segment has none.
   */
  private FormElementInput firstTubeLengthCheck, firstTubeEnvironmentCheck,
          firstTubeResistanceCheck, secondTubeLengthCheck, secondTubeEnvironmentCheck,
          secondTubeResistanceCheck;

  public void tearDown() {
    volumeForm = null;
    ventilationZone = null;
    energySector = null;
    tapWaterSystem = null;
    tapNode = null;
    circulationLine = null;
    firstTubeSegment = null;
    secondTubeSegment = null;
    secondCirculationLine = null;
    secondLineTubeSegment = null;
    firstTubeLengthCheck = null;
    firstTubeEnvironmentCheck = null;
    firstTubeResistanceCheck = null;
    secondTubeLengthCheck = null;
    secondTubeEnvironmentCheck = null;
    secondTubeResistanceCheck = null;
  }

  /**
   * The sub-checker setters are called right after construction, so the visitor is wired to the
   * sequences before any test runs.
   */
  public void setUp() throws ConstraintException {
    this.input = new TapWaterVisitor();
    ((TapWaterVisitor) this.input).setTapSystemChecker(primaryChecks);
    ((TapWaterVisitor) this.input).setTapNodeChecker(secondaryChecks);

    volumeForm = new EPWVolumeForm(null, null);
    ventilationZone = new VentilationZoneFormEPW(null, volumeForm);
    energySector = new EnergySectorFormEPW(null, ventilationZone);
    tapWaterSystem = (Form) volumeForm.getElement("tapwatersystem");
    tapNode = new TapNodeForm(null, tapWaterSystem);
  
    // Both circulation lines hang under the same tap system; the second gives the checker a line
    // the tap node is never connected to.
    circulationLine = new CirculationLineForm(null, tapWaterSystem);
    firstTubeSegment = new TubeSegmentForm(null, circulationLine);
    secondTubeSegment = new TubeSegmentForm(null, circulationLine);

    secondCirculationLine = new CirculationLineForm(null, tapWaterSystem);
    secondLineTubeSegment = new TubeSegmentForm(null, secondCirculationLine);

    volumeForm.addElement("ventilationzones", ventilationZone);
    ventilationZone.addElement("energysectors", energySector);
    tapWaterSystem.addElement("tapnodes", tapNode);
    tapWaterSystem.addElement("circlines", circulationLine);
    circulationLine.addElement("tubesegments", firstTubeSegment);
    circulationLine.addElement("tubesegments", secondTubeSegment);
    tapWaterSystem.addElement("circlines", secondCirculationLine);
    secondCirculationLine.addElement("tubesegments", secondLineTubeSegment);

    firstTubeLengthCheck = new FormElementInput(firstTubeSegment, "setLength", placeholder);
    firstTubeEnvironmentCheck = new FormElementInput(firstTubeSegment, "environment", placeholder);
    firstTubeResistanceCheck = new FormElementInput(firstTubeSegment, "setResistence", placeholder);
    secondTubeLengthCheck = new FormElementInput(secondTubeSegment, "setLength", placeholder);
    secondTubeEnvironmentCheck = new FormElementInput(secondTubeSegment, "environment", placeholder);
    secondTubeResistanceCheck = new FormElementInput(secondTubeSegment, "setResistence", placeholder);
  }

  /**
   * Stores the first circulation line as the tap node's connected element; testTubeChecks calls
   * this after setUp has built the tree and before runAll.
   */
  private void connectTapNode() throws ConstraintException {
    tapNode.addElement("connected", circulationLine);
  }

  public void testPrimaryChecks() throws ConstraintException {
    form = volumeForm;
    assertState(true);
    runAll(new MissingInputChecker[] {primaryChecks, secondaryChecks});
  }

  /**
   * This test makes no assertState(true) call; the connection is made before runAll sees the tree.
   */
  public void testTubeChecks() throws ConstraintException {
    form = volumeForm;
    connectTapNode();
    runAll(new MissingInputChecker[] {
          firstTubeLengthCheck, firstTubeEnvironmentCheck, firstTubeResistanceCheck,
          secondTubeLengthCheck, secondTubeEnvironmentCheck, secondTubeResistanceCheck
    });
  }

}
