/*
 * Adds numbered tube segments to a circulation line's form and computes the line's system
 * efficiency. controlData must run first, because it binds the form as the ADT manager whose ADT
 * calculateSystemEfficiency hands to the calculator. The checker keeps its completeness state from
 * checkRequiredInput, and isComplete and getIncompleteForms read that state afterwards.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adt.input.tapwater.CirculationLine;
import com.talmerex.epb.adtmanagers.tapwater.CirculationLineADTManager;
import com.talmerex.epb.adtmanagers.tapwater.TubeSegmentADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.tapwater.CollectiveCircLineSystemEffCalculator_C;
import com.talmerex.epb.checkers.CircLineSysEffChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.tapwater.TubeSegmentForm;

import java.util.Vector;

public class CirculationLineAPI extends ApplicationAPI {

	private CirculationLineADTManager adtmanager;
	private CircLineSysEffChecker systemEffChecker = new CircLineSysEffChecker();
	private CollectiveCircLineSystemEffCalculator_C systemEffCalculator  = new CollectiveCircLineSystemEffCalculator_C();

	/**
	 * addTubeSegement
	 *
	 * @return TubeSegmentForm
	 * @throws ConstraintFailedException
	 */
	public TubeSegmentForm addTubeSegement() throws ConstraintFailedException {
		// Segment names are the next ordinal, so with two segments already under "tubesegments"
		// the new one is named "3".
		int noOfNodes = getData().getNoOfElements("tubesegments") + 1;
		String name = "";
		name += noOfNodes;
		TubeSegmentForm segment = new TubeSegmentADTManager(name, getData());
		getData().addElement("tubesegments", segment);
		return segment;
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The cast throws ClassCastException if the form is not a CirculationLineADTManager; the
		// same object is then registered with itself.
		adtmanager = (CirculationLineADTManager) data;
		data.register(adtmanager);
	}

	public Vector calculateSystemEfficiency() {
		this.systemEffChecker.checkRequiredInput(this.getData());
		// Results are extracted only when the checker reports complete input; otherwise the
		// circulation line efficiency output is cleared so no earlier value remains. The returned
		// vector lists the forms still missing input, and it is empty after a successful
		// calculation.
		if (this.systemEffChecker.isComplete()) {
			CirculationLine circLine = adtmanager.getADT();
			this.systemEffCalculator.calculate(circLine);
			this.getData().extractData(circLine.getResults(), CalculationOutput.SYS_EFF_CIRCLINE);
		} else {
			this.getData().clear(CalculationOutput.SYS_EFF_CIRCLINE);
		}
		return this.systemEffChecker.getIncompleteForms();

	}

}
