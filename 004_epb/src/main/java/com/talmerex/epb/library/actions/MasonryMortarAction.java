/*
 * Combo box editor that forwards the chosen mortar to the bound masonry item through editMortar.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.options.Mortar;

import java.util.ResourceBundle;

public class MasonryMortarAction extends ComboBoxEditor {

	public MasonryMortarAction(ResourceBundle rb) {
		super(rb);
	}

	@Override
	protected void saveValue(Object nv) throws ConstraintFailedException {
		// The cast lets null through but throws ClassCastException for any non-Mortar value.
		Mortar selMortar = (Mortar)nv;
		((MasonryLibItemAPI)applicationApi).editMortar(selMortar);
	}
	

}
