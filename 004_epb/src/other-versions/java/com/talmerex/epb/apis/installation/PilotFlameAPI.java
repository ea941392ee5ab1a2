package com.talmerex.epb.apis.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.options.Fuel;

/**
 * This class works as a adapter and is a collector for the api calls regarding
 * the pilot flame.
 */
public class PilotFlameAPI extends ApplicationAPI {

    /**
     * Stores the fuel under the key "fuel" without any further checks.
     */
    public void setFuel(Fuel value) throws ConstraintException {
        getData().addElement("fuel", value);
    }

    protected void beforeDestruct() {

    }

}
