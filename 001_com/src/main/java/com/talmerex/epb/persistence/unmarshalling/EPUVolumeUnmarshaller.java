/*
 * Adds per-element handlers for floor constructions, humidifiers, fittings, switching systems,
 * fans and fan energy-sector connections to the volume callbacks. EPUVolumeUnmarshallerHelper
 * calls each one once per matching element.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

public interface EPUVolumeUnmarshaller extends EPVolumeUnmarshaller {
	public void umFloorconstruction(Element floorConstructionElement) throws ConstraintFailedException;
	
	public void umHumidifier(Element humidifierElement) throws ConstraintFailedException;
	
	public void umFitting(Element fittingElement) throws ConstraintFailedException;
	
	public void umSwitchingSystem(Element switchingSystemElement) throws ConstraintFailedException;
	
	public void umFan(Element fanElement) throws ConstraintFailedException;
	
	/**
	 * Called by unmarshallFanEnergySectorConnections, separately from umFan.
	 */
	public void umFanESConnection(Element fanESElement) throws ConstraintFailedException;

}
