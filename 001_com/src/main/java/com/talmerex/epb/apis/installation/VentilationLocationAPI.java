/*
 * Shared editing for ventilation locations: it stores the bypass type, the location type and the
 * heat-gain system in the form. Choosing a heat-gain system also resets the bypass to NO_BYPASS.
 * The class is abstract, so subclasses supply doDestruct and any ADT wiring.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;
import com.talmerex.epb.options.BypassType;
import com.talmerex.epb.options.VentilationLocation;

public abstract class VentilationLocationAPI extends ApplicationAPI {
		
	public void editBypassType(BypassType type) throws ConstraintFailedException {
		getData().addElement("bypass", type);
	}
	
	public void editLocationType(VentilationLocation type) throws ConstraintFailedException {
		getData().addElement("type", type);
	}
	
	/**
	 * bypass is written after the system, so every newly chosen system starts with NO_BYPASS; a
	 * later editBypassType can change it.
	 */
	public void editLocationHeatgainSystem(HeatgainSystemLibraryItemForm system) throws ConstraintFailedException{
		getData().addElement("heatgainingsystem", system);
		getData().addElement("bypass", BypassType.NO_BYPASS);
	}
	
}
