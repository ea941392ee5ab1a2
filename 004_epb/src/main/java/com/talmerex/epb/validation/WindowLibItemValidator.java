/*
 * Checks a window library item for seven inputs, the same ones as the glass block list plus
 * get_U_g: check clears missingInputs, dispatches through accept to visitWindowLibraryItemForm,
 * and returns the gathered vector.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;

import java.util.Vector;

public class WindowLibItemValidator extends MissingInputChecker {

  private static final String requiredInputFromWindowLibItem[] = {
    "setName",
    "reference",
    "pages",
    "wt_gvalue",
    "get_U_g",
    "wt_a_g",
    "get_U_ind"
  };

  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }

  public void visitWindowLibraryItemForm(WindowLibraryItemForm window) {
    requireElements(window, requiredInputFromWindowLibItem);
  }
}
