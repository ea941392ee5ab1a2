/*
 * Checks a heterogeneous layer item and its sublayers, requiring set_f on each sublayer and
 * delegating the rest of each sublayer's checks to a HeterogeneLayerLayer_R_Checker whose findings
 * are merged in.
 */
package com.talmerex.epb.checkers.library;

import com.talmerex.epb.checkers.MissingInputChecker;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.HeterogeneLayerLayerForm;
import com.talmerex.epb.forms.library.HeterogeneLayerLibraryItemForm;

import java.util.Vector;

public class HeterogeneLayer_R_Checker extends MissingInputChecker {

	private final static String[] requiredInputFromHeterogeneLayerLayer = {
		"set_f"
	};

	private HeterogeneLayerLayer_R_Checker layerChecker = new HeterogeneLayerLayer_R_Checker();

	public Vector checkRequiredInput(Form libItem) {
		incompleteForms.clear();
		libItem.accept(this);
		return incompleteForms;
	}

	public void visitHeterogeneLayerLibraryItemForm(HeterogeneLayerLibraryItemForm form) {
		// Only an empty layers collection is passed to checkCollection; the Down visit follows
		// either way.
		if (form.getNoOfElements("layers") == 0) {
			checkCollection(form,"layers");
		}
		visitHeterogenLayerLibraryItemFormDown(form);
	}

	public void visitHeterogeneLayerLayerForm(HeterogeneLayerLayerForm form) {
		// Run first so the helper's list holds this sublayer's findings when they are copied
		// below.
		layerChecker.checkRequiredInput(form);
		check(form,requiredInputFromHeterogeneLayerLayer);
		incompleteForms.addAll(layerChecker.getIncompleteForms());
	}
}
