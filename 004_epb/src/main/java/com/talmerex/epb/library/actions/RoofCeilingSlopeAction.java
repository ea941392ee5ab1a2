/*
 * Combo box editor that forwards the chosen slope type to the bound roof or ceiling item through
 * editSlopeType.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.ComboBoxEditor;
import com.talmerex.epb.options.SlopeOption;

import java.util.ResourceBundle;

public class RoofCeilingSlopeAction extends ComboBoxEditor{

	public RoofCeilingSlopeAction(ResourceBundle rb) {
		super(rb);
	}


	@Override
	protected void saveValue(Object nv) throws ConstraintFailedException {
		// A null selection is ignored, so clearing the combo box leaves the stored slope
		// unchanged.
		if(nv != null){
			SlopeOption selSlope = (SlopeOption) nv;
			((RoofNCeilingLibItemAPI)applicationApi).editSlopeType(selSlope);
		}
	}


}
