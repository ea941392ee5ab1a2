/*
 * Callbacks for the three kinds of non-residential space, whose types come from the residential
 * ventilation package.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.HumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.NonHumanSpace;
import com.talmerex.epb.adt.input.residentialventilation.SpecialSpace;

public interface NonResidentialSpaceVisitor {
  public void visitHumamSpace(HumanSpace humanSpace);
  public void visitNonHumanSpace(NonHumanSpace nonHumanSpace);
  public void visitSpecialSpace(SpecialSpace specialSpace);
}
