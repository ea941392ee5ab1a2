/*
 * Root of all ventilation holes. It links a hole to its parent Space and holds the results object
 * that subclass constructors assign.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.HoleResults;

public abstract class Hole
    implements HoleEPUVisitable {
  private Space parent;
  /**
   * Protected so that subclass constructors can choose the results type; it stays null until one
   * of them does.
   */
  protected HoleResults results;

  public Hole() {
  }

  public Space getParent() {
    return parent;
  }

  public HoleResults getResults() {
    return results;
  }

  public void setParent(Space parent) {
    this.parent = parent;
  }

}
