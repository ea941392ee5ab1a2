/*
 * Implements delegateChoise by giving the chosen product Form to the window library item held in
 * target.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

public class EditProfileProductAction extends EditMultipleChoiseAction
{
    public EditProfileProductAction(ResourceBundle res)
    {
        super(res);
    }
    
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        // Choices here are whole Form objects, not option constants; anything else fails at this
        // cast.
        Form product = (Form) choise;
        ((WindowLibItemAPI) target).editProfileProduct(product);
    }

}
