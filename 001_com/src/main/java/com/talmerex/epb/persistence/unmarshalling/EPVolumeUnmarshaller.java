/*
 * Per-element callbacks for ventilation zones, energy sectors, heating and cooling systems, PV
 * panels, spaces, supply and exhaust TO elements, certificates, ventilation locations and pilot
 * flames. They sit on top of the grate and general volume callbacks, and each one may reject its
 * element with a constraint failure.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

/**
 * Implementers must also provide the grate callbacks and the wall, window and facade callbacks
 * inherited through AORUnmarshaller.
 */
public interface EPVolumeUnmarshaller extends AORUnmarshaller {
	
	public void umVentilationZone(Element el) throws ConstraintFailedException;
	
	public void umEnergySector(Element el) throws ConstraintFailedException;
	
	public void umHeatingAndCoolingSystem(Element el) throws ConstraintFailedException;
	
	public void unmarshallPVPanel(Element el) throws ConstraintFailedException;
	
	public void umSpace(Element el) throws ConstraintFailedException;
	
	public void umSupplyTO(Element el) throws ConstraintFailedException;
	
	public void umExhaustTO(Element el) throws ConstraintFailedException;
	
	public void umCertificate(Element el) throws ConstraintFailedException;
	
	public void umVentilationLocation(Element el) throws ConstraintFailedException;
	
	public void umPilotFlame(Element el) throws ConstraintFailedException;
}
