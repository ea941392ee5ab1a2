/*
 * Runs missing-input checks through a PVPanelChecker for photovoltaic panels under both an EPW and
 * an EPU volume form. setUp builds one panel form per volume and registers it in that volume's
 * pvpanels collection. It then adds ten named elements to each panel with the base class
 * placeholder and creates one FormElementInput per element. Each test points the inherited form
 * field at one volume, calls assertState(true) and passes that volume's ten inputs to runAll. The
 * EPW and EPU sets are kept apart, so each test exercises only its own panel.
 */
package com.talmerex.epb.checkers.installation;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.PVPanelChecker;
import com.talmerex.epb.core.test.CheckerTestBase;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.EPUVolumeForm;
import com.talmerex.epb.forms.construction.EPWVolumeForm;
import com.talmerex.epb.forms.installation.PVPanelForm;

/**
 * Test the MissingInputChecker used to detect missing inputs of PV panels.
 */
public class PvPanelCheckTest extends CheckerTestBase {

  /**
   * The two volume roots and the single panel form hung under each of them.
   */
  private Form epwVolume, epuVolume, epwPanel, epuPanel;

  /**
   * One FormElementInput per element name of the EPW panel; each pairs the panel with one element
   * name and the placeholder value.
   */
  private FormElementInput epwPanelTypeCheck, epwPanelNumberCheck, epwPanelPositioningCheck,
      epwPanelTransformatorCheck, epwPanelAlphaHCheck, epwPanelAlphaVCheck,
      epwPanelAlphaSlCheck, epwPanelAlphaSrCheck, epwPanelOrientationCheck,
      epwPanelSlopeCheck;

  /**
   * The same ten inputs for the EPU panel; an element name added to one panel in setUp needs its
   * counterpart here and in the matching test array.
   */
  private FormElementInput epuPanelTypeCheck, epuPanelNumberCheck, epuPanelPositioningCheck,
      epuPanelTransformatorCheck, epuPanelAlphaHCheck, epuPanelAlphaVCheck,
      epuPanelAlphaSlCheck, epuPanelAlphaSrCheck, epuPanelOrientationCheck,
      epuPanelSlopeCheck;

  /**
   * JUnit 3 keeps every test instance referenced from its suite after the run, so clearing the
   * fields lets each run's form trees be collected.
   */
  public void tearDown() {
    epwVolume = null;
    epuVolume = null;
    epwPanel = null;
    epuPanel = null;
    epwPanelTypeCheck = null;
    epwPanelNumberCheck = null;
    epwPanelPositioningCheck = null;
    epwPanelTransformatorCheck = null;
    epwPanelAlphaHCheck = null;
    epwPanelAlphaVCheck = null;
    epwPanelAlphaSlCheck = null;
    epwPanelAlphaSrCheck = null;
    epwPanelOrientationCheck = null;
    epwPanelSlopeCheck = null;

    epuPanelTypeCheck = null;
    epuPanelNumberCheck = null;
    epuPanelPositioningCheck = null;
    epuPanelTransformatorCheck = null;
    epuPanelAlphaHCheck = null;
    epuPanelAlphaVCheck = null;
    epuPanelAlphaSlCheck = null;
    epuPanelAlphaSrCheck = null;
    epuPanelOrientationCheck = null;
    epuPanelSlopeCheck = null;
  }

