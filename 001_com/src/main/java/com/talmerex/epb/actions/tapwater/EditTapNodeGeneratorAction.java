/*
 * Choice action that passes the chosen value uncast to editGenerator on the tap node in the
 * inherited target; constraint failures propagate to the caller.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditTapNodeGeneratorAction extends EditMultipleChoiseAction{

  public EditTapNodeGeneratorAction(ResourceBundle res){
    super(res);
  }

  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    ((TapNodeAPI)target).editGenerator(choise);
  }

}
