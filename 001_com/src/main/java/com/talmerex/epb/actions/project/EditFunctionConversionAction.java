/*
 * Sets the target sub-project's function conversion type from a FunctionConversionType chosen in a
 * multiple-choice control.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.options.FunctionConversionType;

import java.util.ResourceBundle;

public class EditFunctionConversionAction extends EditMultipleChoiseAction {

  public EditFunctionConversionAction(ResourceBundle res) {
    super(res);
  }

  /**
   * A choice of another type throws ClassCastException; a ConstraintFailedException from
   * editFunctionConversionType goes to the caller.
   */
  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    FunctionConversionType conversion = (FunctionConversionType) choise;
    ((SubProjectAPI) target).editFunctionConversionType(conversion);
  }
}
