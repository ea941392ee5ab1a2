/*
 * Implements delegateChoise by giving the chosen mortar to the masonry library item held in the
 * inherited target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.MasonryLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.Mortar;

import java.util.ResourceBundle;

public class EditMortarAction extends EditMultipleChoiseAction
{
    public EditMortarAction(ResourceBundle res)
    {
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // The choice must be a Mortar and the target a MasonryLibItemAPI, or a ClassCastException
        // is thrown before any edit.
        Mortar mortar = (Mortar) choise;
        ((MasonryLibItemAPI) target).editMortar(mortar);
    }
}
