/*
 * Abstract ventilation zone API: it stores the chosen ventilation system and leaves energy
 * sectors, ventilation locations and the preheat reduction calculation to subclasses.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

/**
 * Application interface of VentilationZone
 */
public abstract class VentilationZoneAPI extends ApplicationAPI {

    public abstract EnergySectorForm addEnergySector(String name) throws ConstraintFailedException;

    public void editVentilationSystemType(VentilationSystem choise) throws ConstraintFailedException {
        getData().addElement("setVentilationsystem", choise);
        //if type is not mech. inflow & outflow, switch off preheat
        if (choise != VentilationSystem.MECH_INLET_AND_MECH_OUTLET) {
            editBooleanValue(Boolean.FALSE, "setPreheatingOfVentilationAir");
        }
    }

    abstract public VentilationLocationForm addVentilationLocation() throws ConstraintFailedException;

    public abstract Vector calculatePreheatReductionHeating();
}
