/*
 * Reports missing glazing inputs for window and TrDoor library forms, reusing the missingInputs
 * vector that check clears before each run. Forms on the DEFAULT calculation method need the
 * default set, which includes wt_profiletype and wt_a_g. Other windows need glazing manufacturer,
 * glazing product id and profile manufacturer, plus the profile product id once a profile
 * manufacturer string is present.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link FacadeOpeningForm}.
 *
 */
public class GlazingRequirements extends MissingInputChecker {
	
	private static final String[] requiredInputFromGlazingMin = 
		{ "wt_glazingmanufacturer", "wt_glazingproductid", "wt_profilemanufacturer" };

	private static final String[] requiredInputFromGlazingMax = 
		{ "wt_glazingmanufacturer", "wt_glazingproductid", "wt_profilemanufacturer", "wt_profileproductid" };

	private static final String[] requiredInputFromDefaultGlazing =
		{ "wt_glazingmanufacturer", "wt_glazingproductid", "wt_profiletype", "wt_a_g" };
	
	
    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
    public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
    	if(form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
    	{
    		requireElements(form, requiredInputFromDefaultGlazing);
    	}
    	else
    	{
	    	// A String here means a profile manufacturer was entered, so its product id becomes
	    	// required as well; any other value, null included, falls back to the three-name
	    	// minimum set.
	    	if (form.getElement("wt_profilemanufacturer") instanceof String)
	    		requireElements(form, requiredInputFromGlazingMax);
	    	else
	    		requireElements(form, requiredInputFromGlazingMin);
    	}	
    }


    /**
     * TrDoor forms on any method other than DEFAULT add nothing here.
     */
    public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {

        if(form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
    	{
    		requireElements(form, requiredInputFromDefaultGlazing);
    	}
    }
}
