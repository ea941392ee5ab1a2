/*
 * Casts the selected option to DedicatedFanType and sets it as the dedicated fan type of the
 * inherited target, treated as a VentilationZoneAPI_EPW.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.VentilationZoneAPI_EPW;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.DedicatedFanType;

import java.util.ResourceBundle;

/**
 * Action for editing the fan type for dedicated fans at an EPW VentilationZoneAPI
 */
public class EditDedicatedTypeAction extends EditMultipleChoiseAction{

    public EditDedicatedTypeAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // A non-DedicatedFanType choice, or a target of another type, throws ClassCastException.
        // ConstraintFailedException propagates upward.
        DedicatedFanType type = (DedicatedFanType)choise;
        ((VentilationZoneAPI_EPW)target).editDedicatedFanType(type);
    }

}
