/*
 * Describes one wall layer by its thickness d, its conductivity lambda, a name and a
 * modVentCavityType flag, with a results object created alongside it. It has plain accessors only
 * and computes nothing.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLayerResults;

public class WallLayer {
  private double d;
  private boolean modVentCavityType;
  private double lambda;
  private String name;
  /**
   * Created once per layer and returned by getResults, so every caller writes into this same
   * object.
   */
  private WallLayerResults results = new WallLayerResults();

  public WallLayer() {
  }

  public double get_d() {
    return d;
  }

  public void set_d(double d) {
    this.d = d;
  }

  public boolean isOfModVentCavityType() {
    return modVentCavityType;
  }

  public void setIsOfModVentCavityType(boolean type) {
    modVentCavityType = type;
  }

  public double get_lambda() {
    return lambda;
  }

  public void set_lambda(double lambda) {
    this.lambda = lambda;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public WallLayerResults getResults() {
    return results;
  }

}
