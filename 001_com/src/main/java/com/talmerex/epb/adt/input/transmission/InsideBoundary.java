package com.talmerex.epb.adt.input.transmission;

import com.talmerex.epb.adt.input.Facade;

/**
 * This class represents a <code>Boundary</code> of a <code>ThermalBuildingConstruction</code> instance which borders
 * the same Building.
 */
public abstract class InsideBoundary extends Boundary {
		
	/**
	 * This method is not supported by an InsideBoundary instance.
	 * @param facade
	 */
	public void addFacade(Facade facade) {

	}
	
	/**
	 * This method is not supported by an InsideBoundary instance.
	 * @param facade
	 */
	public void removeFacade(Facade facade) {
		
	}

}
