/*
 * Base for mechanical holes that gives each one a plain HoleResults.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class MechanicalHole
    extends Hole {
  public MechanicalHole() {
    results = new HoleResults();
  }

}
