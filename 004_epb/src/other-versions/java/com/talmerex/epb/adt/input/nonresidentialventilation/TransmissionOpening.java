/*
 * Base for supply and exhaust transmission openings, holding a fixed flag and a design flow
 * q_design_pa.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class TransmissionOpening
    extends Hole {
  private boolean fixed;
  private double q_design_pa;

  public TransmissionOpening() {
    // Both subclass constructors are empty, so this HoleResults is the only results object they
    // get.
    results = new HoleResults();
  }

  public boolean isFixed() {
    return fixed;
  }

  public double get_q_design_pa() {
    return q_design_pa;
  }

  public void setIsFixed(boolean fixed) {
    this.fixed = fixed;
  }

  public void set_q_design_pa(double q_design_pa) {
    this.q_design_pa = q_design_pa;
  }
}
