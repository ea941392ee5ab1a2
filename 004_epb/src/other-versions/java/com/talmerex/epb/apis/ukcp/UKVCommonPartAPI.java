/*
 * Drives the U max, k level and ventilation calculations for a common part, and creates facades
 * and spaces under it. controlData must run first. It binds the form as the common-part manager,
 * and every other method reads that manager. Each calculation follows the same pattern: check the
 * form, then compute and extract results when the check passes, or clear the matching outputs when
 * it fails. Each calculation returns its checker's missing inputs, so an empty vector signals
 * success.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.cp.UKVCommonPartADTManager;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.calc.checks.VentilationRequirementVisitor;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.volume.calculation.CoveringVolumeCalculator;
import com.talmerex.epb.volume.calculation.VentilationCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceFunction;

import java.util.Vector;

public class UKVCommonPartAPI extends KCommonPartVolumeAPI {

	/**
	 * Null until controlData runs; all add and calculate methods depend on it.
	 */
	private UKVCommonPartADTManager commonPartManager;

	public UKVCommonPartAPI() {
		super();
	}

	private ChildTraversalChecker fineUCalculator = new ChildTraversalChecker();
	private VolumeChecker kLevelCalculator = new VolumeChecker();
	protected BoundaryCalculator fineUMaxProcessor = new BoundaryCalculator();
	protected CoveringVolumeCalculator kLevelProcessor = new CoveringVolumeCalculator();

	/**
	 * This ventilation checker and processor are used only by calculate_Bt_vent.
	 */
	protected VentilationRequirementVisitor btVentCalculator = new VentilationRequirementVisitor();
	protected VentilationCalculator btVentProcessor = new VentilationCalculator();

	@Override
	public FacadeForm addFacade(String name) throws ConstraintException {
		int facadeNumber = getData().getNoOfElements("facades") + 1;
		// The suffix is the facade count plus one, so a third facade named "Facade" becomes
		// "Facade3".
		name = name + facadeNumber;
		FacadeADTManagerEPU newFacade = new FacadeADTManagerEPU(name,
				commonPartManager);
		getData().addElement("facades", newFacade);
		return newFacade;
	}

	@Override
	public SpaceForm addSpace(String name) throws ConstraintException {
		int spaceNumber = getData().getNoOfElements("spaces") + 1;
		// Spaces are numbered the same way from the size of the spaces list.
		name = name + spaceNumber;
		SpaceADTManager newSpace = new SpaceADTManager(name, commonPartManager);
		getData().addElement("spaces", newSpace);
		// Every space added through this API is marked non-residential, and this happens after it
		// has been stored in the spaces list.
		newSpace.addElement("setFunction", SpaceFunction.NONRESIDENTIAL);
		return newSpace;
	}

	public void controlData(Form data) {
		super.controlData(data);
		// The cast throws ClassCastException if the form is not a UKVCommonPartADTManager.
		this.commonPartManager = (UKVCommonPartADTManager) data;
		data.register(commonPartManager);
	}

	public Vector calculate_UFine() {
		fineUCalculator.check(getData());
		// Results are computed only when nothing is missing; otherwise the U max element data and
		// FINE_U_MAX_U are cleared.
		if (fineUCalculator.getMissingInputs().isEmpty()) {
			CommonPart commonPart = commonPartManager.getADT();
			this.fineUMaxProcessor.calculate(commonPart);
			UMaxExtractor.extract(getData(), commonPart);
			getData().extractData(commonPart.getResults(),
					CalculationOutput.FINE_U_MAX_U);
		} else {
			UMaxExtractor.clear(getData());
			getData().clear(CalculationOutput.FINE_U_MAX_U);
		}
		return fineUCalculator.getMissingInputs();
	}

	public Vector calculate_KLevel() {
		kLevelCalculator.check(getData());
		if (kLevelCalculator.getMissingInputs().isEmpty()) {
			CommonPart commonPart = commonPartManager.getADT();
			kLevelProcessor.calculateCovering(commonPart);
			getData().extractData(commonPart.getResults(),
					CalculationOutput.K_LEVEL);
			// K-Level Covering Extension Extract
			if (commonPart.partOfACoveringVolume()) {
				getData().extractData(
						commonPart.getParentIntegratedKVolume()
								.getIntegratedKVolume().getResults(),
						CalculationOutput.COVERING_K_VOLUME);
				// Extract Max k-level
				fetchKMaxValue();
			}
		} else {
			// Only K_LEVEL is cleared on this path.
			getData().clear(CalculationOutput.K_LEVEL);
		}
		return kLevelCalculator.getMissingInputs();
	}

	public Vector calculate_Bt_vent() {
		btVentCalculator.check(getData());
		CommonPart cp = commonPartManager.getADT();
		// This calculation tests isComplete rather than an empty missing list. It also requires a
		// non-null common part, and outputs are cleared if either condition fails.
		if (btVentCalculator.isComplete() && cp != null) {
			btVentProcessor.calculate(cp);
			BtVentExtractor.extract(getData());
			getData().extractData(cp.getResults(), CalculationOutput.BT_VENT);
		} else {
			BtVentExtractor.clear(getData());
			getData().clear(CalculationOutput.BT_VENT);
		}
		// The list may be non-empty when the calculation was skipped only because the common part
		// was null.
		return btVentCalculator.getMissingInputs();
	}

}
