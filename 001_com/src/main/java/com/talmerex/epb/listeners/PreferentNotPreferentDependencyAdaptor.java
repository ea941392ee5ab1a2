/*
 * Receives the two states chosen by PreferentNotPreferentSupplyDependencyController: supplies
 * absent or present.
 */
package com.talmerex.epb.listeners;

public interface PreferentNotPreferentDependencyAdaptor {

	public void adaptToNoPreferentNotPreferentSuppliesPresentState();
	public void adaptToPreferentNotPreferentSuppliesPresentState();

}
