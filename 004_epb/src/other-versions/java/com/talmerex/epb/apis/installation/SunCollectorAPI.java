/*
 * Adapter that stores sun collector inputs in the shared data form; choosing flat-rate shadowing
 * also overwrites the four shadow angles so no earlier angle values stay with it.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constants.AwningKeys;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.Shadowing;

public class SunCollectorAPI extends ApplicationAPI implements AwningKeys{
	/**
	 * The reset value for the four shadow angles is null, so a reset leaves those entries empty
	 * rather than zero.
	 */
	private static final Object DEFAULT_ANGLE_VALUE = null;

  public void editType(
    Object object) throws ConstraintException {
    getData().addElement("type", object);
  }

	/**
	 * Stores the shadowing; a flat-rate shadowing resets the angles.
	 */
	public void editShadowing(Shadowing shadowing)
	throws ConstraintException {
		getData().addElement("shadowing", shadowing);
		if (shadowing == Shadowing.FORFAITAIR) {
			getData().addElement("alphah", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphav", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphasl", DEFAULT_ANGLE_VALUE);
			getData().addElement("alphasr", DEFAULT_ANGLE_VALUE);
		}
	}

	protected void beforeDestruct() {
  }
}
