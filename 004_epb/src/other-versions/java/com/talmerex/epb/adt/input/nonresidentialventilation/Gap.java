/*
 * Base for supply and exhaust gaps. It holds an opening area and two flags about how the gap is
 * treated, and gives every gap a plain HoleResults.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class Gap
    extends Hole {
  private double A_opening;
  private boolean rateCalculatedWith10P;
  private boolean heightLargerThan5mm;

  public Gap() {
    // The gap subclasses' constructors are empty, so this is the object getResults returns for
    // them.
    results = new HoleResults();
  }

  public double get_A_opening() {
    return A_opening;
  }

  public boolean isHeightLargerThan5mm() {
    return heightLargerThan5mm;
  }

  public boolean isRateCalculatedWith10P() {
    return rateCalculatedWith10P;
  }

  public void set_A_opening(double A_opening) {
    this.A_opening = A_opening;
  }

  public void setIsHeightLargerTHan5mm(boolean heightLargerTHan5mm) {
    this.heightLargerThan5mm = heightLargerTHan5mm;
  }

  public void setIsRateCalculatedWith10P(boolean rateCalculatedWith10P) {
    this.rateCalculatedWith10P = rateCalculatedWith10P;
  }
}
