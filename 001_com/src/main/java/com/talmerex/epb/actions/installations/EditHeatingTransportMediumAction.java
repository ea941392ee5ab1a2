/*
 * Converts the selected option to a HeatingTransportMediumOption and forwards it to the inherited
 * target, which this action treats as a HeatingAndCoolingSystemAPI_EPU.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.HeatingTransportMediumOption;

import java.util.ResourceBundle;

/**
 * This action updates a HeatingAndCoolingSystemAPI_EPU object with information
 * on Heating Transport Medium changes.
 */
public class EditHeatingTransportMediumAction extends EditMultipleChoiseAction{

    public EditHeatingTransportMediumAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // The medium is cast before the target, so a wrong choice type fails first. A
        // ConstraintFailedException from the API is not caught here.
        HeatingTransportMediumOption medium = (HeatingTransportMediumOption)choise;
        ((HeatingAndCoolingSystemAPI_EPU)target).editHeatingTransportMedium(medium);
    }

}
