package com.talmerex.epb.adt.input.illumination;

/**
 * Rappresenzione di una lampada (o simile) per l'illuminazione
 * artificiale di unit√† adibite al pernottamento.
 */
public class LampEPU {

  /**
   * the parent fitting
   */
  private FittingEPU parentFittingEPU;

  /**
   * number of lamps with the same characteristics inside the fitting
   */
  private int nJ;

  /**
   * Specific radiated flux of the lamp [lm]
   */
  private double phiM;

  public LampEPU() {
    super();
    // A lamp defaults to one unit of its kind, unlike the flux, which starts at 0.0.
    nJ = 1;
  }

  /*
   *  Getters
   */

  public FittingEPU getParentFittingEPU() {
    return parentFittingEPU;
  }

  public int get_n_j(){
    return nJ;
  }

  public double get_PHI_m(){
    return phiM;
  }

  /*
   *  Setters
   */

  public void set_n_j(int nj){
    nJ = nj;
  }

  public void setParentFittingEPU(FittingEPU parentFitting) {
    this.parentFittingEPU = parentFitting;
  }

  public void set_PHI_m(double phim){
    phiM = phim;
  }


}
