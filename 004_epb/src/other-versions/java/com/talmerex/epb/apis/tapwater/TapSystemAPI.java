/*
 * Wraps a tap-water system form, adds numbered tap nodes and circulation lines to it, and computes
 * its tap-water results. The calculation chooses one of three processors, depending on which
 * checker reports complete input. More complete input gives more output categories. controlData
 * must bind the form and set the system manager before calculateTW reads the ADT.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.TapWaterProcessor;
import com.talmerex.epb.tapwater.visitor.TapNodeMonthlyProcessor;
import com.talmerex.epb.tapwater.visitor.TapWaterCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.TapSystemChecker;
import com.talmerex.epb.validation.TapWaterValidator;
import com.talmerex.epb.validation.TapWaterVisitor;

import java.util.Vector;

public class TapSystemAPI extends ApplicationAPI{
    private TapWaterValidator parentChecker = new TapWaterValidator();
    private TapWaterVisitor circuitChecker = new TapWaterVisitor();
    private TapSystemChecker nodeChecker = new TapSystemChecker();
    private TapNodeMonthlyProcessor parentCalc = new TapNodeMonthlyProcessor();
    private TapWaterCalculator circuitCalc = new TapWaterCalculator();
    private TapWaterProcessor nodeCalc = new TapWaterProcessor();
    
	private TapSystemADTManager tapSystemManager;
    
    public TapNodeForm addTapNode(String basename) 
    	throws ConstraintException{
    	// For example, base name "Node" with one existing tap node gives "Node2".
    	String name = basename 
    		+ (getData().getNoOfElements("tapnodes")+1) ;
     	TapNodeADTManager tapNode = new TapNodeADTManager(name,getData());
     	getData().addElement("tapnodes", tapNode);
       	return tapNode;
    }
    
    public CirculationLineForm addCirculationLine(String basename) 
    	throws ConstraintException{
      	String name = basename 
    		+ (getData().getNoOfElements("circlines")+1) ;
     	CirculationLineADTManager tapCirculationLine = new CirculationLineADTManager(name,getData());
     	getData().addElement("circlines", tapCirculationLine);
       	return tapCirculationLine;    
    }
    
	public void controlData(Form aData) {
		super.controlData(aData);
		tapSystemManager = (TapSystemADTManager) aData;
        aData.register(tapSystemManager);
	}
	
	/**
	 * All three outputs are cleared first, so a calculation with less input cannot leave results
	 * from an earlier, fuller run. All three checkers run before branching, so the returned list
	 * combines every missing input without duplicates.
	 */
	public Vector calculateTW() {
		Vector missingInputs = new Vector();
		getData().clear(CalculationOutput.NED_TAPWATER);
		getData().clear(CalculationOutput.GED_TAPWATER);
		getData().clear(CalculationOutput.EEC_TAPWATER);
		
		TapWaterSystem tapAdt = tapSystemManager.getADT();		
		// The first check runs on the parent form, not on the system form itself.
		MissingInputChecker.mergeUnique(parentChecker.check(getData().getParent()), missingInputs);	
		MissingInputChecker.mergeUnique(circuitChecker.check(getData()), missingInputs);
		MissingInputChecker.mergeUnique(nodeChecker.check(getData()), missingInputs);	
		
		// Complete node input yields NED, GED and EEC outputs. Complete circuit input yields only
		// NED and GED, and complete parent input yields only NED. If none is complete, all three
		// stay cleared.
		if (nodeChecker.isComplete()) {
    		nodeCalc.processTapWater(tapAdt);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.NED_TAPWATER);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.GED_TAPWATER);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.EEC_TAPWATER);
    	}
    	else if (circuitChecker.isComplete()) {
    		circuitCalc.processSystem(tapAdt);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.NED_TAPWATER);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.GED_TAPWATER);
    	}
    	else if (parentChecker.isComplete()) {
    		parentCalc.processSystem(tapAdt);
    		getData().extractData(tapAdt.getResults(),CalculationOutput.NED_TAPWATER);
    	}
    	
		return missingInputs;			
	}
}
