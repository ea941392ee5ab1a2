/*
 * Checks window, TrDoor and OpDoor library forms by delegating to specialised requirement
 * checkers. On the EQ calculation method a form needs only its equivalent values. On any other
 * method each sub-checker runs check on the same form, and its results are appended to this
 * checker's missingInputs. The sub-checkers are created once in the constructor and reused on
 * every visit.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link FacadeOpeningForm}.
 *
 */
public class OpeningRequirements extends MissingInputChecker {
	
	/**
	 * A sub-checker's check returns its reused vector, so the results are copied out with addAll
	 * at once instead of being kept by reference.
	 */
	private SealRequirements sealRequirements;
	private GlazingRequirements glazingRequirements;
	private FrameRequirements frameRequirements;
	private ShutterRequirements shutterRequirements;
	private OpeningFillPanelRequirements openingFillPanelRequirements;	
	
	public OpeningRequirements() {
		sealRequirements = new SealRequirements();
		glazingRequirements = new GlazingRequirements();
		frameRequirements = new FrameRequirements();
		shutterRequirements = new ShutterRequirements();
		openingFillPanelRequirements = new OpeningFillPanelRequirements();
	}
	
    private static final String[] requiredInputFromVentWindow =
		{ "get_A_w" };

	/**
	 * The EQ sets differ by form: windows also need get_U_g, TrDoors do not, and OpDoors need only
	 * get_U_ind.
	 */
	private static final String[] requiredInputFromEqWindow =
		{ "get_U_ind", "wt_gvalue", "get_U_g", "wt_a_g"};

	private static final String[] requiredInputFromEqTrDoor =
		{ "get_U_ind", "wt_gvalue", "wt_a_g"};

	private static final String[] requiredInputFromEqOpDoor =
		{ "get_U_ind" };
	
 
    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
    public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
    	
    	Object temp = form.getElement("wt_calcmethod");
    	Object windowRainProtectionObj = form.getElement("wt_ventilationgrate");

    	if (temp == FacadeOpeningCalcMethod.EQ) {
    		requireElements(form, requiredInputFromEqWindow);
    	}
    	else {
    		// The call order fixes the order of entries in the result. For windows,
    		// GlazingRequirements and OpeningFillPanelRequirements add entries only under the
    		// method conditions they test themselves.
    		missingInputs.addAll(sealRequirements.check(form));
    		missingInputs.addAll(glazingRequirements.check(form));
    		missingInputs.addAll(frameRequirements.check(form));
    		missingInputs.addAll(openingFillPanelRequirements.check(form));
    		missingInputs.addAll(shutterRequirements.check(form));
    		
    		// SIMPLIFIED_VENTILATION adds get_A_w on top of the full set of sub-checker results.
    		if (temp == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION)
    			requireElements(form, requiredInputFromVentWindow);
    	}
    } 

    public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
    	if (form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ) {
    		requireElements(form, requiredInputFromEqTrDoor);
    	}
    	else {
    		missingInputs.addAll(sealRequirements.check(form));
    		missingInputs.addAll(glazingRequirements.check(form));
    		missingInputs.addAll(frameRequirements.check(form));
    		missingInputs.addAll(openingFillPanelRequirements.check(form));
    		missingInputs.addAll(shutterRequirements.check(form));
    	}
    }
    
    public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
    	if (form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ) {
    		requireElements(form, requiredInputFromEqOpDoor);
    	}
    	else {
    		// OpDoor forms skip the glazing checker entirely.
    		missingInputs.addAll(sealRequirements.check(form));
    		missingInputs.addAll(frameRequirements.check(form));
    		missingInputs.addAll(openingFillPanelRequirements.check(form));
    		missingInputs.addAll(shutterRequirements.check(form));
    	}
    }
}
