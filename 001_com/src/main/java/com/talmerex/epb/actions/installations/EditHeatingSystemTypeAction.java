/*
 * Casts the selected option to HeatingSystemType and sets it as the heating system type of the
 * inherited target through its HeatingAndCoolingSystemAPI interface.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.HeatingSystemType;

import java.util.ResourceBundle;

/**
 * This action is used to edit the heating system type of a HeatingAndCoolingSystemAPI object.
 */
public class EditHeatingSystemTypeAction extends EditMultipleChoiseAction {

    public EditHeatingSystemTypeAction(ResourceBundle res) {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // A choice of any other class fails at this cast before the target is touched. A
        // ConstraintFailedException from editHeatingSystemType reaches the caller.
        HeatingSystemType system = (HeatingSystemType)choise;
        ((HeatingAndCoolingSystemAPI) target).editHeatingSystemType(system);
    }
}
