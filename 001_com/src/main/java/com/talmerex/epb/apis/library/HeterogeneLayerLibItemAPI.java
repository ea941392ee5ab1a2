package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.HeterogeneLayerLibraryItem;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLayerADTManager;
import com.talmerex.epb.adtmanagers.library.HeterogeneLayerLibraryItemADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.HeterogeneLayer_R_Composite;
import com.talmerex.epb.checkers.library.HeterogeneLayer_R_Checker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Iterator;
import java.util.Vector;

/**
 * 
 *  An API to create and edit heteogene layer items.
 * It is able to add layers to the heteogene layer item.
 * Furthermore it uses a composite calculator and a checker, to calculate the heteogene layer item values.
 * 
 */
public class HeterogeneLayerLibItemAPI extends ApplicationAPI {

	/**
	 * One calculator and one checker per API instance, reused on every calculate_R call.
	 */
	private HeterogeneLayer_R_Composite calculator=new HeterogeneLayer_R_Composite();
	private HeterogeneLayer_R_Checker checker= new HeterogeneLayer_R_Checker();
	private HeterogeneLayerLibraryItemADTManager adtmanager; 

	public void controlData(Form data) {
		super.controlData(data);
		// The data must be a HeterogeneLayerLibraryItemADTManager, and calculate_R depends on
		// adtmanager being set here.
		adtmanager=(HeterogeneLayerLibraryItemADTManager) data;
		data.register(adtmanager);
		calculate_R();
	}

	/**
	 * Adds a new layer to the layer list aspect of the item.
	 * It creates a new empty layer wrapped in its ADT manager, adds it to the item and returns it.
	 * @return Returns a new layer form item wrapped with its new ADTmanager, which is ready to use.
	 * @throws ConstraintFailedException
	 */
	public LayerForm addLayer() throws ConstraintFailedException{
		// The new layer manager gets this item's form and is appended to the layers list aspect.
		HeterogeneLayerLayerADTManager libItem=new HeterogeneLayerLayerADTManager(getData());
		getData().addElement("layers",libItem);
		return libItem;
	}
 
	/**
	 * Calculates the R value of the item. If the input is not suiffcient, it does not compute the value, and clears it instead.
	 * It returns all the forms with required input that do not have content, so that the editor can highlight them accordingly.
	 * When the value is calculated, the lambda values of all containing layers are recalculated as well.
	 * @return returns the incomplete forms, that provide no sufficient input. e.g. sublevel data.
	 */
	public Vector calculate_R() {
		checker.checkRequiredInput(getData());
		if(checker.getIncompleteForms().isEmpty()) {
			HeterogeneLayerLibraryItem adt = adtmanager.getADT();
			calculator.calculate(adt);
			getData().extractData(adt.getResults(),CalculationOutput.R_HETEROGENELAYER);

			//Recalculate Layers lambdas
			HeterogeneLayerLayerAPI apiLayer=new HeterogeneLayerLayerAPI();
			java.util.Iterator layers=getData().getIterator("layers");
			while(layers.hasNext()){
				apiLayer.controlData((com.talmerex.epb.forms.Form)layers.next());
				apiLayer.calculateLambda();
			}

		}
		else{
			// On this path only the item R is cleared, and the layer values stay as they are.
			getData().clear(CalculationOutput.R_HETEROGENELAYER);
		}
		return checker.getIncompleteForms();
	}


}
