package com.talmerex.epb.actions.aor;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.construction.AORAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.VolumeForm;

import java.util.ResourceBundle;

/**
 * Changes the connected volume object (room) on a AOR device. The chosen
 * value is a VolumeForm and the target is of type AORAPI.
 * 
 * @see VolumeForm
 */
public class EditConnectedVolumeAction
    extends EditMultipleChoiseAction {

	/**
     * The necessary call to super
     */
    public EditConnectedVolumeAction(ResourceBundle res) {
        super(res);
    }

    protected void delegateChoise(Object choise) throws ConstraintFailedException {
        // The cast runs before the target check. A choice that is not a VolumeForm throws even
        // without an AOR target; null passes through.
        VolumeForm v = (VolumeForm) choise;
        // A ConstraintFailedException propagates to the caller.
        if (target instanceof AORAPI)
            ((AORAPI) target).editConnectedVolume(v);
    }
}
