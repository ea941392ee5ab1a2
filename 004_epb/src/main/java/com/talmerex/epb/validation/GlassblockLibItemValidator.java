/*
 * Checks a glass block library item for the six inputs in its list: check clears missingInputs,
 * dispatches the form through accept to visitGlassblock, and returns the vector, which the next
 * call clears again.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.Form;
import com.talmerex.epb.forms.library.GlassblockLibraryItemForm;

import java.util.Vector;

public class GlassblockLibItemValidator extends MissingInputChecker {

  private static final String requiredInputFromWindowLibItem[] = {
    "setName",
    "reference",
    "pages",
    "wt_gvalue",
    "wt_a_g",
    "get_U_ind"
  };

  public Vector check(Form validatable) {
    missingInputs.clear();
    validatable.accept(this);
    return missingInputs;
  }

  public void visitGlassblock(GlassblockLibraryItemForm block) {
    requireElements(block, requiredInputFromWindowLibItem);
  }
}
