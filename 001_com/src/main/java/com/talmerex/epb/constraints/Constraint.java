/*
 * Implementations check one value and throw a ConstraintFailedException subtype when it fails.
 */
package com.talmerex.epb.constraints;

public interface Constraint {
  public void applyConstraintOnto(Object value)
      throws ConstraintFailedException;
}
