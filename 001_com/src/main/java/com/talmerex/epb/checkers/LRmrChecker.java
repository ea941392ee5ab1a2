/*
 * Checks the inputs each space needs for its L_rmr value, either as a given value or as an
 * internal calculation from an area and a list of fittings.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.forms.installation.FittingForm;

public class LRmrChecker extends DefaultMissingInputChecker 
{
    public void visitSpaceForm(SpaceForm space)
    {
        // With internal calculation, the area and every fitting's type and n_k are required;
        // otherwise only the L_rmr value itself is required.
        if (space.hasPropertySatisfied("setLrmrCalculatedInternally"))
        {
        	check(space, "set_A_f_rmr");
        	space.traverseCollection(this, "fittings");
        }
        else
        {
        	check(space, "get_L_rmr");
        }
    }

    public void visitFittingForm(FittingForm fitting)
    {
    	check(fitting, "setType");
    	check(fitting, "set_n_k");
    }
    
}
