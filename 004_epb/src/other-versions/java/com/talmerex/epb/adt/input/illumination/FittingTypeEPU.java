package com.talmerex.epb.adt.input.illumination;

import com.talmerex.epb.adt.results.FittingTypeResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rappresenzione di un apparecchio per l'illuminazione
 * artificiale presente in unita adibite al pernottamento.
 */
public class FittingTypeEPU {

  private FittingTypeResults results;
  private String productid;
  /**
   * Only addLamp adds to this raw list, so the cast to LampEPU in getLamp holds for anything added
   * through this class.
   */
  private List lamps;
  private String manufacturer;
  private String name;

  /**
   * percentage of operating time with exit doors open
   * times with main entrance into the unit open only (value during no operation is 0).
   */
  private double n2K;

  /**
   * percentage of operating time with exit doors open (table 8.800-3)
   * times in which the remaining doors inside the unit are also open
   * (value during no operation is 0).
   */
  private double n4K;

  /**
   * percentage of operating time with exit doors open
   * (table 8.800-3.) times in which all doors inside the unit are open
   * (value during no operation is 0).
   */
  private double n5K;


  /**
   * Il sistema consente di regolare l'intenzit√† luminosa?
   */
  private boolean lightStrengthCustomizable;
  /**
   * Information available about the radiated flux of the most significant lamps used ?
   *  has also allowed to determine the values of (PHI_m) (radiated flux) attributed to
   * each of them, which are needed for the calculation.
   */
  private boolean fluxKnown;

  /**
   * Intrinsic power of the switch-off control systems (motion detectors).
   */
  private double pFittingK;

  /**
   * Construttore di default
   */
  public FittingTypeEPU() {
    // A new type starts with no lamps: getLamps yields an empty iterator and getNumberOfLamps
    // returns 0.
    super();
    lamps = new ArrayList();
    results = new FittingTypeResults();
  }

  public FittingTypeResults getResultsEPU() {
    return results;
  }


  /*
   *  Getters
   */

  public String getProductid() {
    return productid;
  }

  public double get_P_fitting_k() {
    return pFittingK;
  }

  /**
   * Duplicates are not checked, so the same lamp added twice is listed and counted twice.
   */
  public void addLamp(LampEPU lamp) {
    lamps.add(lamp);
  }


  public String getManufacturer() {
    return manufacturer;
  }

  public String getName() {
    return name;
  }

  public double get_N2_k(){
    return n2K;
  }

  public double get_N4_k(){
    return n4K;
  }

  public double get_N5_k(){
    return n5K;
  }


  /**
   * The iterator runs over the live list, so removing through it removes the lamp from this
   * fitting type.
   */
  public Iterator getLamps() {
    return lamps.iterator();
  }

  /**
   * The position must be in 0..getNumberOfLamps()-1, or the list throws IndexOutOfBoundsException.
   */
  public LampEPU getLamp(int pos) {
    return (LampEPU) lamps.get(pos);
  }

  public int getNumberOfLamps() {
    return lamps.size();
  }

  /*
   *  Booleans
   */

  public boolean isLightStrengthCustomizable() {
    return lightStrengthCustomizable;
  }

  public boolean isFluxKnown() {
    return fluxKnown;
  }

  /*
   *  Setters
   */

  public void setProductid(String productid) {
    this.productid = productid;
  }

  public void setLightStrengthCustomizable(boolean L) {
    lightStrengthCustomizable = L;
  }


  public void setIsFluxKnown(boolean fILK) {
    this.fluxKnown = fILK;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void setName(String name) {
    this.name = name;
  }


  public void set_N2_k(double n2k){
    n2K = n2k;
  }

  public void set_N4_k(double n4k){
    n4K = n4k;
  }

  public void set_N5_k(double n5k){
    n5K = n5k;
  }

  public void set_P_fitting_k (double pfittingK)
  {
    pFittingK = pfittingK;
  }
}
