/*
 * Sets the target sub-project's uitzondering from a UitzonderingType chosen in a multiple-choice
 * control.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.UitzonderingType;

import java.util.ResourceBundle;

public class EditUitzonderingAction extends EditMultipleChoiseAction {

  public EditUitzonderingAction(ResourceBundle res) {
    super(res);
  }

  @Override
  protected void delegateChoise(Object choice) throws ConstraintFailedException {
    UitzonderingType uitzonderingType = (UitzonderingType) choice;
    // NONE is stored as null. Because equals is called on the constant, a null choice takes the
    // else branch and is also stored as null.
    if (UitzonderingType.NONE.equals(uitzonderingType)) {
      ((SubProjectAPI) target).editUitzondering(null);
    } else {
      ((SubProjectAPI) target).editUitzondering(uitzonderingType);
    }
  }
}
