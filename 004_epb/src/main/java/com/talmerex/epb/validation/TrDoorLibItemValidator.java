/*
 * Checks a TrDoorLibraryItemForm for the six inputs in requiredInputFromTrDoor: check clears
 * missingInputs, dispatches through accept to visitTrDoorLibraryItemForm, and returns the gathered
 * vector.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.TrDoorLibraryItemForm;

import java.util.Vector;

public class TrDoorLibItemValidator extends MissingInputChecker {

  private static final String requiredInputFromTrDoor[] = {
    "setName",
    "reference",
    "pages",
    "wt_gvalue",
    "wt_a_g",
    "get_U_ind",
  };

  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }

  public void visitTrDoorLibraryItemForm(TrDoorLibraryItemForm door) {
    requireElements(door, requiredInputFromTrDoor);
  }
}
