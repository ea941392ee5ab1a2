/*
 * Checks the inputs needed to derive a space's minimum occupation. It merges the space definition
 * and space surface results into its own list, which is cleared on each call. Both sub-checkers
 * can be replaced through setters.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;

import java.util.Vector;

public class MinOccupationChecker extends MissingInputChecker{

	private MissingInputChecker spaceDefinitionChecker = new SpaceDefinitionChecker();
	private MissingInputChecker spaceSurfaceChecker = new SpaceSurfaceChecker();
	

	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		// Clearing first keeps the results of earlier calls out of this one.
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	

	@Override
	public void visitSpaceForm(SpaceForm space) {
		mergeResults(spaceDefinitionChecker.checkRequiredInput(space));
		mergeResults(spaceSurfaceChecker.checkRequiredInput(space));

	}

	
	public void setSpaceDefinitionChecker(
			MissingInputChecker spaceDefinitionChecker) {
		this.spaceDefinitionChecker = spaceDefinitionChecker;
	}


	public void setSpaceSurfaceChecker(MissingInputChecker spaceSurfaceChecker) {
		this.spaceSurfaceChecker = spaceSurfaceChecker;
	}



	
}
