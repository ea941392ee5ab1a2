/*
 * Choice action that connects the tap node held in the inherited target to the chosen circulation
 * line, passing the choice through uncast; a ConstraintFailedException propagates to the caller.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditTapNodeCircLineAction extends EditMultipleChoiseAction{

  public EditTapNodeCircLineAction(ResourceBundle res){
    super(res);
  }

  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    ((TapNodeAPI)target).connectToCirculationLine(choise);
  }

}
