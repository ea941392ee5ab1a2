/*
 * Requires the set_A_m area on a space only when both set_arti_all_auto and setIsA_mKnown are
 * satisfied; the single & evaluates both checks.
 */
package com.talmerex.epb.validation;

import com.talmerex.epb.forms.construction.SpaceForm;

public class SpaceAreaValidator extends BaseRequirementsVisitor {

  public SpaceAreaValidator() {
    super();
  }

  public void visitSpaceForm(SpaceForm s) {
    if ( s.hasPropertySatisfied("set_arti_all_auto") &
         s.hasPropertySatisfied("setIsA_mKnown")
    ) {
      requireElement(s, "set_A_m");
    }
  }
}
