package com.talmerex.epb.apis.installation;

import com.talmerex.epb.adtmanagers.installation.VentilationLocationADTManagerEPU;
import com.talmerex.epb.forms.Form;

/**
 * This class is an adapter class for the EPU
 * application. This class is a subclass (inherits
 * from) {@link VentilationLocationAPI}.
 *
 * It only passes the entered data on to the data objects.
 */
public class VentilationLocationAPI_EPU extends VentilationLocationAPI {
  private VentilationLocationADTManagerEPU adtManager;

  /**
     * Sets the data (the ADTManager i.e.
     * VentilationLocationADTManagerEPU) by registering
     * the adt manager to the control data method.
     */
    public void controlData(Form aggregate) {
        super.controlData(aggregate);
        // The aggregate must be a VentilationLocationADTManagerEPU; any other Form makes the cast
        // throw a ClassCastException.
        adtManager = (VentilationLocationADTManagerEPU) aggregate;
        aggregate.register(adtManager);
    }

  protected void beforeDestruct() {

  }
}
