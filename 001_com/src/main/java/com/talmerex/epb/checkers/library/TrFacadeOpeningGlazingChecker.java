/*
 * Finds missing glazing and profile input on window and transparent-door library items.
 * checkRequiredInput clears the inherited incompleteForms vector, lets the form accept this
 * visitor and returns that vector. The visit methods pick one of three required-field lists. The
 * choice depends on the calculation method and, for windows, on whether a profile manufacturer is
 * present.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class TrFacadeOpeningGlazingChecker extends MissingInputChecker {

	private final static String[] requiredInputFromGlazingMin = {"wt_glazingmanufacturer", "wt_glazingproductid", 
		"wt_profilemanufacturer"}; 

	private final static String[] requiredInputFromGlazingMax = {"wt_glazingmanufacturer", "wt_glazingproductid", 
		"wt_profilemanufacturer", "wt_profileproductid"}; 
	
	private final static String[] requiredInputFromDefaultGlazing = {"wt_glazingmanufacturer", "wt_glazingproductid",
		"wt_profiletype", "wt_a_g"}; 
	
	
	@Override
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;		
	}
	
	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form){
		Object value =  form.getElement("wt_calcmethod");
		if (value== FacadeOpeningCalcMethod.DEFAULT){
			check(form, requiredInputFromDefaultGlazing); 
		}
		else{
			// With a non-default method, a String profile manufacturer means the profile product
			// id is also required; any other value, including null, uses the list without it.
			value= form.getElement("wt_profilemanufacturer"); 
			if (value instanceof String)
			{
				check(form, requiredInputFromGlazingMax); 
			}
			else{
				check(form, requiredInputFromGlazingMin); 
			}
		}
	}
	
	@Override
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form){
		Object value =  form.getElement("wt_calcmethod");
		if (value== FacadeOpeningCalcMethod.DEFAULT){
			check(form, requiredInputFromDefaultGlazing); 
		}
	}
}
