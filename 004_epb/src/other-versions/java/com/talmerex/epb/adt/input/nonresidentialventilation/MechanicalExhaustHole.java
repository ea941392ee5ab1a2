/*
 * Mechanical exhaust hole that carries the design exhaust flow and an AOR boundary parent, besides
 * the Space parent from Hole. Its results come from MechanicalHole, and visitors reach it through
 * visitMechanicalExhaustHole.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.transmission.AORBoundary;

public class MechanicalExhaustHole
extends MechanicalHole {
  private double q_exhaust_design;
  private AORBoundary parentAOR;

  public MechanicalExhaustHole() {
  }

  public double get_q_exhaust_design() {
    return q_exhaust_design;
  }

  public void set_q_exhaust_design(double q_exhaust_design) {
    this.q_exhaust_design = q_exhaust_design;
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitMechanicalExhaustHole(this);
  }

  public AORBoundary getParentAOR() {
    return parentAOR;
  }

  public void setParentAOR(AORBoundary parentAOR) {
    this.parentAOR = parentAOR;
  }

}
