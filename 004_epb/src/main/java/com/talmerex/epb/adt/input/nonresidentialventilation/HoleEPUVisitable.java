/*
 * Lets a ventilation hole hand itself to the matching HoleVisitor method.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public interface HoleEPUVisitable {
  public void acceptVisitor(HoleVisitor visitor);

}
