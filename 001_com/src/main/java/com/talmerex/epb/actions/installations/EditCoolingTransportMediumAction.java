/*
 * Converts the selected option to a CoolingTransportMediumOption and forwards it to the inherited
 * target, which this action treats as a HeatingAndCoolingSystemAPI_EPU.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.CoolingTransportMediumOption;

import java.util.ResourceBundle;

/**
 * This action class communicates changes in the cooling transport medium to a
 * HeatingAndCoolingSystemAPI_EPU object.
 */
public class EditCoolingTransportMediumAction extends  EditMultipleChoiseAction{

    public EditCoolingTransportMediumAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // The medium is cast before the target, so a wrong choice type fails first. Neither cast
        // is guarded, and a ConstraintFailedException from the API is not caught here.
        CoolingTransportMediumOption medium = (CoolingTransportMediumOption)choise;
        ((HeatingAndCoolingSystemAPI_EPU)target).editCoolingTransportMedium(medium);
    }
}
