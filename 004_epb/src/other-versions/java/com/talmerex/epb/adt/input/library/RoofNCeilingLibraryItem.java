/*
 * Roof or ceiling library item whose results object is created along with it and receives the
 * U_ind value.
 */
package com.talmerex.epb.adt.input.library;

import com.talmerex.epb.adt.results.library.RoofNCeilingLibraryItemResults;

public class RoofNCeilingLibraryItem extends OpaqueConstructionLibraryItem {

  private RoofNCeilingLibraryItemResults results =
      new RoofNCeilingLibraryItemResults();

  public RoofNCeilingLibraryItem() {
  }

  public RoofNCeilingLibraryItemResults getResults() {
    return results;
  }

  /**
   * Stores U_ind in the results object, not in a field on this item.
   */
  public void set_U_ind(double U_ind) {
    getResults().set_U_ind(U_ind);
  }
}
