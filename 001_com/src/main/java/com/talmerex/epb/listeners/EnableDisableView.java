package com.talmerex.epb.listeners;

/**
 * Interface to communicate to components to enable or disable themselves depending on the key parameter.
 *
 */
public interface EnableDisableView {

	/**
	 * The key selects the component. CheckBoxListener passes two keys with opposite flags.
	 */
	public void enableComponent(boolean enable, String key);

}
