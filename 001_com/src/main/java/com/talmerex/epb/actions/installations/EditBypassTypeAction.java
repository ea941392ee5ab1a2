/*
 * Casts the chosen option to BypassType and passes it to the inherited target, which must be a
 * VentilationLocationAPI, so that the location's bypass type follows the user's selection.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.VentilationLocationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.BypassType;

import java.util.ResourceBundle;

/**
 * This action-class will alert a VentilationLocationAPI object when the
 * bypassType characteristic has change.
 */
public class EditBypassTypeAction extends EditMultipleChoiseAction{

    public EditBypassTypeAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // Both casts throw ClassCastException on a wrong type. The API's ConstraintFailedException
        // goes up to the caller uncaught.
        BypassType type = (BypassType)choise;
        ((VentilationLocationAPI)target).editBypassType(type);
    }
}
