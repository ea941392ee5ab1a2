/*
 * Holds the About, Quit and Settings listeners so that the Mac adapter can call them. Each of
 * about, quit and settings passes a null event to its listener, so a listener used here must not
 * rely on its event argument. Calling one of them before its setter has run throws
 * NullPointerException.
 */
package com.talmerex.epb.utilities.osspecific.macos;

import java.awt.event.ActionListener;

public class OSXApplication {

	private ActionListener aboutAction;

	private ActionListener quitAction;
	
	private ActionListener settingsAction;

	public OSXApplication() {
		super();
	}

	public void setAboutAction(ActionListener aboutAction) {
		this.aboutAction = aboutAction;
	}
	
	public void setQuitAction(ActionListener quitAction) {
		this.quitAction = quitAction;
	}

	public void setSettingsAction(ActionListener settingsAction) {
		this.settingsAction = settingsAction;
	}

	public void about() {
		aboutAction.actionPerformed(null);
	}

	public void quit() {
		quitAction.actionPerformed(null);
	}

	public void settings() {
		settingsAction.actionPerformed(null);
	}

}
