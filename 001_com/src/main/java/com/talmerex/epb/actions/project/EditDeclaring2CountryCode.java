/*
 * Writes a country choice from a multiple-choice control into the claim target's
 * "declaring2country" string value.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.EditMultipleChoiseAction;
import com.talmerex.epb.apis.project.ClaimAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.util.ResourceBundle;

public class EditDeclaring2CountryCode extends EditMultipleChoiseAction {

  public EditDeclaring2CountryCode(ResourceBundle res) {
    super(res);
  }

  /**
   * Passes no ResourceBundle, so the superclass's no-argument constructor runs.
   */
  public EditDeclaring2CountryCode() {}

  /**
   * Casts the choice to String; a constraint failure goes to the caller.
   */
  @Override
  protected void delegateChoise(Object choise) throws ConstraintFailedException {
    String city = (String) choise;
    ((ClaimAPI) target).editStringValue(city, "declaring2country");
  }
}
