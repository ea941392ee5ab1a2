/*
 * Requires kind on a space. Only living rooms and recreation rooms also need space surface inputs
 * and supplytype. Example: a kitchen only needs kind.
 */
package com.talmerex.epb.checkers.ventilation;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.construction.SpaceForm;
import com.talmerex.epb.options.SpaceKind;

import java.util.Vector;

public class QSupplyRmrMaxCheckerResVent extends MissingInputChecker {

	private MissingInputChecker spaceSurfaceChecker = new SpaceSurfaceChecker();
	
	@Override
	public Vector<Object> checkRequiredInput(Form form) {
		// The returned list is shared and cleared on each call.
		incompleteForms.clear();
		form.accept(this);
		return incompleteForms;
	}

	@Override
	public void visitSpaceForm(SpaceForm space) {
		check(space,"kind");
		Object kind = space.getElement("kind");
		if( kind == SpaceKind.LIVING_ROOM ||  kind == SpaceKind.RECREATION_ROOM) {
			mergeResults(spaceSurfaceChecker.checkRequiredInput(space));
			check(space,"supplytype");
		}
		
	}

	
	public void setSpaceSurfaceChecker(MissingInputChecker spaceSurfaceChecker) {
		this.spaceSurfaceChecker = spaceSurfaceChecker;
	}

}
