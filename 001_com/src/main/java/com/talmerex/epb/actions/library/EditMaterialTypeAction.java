/*
 * Implements delegateChoise by giving the chosen material type to the masonry library item held in
 * the inherited target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.MaterialType;

import java.util.ResourceBundle;

public class EditMaterialTypeAction extends EditMultipleChoiseAction
{
    public EditMaterialTypeAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // Non-MaterialType choices fail at this cast, so the edit is never reached; constraint
        // failures from editMaterialType propagate.
        MaterialType type = (MaterialType) choise;
        ((MasonryLibItemAPI) target).editMaterialType(type);
    }
}
