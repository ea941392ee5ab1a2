/*
 * Applies a chosen air-tightness option to the summer setting of the target, which must be an
 * AORAPI.
 */
package com.talmerex.epb.actions.construction;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AirTightnessOption;

import java.util.ResourceBundle;

public class EditSummerAirTightnessAction extends EditMultipleChoiseAction{


	public EditSummerAirTightnessAction(ResourceBundle res){
		super(res);
	}

	@Override
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		// A choice that is not an AirTightnessOption, or a target that is not an AORAPI, throws
		// ClassCastException here.
		AirTightnessOption option = (AirTightnessOption)choise;
		((AORAPI)target).editSummerAirTightness(option);
	}
}
