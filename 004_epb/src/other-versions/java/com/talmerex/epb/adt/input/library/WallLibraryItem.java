/*
 * Wall library item that holds a z value and forwards R and U_ind into a results object created
 * with it.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.WallLibraryItemResults;

public class WallLibraryItem extends OpaqueConstructionLibraryItem {

  private WallLibraryItemResults results = new WallLibraryItemResults();
  private double z;

  public WallLibraryItem() {

  }

  public WallLibraryItemResults getResults() {
    return results;
  }

  /**
   * R and U_ind go to the results object, not to fields here, so read them back through
   * getResults.
   */
  public void set_R(double R) {
    getResults().set_R(R);
  }

  public void set_U_ind(double U_ind) {
    getResults().set_U_ind(U_ind);
  }

  public double get_z() {
    return z;
  }

  public void set_z(double z) {
    this.z = z;
  }

}
