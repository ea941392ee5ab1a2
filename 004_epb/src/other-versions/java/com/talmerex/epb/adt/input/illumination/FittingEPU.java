package com.talmerex.epb.adt.input.illumination;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.FittingResultsEPU;

public class FittingEPU {

  /**
   * The parent space
   */
  private Space parentSpaceEPU;

  /**
   * Associated results
   */
  private FittingResultsEPU resultsEPU;

  /**
   * if the fitting is a ceiling fitting
   */
  private boolean ceilingFitting;

  /**
   * The epu's fitting type
   */
  private FittingTypeEPU type;

  /**
   * % ratio between the flux outside the backplane and fitting's efficiency
   */
  private int nK;

  /**
   * The results object exists from construction, so getResultsEPU never returns null. Parent space
   * and type stay null until set.
   */
  public FittingEPU() {
    super();
    resultsEPU = new FittingResultsEPU();
  }

  public Space getParentSpaceEPU() {
    return parentSpaceEPU;
  }

  public FittingResultsEPU getResultsEPU() {
    return resultsEPU;
  }

  public FittingTypeEPU getType() {
    return type;
  }

  /*
   *  Getters
   */

  public int get_n_k(){
    return nK;
  }

  /*
   *  Booleans
   */
  public boolean isCeilingFitting() {
    return ceilingFitting;
  }

  /*
   *  Setters
   */

  public void setIsCeilingFitting(boolean ceilingFitting){
    this.ceilingFitting = ceilingFitting;
  }

  public void setParentSpaceEPU(Space space) {
    parentSpaceEPU = space;
  }

  /**
   * The ratio is kept as a whole-number percentage, so a fractional ratio cannot be held.
   */
  public void set_n_k(int nk){
    nK = nk;
  }

  public void setType(FittingTypeEPU type) {
    this.type = type;
  }
}
