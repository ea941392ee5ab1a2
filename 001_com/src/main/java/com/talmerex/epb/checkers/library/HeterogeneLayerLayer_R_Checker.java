/*
 * Checks thickness on a heterogeneous layer item and, for each sublayer, either cavity data or a
 * conductivity, chosen by material group.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;
import com.talmerex.epb.options.MaterialGroupOption;

import java.util.Vector;

public class HeterogeneLayerLayer_R_Checker extends MissingInputChecker {

	private final static String[] requiredInputFromHeterogeneLayer = {
		"set_d"
	};

	private final static String[] requiredInputFromHeterogeneLayerLayer = {
		"set_lambda"
	};

	private final static String[] requiredInputFromCavityHeterogeneLayerLayer = {
		"set_d",
		"setMatOrProductID"
	};

	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form) {
		check(form, requiredInputFromHeterogeneLayer);
	}

	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form) {
		// The Up visit is made before this sublayer's own checks.
		visitHeterogeneLayerLayerFormUp(form);
		// Compared by identity with CAVITIES: a cavity sublayer needs set_d and setMatOrProductID,
		// while any other group, null included, needs set_lambda.
		if (form.getElement("setMatgroupOrManufacturer") == MaterialGroupOption.CAVITIES) {
			check(form,requiredInputFromCavityHeterogeneLayerLayer);
		} else {
			check(form,requiredInputFromHeterogeneLayerLayer);
		}
	}
}
