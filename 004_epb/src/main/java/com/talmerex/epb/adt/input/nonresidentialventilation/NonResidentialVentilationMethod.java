/*
 * Common type for a space's supply or exhaust method, dispatched through
 * NonResidentialVentMethodVisitor.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public interface NonResidentialVentilationMethod {
  public void accept(NonResidentialVentMethodVisitor visitor);

}
