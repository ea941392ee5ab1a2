package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLayer;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.HeterogeneLayerLayer_R_Calculator;
import com.talmerex.epb.checkers.library.HeterogeneLayerLayer_R_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpaqueMaterialLibraryItemForm;
import com.talmerex.epb.options.MaterialOption;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * An API to edit the layers of heterogene layer items.
 * 
 */
public class HeterogeneLayerLayerAPI extends ApplicationAPI {

	public static Logger logger=Logger.getLogger(HeterogeneLayerLayerAPI.class.getName());
	//The calculator to calculate the output data.
	private HeterogeneLayerLayer_R_Calculator rCalculator=new HeterogeneLayerLayer_R_Calculator();
	//	The assistant to check available input
	private HeterogeneLayerLayer_R_Checker rChecker= new HeterogeneLayerLayer_R_Checker();
	//The adt manager.
	private HeterogeneLayerLayerADTManager adtmanager;
	/**
	 * Steers the API to control the specified data.
	 * additionally it registers the adtmanager that manages the data with the data,
	 * as well as calculates the R value if possible.
	 * @param data Form the API is to steer.
	 */
	public void controlData(Form data) {
		// The data must be a HeterogeneLayerLayerADTManager. Otherwise the cast fails after
		// super.controlData has already switched the data.
		super.controlData(data);
		adtmanager=(HeterogeneLayerLayerADTManager) data;
		data.register(adtmanager);
		// adtmanager must be set before this call, because calculateR reads it.
		calculateR();
	}
	/**
	 * Edits the material group or manufacturer choice and resets the material/product choice when it changes.
	 * @param choise the new material group or manufacturer choice.
	 * @throws ConstraintFailedException
	 */
	public void editMatGroupOrManufacturer(Object choise) throws ConstraintFailedException {
		Object old = getData().getElement("setMatgroupOrManufacturer");
		// Compared by identity, so selecting the same object again neither writes nor resets the
		// material choice.
		if(choise != old) {
			getData().addElement("setMatgroupOrManufacturer",choise);
			// A new group invalidates the old material or product, so it is cleared, which also
			// recalculates R.
			editMaterialOrProductID(null);
		}
	}

	/**
	 * Edit the product/mat choice of the layer.
	 * This causes the recalculation of the R value, if the input data is sufficient.
	 * @param choise The new selection (product/mat)
	 * @throws ConstraintFailedException
	 */
	public void editMaterialOrProductID(Object choise) throws ConstraintFailedException {
		Object old = getData().getElement("setMatOrProductID");
		if(choise != old) {
			getData().addElement("setMatOrProductID",choise);
			calculateR();
		}
	}

	/**
	 * Recalculates the lambda value and then the R value if the input is complete, otherwise clears the R value.
	 * @return the incomplete forms.
	 */
	public java.util.Vector calculateR() {
		// Lambda is derived from the current choice first, so the completeness check sees the
		// current value.
		calculateLambda();
		rChecker.checkRequiredInput(getData());
		if(rChecker.getIncompleteForms().isEmpty()) {
			HeterogeneLayerLayer wallLayer=adtmanager.getADT();
			rCalculator.calculate(wallLayer);
			getData().extractData(wallLayer.getResults(), CalculationOutput.R_WALLLAYER);

		}
		else{
			// With incomplete input the old R is removed, so it cannot outlive the choice it came
			// from.
			getData().clear(CalculationOutput.R_WALLLAYER);
		}
		return rChecker.getIncompleteForms();

	}
	/**
	 * Calculates the lambda value. Lambda represents the heat conductivity coefficient.
	 * It determines the lambda_value from the material object choise if the choice is a MaterialOption.
	 * If it is an opaque material library item, it takes the lambda of that item.
	 * Otherwise it sets it to null.
	 */
	public void calculateLambda() {
		// Any failure is only logged and not passed on to the caller.
		try{
			Object choise=getData().getElement("setMatOrProductID");
			if(choise instanceof MaterialOption) {
				getData().addElement("set_lambda",new Double(((MaterialOption)choise).getLambda()));
			}else if (choise instanceof OpaqueMaterialLibraryItemForm){
				getData().addElement("set_lambda",((Form)choise).getElement("getLambda"));
			}else {
				// Any other choice, including null, empties set_lambda.
				getData().addElement("set_lambda",null);
			}
		}catch(Exception e){
			logger.error("",e);
		}
	}
}
