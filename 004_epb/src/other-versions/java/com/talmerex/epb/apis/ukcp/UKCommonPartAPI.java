/*
 * Drives the calculations for a common part. controlData binds the form, which also serves as the
 * common-part manager. Each calculate method first validates the form. It then either computes and
 * copies results back into the form, or clears the matching outputs so stale values do not remain.
 * Each method returns the missing inputs its checker reported, so an empty vector means results
 * were written. Facades added here are numbered from the current count and bound to the
 * common-part manager.
 */
package com.talmerex.epb.apis.ukcp;

import com.talmerex.epb.adt.input.CommonPart;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.cp.UKCommonPartADTManager;
import com.talmerex.epb.apis.construction.KCommonPartVolumeAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.VolumeChecker;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.volume.calculation.CoveringVolumeCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class UKCommonPartAPI extends KCommonPartVolumeAPI {

	/**
	 * Set by controlData; addFacade and both calculations read it, so controlData must be called
	 * before them.
	 */
	private UKCommonPartADTManager commonPartManager;

	public UKCommonPartAPI() {
		super();
	}

	/**
	 * Checkers and processors are created once per instance and reused on every call; each
	 * calculation calls check on its checker before reading that checker's missing inputs.
	 */
	private ChildTraversalChecker fineUCalculator = new ChildTraversalChecker();
	private VolumeChecker kLevelCalculator = new VolumeChecker();
	protected BoundaryCalculator fineUMaxProcessor = new BoundaryCalculator();
	protected CoveringVolumeCalculator kLevelProcessor = new CoveringVolumeCalculator();

	@Override
	public FacadeForm addFacade(String name) throws ConstraintException {
		int facadeNumber = getData().getNoOfElements("facades") + 1;
		// With one facade already listed, the name "Facade" becomes "Facade2".
		name = name + facadeNumber;
		FacadeADTManagerEPU newFacade = new FacadeADTManagerEPU(name,
				commonPartManager);
		getData().addElement("facades", newFacade);
		return newFacade;
	}

	public void controlData(Form data) {
		super.controlData(data);
		this.commonPartManager = (UKCommonPartADTManager) data;
		data.register(commonPartManager);
	}

	public SpaceForm addSpace(String name) {
		return null;
	}

	public Vector calculate_UFine() {
		// Results are computed only when nothing is missing. Otherwise both the U max element data
		// and the FINE_U_MAX_U output are cleared.
		fineUCalculator.check(getData());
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
		// The same vector is returned on success, where it is empty.
		return fineUCalculator.getMissingInputs();
	}

	public Vector calculate_KLevel() {
		kLevelCalculator.check(getData());
		if (kLevelCalculator.getMissingInputs().isEmpty()) {
			CommonPart commonPart = commonPartManager.getADT();
			// The covering calculation fills the common part's results, and those are copied into
			// the form as K_LEVEL.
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
			getData().clear(CalculationOutput.K_LEVEL);
		}
		return kLevelCalculator.getMissingInputs();
	}

}
