/*
 * Edits a tap node's inputs on its form and runs two independent calculations on the node: tubing
 * (system) efficiency and generation efficiency. Several edits cascade. Choosing a sink forces
 * shower off and the default reduction factor, choosing a generator clears or sets the fuel, and
 * boolean edits clear values that depend on them, such as tube length or the reduction factors.
 * Each calculation runs its checker on the form and calculates on the bound manager's ADT only
 * when no form is reported incomplete; otherwise it clears its output. controlData must bind the
 * manager before either calculation runs.
 */
package com.talmerex.epb.apis.tapwater;

import com.talmerex.epb.adt.input.tapwater.TapNode;
import com.talmerex.epb.adtmanagers.tapwater.TapNodeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.tapwater.GenerationEfficiencyTapWaterCalculator;
import com.talmerex.epb.calculation.calculators.tapwater.TubingEfficiencyTapWaterCalculator;
import com.talmerex.epb.checkers.GenerationEffTapNodeChecker;
import com.talmerex.epb.checkers.NTubingTapNodeChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.options.ConnectionWw;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.options.TapWaterGenerator;

import java.util.Vector;

public class TapNodeAPI extends ApplicationAPI {

	private NTubingTapNodeChecker systemEffChecker = new NTubingTapNodeChecker();
	private GenerationEffTapNodeChecker generationEffChecker = new GenerationEffTapNodeChecker();
	private TubingEfficiencyTapWaterCalculator systemEffCalculator = new TubingEfficiencyTapWaterCalculator();
	private GenerationEfficiencyTapWaterCalculator generationEffCalculator = new GenerationEfficiencyTapWaterCalculator();
	private TapNodeADTManager adtmanager;

	/**
	 * editType
	 *
	 * @param type
	 *            TapNodeType
	 * @throws ConstraintFailedException
	 */
	public void editType(TapNodeType type) throws ConstraintFailedException {
		getData().addElement("type", type);
		// These values are written through addElement rather than editBooleanValue, so the douche
		// and reduction-factor cascades in editBooleanValue do not run here.
		if (TapNodeType.SINK.equals(type)) {
			getData().addElement("setDouche", Boolean.FALSE);
			getData().addElement("setIs_reductionfactor_default", Boolean.TRUE);
		}
	}

	/**
	 * connectToCirculationLine
	 *
	 * @param circLine
	 *            Object
	 * @throws ConstraintFailedException
	 */
	public void connectToCirculationLine(Object circLine) throws ConstraintFailedException {
		getData().addElement("connected", circLine);
	}

	/**
	 * editFuel
	 *
	 * @param fuel
	 *            Fuel
	 * @throws ConstraintFailedException
	 */
	public void editFuel(Fuel fuel) throws ConstraintFailedException {
		getData().addElement("fuel", fuel);
	}

	/**
	 * editConnectionWw
	 *
	 * @param ww
	 *            ConnectionWw
	 * @throws ConstraintFailedException
	 */
	public void editConnectionWw(ConnectionWw ww) throws ConstraintFailedException {
		getData().addElement("warmtewisselaar", ww);
	}

	/**
	 * editGenerator
	 *
	 * @param generator
	 *            Object
	 * @throws ConstraintFailedException
	 */
	public void editGenerator(Object generator) throws ConstraintFailedException {
		getData().addElement("generator", generator);
		// For an external heat supply library item the fuel is cleared. Electric resistance and
		// heat pump generators, compared by reference, force electricity. Any other generator
		// leaves the stored fuel as it was.
		if (generator instanceof ExternalHeatsupplyLibraryItemForm) {
			getData().clear("fuel");
		} else if (generator == TapWaterGenerator.ELECTRIC_RESISTANCE || generator == TapWaterGenerator.HEATPUMP) {
			// set fuel to electricity
			editFuel(Fuel.ELECTRICITY);
		}
	}

	@Override
	public void controlData(Form data) {
		super.controlData(data);
		// The cast throws ClassCastException if the form is not a TapNodeADTManager.
		adtmanager = (TapNodeADTManager) data;
		data.register(adtmanager);
	}

	@Override
	protected void doDestruct() {
	}

	public Vector<Object> calculateSystemEff() {
		this.systemEffChecker.checkRequiredInput(this.getData());
		// The calculation runs only when the checker reports no incomplete forms; otherwise
		// N_TUBING_TW is cleared so no earlier result remains. The same vector is returned, so an
		// empty result means the output was calculated.
		if (this.systemEffChecker.getIncompleteForms().isEmpty()) {
			TapNode tapNode = adtmanager.getADT();
			this.systemEffCalculator.calculate(tapNode);
			this.getData().extractData(tapNode.getResults(), CalculationOutput.N_TUBING_TW);
		} else {
			this.getData().clear(CalculationOutput.N_TUBING_TW);
		}
		return this.systemEffChecker.getIncompleteForms();
	}

	public Vector<Object> calculateGenerationEff() {
		this.generationEffChecker.checkRequiredInput(this.getData());
		// Follows the same pattern as calculateSystemEff, but with its own checker, calculator and
		// output key, so the two efficiencies are computed and cleared independently of each
		// other.
		if (this.generationEffChecker.getIncompleteForms().isEmpty()) {
			TapNode tapNode = adtmanager.getADT();
			this.generationEffCalculator.calculate(tapNode);
			this.getData().extractData(tapNode.getResults(), CalculationOutput.GEN_EFF_TW);
		} else {
			this.getData().clear(CalculationOutput.GEN_EFF_TW);
		}
		return this.generationEffChecker.getIncompleteForms();
	}

	@Override
	public void editBooleanValue(Boolean value, String aspect) throws ConstraintFailedException {
		// The superclass stores the value first; the branches below only clean up values that
		// depend on it. value is unboxed in the setTubeLengthKnown branch, so it must be non-null
		// there.
		super.editBooleanValue(value, aspect);

		if (aspect.equals("setTubeLengthKnown")) {
			if (!value) {
				// An unknown tube length drops any length in meters entered earlier.
				getData().addElement("setTubeLengthInMeters", null);
			}
		} else if (aspect.equals("setIs_reductionfactor_default")) {
			this.clearReducationFactor();
		} else if (aspect.equals("setDouche")) {
			// The clearing runs before the default flag is set to true below, so whether it writes
			// 1.0 depends on the flag's earlier state.
			this.clearReducationFactor();
			// ---reset factor to default value
			getData().addElement("setIs_reductionfactor_default", true);
		}

	}

	private void clearReducationFactor() throws ConstraintFailedException {
		// The net and gross factors are each cleared through clearEQData with their equivalence
		// keys. When the default flag holds, both are then set back to 1.0 through
		// editDoubleValue.
		getData().clearEQData("set_reductionfactor",
				"reductionfactor_equivalence", Boolean.FALSE);
		getData().clearEQData("set_reductionfactor_gross",
				"reductionfactor_gross_equivalence", Boolean.FALSE);
		if (getData().hasPropertySatisfied("setIs_reductionfactor_default")) {
			editDoubleValue(new Double(1.0), "set_reductionfactor");
			editDoubleValue(new Double(1.0), "set_reductionfactor_gross");
		}
	}

}
