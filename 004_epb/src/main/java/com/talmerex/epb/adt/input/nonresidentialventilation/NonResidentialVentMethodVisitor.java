/*
 * Callbacks for the ventilation method types used as a non-residential space's supply or exhaust
 * method. The method classes come from the residential ventilation package, so one visitor tells
 * mechanical, RO, DO and the combined methods apart.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.DOMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandMechMethod;
import com.talmerex.epb.adt.input.residentialventilation.DOandROMethod;
import com.talmerex.epb.adt.input.residentialventilation.MechMethod;
import com.talmerex.epb.adt.input.residentialventilation.ROMethod;

public interface NonResidentialVentMethodVisitor {
  public void visitMechMethod(MechMethod mechMethod);
  public void visitROMethod(ROMethod roMethod);
  public void visitDOMethod(DOMethod doMethod);
  public void visitDOandMechMethod(DOandMechMethod doAndMechMethod);
  public void visitDOandROMethod(DOandROMethod doAndROMethod);

}
