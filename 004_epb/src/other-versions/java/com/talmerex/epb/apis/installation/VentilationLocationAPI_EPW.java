/*
 * EPW variant of the ventilation location adapter that, besides storing inputs, resets dependent
 * inputs whenever a choice makes them obsolete. Choosing a location type reinitialises the
 * opposite side's flags and values and clears the heat gaining system and bypass. Toggling one of
 * six named boolean options clears the flow, leak or nominal-flow values that depend on it. Each
 * reset writes through the shared data form, null for flows and 0.0 for leaks.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPW;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.VentilationLocation;

public class VentilationLocationAPI_EPW extends VentilationLocationAPI {
  private VentilationLocationADTManagerEPW adtManager;

  public void editLocationType(VentilationLocation value)
      throws ConstraintException {
    super.editLocationType(value);
    // An INLET location resets the outlet side and an OUTLET location resets the inlet side; any
    // other value, including null, skips both, and only the heat gain and bypass clear below runs.
    if (value == VentilationLocation.INLET) {
      initOutletDefaults();
    }
    else if (value == VentilationLocation.OUTLET) {
      initInletDefaults();
    }
    clearHeatgainAndBypass();
  }

  public void editBooleanValue(Boolean value, String nameOfOption)
  throws ConstraintException {
    // The base method stores the value first, then the entries tied to nameOfOption are reset;
    // names matching none of the six strings are only stored.
    super.editBooleanValue(value, nameOfOption);
    if ("setContinuedEvaluationSupply".equals(nameOfOption)) {
      resetInletFlow();
      resetInletLeak();
      resetInletNominalFlow();
    }
    else if ("FLOW_IN_KNOWN".equals(nameOfOption)) {
      resetInletFlow();
    }
    else if ("LEAK_IN_KNOWN".equals(nameOfOption)) {
      resetInletLeak();
    }
    else if ("setContinuedEvaluationExhaust".equals(nameOfOption)) {
      resetOutletFlow();
      resetOutletLeak();
      resetOutletNominalFlow();

    }
    else if ("FLOW_OUT_KNOWN".equals(nameOfOption)) {
      resetOutletFlow();
    }
    else if ("LEAK_OUT_KNOWN".equals(nameOfOption)) {
      resetOutletLeak();
    }
  }

  private void initInletDefaults() throws ConstraintException {
    // Initialising a side writes false to its three flags before clearing its flow, leak and
    // nominal-flow values.
    getData().addElement("setContinuedEvaluationSupply", new Boolean(false));
    getData().addElement("FLOW_IN_KNOWN", new Boolean(false));
    getData().addElement("LEAK_IN_KNOWN", new Boolean(false));
    resetInletFlow();
    resetInletLeak();
    resetInletNominalFlow();
  }

  private void resetInletFlow() throws ConstraintException {
    getData().addElement("FLOW_IN_CUSTOM", null);
    getData().addElement("FLOW_IN_DEFAULT", null);
  }

  private void resetInletLeak() throws ConstraintException {
    // Leaks reset to 0.0 rather than null, unlike the flow and nominal-flow entries.
    getData().addElement("LEAK_IN", new Double(0.0));
  }

  private void resetInletNominalFlow() throws ConstraintException {
    getData().addElement("NOM_FLOW_IN", null);
  }

  private void initOutletDefaults() throws ConstraintException {
    getData().addElement("setContinuedEvaluationExhaust", new Boolean(false));
    getData().addElement("FLOW_OUT_KNOWN", new Boolean(false));
    getData().addElement("LEAK_OUT_KNOWN", new Boolean(false));
    resetOutletFlow();
    resetOutletLeak();
    resetOutletNominalFlow();

  }

  private void resetOutletFlow() throws ConstraintException {
    getData().addElement("FLOW_OUT_CUSTOM", null);
    getData().addElement("FLOW_OUT_DEFAULT", null);
  }

  private void resetOutletLeak() throws ConstraintException {
    getData().addElement("LEAK_OUT", new Double(0.0));
  }

  private void resetOutletNominalFlow() throws ConstraintException {
    getData().addElement("NOM_OUT_FLOW", null);
  }

  private void clearHeatgainAndBypass() throws ConstraintException {
    getData().addElement("heatgainingsystem", null);
    getData().addElement("bypass", null);
  }



  /**
     * Sets the data and keeps the ADT manager
     * (VentilationLocationADTManagerEPW).
     */
    public void controlData(Form aggregate) {
        super.controlData(aggregate);
        adtManager = (VentilationLocationADTManagerEPW) aggregate;
    }

  protected void beforeDestruct() {

  }
}
