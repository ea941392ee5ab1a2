package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.WallLibraryItem;
import com.talmerex.epb.adtmanagers.ADTManagerTest;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.HashMap;

/**
 * Unit test for WallLibraryItemADTManager
 */
public class WallLibraryItemADTManagerTest extends ADTManagerTest {

	/**
	 * Registers the layer states under WallLayerADTManager so layer forms can be supplied to this
	 * form during the test.
	 */
	public void setUp() throws ConstraintFailedException {
		stateContainer = new StatesContainer();
		//setup master forms for this ADTManager
		containers = new HashMap();
		// StatesContainer is an inner class, so it needs an instance of the layer test to be
		// built.
		StateContainer layerContainer = (new WallLayerADTManagerTest()).new StatesContainer();
		// A collection aspect is required before layer forms can be removed from the container.
		layerContainer.setCollectionAspect("getLayers");//so that it is possible to remove from container
		containers.put(WallLayerADTManager.class, layerContainer);
	}

	protected Form createForm() {
		return new WallLibraryItemADTManager();
	}
	
	public class StatesContainer extends StateContainer {
		
		protected Object lookupValue(Object form) {
			return ((WallLibraryItemADTManager)form).getADT();
		}

		public StatesContainer() throws ConstraintFailedException {
			super();
		}

		protected void populate() throws ConstraintFailedException {
			//creates a wall library item whose data is set through its API
			WallLibItemAPI wallAPI = new WallLibItemAPI();
			WallLibraryItemADTManager wallForm = new WallLibraryItemADTManager();
			
			wallAPI.controlData(wallForm);
			
			// The filled form must yield a WallLibraryItem through getADT.
			put(wallForm, WallLibraryItem.class);
		}
	}

}
