/*
 * Sets the target sub-project's function from a SubProjectFunction chosen in a multiple-choice
 * control.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.SubProjectFunction;

import java.util.ResourceBundle;

public class EditFunctionAction extends EditMultipleChoiseAction {

  public EditFunctionAction(ResourceBundle res) {
    super(res);
  }

  /**
   * A choice that is not a SubProjectFunction throws ClassCastException; a
   * ConstraintFailedException from editFunction goes to the caller.
   */
  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    SubProjectFunction function = (SubProjectFunction) choise;
    ((SubProjectAPI) target).editFunction(function);
  }
}
