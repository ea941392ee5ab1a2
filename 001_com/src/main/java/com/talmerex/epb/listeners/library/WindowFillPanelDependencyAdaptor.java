/*
 * Callbacks invoked when a fill panel is present or absent.
 */
package com.talmerex.epb.listeners.library;

public interface WindowFillPanelDependencyAdaptor {

	public void adaptToNoFillPanel();
	
	public void adaptToFillPanel();
	
}
