/*
 * Checks the fill-panel inputs of window, TrDoor and OpDoor library forms through one shared
 * helper. check clears missingInputs, dispatches via accept and returns the vector. Windows reach
 * the helper only on the DEFAULT calculation method, while both door forms reach it on every
 * method.
 */
package com.talmerex.epb.requirements;

import com.talmerex.epb.validation.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FacadeOpeningForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

/**
 * This class collects the minimum requirements {@link MissingInputChecker} for a {@link FacadeOpeningForm}.
 *
 */
public class OpeningFillPanelRequirements extends MissingInputChecker {

    public Vector check(Form epuForm) {
        missingInputs.clear();
        epuForm.accept(this);
        return missingInputs;
    }
    
    public void visitWindowLibraryItemForm(WindowLibraryItemForm form) {
    	if(form.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
    	{
	        checkFillPanelInputs(form);
        }
    }


    public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form) {
        checkFillPanelInputs(form);
    }
    
    public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form) {
        checkFillPanelInputs(form);
    }
    
    /**
     * Takes the common FacadeOpeningForm type so each visit method can pass its own subtype. A
     * null wt_fillpannel means nothing at all is demanded. With a panel set, wt_a_p is always
     * required, and wt_l_p and get_Psi_p are demanded only while wt_borderConnection is
     * unsatisfied.
     */
    protected void checkFillPanelInputs(FacadeOpeningForm form) {
    	if (form.getElement("wt_fillpannel") != null) {
            requireElement(form, "wt_a_p");
    		if (!form.hasPropertySatisfied("wt_borderConnection")) {
                requireElement(form, "wt_l_p");
                requireElement(form, "get_Psi_p");
    		}
    	}    	
    }
}
