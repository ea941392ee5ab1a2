/*
 * Applies the SpaceCategory picked in a multiple-choice control to a space. It casts the choice
 * and the inherited target to SpaceCategory and SpaceAPI, then calls editSpaceCategory.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SpaceCategory;

import java.util.ResourceBundle;

/**
 * Action for editing a space category.
 */
public class EditSpaceCategoryAction extends EditMultipleChoiseAction {

    public EditSpaceCategoryAction(ResourceBundle res) {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // A choice of another class throws ClassCastException. Constraint failures from the edit
        // propagate to the caller.
        SpaceCategory space = (SpaceCategory) choise;
        ((SpaceAPI) target).editSpaceCategory(space);
    }
}
