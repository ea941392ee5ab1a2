package com.talmerex.epb.views.application.settings;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Interface used by the application settings view.
 * <p/>
 *
 */
public interface SettingsViewListener {

	public void actionPerformed(ActionEvent event);

	/**
	 * Called when a watched field loses focus, with that field as argument.
	 */
	public void viewUpdated(Component component);
}
