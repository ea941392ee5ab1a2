/*
 * Choice action that sets the chosen ConnectionWw on the tap node held in the inherited target.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.tapwater.TapNodeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.ConnectionWw;

import java.util.ResourceBundle;

public class EditTapNodeWarmtewisselaarAction extends EditMultipleChoiseAction{

  public EditTapNodeWarmtewisselaarAction(ResourceBundle res){
    super(res);
  }

  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    // With no target the choice is dropped without notice; the cast happens only once a target
    // exists.
    if (target!=null){
      ConnectionWw connectionWw = (ConnectionWw)choise;
      
      ((TapNodeAPI)target).editConnectionWw(connectionWw);
    }
  }

}
