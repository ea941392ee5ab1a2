package com.talmerex.epb.actions.aor;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SupplyType;

import java.util.ResourceBundle;

/**
 * Changes the exhaust class of the target AOR object to the
 * chosen SupplyType.
 */
public class EditExhaustClassAction
    extends EditMultipleChoiseAction {
    
	/**
     * The necessary call to super
     */
    public EditExhaustClassAction(ResourceBundle res) {
        super(res);
    }

    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // The cast precedes the target check, so a choice that is not a SupplyType throws
        // regardless of target. Null passes through.
        SupplyType exhClass = (SupplyType) choise;
        // A ConstraintFailedException propagates to the caller.
        if (target instanceof AORAPI)
            ((AORAPI) target).editExhaustClass(exhClass);
    }
}
