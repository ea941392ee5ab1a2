/*
 * Edits a masonry library item and derives its lambda values. The edit methods store the user's
 * choice and keep setManufacturer and setProductid mirrored from one of two sources: the block
 * fields when lambda is known, or the material category and type when it is not, with the other
 * source cleared. controlData must run first: it binds the form, registers it as its own ADT
 * manager and restores that mirror. Every calculate method reads the ADT from the manager that
 * controlData stores.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.adt.input.library.Masonry;
import com.talmerex.epb.adtmanagers.library.MasonryADTMAnager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.calculation.calculators.library.LambdaCalculator;
import com.talmerex.epb.checkers.library.LambdaChecker;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.CalculationOutput;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.MaterialCategory;
import com.talmerex.epb.options.MaterialType;
import com.talmerex.epb.options.Mortar;

import java.util.Vector;

import org.apache.log4j.Logger;

public class MasonryLibItemAPI extends ApplicationAPI {

	public static Logger logger= Logger.getLogger(MasonryLibItemAPI.class.getName());
	private MasonryADTMAnager adtmanager;
	private LambdaCalculator lambdaCalculator;
	private LambdaChecker lambdaChecker = new LambdaChecker();

	public MasonryLibItemAPI() {
		lambdaCalculator = new LambdaCalculator();
	}

	/**
	 * Only the mortar lambda is recomputed here; the overall lambda waits until calculate_lambda
	 * is called.
	 */
	public void editMortar(Mortar option) throws ConstraintFailedException {
		getData().addElement("mortar",option);
		calculate_lambda_mortar();
	}

	/**
	 * A new category invalidates the chosen type and its block lambda, so both are emptied, and
	 * the category becomes the displayed manufacturer.
	 */
	public void editMaterialCategory(MaterialCategory category) throws ConstraintFailedException {
		getData().addElement("materialcategory",category);
		getData().addElement("materialtype", null);
		getData().addElement("getLambda_block", null);
		getData().addElement("setManufacturer",category);
	}

	public void editMaterialType(MaterialType type) throws ConstraintFailedException {
		getData().addElement("materialtype",type);
		getData().addElement("setProductid",type);
		calculate_lambda_block();
	}

	@Override
	public void editStringValue(String content, String aspect)
	throws ConstraintFailedException {
		super.editStringValue(content, aspect);
		// Keeps the mirrored identity aspects in step when the block manufacturer or product id is
		// typed in directly.
		if(aspect.equals("blockmanifacturer")){
			getData().addElement("setManufacturer",content);
		} else if(aspect.equals("blockproductid")){
			getData().addElement("setProductid",content);
		}
	}

	public void editBooleanValue(Boolean value, String aspect)
	throws ConstraintFailedException {
		super.editBooleanValue(value, aspect);
		// value is unboxed in both branches below, so a null Boolean for these aspects throws
		// NullPointerException.
		if(aspect.equals("setLambdaKnown")) {
			if(value) {
				getData().addElement("setManufacturer",getData().getElement("blockmanifacturer"));
				getData().addElement("setProductid",getData().getElement("blockproductid"));
				getData().clear("materialcategory","materialtype");
			} else {
				getData().addElement("setManufacturer",getData().getElement("materialcategory"));
				getData().addElement("setProductid",getData().getElement("materialtype"));
				getData().clear("blockmanifacturer","blockproductid","getLambda_block");
			}
		}
		else if(aspect.equals("setGlued")) {
			// Turning glued off clears nothing; the mortar and dimension fields stay empty until
			// they are entered again.
			if(value){
				//Clear the mortar and block dimension properties.
				getData().clear("mortar","getLambda_mortar","setLength","setHeight","setScope");
			}
		}
	}

	/**
	 * Runs without a checker and writes whatever the calculator leaves in the ADT under
	 * LAMBDA_BLOCK.
	 */
	public void calculate_lambda_block() {
		lambdaCalculator.calculate_lambda_block(adtmanager.getADT());
		getData().extractData(adtmanager.getADT(),CalculationOutput.LAMBDA_BLOCK);
	}

	public void calculate_lambda_mortar() {
		lambdaCalculator.calculate_lambda_mortar(adtmanager.getADT());
		getData().extractData(adtmanager.getADT(),CalculationOutput.LAMBDA_MORTAR);

	}

	/**
	 * The overall lambda is gated on the checker: when input is missing, the old LAMBDA output is
	 * cleared, and the returned incomplete forms let the caller mark the missing fields.
	 */
	public Vector calculate_lambda() {
		lambdaChecker.checkRequiredInput(getData());
		if(lambdaChecker.getIncompleteForms().isEmpty()) {
			Masonry adt = adtmanager.getADT();
			lambdaCalculator.calculate(adt);
			getData().extractData(adt, CalculationOutput.LAMBDA);
		}
		else{
			getData().clear(CalculationOutput.LAMBDA);
		}
		return lambdaChecker.getIncompleteForms();
	}

	public void controlData(Form data) {
		super.controlData(data);
		adtmanager=(MasonryADTMAnager) data;
		data.register(adtmanager);
		//Set the manufacturer and product id aspects from the block or the material choice.
		try{
			// Expects setLambdaKnown to hold a Boolean, because it is unboxed; only a
			// ConstraintFailedException from the writes is caught and logged.
			Boolean value=(Boolean) data.getElement("setLambdaKnown");
			if(value) {
				getData().addElement("setManufacturer",getData().getElement("blockmanifacturer"));
				getData().addElement("setProductid",getData().getElement("blockproductid"));
			} else {
				getData().addElement("setManufacturer",getData().getElement("materialcategory"));
				getData().addElement("setProductid",getData().getElement("materialtype"));
			}
		}catch(com.talmerex.epb.constraints.ConstraintFailedException ex)
		{logger.error("",ex);}
	}
}
