/*
 * Wraps a tube segment form, edits its adjacent-space "environment", and registers the form as its
 * own segment manager.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adtmanagers.tapwater.TubeSegmentADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.AdjacentSpace;

public class TubeSegmentAPI extends ApplicationAPI{
    private TubeSegmentADTManager tubeSegmentManager;

	public void editEnvironment(AdjacentSpace environment) 
		throws ConstraintException{
		getData().addElement("environment", environment);
	}
	
	public void controlData(Form aData) {
		super.controlData(aData);
        tubeSegmentManager = (TubeSegmentADTManager)aData;
        aData.register(tubeSegmentManager);
	    
	}
	
	/**
	 * Left empty, so destruction adds no extra step for segments.
	 */
	protected void beforeDestruct() {
	}
}
