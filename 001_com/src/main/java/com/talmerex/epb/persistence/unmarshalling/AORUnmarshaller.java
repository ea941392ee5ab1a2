/*
 * Per-element callbacks for supply and exhaust grates, added on top of the general volume
 * unmarshalling contract.
 */
package com.talmerex.epb.persistence.unmarshalling;

import com.talmerex.epb.constraints.ConstraintFailedException;

import org.dom4j.Element;

public interface AORUnmarshaller extends UVolumeUnmarshaller {
	public void umSupplyGrate(Element el) throws ConstraintFailedException;
	
	public void umExhaustGrate(Element el) throws ConstraintFailedException;
}
