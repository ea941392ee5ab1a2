/*
 * Callback for objects that must react when the locale is switched.
 */
package com.talmerex.epb.framework.multilingo;

public interface ILocaleChangeListener {
	
	public void localeChanged(LocalChangeEvent ev);
}
