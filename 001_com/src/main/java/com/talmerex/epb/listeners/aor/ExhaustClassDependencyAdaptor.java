/*
 * Callback contract for the three states that ExhaustClassDependencyController selects.
 */
package com.talmerex.epb.listeners.aor;

public interface ExhaustClassDependencyAdaptor {
	
	public void adaptToNullState();
	
	public void adaptToGrateState();
	
	public void adaptToMechState();
}
