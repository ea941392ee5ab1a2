/*
 * Binds a floor construction form as its EPU manager and edits its mass and realization options by
 * storing them as elements on that form.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.adtmanagers.construction.FloorConstructionADTManagerEPU;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Mass;
import com.talmerex.epb.options.Realization;

public class FloorConstructionAPI extends ApplicationAPI {
    private FloorConstructionADTManagerEPU floorManager;

    public FloorConstructionAPI() {
    }

    /**
     * Each edit stores the option under a fixed key, and a ConstraintException from the form
     * reaches the caller.
     */
    public void editMass(Mass a) throws ConstraintException{
        getData().addElement("mass", a);
    }

    public void editRealization(Realization a) throws ConstraintException{
        getData().addElement("realization", a);
    }

    protected void beforeDestruct() {
    }

    public void controlData(Form form) {
        super.controlData(form);
        floorManager = (FloorConstructionADTManagerEPU) form;
        form.register(floorManager);
    }
}
