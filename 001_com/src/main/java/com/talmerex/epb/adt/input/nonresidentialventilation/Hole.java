/*
 * Root of the hole hierarchy: each hole holds a Space parent, null until setParent, and a results
 * object assigned by subclass constructors.
 */
package com.talmerex.epb.adt.input.nonresidentialventilation;

import com.talmerex.epb.adt.input.residentialventilation.Space;
import com.talmerex.epb.adt.results.HoleResults;

public abstract class Hole implements HoleEPUVisitable {

	private Space parent;
	protected HoleResults results;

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
