/*
 * Abstract base for mechanical holes that only supplies a HoleResults at construction.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.results.HoleResults;

public abstract class MechanicalHole extends Hole {

	public MechanicalHole() {
		this.results = new HoleResults();

	}
}
