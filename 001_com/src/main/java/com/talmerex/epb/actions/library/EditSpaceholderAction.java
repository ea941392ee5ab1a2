/*
 * Implements delegateChoise by giving the chosen spaceholder to the transparent facade opening
 * held in target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SpaceHolder;

import java.util.ResourceBundle;

public class EditSpaceholderAction extends EditMultipleChoiseAction
{
    public EditSpaceholderAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // The cast requires a SpaceHolder choice, and target must be a
        // TransparantFacadeOpeningAPI, for the edit to run.
        SpaceHolder spaceholder = (SpaceHolder) choise;
        ((TransparantFacadeOpeningAPI) target).editSpaceholder(spaceholder);
    }
}
