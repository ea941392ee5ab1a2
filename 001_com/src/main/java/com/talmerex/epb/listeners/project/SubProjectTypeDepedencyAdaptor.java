package com.talmerex.epb.listeners.project;

/**
 * The interface to adapt the tree views with dependent sub projects.
 *
 */
public interface SubProjectTypeDepedencyAdaptor {

	/**
	 * Adapt the view to the default state.
	 */
	public void adaptToDefaultState();
	
	/**
	 * Adapt the view to an extension.
	 */
	public void adaptToExtensionState();
	
	/**
	 * Adapt the view to a partial rebuild.
	 */
	public void adaptToRebuildState();
	
	/**
	 * The adaptation for the renovation
	 */
	public void adaptToRenovationState();
	
}
