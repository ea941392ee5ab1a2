/*
 * Builds the application's top-level frames and returns them. The main window gets the view
 * returned by MainView.getInstance(), with the new window set as that view's owner, and is then
 * centred. The invalid-application notice is built for a validity spec ID, given its resources and
 * then centred.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.epb.utilities.ComponentUtility;
import com.talmerex.epb.views.application.ApplicationInvalidNotificationFrame;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.MainView;

import javax.swing.JFrame;

public class ViewFactory {

	public static ApplicationWindow createApplicationWindow() {
		ApplicationWindow frame = new ApplicationWindow();
		frame.setMainView(createMainView(frame));
		new ComponentUtility().centerComponentOnScreen(frame);
		return frame;
	}

	private static MainView createMainView(final JFrame owner) {
		MainView mainView = MainView.getInstance();
		// The owner is set on the view before createApplicationWindow attaches the view to the
		// window.
		mainView.setOwner(owner);
		return mainView;
	}

	public static JFrame createApplicationInvalidNotificationFrame(
			String validitySpecID) {
		ApplicationInvalidNotificationFrame frame = new ApplicationInvalidNotificationFrame(
				validitySpecID);

		// populate fields of view class with objects from the current locale's
		// resource bundle
		frame.setResourceBundle(LocaleManager.INSTANCE.getResourceBundle());

		// center frame on screen
		new ComponentUtility().centerComponentOnScreen(frame);

		return frame;

	}
}