  public void setUp() throws ConstraintFailedException {
    // The checker to be tested;
    this.input = new PVPanelChecker();

    epwVolume = new EPWVolumeForm(null, null);
    epwPanel = new PVPanelForm(epwPanel);

    epuVolume = new EPUVolumeForm(null, null);
    epuPanel = new PVPanelForm(epuPanel);


    // Each panel is placed in its volume's pvpanels collection before its own elements are filled
    // in, so the volume already refers to the panel object those elements are added to.
    epwVolume.addElement("pvpanels", epwPanel);
    epwVolume.addElement("pvpanels", epwPanel, true);

    epuVolume.addElement("pvpanels", epuPanel);
    epuVolume.addElement("pvpanels", epuPanel, true);


    // PVPanel(type,number,positioning,transformator,alphah,alphav,alphasr,alphasl,orientation,slope)
    epwPanel.addElement("type", placeholder, false);
    epwPanel.addElement("number", placeholder, false);
    epwPanel.addElement("positioning", placeholder, false);
    epwPanel.addElement("transformator", placeholder, false);
    epwPanel.addElement("alphah", placeholder, false);
    epwPanel.addElement("alphav", placeholder, false);
    epwPanel.addElement("alphasr", placeholder, false);
    epwPanel.addElement("alphasl", placeholder, false);
    epwPanel.addElement("orientation", placeholder, false);
    epwPanel.addElement("slope", placeholder, false);

    // The EPU panel receives the same ten element names, with the false flag passed for every one,
    // matching the EPW calls above.
    epuPanel.addElement("type", placeholder, false);
    epuPanel.addElement("number", placeholder, false);
    epuPanel.addElement("positioning", placeholder, false);
    epuPanel.addElement("transformator", placeholder, false);
    epuPanel.addElement("alphah", placeholder, false);
    epuPanel.addElement("alphav", placeholder, false);
    epuPanel.addElement("alphasr", placeholder, false);
    epuPanel.addElement("alphasl", placeholder, false);
    epuPanel.addElement("orientation", placeholder, false);
    epuPanel.addElement("slope", placeholder, false);


    // Get checkers:
    // PVPanel(type,number,positioning,transformator,alphah,alphav,alphasr,alphasl,orientation,slope)
    epwPanelTypeCheck = new FormElementInput(epwPanel, "type", placeholder);
    epwPanelNumberCheck = new FormElementInput(epwPanel, "number", placeholder);
    epwPanelPositioningCheck = new FormElementInput(epwPanel, "positioning", placeholder);
    epwPanelTransformatorCheck = new FormElementInput(epwPanel, "transformator", placeholder);
    epwPanelAlphaHCheck = new FormElementInput(epwPanel, "alphah", placeholder);
    epwPanelAlphaVCheck = new FormElementInput(epwPanel, "alphav", placeholder);
    epwPanelAlphaSlCheck = new FormElementInput(epwPanel, "alphasl", placeholder);
    epwPanelAlphaSrCheck = new FormElementInput(epwPanel, "alphasr", placeholder);
    epwPanelOrientationCheck = new FormElementInput(epwPanel, "orientation", placeholder);
    epwPanelSlopeCheck = new FormElementInput(epwPanel, "slope", placeholder);

    // The inputs are built against the panel forms directly rather than the volumes, so each one
    // names one element of one panel.
    epuPanelTypeCheck = new FormElementInput(epuPanel, "type", placeholder);
    epuPanelNumberCheck = new FormElementInput(epuPanel, "number", placeholder);
    epuPanelPositioningCheck = new FormElementInput(epuPanel, "positioning", placeholder);
    epuPanelTransformatorCheck = new FormElementInput(epuPanel, "transformator", placeholder);
    epuPanelAlphaHCheck = new FormElementInput(epuPanel, "alphah", placeholder);
    epuPanelAlphaVCheck = new FormElementInput(epuPanel, "alphav", placeholder);
    epuPanelAlphaSlCheck = new FormElementInput(epuPanel, "alphasl", placeholder);
    epuPanelAlphaSrCheck = new FormElementInput(epuPanel, "alphasr", placeholder);
    epuPanelOrientationCheck = new FormElementInput(epuPanel, "orientation", placeholder);
    epuPanelSlopeCheck = new FormElementInput(epuPanel, "slope", placeholder);
  }

  /**
   * Sets the EPW volume as the form under test and calls assertState(true) before anything runs,
   * then hands runAll all ten EPW inputs; the EPU panel is not part of this run.
   */
  public void testEpwPanelChecks() throws ConstraintFailedException {
    form = epwVolume;
    assertState(true);
    runAll(new MissingInputChecker[] {
        epwPanelTypeCheck, epwPanelNumberCheck, epwPanelPositioningCheck, epwPanelTransformatorCheck,
        epwPanelAlphaHCheck, epwPanelAlphaVCheck, epwPanelAlphaSlCheck, epwPanelAlphaSrCheck,
        epwPanelOrientationCheck, epwPanelSlopeCheck});
  }

  /**
   * Mirror of the EPW test for the EPU volume and its ten inputs.
   */
  public void testEpuPanelChecks() throws ConstraintFailedException {
    form = epuVolume;
    assertState(true);
    runAll(new MissingInputChecker[] {
        epuPanelTypeCheck, epuPanelNumberCheck, epuPanelPositioningCheck, epuPanelTransformatorCheck,
        epuPanelAlphaHCheck, epuPanelAlphaVCheck, epuPanelAlphaSlCheck, epuPanelAlphaSrCheck,
        epuPanelOrientationCheck, epuPanelSlopeCheck});
  }

}
