/*
 * Edit action that passes the chosen option to editHeatMedium of its target, which must be an
 * HPLibItemAPI.
 */
package com.talmerex.epb.actions.library.hp;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditHeatMediumAction extends EditMultipleChoiseAction {

  public EditHeatMediumAction(ResourceBundle res){
    super(res);
  }

  /**
   * Throws ClassCastException if target is some other API.
   */
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    ((HPLibItemAPI)target).editHeatMedium(choise);
  }

}
