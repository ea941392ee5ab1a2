/*
 * Applies the SupplyType picked in a multiple-choice control to a space. It casts the choice to
 * SupplyType and the inherited target to SpaceAPI, then calls editSupplyType.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SupplyType;

import java.util.ResourceBundle;

/**
 * Action for editing a supply type (see SupplyType for more information)
 */
public class EditSupplyTypeAction extends EditMultipleChoiseAction {

    public EditSupplyTypeAction(ResourceBundle res) {
        super(res);
    }
	
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // A choice of another class throws ClassCastException. Constraint failures from
        // editSupplyType propagate.
        SupplyType type = (SupplyType) choise;
        ((SpaceAPI)target).editSupplyType(type);
    }
}
