/*
 * Applies the SpaceType picked in a multiple-choice control to a space. It casts the choice to
 * SpaceType and the inherited target to SpaceAPI, then calls editSpaceType.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SpaceType;

import java.util.ResourceBundle;

/**
 * Action for editing a space type (see SpaceType for more information)
 */
public class EditSpaceTypeAction extends EditMultipleChoiseAction{

    public EditSpaceTypeAction(ResourceBundle res) {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // A choice of another class throws ClassCastException. A null choice passes the cast and
        // reaches editSpaceType.
        SpaceType type = (SpaceType) choise;
        ((SpaceAPI)target).editSpaceType(type);
    }
}
