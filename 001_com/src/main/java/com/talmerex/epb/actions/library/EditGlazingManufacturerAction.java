/*
 * Forwards a glazing manufacturer name chosen in the multiple-choice edit action to the target
 * API. The choice is cast to String and passed to editGlazingManufacturer on whichever of the two
 * supported target types the target is.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.apis.library.TransparantFacadeOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * <p>De action routine om bij een Facade opening de manufacturer
 * te veranderen.</p>
 * 
 * <p>Het type van target kan zowel <code>TransparantFacadeOpeningAPI</code> of
 * <code>AwningLibItemAPI</code> zijn.</p>
 */
public class EditGlazingManufacturerAction extends EditMultipleChoiseAction
{
    public EditGlazingManufacturerAction(ResourceBundle res)
    {
        super(res);
    }
    
    /**
     * The two instanceof checks are independent. A target of neither type gets no call and no
     * error, and a target of both types gets both calls.
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException
    {
        String manufacturer = (String)choise;
        
        if(target instanceof TransparantFacadeOpeningAPI)
        {
            TransparantFacadeOpeningAPI api = (TransparantFacadeOpeningAPI)target;
            api.editGlazingManufacturer(manufacturer);
        }
        
        if(target instanceof AwningLibItemAPI )
        {
            AwningLibItemAPI api = (AwningLibItemAPI)target;
            api.editGlazingManufacturer(manufacturer);
        }
    }
}
