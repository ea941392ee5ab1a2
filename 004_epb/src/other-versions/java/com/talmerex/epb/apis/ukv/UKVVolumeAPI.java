/*
 * Builds spaces and facades under a volume and runs its Bt total, k level, U max and ventilation
 * calculations. controlData must run first, because it binds the form as the volume manager that
 * every other method uses. calculate_Bt_tot clears all related outputs and runs all three checks,
 * merging their missing inputs. It does the full Bt total only when every check passes; otherwise
 * it runs each calculation whose own check passed. calculate_Bt_vent runs the ventilation part
 * alone.
 */
package com.talmerex.epb.apis.ukv;

import com.talmerex.epb.adt.input.ukv.UKVVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.ukv.UKVVolumeADTManager;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.KVolumeAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calc.checks.VentilationRequirementVisitor;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.volume.calculation.CoveringVolumeCalculator;
import com.talmerex.epb.volume.calculation.UKVVolumeCalculator;
import com.talmerex.epb.volume.calculation.VentilationCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Vector;

public class UKVVolumeAPI extends KVolumeAPI {

	/**
	 * Null until controlData runs; it supplies the volume that every calculation works on.
	 */
	private UKVVolumeADTManager volumeManager;

	public UKVVolumeAPI() {
		super();
	}

	private VolumeChecker kLevelCalculator = new VolumeChecker();
	private ChildTraversalChecker fineUCalculator = new ChildTraversalChecker();
	/**
	 * Used only when all three checks in calculate_Bt_tot pass.
	 */
	protected UKVVolumeCalculator btTotalProcessor = new UKVVolumeCalculator();
	private CoveringVolumeCalculator kLevelProcessor = new CoveringVolumeCalculator();
	private BoundaryCalculator fineUMaxProcessor = new BoundaryCalculator();
	protected VentilationRequirementVisitor btVentCalculator = new VentilationRequirementVisitor();
	protected VentilationCalculator btVentProcessor = new VentilationCalculator();

	@Override
	public FacadeForm addFacade(String name) throws ConstraintException {
		int facadeNumber = getData().getNoOfElements("facades") + 1;
		name = name + facadeNumber;
		FacadeADTManagerEPU newFacade = new FacadeADTManagerEPU(name,
				volumeManager);
		getData().addElement("facades", newFacade);
		return newFacade;
	}

	public void controlData(Form data) {
		this.data = data;
		this.volumeManager = (UKVVolumeADTManager) data;
		data.register(volumeManager);
	}

	public SpaceForm addSpace(String name) throws ConstraintException {
		int spaceNumber = getData().getNoOfElements("spaces") + 1;
		name = name + spaceNumber;
		SpaceADTManager newSpace = new SpaceADTManager(name, volumeManager);
		getData().addElement("spaces", newSpace);

		// Walk up at most 8 parents to find the enclosing claim
		Form form = (Form) getData().getElement("parent");
		// The walk stops after 8 steps even if no ClaimForm is met, and in that case the last form
		// reached is still asked for its type.
		int count = 8;
		while (count > 0 && !(form instanceof ClaimForm)) {
			form = (Form) form.getElement("parent");
			count--;
		}
		// == compares identity, so the function is set only when the found form's type is the
		// NEWLY_BUILD constant itself; otherwise this method sets no function.
		if (form.getElement("type") == ProjectType.NEWLY_BUILD) {
			newSpace.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
		}
		return newSpace;
	}

	public Vector calculate_Bt_tot() {
		// Clear all calculations associated with the BTTotal calculation
		UMaxExtractor.clear(getData());
		BtVentExtractor.clear(getData());
		getData().clear(CalculationOutput.BT_TOTAL_UKV);
		getData().clear(CalculationOutput.BT_VENT);
		getData().clear(CalculationOutput.K_LEVEL);
		getData().clear(CalculationOutput.FINE_U_MAX);

		UKVVolume volume = volumeManager.getADT();
		Vector missingInputs = new Vector();

		// The three checkers' findings are collected into one vector, so the caller sees what
		// every calculation still lacks.
		MissingInputChecker.mergeUnique(kLevelCalculator.check(getData()),
				missingInputs);
		MissingInputChecker.mergeUnique(fineUCalculator.check((getData())),
				missingInputs);
		MissingInputChecker.mergeUnique(btVentCalculator.check((getData())),
				missingInputs);

		// The non-short-circuit & evaluates all three isComplete calls; the full Bt total runs
		// only when every one is true.
		if (kLevelCalculator.isComplete() & fineUCalculator.isComplete()
				& btVentCalculator.isComplete()) {

			// Calculate and Extract volumes.
			this.btTotalProcessor.calculate(volume);
			UMaxExtractor.extract(getData(), volume);
			BtVentExtractor.extract(getData());
			// Extract Bt total value
			getData().extractData(volume.getResults(),
					CalculationOutput.BT_TOTAL_UKV);
			getData().extractData(volume.getResults(),
					CalculationOutput.BT_VENT);
			// Check for covering Calculation
			if (volume.partOfACoveringVolume()) {
				getData()
						.extractData(
								volume.getParentIntegratedKVolume()
										.getIntegratedKVolume().getResults(),
								CalculationOutput.COVERING_K_VOLUME);
			}
		} else {
			// Each calculation whose own check passed still runs. For example, if only ventilation
			// input is missing, K_LEVEL and FINE_U_MAX are filled while BT_VENT stays cleared.
			if (kLevelCalculator.isComplete()) {
				this.kLevelProcessor.calculateCovering(volume);
				getData().extractData(volume.getResults(),
						CalculationOutput.K_LEVEL);
			}
			if (fineUCalculator.isComplete()) {
				this.fineUMaxProcessor.calculate(volume);
				UMaxExtractor.extract(getData(), volume);
				getData().extractData(volume.getResults(),
						CalculationOutput.FINE_U_MAX);
			}
			if (btVentCalculator.isComplete()) {
				btVentProcessor.calculate(volume);
				BtVentExtractor.extract(getData());
				getData().extractData(volume.getResults(),
						CalculationOutput.BT_VENT);
			}
		}
		// An empty vector here means the full Bt total path ran.
		return missingInputs;
	}

	public Vector calculate_Bt_vent() {
		btVentCalculator.check(getData());
		UKVVolume volume = volumeManager.getADT();
		// Ventilation runs only when its check is complete and the volume exists; otherwise its
		// element data and BT_VENT are cleared.
		if (btVentCalculator.isComplete() && volume != null) {
			btVentProcessor.calculate(volume);
			BtVentExtractor.extract(getData());
			getData().extractData(volume.getResults(),
					CalculationOutput.BT_VENT);
		} else {
			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}
		return btVentCalculator.getMissingInputs();
	}

}
