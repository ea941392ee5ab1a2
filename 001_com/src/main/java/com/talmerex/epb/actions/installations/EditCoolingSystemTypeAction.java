/*
 * Casts the selected option to CoolingSystemType and sets it on the inherited target through its
 * HeatingAndCoolingSystemAPI interface.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.CoolingSystemType;

import java.util.ResourceBundle;

/**
 * This action is used to edit the cooling system type of a HeatingAndCoolingSystemAPI object.
 */
public class EditCoolingSystemTypeAction extends EditMultipleChoiseAction{

    public EditCoolingSystemTypeAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // A choice of any other class fails at this cast before the target is touched. A
        // ConstraintFailedException raised by editCoolingSystemType is passed on to the caller.
        CoolingSystemType system = (CoolingSystemType)choise;
        ((HeatingAndCoolingSystemAPI)target).editCoolingSystemType(system);
    }
}
