/*
 * Edits a tap node form's type, fuel, generator and circulation-line link, and runs its two
 * efficiency calculations. Each calculation runs a checker on the form first. When no inputs are
 * missing, the node's ADT from the manager is processed and its results are copied into the form.
 * Otherwise the stale output is cleared. controlData must run first so that the manager is set.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.tapwater.visitor.TapNodeLengthProcessor;
import com.talmerex.epb.tapwater.visitor.TapWaterGeneratorProcessor;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;
import com.talmerex.epb.validation.TapNodeChecker;
import com.talmerex.epb.validation.TapNodeChecker2;

import java.util.Vector;

public class TapNodeAPI extends ApplicationAPI{		
	private TapNodeChecker2 systemEffChecker = new TapNodeChecker2();
	private TapNodeChecker generationEffChecker = new TapNodeChecker();
	private TapNodeLengthProcessor systemEffModel = new TapNodeLengthProcessor();
	private TapWaterGeneratorProcessor generationEffModel = new TapWaterGeneratorProcessor();
	
    private TapNodeADTManager tapNodeManager;

	public void editType(TapNodeType type) throws ConstraintException {
		getData().addElement("type", type);
		
	}
	
	public void connectToCirculationLine(Object line) throws ConstraintException{
		getData().addElement("connected", line);
	}

	public void editFuel(Fuel fuel)  throws ConstraintException{
		getData().addElement("fuel", fuel);
	}
	
	public void editGenerator(TapWaterGenerator generator) throws ConstraintException{
		getData().addElement("generator", generator);
	}
	
	@Override
	public void controlData(Form aData) {
		super.controlData(aData);
		tapNodeManager = (TapNodeADTManager) aData;
        aData.register(tapNodeManager);
	}
	
	protected void beforeDestruct() {
	}

	/**
	 * Returns the checker's missing-input list, which is empty when the tubing result was computed
	 * and stored under N_TUBING_TW.
	 */
	public Vector calculateSystemEff() {
		systemEffChecker.check(this.getData());
		if(systemEffChecker.getMissingInputs().isEmpty()){
			TapNode calcNode = tapNodeManager.getADT();
			systemEffModel.processNode(calcNode);
			getData().extractData(calcNode.getResults(),CalculationOutput.N_TUBING_TW);
		} else {
			getData().clear(CalculationOutput.N_TUBING_TW);		
		}
		return systemEffChecker.getMissingInputs();
	}
	
	/**
	 * This works like calculateSystemEff, but uses the generation checker and processor and writes
	 * to GEN_EFF_TW.
	 */
	public Vector calculateGenerationEff(){
		generationEffChecker.check(this.getData());
		if(generationEffChecker.getMissingInputs().isEmpty()){
			TapNode calcNode = tapNodeManager.getADT();
			generationEffModel.processNode(calcNode);
			getData().extractData(calcNode.getResults(),CalculationOutput.GEN_EFF_TW);
		} else {
			getData().clear(CalculationOutput.GEN_EFF_TW);		
		}		
		return generationEffChecker.getMissingInputs();
	}

	@Override
	public void editBooleanValue(Boolean value, String name)
			throws ConstraintException {
		// This is hard wired.
		super.editBooleanValue(value, name);
		// Marking the tube length as unknown discards any stored length in meters.
		if (name == "setTubeLengthKnown") {
			if (!value) {
				getData().addElement("setTubeLengthInMeters", null);
			}
		}		
	}
}
