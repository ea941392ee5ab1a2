/*
 * Passes the selected cooling generator option, uncast, to the inherited target as a
 * HeatingAndCoolingSystemAPI_EPU.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditCoolingGeneratorAction extends EditMultipleChoiseAction{

    public EditCoolingGeneratorAction(ResourceBundle res){
        super(res);
    }

    /**
     * A target that is not an EPU system throws ClassCastException. ConstraintFailedException
     * propagates upward.
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        ((HeatingAndCoolingSystemAPI_EPU)target).editCoolingGenerator(choise);
    }

}
