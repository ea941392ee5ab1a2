/*
 * Requires set_A_m on a space form when both properties are satisfied; the single & means both
 * property queries run every time.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.SpaceForm;

public class SpaceRequirementsVisitor extends BaseRequirementsVisitor {


	@Override
	public void visitSpaceForm(SpaceForm spaceForm) {
		if (spaceForm.hasPropertySatisfied("set_arti_all_auto") & spaceForm
				.hasPropertySatisfied("setIsA_mKnown")) {
			requireElement(spaceForm, "set_A_m");
		}
	}
	
}
