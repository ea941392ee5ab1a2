/*
 * Base API for a ventilation zone form: only the edit of the ventilation system type is
 * implemented here, stored as setVentilationsystem, while adding energy sectors and locations and
 * the preheat reduction calculation are left to subclasses.
 */
package com.talmerex.epb.apis.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.construction.EnergySectorForm;
import com.talmerex.epb.forms.installation.VentilationLocationForm;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.VentilationSystem;

import java.util.Vector;

public abstract class VentilationZoneAPI extends ApplicationAPI {
	public abstract EnergySectorForm addEnergySector(String name) throws ConstraintException;

	public void editVentilationSystemType(VentilationSystem ventilationSystem) throws ConstraintException {
		getData().addElement("setVentilationsystem", ventilationSystem);
	}

	public abstract VentilationLocationForm addVentilationLocation() throws ConstraintException;
	
	public abstract Vector calculatePreheatReductionHeating();
	

}
