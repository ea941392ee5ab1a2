package com.talmerex.epb.listeners;

/**
 * Implemented by views that can enable or disable their shadowing view.
 *
 */
public interface ShadowingViewEnabler {

	/**
	 * True enables the shadowing view and false disables it.
	 */
	public void enableShadowingView(boolean enable);
}
