/*
 * Checks a floor library item for missing equivalent input. The four listed elements are always
 * required, and get_R is required as well unless the floor type is OUTSIDE.
 */
package com.talmerex.epb.checkers;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.FloorLibraryItemForm;
import com.talmerex.epb.options.FloorTypeOption;

import java.util.Vector;

public class FloorEqInputChecker extends MissingInputChecker
{
	private static final String[] requiredInputFromFloorLibItem = 
	{
		"setName",
		"setType",
		"reference",
		"get_U_ind"
	};
	
	
	public Vector checkRequiredInput(Form form)
	{
		this.incompleteForms.clear();
		form.accept(this);
		return this.incompleteForms;
	}
	
	/* (non-Javadoc)
	 * @see com.talmerex.epb.checkers.MissingInputChecker#visitFloorLibraryItemForm(com.talmerex.epb.forms.library.FloorLibraryItemForm)
	 */
	public void visitFloorLibraryItemForm(FloorLibraryItemForm wall)
	{
		this.check(wall, requiredInputFromFloorLibItem);
		// This is a reference comparison with the OUTSIDE option, so an unset type also makes
		// get_R required.
		if (wall.getElement("setType") != FloorTypeOption.OUTSIDE)
		{
			this.check(wall, "get_R");
		}
	}
	
}
