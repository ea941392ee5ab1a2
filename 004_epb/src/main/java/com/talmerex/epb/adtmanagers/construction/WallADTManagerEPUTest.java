/*
 * Test fixture for the wall manager. setUp builds a fresh state container and an empty container
 * map. The container's populate step creates a wall manager and passes it to a wall library item
 * API's controlData, and lookupValue resolves a manager key to the wall model it builds.
 */
package com.talmerex.epb.adtmanagers.construction;

import com.talmerex.epb.adtmanagers.ADTManagerTest;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.HashMap;

public class WallADTManagerEPUTest
        extends ADTManagerTest {

    @Override
	public void setUp()
            throws ConstraintFailedException {
        stateContainer = new StatesContainer();
        containers = new HashMap<>();
    }

    public class StatesContainer
            extends ADTManagerTest.StateContainer {

        public StatesContainer() throws ConstraintFailedException {
            super();
        }

        @Override
		protected Object lookupValue(Object aKey) {
            // Keys are wall managers, so the value compared is the lazily built Wall, which stays
            // null while no type is set.
            return((WallADTManagerEPU) aKey).getADT();
        }

        @Override
		protected void populate()
                throws ConstraintFailedException {
            WallADTManagerEPU wallEPU = new WallADTManagerEPU();
            WallLibItemAPI wallAPI = new WallLibItemAPI();
            wallAPI.controlData(wallEPU);
        }
    }

    @Override
    protected Form createForm() {
        return new WallADTManagerEPU();
    }
}
