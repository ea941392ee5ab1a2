/*
 * Tests the wall layer manager by building two forms, one left at defaults and one set to the
 * heterogeneous material group, and pairing each with the layer class its ADT should have.
 */
package com.talmerex.epb.adtmanagers.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayer;
import com.talmerex.epb.adt.input.library.WallLayer;
import com.talmerex.epb.adtmanagers.ADTManagerTest;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.MaterialGroupOption;

/**
 * Unit test for WallLayerADTManager
 */
public class WallLayerADTManagerTest extends ADTManagerTest {
	
	protected void setUp() throws ConstraintFailedException {
		stateContainer = new StatesContainer();
	}
	
	protected Form createForm() {
		return new WallLayerADTManager();
	}
	
	public class StatesContainer extends StateContainer {
		
		protected void populate() throws ConstraintFailedException {
			//creates a layer with standard properties
			WallLayerADTManager wallLayerForm = new WallLayerADTManager();
			
			//creates a layer of heterogeneous type
			WallLayerADTManager heterogeneWallLayerForm = new WallLayerADTManager();
			// This is set before any getADT call, so the lazy creation reads this option and
			// builds a HeterogeneLayer instead of a plain WallLayer.
			heterogeneWallLayerForm.addElement("setMatgroupOrManufacturer",MaterialGroupOption.HETEROGENE_LAYER,false);
			
			put(wallLayerForm, WallLayer.class);
			put(heterogeneWallLayerForm, HeterogeneLayer.class);
		}
		
		protected Object lookupValue(Object form) {
			return ((WallLayerADTManager)form).getADT();
		}
		
		public StatesContainer() throws ConstraintFailedException {
			super();
		}
		
	}

}
