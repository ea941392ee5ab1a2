/*
 * Forwards a glazing product chosen in the multiple-choice edit action to the target API's
 * editGlazingProduct. The choice must be a Form, or the cast throws ClassCastException before any
 * call is made.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;

import java.util.ResourceBundle;

/**
 * <p>De action routine om bij een Facade opening de product id
 * te veranderen.</p>
 * 
 * <p>Het type van target kan zowel <code>TransparantFacadeOpeningAPI</code> of
 * <code>AwningLibItemAPI</code> zijn.</p>
 */
public class EditGlazingProductAction extends EditMultipleChoiseAction
{
    public EditGlazingProductAction(ResourceBundle res)
    {
        super(res);
    }
    
    /**
     * The dispatch works as in the manufacturer action: the instanceof checks are independent, so
     * a target of neither supported type is left unchanged without error.
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        Form product = (Form)choise;
        
        if(target instanceof TransparantFacadeOpeningAPI)
        {
            TransparantFacadeOpeningAPI api = (TransparantFacadeOpeningAPI)target;
            api.editGlazingProduct(product);
        }
        
        if(target instanceof AwningLibItemAPI )
        {
            AwningLibItemAPI api = (AwningLibItemAPI)target;
            api.editGlazingProduct(product);
        }
    }
    
}
