/*
 * Finds missing input for a wall library item's U-value calculation and for its layers.
 * checkRequiredInput clears the inherited incompleteForms vector, lets the form accept this
 * visitor and returns that vector. An equivalent wall needs its direct U-value, plus an R-value
 * when it is buried. Otherwise the layers are handled, and the buried depth and
 * mechanical-attachment inputs are checked.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.WallLibraryItemForm;
import com.talmerex.epb.options.WallTypeOption;

import java.util.Vector;

public class WallLibraryItem_U_Checker extends MissingInputChecker {

	private final static String[] requiredInputFromWall = {"get_U_ind"}; 
	private final static String[] requiredInputFormEQBuriedWall = {"get_R"}; 
	private final static String[] requiredInputFromBuriedWallLibItem = {"set_z"}; 
	private final static String[] requiredInputFromWallLibItemWithMechAttachedDefault = {"set_l_mech", 
			"set_d_eff_insulation", "set_lambda_insulation"}; 
	private final static String[] requiredInputFromWallLibItemWithMechAttachedDetailed = {
	 "set_A_f", "set_n_f", "set_lambda_f"}; 
	private final static String[] requiredInputFromWallLayer = {"setMatgroupOrManufacturer", 
			"setMatOrProductID", "set_d"}; 
	
	
	@Override
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;		
	}
	
	@Override
	public void visitWallLibraryItemForm(WallLibraryItemForm form)
	{			
	    if(form.hasPropertySatisfied("setEquivalence")){
	    	check(form, requiredInputFromWall);
	    	// The type is compared by reference, so only the BURIED_WALL constant itself adds the
	    	// R-value requirement.
	    	if (form.getElement("setType") == WallTypeOption.BURIED_WALL){
				check(form, requiredInputFormEQBuriedWall);
	    	}
	    }
	    else {
	    	visitWallLibraryItemFormDown(form); 
	    	
	    	// An item without layers is reported as a whole, and the type and attachment checks
	    	// below are skipped.
	    	if(((Vector) form.getElement("getLayers")).size() == 0){
	    		incompleteForms.add(form); 
	    		return; 
	    	}
			if (form.getElement("setType") == WallTypeOption.BURIED_WALL){
				check(form, requiredInputFromBuriedWallLibItem);
			}
			if((Boolean) form.getElement("setIsMechAttached")){
				check(form, requiredInputFromWallLibItemWithMechAttachedDefault);
				// The detailed inputs are only required on top of the default ones, never on their
				// own.
				if((Boolean) form.getElement("setIsCalcMethodDetailed") ){
					check(form, requiredInputFromWallLibItemWithMechAttachedDetailed); 
				}				
			}		
	    }
	}

	@Override
	public void visitWallLayerForm(LayerForm form)
	{
		check(form, requiredInputFromWallLayer);
	}
}
