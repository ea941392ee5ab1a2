/*
 * Requires thickness and conductivity input on wall layer forms; checkRequiredInput clears the
 * inherited incompleteForms vector, visits the given form and returns that same vector.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;

import java.util.Vector;

public class WallLayer_R_Checker extends MissingInputChecker {

	private final static String[] requiredInputFromWallLayer = {"set_d", "set_lambda"}; 
	
	
	@Override
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;		
	}
	
	@Override
	public void visitWallLayerForm(LayerForm form)
	{
		check(form, requiredInputFromWallLayer);
	}
	
	
}
