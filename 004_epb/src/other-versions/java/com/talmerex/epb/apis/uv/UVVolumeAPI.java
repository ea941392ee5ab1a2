package com.talmerex.epb.apis.uv;

import com.talmerex.epb.adt.input.uv.UVVolume;
import com.talmerex.epb.adtmanagers.construction.FacadeADTManagerEPU;
import com.talmerex.epb.adtmanagers.construction.SpaceADTManager;
import com.talmerex.epb.adtmanagers.uv.UVVolumeADTManager;
import com.talmerex.epb.apis.construction.BtVentExtractor;
import com.talmerex.epb.apis.construction.BuildingConstructionAPI;
import com.talmerex.epb.apis.construction.UMaxExtractor;
import com.talmerex.epb.volume.calculation.UVVolumeCalculator;
import com.talmerex.epb.volume.calculation.VentilationCalculator;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.FacadeForm;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.project.ClaimForm;
import com.talmerex.epb.options.ProjectType;
import com.talmerex.epb.options.SpaceFunction;
import com.talmerex.epb.validation.ChildTraversalChecker;
import com.talmerex.epb.validation.checks.BtVentChecker;

import java.util.Vector;

/**
 * UVVolumeAPI
 */
public class UVVolumeAPI extends BuildingConstructionAPI {

	private UVVolumeADTManager uvVolumeManager;
	
	/** 
	 * Checks what conditions must be met for a calculation to take place
	 * and their current state.
	 * */
	private ChildTraversalChecker uvCalculationChecker = new ChildTraversalChecker();


	/** Calculates Building's U_max (total) */
	protected UVVolumeCalculator uvTotalCalculator = new UVVolumeCalculator();
	

	/** Checks bt_vent conditions */
	protected BtVentChecker uvVentChecker = new BtVentChecker();
	/** Calculates Bt_vent*/
	protected VentilationCalculator uvVentCalculator = new VentilationCalculator();

	/**
	 * @throws ConstraintException 
	 * addSpace():
	 * 
	 * @return SpaceForm Create a new space as part of the current volume.
	 *  
	 */

	public SpaceForm addSpace ( String name )  throws ConstraintException {
		// create a new Space ADT
		int num = ((Number)(this.getData().getNoOfElements("spaces")+1)) .intValue();
		// The suffix is one more than the spaces already held, counted before the add. With one
		// space, "Space" becomes "Space2".
		name+=num;
		SpaceADTManager spaceADTManager = new SpaceADTManager(name,this.uvVolumeManager);
		
		//adding the newly created space to the data
		this.getData().addElement("spaces", spaceADTManager);
		
		//Setting the default value of the function.
		//New spaces are NONRESIDENTIAL when the project is newly built
		Form parent = (Form)this.getData().getElement("parent");
		// The walk up the parent chain stops at the first ClaimForm or after 8 steps, whichever
		// comes first. The type is then read from whatever form it stopped on.
		int loopCounter = 8;		
		while ( loopCounter >0 && !(parent instanceof ClaimForm)) {
			parent = (Form)parent.getElement("parent");
			loopCounter--;
		}
		// This is a reference comparison against the ProjectType constant. For any other type the
		// space keeps its default function.
		if ( parent.getElement("type") == ProjectType.NEWLY_BUILD ) {
			spaceADTManager.addElement("setFunction", SpaceFunction.NONRESIDENTIAL );
		}
		
		
		return (SpaceForm)spaceADTManager;
	}

	/**
	 * @throws ConstraintException 
	 * addFacade():
	 * 
	 * @param name
	 * @return FacadeForm
	 *  
	 */
	public FacadeForm addFacade ( String name )  throws ConstraintException{

		int num = ((Number)(this.getData().getNoOfElements("facades")+1)) .intValue();
		name+=num;
		FacadeADTManagerEPU facadeADTManager = new FacadeADTManagerEPU(name, this.uvVolumeManager);
		
		//adding the newly created facade to the data
		this.getData().addElement("facades", facadeADTManager);
		
		return (FacadeForm) facadeADTManager;
	}

	public void controlData(Form data) {
		this.data = data;
		// data must be a UVVolumeADTManager, or the cast throws. Spaces and facades are bound to
		// this manager.
		this.uvVolumeManager = (UVVolumeADTManager) data;
		this.data.register(this.uvVolumeManager);
	}

	/**
	 * calculate_Bt_tot():
	 * 
	 * @return Vector
	 *  
	 */
	public Vector calculate_Bt_tot() {
		
		// Earlier results are cleared before the checks run, so a failed check leaves no Bt_tot
		// output. Unlike calculate_UFine, this clearing always happens.
		UMaxExtractor.clear(this.getData());
		this.getData().clear(CalculationOutput.BT_TOTAL_UV);
		// The ADT is fetched before the checks but used only when they pass.
		UVVolume ADTVolume = this.uvVolumeManager.getADT(); 
		//perform the checks
		this.uvCalculationChecker.check(this.getData());
		if (this.uvCalculationChecker.canCalculate()) {
		
			//perform the calculation
			this.uvTotalCalculator.calculate(ADTVolume);
			
			UMaxExtractor.extract(this.getData(), ADTVolume);

			//extract the data
			this.getData().extractData(ADTVolume.getResults(), CalculationOutput.BT_TOTAL_UV);
		}
		
		return this.uvCalculationChecker.getErrors();
	}

	
	/**
	 * calculate_Bt_vent():
	* 
	* @return Vector
	 */
	public Vector calculate_Bt_vent() {
		
		this.uvVentChecker.check(this.getData());
		
		UVVolume ADTVolume = this.uvVolumeManager.getADT();
		
		// The vent calculation runs only when the checks pass and the ADT is not null. Otherwise
		// the vent outputs are cleared.
		if (this.uvVentChecker.canCalculate() && ADTVolume != null ) {	
			this.uvVentCalculator.calculate(ADTVolume);
			
			// The extractor receives only the form, not the ADT.
			BtVentExtractor.extract(this.getData());
			this.getData().extractData(ADTVolume.getResults(), CalculationOutput.BT_VENT);	
		} else {
			BtVentExtractor.clear(this.getData());
			this.getData().clear(CalculationOutput.BT_VENT);
		}
		
		// These are errors from the vent checker, not from uvCalculationChecker.
		return this.uvVentChecker.getErrors();
	}

}
