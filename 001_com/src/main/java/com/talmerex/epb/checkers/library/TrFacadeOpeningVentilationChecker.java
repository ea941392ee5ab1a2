/*
 * Finds missing ventilation-grate input on window, transparent-door and opaque-door library items.
 * Each visit routes to checkGrate, which requires the grate values only when a grate is set.
 * Windows skip the check entirely when their calculation method is the simplified one without
 * ventilation.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FacadeOpeningForm;
import com.talmerex.epb.forms.library.OpDoorLibraryItemForm;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;

import java.util.Vector;

public class TrFacadeOpeningVentilationChecker extends MissingInputChecker {

	private final static String[] requiredInputFromGrate = {"wt_u_r", "wt_a_r"}; 
		
	
	@Override
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;		
	}
	
	@Override
	public void visitWindowLibraryItemForm(WindowLibraryItemForm form){
		Object value =  form.getElement("wt_calcmethod");
		if (value!= FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION){
			checkGrate(form); 
		}
	}
	
	@Override
	public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm form){
		checkGrate(form); 		
	}
	
	@Override
	public void visitOpDoorLibraryItemForm(OpDoorLibraryItemForm form){
		checkGrate(form);
	}

	protected void checkGrate(FacadeOpeningForm form) {
		Object value;
		// A null grate element means no grate is set, so wt_u_r and wt_a_r are then not required.
		value = form.getElement("wt_ventilationgrate"); 
		if (value!= null){
			check(form, requiredInputFromGrate);
		}
	}
}
