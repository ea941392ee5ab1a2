/*
 * Manages a tap water system's form: it adds numbered tap nodes and circulation lines as child
 * forms and runs the tap water energy calculation in up to three stages, NED, GED and EEC.
 * calculateTW clears all three outputs and collects the missing-input reports of all three
 * checkers. It then runs only the highest stage whose checker is complete and extracts that
 * stage's output together with the lower ones. controlData must bind the TapSystemADTManager
 * first, because the calculation reads its ADT.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adt.input.tapwater.TapWaterSystem;
import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TapSystemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.EEC_TW_C_EPW;
import com.talmerex.epb.calculation.calculators.tapwater.GEDTapWater_C;
import com.talmerex.epb.calculation.calculators.tapwater.NEDTapWaterCalculator;
import com.talmerex.epb.checkers.EECTapWaterChecker;
import com.talmerex.epb.checkers.GEDTapWaterChecker;
import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.checkers.NEDTapWaterChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.CirculationLineForm;
import com.talmerex.epb.forms.tapwater.TapNodeForm;

import java.util.Vector;

public class TapSystemAPI extends ApplicationAPI {
	/**
	 * The checkers and calculators are created once per API and reused. Each checker keeps the
	 * state of its last checkRequiredInput, which calculateTW reads through isComplete.
	 */
	private NEDTapWaterChecker nedChecker = new NEDTapWaterChecker();
	private GEDTapWaterChecker gedChecker = new GEDTapWaterChecker();
	private EECTapWaterChecker eecChecker = new EECTapWaterChecker();
	private NEDTapWaterCalculator nedCalculator = new NEDTapWaterCalculator();
	private GEDTapWater_C gedCalculator = new GEDTapWater_C();
	private EEC_TW_C_EPW eecCalculator = new EEC_TW_C_EPW();

	private TapSystemADTManager adtmanager;

	/**
	 * addTapNode
	 *
	 * @param name
	 *            String
	 * @return TapNodeForm
	 * @throws ConstraintFailedException
	 */
	public TapNodeForm addTapNode(String name) throws ConstraintFailedException {
		// The given name is a prefix for the next ordinal, so "tap" with two nodes already present
		// becomes "tap3".
		int noOfNodes = getData().getNoOfElements("tapnodes") + 1;
		name += noOfNodes;
		TapNodeForm tapNode = new TapNodeADTManager(name, getData());
		getData().addElement("tapnodes", tapNode);
		return tapNode;
	}

	/**
	 * addCirculationLine
	 *
	 * @param name
	 *            String
	 * @return CirculationLineForm
	 * @throws ConstraintFailedException
	 */
	public CirculationLineForm addCirculationLine(String name) throws ConstraintFailedException {
		// Circulation lines are counted separately from tap nodes, so each numbering starts at 1.
		int noOfCircLines = getData().getNoOfElements("circlines") + 1;
		name += noOfCircLines;
		CirculationLineForm circLine = new CirculationLineADTManager(name, getData());
		getData().addElement("circlines", circLine);
		return circLine;
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		adtmanager = (TapSystemADTManager) data;
		data.register(adtmanager);
	}

	public Vector calculateTW() {
		Vector result = new Vector();
		// Clearing up front means a stage that can no longer be calculated leaves no result from
		// an earlier run.
		getData().clear(CalculationOutput.NED_TAPWATER);
		getData().clear(CalculationOutput.GED_TAPWATER);
		getData().clear(CalculationOutput.EEC_TAPWATER);
		TapWaterSystem system = adtmanager.getADT();
		// the NED checker looks at the parent form, the others at this form
		MissingInputChecker.merge(this.nedChecker.checkRequiredInput(this.getData().getParent()), result);
		// All three reports are merged into result, the vector returned to the caller, whichever
		// stage is calculated below.
		MissingInputChecker.merge(this.gedChecker.checkRequiredInput(this.getData()), result);
		MissingInputChecker.merge(this.eecChecker.checkRequiredInput(this.getData()), result);
		// The chain picks the highest stage with complete input. EEC extracts all three outputs,
		// GED extracts NED and GED, and NED alone extracts NED; with none complete, the outputs
		// stay cleared. For example, complete GED input with EEC input missing runs gedCalculator
		// and extracts NED and GED.
		if (this.eecChecker.isComplete()) {
			this.eecCalculator.calculate(system);
			this.getData().extractData(system.getResults(), CalculationOutput.NED_TAPWATER);
			this.getData().extractData(system.getResults(), CalculationOutput.GED_TAPWATER);
			this.getData().extractData(system.getResults(), CalculationOutput.EEC_TAPWATER);
		} else if (this.gedChecker.isComplete()) {
			this.gedCalculator.calculate(system);
			this.getData().extractData(system.getResults(), CalculationOutput.NED_TAPWATER);
			this.getData().extractData(system.getResults(), CalculationOutput.GED_TAPWATER);
		} else if (this.nedChecker.isComplete()) {
			this.nedCalculator.calculate(system);
			this.getData().extractData(system.getResults(), CalculationOutput.NED_TAPWATER);
		}
		return result;
	}
}
