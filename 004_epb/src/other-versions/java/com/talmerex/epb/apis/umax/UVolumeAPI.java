package com.talmerex.epb.apis.umax;

import com.talmerex.epb.adt.input.umax.UVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.umax.UVolumeADTManager;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.volume.calculation.BoundaryCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.validation.ChildTraversalChecker;

import java.util.Vector;

/**
 * UVolumeAPI
 *
 */
public class UVolumeAPI extends BuildingConstructionAPI {
	
	private UVolumeADTManager uVolumeManager;
	/** 
	 * Checks what conditions must be met for a calculation to take place
	 * and their current state.
	 * */
	private ChildTraversalChecker calculationChecker = new ChildTraversalChecker();
	/** Calculates U_max */
	protected BoundaryCalculator volumeCalculator = new BoundaryCalculator();

	/**
	 * Always returns null, so this volume API never creates spaces.
	 */
	public SpaceForm addSpace(String name) {
		return null;
	}
	
	/**
	 * @throws ConstraintException 
	 * addFacade():
	* 
	* @param name
	* @return FacadeForm
	*
	 */
	public FacadeForm addFacade ( String name ) throws ConstraintException {
		
		// The suffix is one more than the facades already held, counted before the add. The first
		// facade named "Facade" becomes "Facade1".
		int num = ((Number)(this.getData().getNoOfElements("facades")+1)) .intValue();
		name+=num;
		// The facade is bound to uVolumeManager, which stays null until controlData runs.
		FacadeADTManagerEPU facadeADTManager = new FacadeADTManagerEPU(name, this.uVolumeManager);
		
		//adding the newly created facade to the data
		this.getData().addElement("facades", facadeADTManager);
		
		return (FacadeForm) facadeADTManager;
	}
	
	public void controlData(Form data) {
		this.data = data;
		// data must be a UVolumeADTManager, or the cast throws. It is the same object as
		// this.data.
		this.uVolumeManager = (UVolumeADTManager) data;
		this.data.register(this.uVolumeManager);
	}
	
	/**
	 * calculate_UFine():
	* Performs and extracts the results of the U_fine Calculation
	* 
	* @return Vector
	 */
	public Vector calculate_UFine() {
		// The check must run before canCalculate and getErrors, which report on this check.
		this.calculationChecker.check(this.getData());
		
		// When the checks fail, both the extractor values and the FINE_U_MAX_U results are
		// cleared, so no result from an earlier run is kept.
		if (!calculationChecker.canCalculate()) {
			UMaxExtractor.clear(this.getData());
			//clear the calculated results
			this.getData().clear(CalculationOutput.FINE_U_MAX_U);
		} else {
			UVolume ADTVolume = this.uVolumeManager.getADT();
			
			this.volumeCalculator.calculate(ADTVolume);
			
			UMaxExtractor.extract(this.getData(), ADTVolume);
			//extract the data
			this.getData().extractData(ADTVolume.getResults(), CalculationOutput.FINE_U_MAX_U);	
		}
		
		// The checker's errors are returned whether or not the calculation ran.
		return calculationChecker.getErrors();
	}

}
