/*
 * Lists the missing inputs of a preferent/not-preferent heat generator library item. Every item is
 * checked for the six common fields. The item's type element then selects one extra list. Heating
 * and humidification both require the bio, heat pump and external heat supply amounts, while
 * cooling requires only the bio and external heat supply amounts. checkRequiredInput clears the
 * result, lets the item accept this visitor and returns the vector.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.options.PreferentNotPreferentType;

import java.util.Vector;

public class PreferentNotPreferentHeatGeneratorInputChecker extends MissingInputChecker {
	private final static String[] requiredInputFromPreferentNotPreferentHeatGeneratorLibItem = {
		"setName",
	    "type_preferent", 
	    "type_not_preferent", 
	    "set_equiv_efficiency",
	    "reference",
	    "pages"};
	
	
	private final static String[] requiredInputHeating = {
	    "set_generated_amount_bio",
	    "set_generated_amount_heatpump",
	    "set_generated_amount_ext_heatsupply"};
	
	private final static String[] requiredInputHumidification = {
		"set_generated_amount_bio",
	    "set_generated_amount_heatpump",
	    "set_generated_amount_ext_heatsupply"};
	
	/**
	 * Has no heat pump entry, unlike the heating and humidification lists.
	 */
	private final static String[] requiredInputCooling = {
		"set_generated_amount_bio",
	    "set_generated_amount_ext_heatsupply"};
	

	

	public void visitPreferentNotPreferentHeatGeneratorLibraryItemForm(PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPrefHeatGenerator) {
		
    	check(prefNotPrefHeatGenerator, requiredInputFromPreferentNotPreferentHeatGeneratorLibItem);
    	// Check according to the type of generator that has been selected
    	if ( PreferentNotPreferentType.HEATING_TYPE.equals( prefNotPrefHeatGenerator.getElement("type")) ) {
    		// Each constant is the receiver of equals, so a null type throws nothing and matches
    		// no branch. An item with no type, or with any other value, is checked only for the
    		// common fields. Example: a COOLING_TYPE item is checked against 6 + 2 = 8 fields.
    		check(prefNotPrefHeatGenerator, requiredInputHeating);
    	}
    	else if ( PreferentNotPreferentType.HUMIDIFICATION_TYPE.equals( prefNotPrefHeatGenerator.getElement("type")) ) {
    		check(prefNotPrefHeatGenerator, requiredInputHumidification);
    	}
		else if ( PreferentNotPreferentType.COOLING_TYPE.equals( prefNotPrefHeatGenerator.getElement("type")) ) {
			check(prefNotPrefHeatGenerator, requiredInputCooling);
    	}
    		
	}
	

	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

}
