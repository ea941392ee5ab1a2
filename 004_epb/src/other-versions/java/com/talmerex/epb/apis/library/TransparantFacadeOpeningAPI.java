/*
 * Adds glazing editing to facade opening APIs. Each editor stores its value and then calls the
 * subclass's calculate_U_w_ind, so the outputs follow every glazing change.
 */
package com.talmerex.epb.apis.library;

import com.talmerex.epb.requirements.GlazingRequirements;
import com.talmerex.epb.constants.GlazingKeys;
import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.options.SpaceHolder;

public abstract class TransparantFacadeOpeningAPI extends FacadeOpeningAPI implements GlazingKeys{
	protected GlazingRequirements glazingCalculator = new GlazingRequirements();
	
	/**
	 * The glazing product is cleared on every call, even when the manufacturer is unchanged.
	 */
	public void editGlazingManufacturer(String nManufacturer) throws ConstraintException{
		getData().addElement("wt_glazingmanufacturer", nManufacturer);
		getData().addElement("wt_glazingproductid", null);
		// perform calculations
		calculate_U_w_ind();
	}
	
	public void editGlazingProduct(Form product) throws ConstraintException {
		getData().addElement("wt_glazingproductid",product);
		// For SINGLE glazing, the spaceholder and wt_l_g are cleared. editSpaceholder recalculates
		// on its own, so this path calculates twice.
		if(product.getElement("kind")==GlazingOption.SINGLE){
			editSpaceholder(null);
			getData().addElement("wt_l_g", null);
		}
		calculate_U_w_ind();
	}

	public void editSpaceholder(SpaceHolder spaceholder) throws ConstraintException{
		getData().addElement("wt_spaceholder",spaceholder);
		calculate_U_w_ind();
	}
	
	

}
