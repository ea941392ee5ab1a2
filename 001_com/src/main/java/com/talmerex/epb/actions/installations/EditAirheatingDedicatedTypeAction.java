/*
 * Turns a multiple-choice selection into an air-heating fan type and sets it on the target
 * ventilation zone. The superclass calls delegateChoise, which casts the choice to
 * AirheatingDedicatedFanType and the target to VentilationZoneAPI_EPW.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.AirheatingDedicatedFanType;

import java.util.ResourceBundle;

public class EditAirheatingDedicatedTypeAction extends EditMultipleChoiseAction {

	public EditAirheatingDedicatedTypeAction(ResourceBundle res) {
		super(res);
	}

	@Override
	protected void delegateChoise(Object choise) throws ConstraintFailedException {
		AirheatingDedicatedFanType type = (AirheatingDedicatedFanType) choise;
		((VentilationZoneAPI_EPW)target).editAirheatingFanType(type);
	}

}
