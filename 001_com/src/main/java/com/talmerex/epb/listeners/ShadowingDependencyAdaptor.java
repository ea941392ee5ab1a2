/*
 * Callback a view implements to show or hide its shadowing view.
 */
package com.talmerex.epb.listeners;

public interface ShadowingDependencyAdaptor {

	public void enableShadowingView(boolean enable);
	
}
