/*
 * Hands the selected central heat generator option to the inherited target, which is treated as a
 * HeatingAndCoolingSystemAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * The edit-action for central Heat Generator option characteristics.
 */
public class EditCentralHeatGeneratorAction extends EditMultipleChoiseAction {

    public EditCentralHeatGeneratorAction(ResourceBundle res) {
        super(res);
    }

    /**
     * The choice is not cast here; the raw Object goes to editCentralHeatGenerator, and any
     * ConstraintFailedException propagates to the caller.
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        ((HeatingAndCoolingSystemAPI) target).editCentralHeatGenerator(choise);
    }
}
