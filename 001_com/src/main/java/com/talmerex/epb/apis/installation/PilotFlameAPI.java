/*
 * Stores the pilot flame's fuel choice under "fuel"; there is no calculation and nothing to
 * release on destruction.
 */
package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Fuel;

public class PilotFlameAPI extends ApplicationAPI {
	
	public void setFuel(Fuel fuel) throws ConstraintFailedException{
		getData().addElement("fuel", fuel);
	}

	@Override
	protected void doDestruct() {
	}

}
