/*
 * Casts the selected option to a HeatgainSystemLibraryItemForm and sets it as the heat gain system
 * of the inherited target, treated as a VentilationLocationAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.installation.VentilationLocationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.HeatgainSystemLibraryItemForm;

import java.util.ResourceBundle;

public class EditHeatgainSystemAction extends EditMultipleChoiseAction{

    public EditHeatgainSystemAction(ResourceBundle res){
        super(res);
    }

    @Override
    protected void delegateChoise(Object choise) throws ConstraintFailedException{
        // Choices are library items, not option values. A wrong type fails at this cast, and
        // constraint failures propagate upward.
        HeatgainSystemLibraryItemForm system = (HeatgainSystemLibraryItemForm)choise;
        ((VentilationLocationAPI)target).editLocationHeatgainSystem(system);
    }

}
