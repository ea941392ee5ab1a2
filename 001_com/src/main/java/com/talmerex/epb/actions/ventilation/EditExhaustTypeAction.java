/*
 * Applies the ExhaustType picked in a multiple-choice control to a space. It casts the choice to
 * ExhaustType and the inherited target to SpaceAPI, then calls editExhaustType.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ExhaustType;

import java.util.ResourceBundle;

/**
 * Action for editing the exhaust type of a space
 */
public class EditExhaustTypeAction extends EditMultipleChoiseAction{

    public EditExhaustTypeAction(ResourceBundle res) {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // A choice of any other class throws ClassCastException. A null choice passes the cast and
        // reaches editExhaustType as null.
        ExhaustType type = (ExhaustType) choise;
        ((SpaceAPI) target).editExhaustType(type);

    }

}
