/*
 * Writes a city choice from a multiple-choice control into the project target's "city" string
 * value.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.ProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditProjectCityAction extends EditMultipleChoiseAction{

  public EditProjectCityAction(ResourceBundle res){
    super(res);
  }

  /**
   * Casts the choice to String; a ConstraintFailedException from the edit goes to the caller.
   */
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    String city = (String) choise;
    ((ProjectAPI) target).editStringValue(city, "city");
  }
}
