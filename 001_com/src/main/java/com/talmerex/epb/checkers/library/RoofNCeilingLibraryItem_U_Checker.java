/*
 * Finds missing input for a roof or ceiling library item's U-value calculation by visiting the
 * item and its layers. checkRequiredInput clears the inherited incompleteForms vector, lets the
 * form accept this visitor and returns that same vector, so the next call clears the result of the
 * previous one. An item marked as equivalent needs only its direct U-value. Otherwise the item's
 * layers are handled and the mechanical-attachment inputs are checked according to two boolean
 * flags.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.LayerForm;
import com.talmerex.epb.forms.library.RoofNCeilingLibraryItemForm;

import java.util.Vector;

public class RoofNCeilingLibraryItem_U_Checker extends MissingInputChecker {

	private final static String[] requiredInputFromRoofNCeilingLibItem = {"set_slope"}; 
	private final static String[] requiredInputFromRoof = {"get_U_ind"}; 
	
	private final static String[] requiredInputFromWallLayer = {"setMatgroupOrManufacturer", 
			"setMatOrProductID", "set_d"}; 

	private final static String[] requiredInputFromRoofNCeilingLibItemMechAttachedDefault = {"set_lambda_insulation", 
			"set_l_mech", "set_d_eff_insulation"}; 
	private final static String[] requiredInputFromRoofNCeilingLibItemMechAttachedDetailed = { 
			"set_A_f", "set_n_f", "set_lambda_f"}; 
	
	
	@Override
	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;		
	}
	
	@Override
	public void visitRoofNCeilingLibraryItemForm(RoofNCeilingLibraryItemForm form)
	{			
	    if(form.hasPropertySatisfied("setEquivalence")){
	    	check(form, requiredInputFromRoof);	    	
	    }
	    else
	    {
	    	visitRoofNCeilingLibraryItemFormDown(form);
	    	
	    	// With no layers the item itself is reported, and the attachment and slope checks are
	    	// skipped.
	    	if(((Vector) form.getElement("getLayers")).size() == 0){
	    		incompleteForms.add(form); 
	    		return; 
	    	}
	    	if((Boolean) form.getElement("setIsMechAttached")){
				check(form, requiredInputFromRoofNCeilingLibItemMechAttachedDefault);
				if((Boolean) form.getElement("setIsCalcMethodDetailed") ){
					check(form, requiredInputFromRoofNCeilingLibItemMechAttachedDetailed); 
				}				
			}
			check(form, requiredInputFromRoofNCeilingLibItem);
	    }
	}

	@Override
	public void visitWallLayerForm(LayerForm form)
	{
		check(form, requiredInputFromWallLayer);
	}
	

}
