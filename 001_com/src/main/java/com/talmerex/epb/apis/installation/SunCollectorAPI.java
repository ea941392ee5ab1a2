/*
 * Stores a sun collector's type and shadowing choice in its form. Choosing FORFAITAIR shadowing
 * resets the four shading angles.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspects.SunCollectorAspects;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Shadowing;

/**
 * API for a sun collector composing all the incoming data from the User.
 */
public class SunCollectorAPI extends ApplicationAPI implements SunCollectorAspects {
	
	/**
	 * Null, so selecting FORFAITAIR empties alphah, alphav, alphasl and alphasr instead of filling
	 * them with a value.
	 */
	private static final Object DEFAULT_ANGLE_VALUE = null;

	public void editType(Object type) throws ConstraintFailedException {
		getData().addElement("type", type);
	}
	
	public void editShadowing(Shadowing shadowing) throws ConstraintFailedException {
		getData().addElement("shadowing", shadowing);
		// Any other shadowing option keeps whatever angles were entered.
		if(shadowing == Shadowing.FORFAITAIR){
			getData().addElement("alphah", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphav", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphasl", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphasr", DEFAULT_ANGLE_VALUE);
		}
	}
	@Override
	protected void doDestruct() {
	}
}
