/*
 * Passes the selected heat pump type, uncast, to the inherited target as a HumidifierAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

/**
 * The edit-action for the heat pump type of a humidifier.
 */
public class EditHumidifierHeatPumpAction extends EditMultipleChoiseAction {

    public EditHumidifierHeatPumpAction(ResourceBundle res) {
        super(res);
    }

    /**
     * A target that is not a HumidifierAPI throws ClassCastException. ConstraintFailedException
     * propagates to the caller.
     */
    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        ((HumidifierAPI) target).editHeatPumpType(choise);
    }
}
