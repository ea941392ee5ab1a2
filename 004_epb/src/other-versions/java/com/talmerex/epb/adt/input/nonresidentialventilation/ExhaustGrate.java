/*
 * Exhaust grate that adds a design duct area and dispatches to visitExhaustGrate.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.ExhaustResultsEPU;

public class ExhaustGrate
    extends Grate {
  private double A_exhaust_ducti_design;

  public ExhaustGrate() {
    // Puts an ExhaustResultsEPU into results; the cast in getExhaustGrateResults depends on it.
    results = new ExhaustResultsEPU();
  }

  public double get_A_exhaust_ducti_design() {
    return A_exhaust_ducti_design;
  }

  public void set_A_exhaust_ducti_design(double A_exhaust_ducti_design) {
    this.A_exhaust_ducti_design = A_exhaust_ducti_design;
  }

  public void acceptVisitor(HoleVisitor visitor) {
    visitor.visitExhaustGrate(this);
  }

  public ExhaustResultsEPU getExhaustGrateResults() {
    return (ExhaustResultsEPU) getResults();
  }

}
