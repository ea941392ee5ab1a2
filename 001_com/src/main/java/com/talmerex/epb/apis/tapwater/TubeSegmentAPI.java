/*
 * Edits a tube segment's environment on its form; controlData binds the form as the
 * TubeSegmentADTManager and registers it with itself.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adtmanagers.tapwater.TubeSegmentADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AdjacentSpace;

public class TubeSegmentAPI extends ApplicationAPI {
	private TubeSegmentADTManager adtmanager;

	/**
	 * editEnvironment
	 *
	 * @param environment
	 *            AdjacentSpace
	 * @throws ConstraintFailedException
	 */
	public void editEnvironment(AdjacentSpace environment) throws ConstraintFailedException {
		getData().addElement("environment", environment);
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The cast throws ClassCastException when the form is not a TubeSegmentADTManager.
		adtmanager = (TubeSegmentADTManager) data;
		data.register(adtmanager);
	}

	@Override
	protected void doDestruct() {
	}
}
