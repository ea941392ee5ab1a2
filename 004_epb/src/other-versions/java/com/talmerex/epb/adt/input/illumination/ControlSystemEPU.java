package com.talmerex.epb.adt.input.illumination;

/**
 * Rappresenzione di un sistema di controllo dell'illuminazione
 * artificiale di unit√† adibite al pernottamento.
 */
public class ControlSystemEPU {

  /** Potenza intrinseca sistemi di controllo/spegnimento in момент stanby [W] */
  private double pLightRmrCtrlOnK;

  /** Potenza intrinseca sistemi di spegnimento dell'illuminazione all'uscita (a porte aperte)*/
  private double pLightRmrCtrlOutK;

  /**
   * Both powers start at 0.0 until their setters are called; no range is checked, so negative or
   * NaN values are stored as given.
   */
  public ControlSystemEPU () {
    super();
  }

  /*
   *  Getters
   */

  public double get_P_light_rmr_ctrl_on_k(){
    return pLightRmrCtrlOnK;
  }

  public double get_P_light_rmr_ctrl_out_k(){
    return pLightRmrCtrlOutK;
  }

  /*
   *  Setters
   */
  public void set_P_light_rmr_ctrl_on_k(double pLightRmrCtrlOnK) {
    this.pLightRmrCtrlOnK = pLightRmrCtrlOnK;
  }

  public void set_P_light_rmr_ctrl_out_k(double pLightRmrCtrlOutK) {
    this.pLightRmrCtrlOutK = pLightRmrCtrlOutK;
  }
}
