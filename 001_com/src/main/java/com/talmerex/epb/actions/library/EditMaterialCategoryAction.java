/*
 * Implements the delegateChoise hook of EditMultipleChoiseAction by handing the chosen material
 * category to the masonry library item held in the inherited target field.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.MaterialCategory;

import java.util.ResourceBundle;

public class EditMaterialCategoryAction extends EditMultipleChoiseAction
{
    public EditMaterialCategoryAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // The cast only succeeds for MaterialCategory choices, and the target must be a
        // MasonryLibItemAPI; a ConstraintFailedException from the edit goes back to the caller.
        MaterialCategory category = (MaterialCategory) choise;
        ((MasonryLibItemAPI) target).editMaterialCategory(category);
    }
}
