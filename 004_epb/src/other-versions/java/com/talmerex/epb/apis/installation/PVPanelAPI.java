/*
 * Adapter that stores a PV panel's type, transformator and positioning in the shared data form
 * and, when asked, checks that data and computes W_pv from it. The edit methods only store values.
 * calculate_W_pv runs the check first, then casts the form to reach the panel object, and either
 * writes the panel's results into the W_PV output or clears that output.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adt.input.installation.pv.PVPanel;
import com.talmerex.epb.adtmanagers.installation.PVPanelADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.PVVolumeCalculator;
import com.talmerex.epb.constants.PvOrientationKeys;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.validation.PVPanelChecker;

import java.util.Vector;

/**
 * API for use of clients wanted to use the PV panel Extractor/Calculator.
 */
public class PVPanelAPI extends ApplicationAPI implements PvOrientationKeys{
  private PVPanelChecker calculator;
  private PVVolumeCalculator extractor;

  public PVPanelAPI() {
    calculator = new PVPanelChecker();
    extractor = new PVVolumeCalculator();
  }

  public void editType(Object object) throws ConstraintException {
    getData().addElement("type", object);
  }

  public void editTransformator(Object object) throws ConstraintException {
    getData().addElement("transformator", object);
  }

  public void editPositioning(Object object) throws ConstraintException {
    getData().addElement("positioning", object);
  }

  protected void beforeDestruct() {
  }

  /**
   * Checks the input, calculates W_pv when it is complete and
   * returns the list of missing inputs.
   */
  public Vector calculate_W_pv() {
    calculator.check(getData());
    // The cast assumes the data set through the base class is a PVPanelADTManager.PVPanelData; any
    // other form type makes this line throw ClassCastException.
    PVPanel panel = ((PVPanelADTManager.PVPanelData) getData()).getADT();
    // The single & evaluates both operands; the calculation runs only when the check is complete
    // and a panel exists, otherwise W_PV is cleared so no earlier result is left there.
    if (calculator.isComplete() & panel != null) {
      extractor.calculatePVPanel(panel);
      getData().extractData(panel.getResults(), CalculationOutput.W_PV);
    }
    else {
         getData().clear(CalculationOutput.W_PV);
    }
    // Missing inputs are returned from both branches, so callers get the list whether or not W_pv
    // was calculated.
    return calculator.getMissingInputs();
  }
}
