/*
 * Receives the Mac platform's About, Preferences and Quit events and passes each one on to the
 * registered OSXApplication. registerOsxApplication must run first: it stores the target, adds
 * this adapter as an application listener and enables the Preferences menu item. Every handler
 * throws IllegalStateException if no target was stored.
 */
package com.talmerex.epb.utilities.osspecific.macos;

import com.apple.eawt.Application;
import com.apple.eawt.ApplicationAdapter;
import com.apple.eawt.ApplicationEvent;

public class OSXApplicationAdapter extends ApplicationAdapter {

	private OSXApplication osxApplication;

	public void registerOsxApplication(OSXApplication osxApplication) {
		this.osxApplication = osxApplication;
		Application.getApplication().addApplicationListener(this);
		Application.getApplication().setEnabledPreferencesMenu(true);
	}

	/* (non-Javadoc)
	 * @See com.apple.eawt.ApplicationAdapter#handleAbout(com.apple.eawt.ApplicationEvent)
	 */
	public void handleAbout(ApplicationEvent event) {
		if (osxApplication != null) {
			// Marking the event handled stops the platform from showing its own default About box.
			event.setHandled(true);
			osxApplication.about();
		}
		else {
			throw new IllegalStateException();
		}
	}

	/* (non-Javadoc)
	 * @See com.apple.eawt.ApplicationAdapter#handlePreferences(com.apple.eawt.ApplicationEvent)
	 */
	public void handlePreferences(ApplicationEvent event) {
		if (osxApplication != null) {
			event.setHandled(true);
			osxApplication.settings();
		}
		else {
			throw new IllegalStateException();
		}
	}

	/* (non-Javadoc)
	 * @See com.apple.eawt.ApplicationAdapter#handleQuit(com.apple.eawt.ApplicationEvent)
	 */
	public void handleQuit(ApplicationEvent event) {
		if (osxApplication != null) {
			// The event is left unhandled so that the platform does not quit by itself; ending the
			// application is left to the stored quit listener.
			event.setHandled(false);
			osxApplication.quit();
		}
		else {
			throw new IllegalStateException();
		}
	}

}
