/*
 * Matches when the "setType" element is a FittingLibraryItemForm whose "setIsFluxKnown" property
 * is satisfied; a null or any other kind of entry fails the instanceof test and yields false.
 */
package com.talmerex.epb.conditions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.model.RowCondition;

public class FluxKnownCheck extends RowCondition {

	@Override
	public boolean matches(ApplicationAPI data) {
		Object object = data.getData().getElement("setType");
		if (object instanceof FittingLibraryItemForm)
			return ((FittingLibraryItemForm) object).hasPropertySatisfied("setIsFluxKnown");
		else
			return false;
	}
}
