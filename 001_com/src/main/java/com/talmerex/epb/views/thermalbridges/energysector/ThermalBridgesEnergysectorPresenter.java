/*
 * Extends ViewProvider with two callbacks: one notifies dependent components and one announces
 * that the view was updated.
 */
package com.talmerex.epb.views.thermalbridges.energysector;

import com.talmerex.epb.views.ViewProvider;

public interface ThermalBridgesEnergysectorPresenter extends ViewProvider {

	public abstract void notifyDependentComponents();

	public abstract void fireViewUpdated();
	
}
