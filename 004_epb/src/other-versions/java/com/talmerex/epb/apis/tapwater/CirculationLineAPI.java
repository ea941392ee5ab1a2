/*
 * Wraps a circulation line form and adds tube segments to it. controlData must bind the form, cast
 * to its manager and registered with itself, before segments are added.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TubeSegmentADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

public class CirculationLineAPI extends ApplicationAPI{
    private CirculationLineADTManager circulationLineManager;
    
    public TubeSegmentForm addTubeSegement() 
    		throws ConstraintException{
    	// The name is only the next count, for example "3" when two segments already exist.
    	String name = "" 
    		+ (getData().getNoOfElements("tubesegments")+1);
     	TubeSegmentADTManager tubeSegement = new TubeSegmentADTManager(name,getData());
     	getData().addElement("tubesegments", tubeSegement);
       	return tubeSegement;
    }
	
    @Override
    public void controlData(Form aData) {
		super.controlData(aData);
		circulationLineManager = (CirculationLineADTManager) aData;
		aData.register(circulationLineManager);
	}

   
}
