/*
 * Writes a country choice from a multiple-choice control into the claim target's
 * "architectcountry" string value.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditArchitectCountryCode extends EditMultipleChoiseAction {

  public EditArchitectCountryCode(ResourceBundle res) {
    super(res);
  }

  /**
   * Casts the choice to String; a ConstraintFailedException from the edit goes to the caller.
   */
  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    String city = (String) choise;
    ((ClaimAPI) target).editStringValue(city, "architectcountry");
  }
}
