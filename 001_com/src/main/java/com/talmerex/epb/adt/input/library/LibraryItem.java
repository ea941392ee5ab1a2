/*
 * Abstract base that holds one equivalence flag, read and written through a plain getter and
 * setter.
 */
package com.talmerex.epb.adt.input.library;

public abstract class LibraryItem {
	
	private boolean equivalence;

	/**
	 * @see #setEquivalence(boolean)
	 */
	public boolean getEquivalence() {
		return equivalence;
	}

	public void setEquivalence(boolean equivalence) {
		this.equivalence = equivalence;
	}

}
