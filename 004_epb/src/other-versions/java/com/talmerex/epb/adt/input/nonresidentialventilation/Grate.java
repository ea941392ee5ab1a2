/*
 * Base for supply and exhaust grates that adds a design flow q_design_pa and a controllable flag.
 * It leaves results unset: each subclass constructor shown creates one, and otherwise getResults
 * would return null.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

public abstract class Grate
    extends Hole {
  private double q_design_pa;
  private boolean controlable;

  public Grate() {
  }

  public boolean isControlable() {
    return controlable;
  }

  public double get_q_design_pa() {
    return q_design_pa;
  }

  public void setIsControlable(boolean controlable) {
    this.controlable = controlable;
  }

  public void set_q_design_pa(double q_design_pa) {
    this.q_design_pa = q_design_pa;
  }
}
