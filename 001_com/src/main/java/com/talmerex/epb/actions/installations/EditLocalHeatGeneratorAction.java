/*
 * Casts the selected option to HeatGeneratorOption and sets it as the local heat generator of the
 * inherited target through its HeatingAndCoolingSystemAPI interface.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.HeatGeneratorOption;

import java.util.ResourceBundle;

/**
 * The edit-action for setting the local Heat Generator options.
 */
public class EditLocalHeatGeneratorAction extends EditMultipleChoiseAction{

    public EditLocalHeatGeneratorAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // A choice of another class throws ClassCastException here. Constraint failures from
        // editLocalHeatGenerator propagate to the caller.
        HeatGeneratorOption system = (HeatGeneratorOption)choise;
        ((HeatingAndCoolingSystemAPI)target).editLocalHeatGenerator(system);
    }

}
