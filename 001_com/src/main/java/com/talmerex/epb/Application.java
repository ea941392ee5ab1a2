/*
 * Starts and stops the EPB desktop program through one shared Application object. loadApplication
 * installs the exception handlers and the look and feel, then builds either a notice frame for an
 * invalid setup or the main window, and stores it in mainFrame. showApplication later shows that
 * frame on the Swing event thread, or exits when no frame was built.
 */
package com.talmerex.epb;

import be.brinonia.epb.ExceptionHandler;

import com.talmerex.epb.apis.application.RuntimeAPI;
import com.talmerex.epb.framework.AWTExceptionHandler;
import com.talmerex.epb.views.ViewFactory;
import com.talmerex.epb.views.application.ApplicationWindow;
import com.talmerex.epb.views.application.LookAndFeelHandler;
import com.talmerex.utilities.StringUtility;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class Application {
	private static final Logger logger = Logger.getLogger(Application.class);

	/**
	 * Created lazily on the first getInstance call and kept for the life of the program.
	 */
	private static Application INSTANCE;

	private JFrame mainFrame;

	private Application() {
	};

	public static Application getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new Application();
		}
		return INSTANCE;
	}

	public JFrame getMainFrame() {
		return mainFrame;
	}

	public void loadApplication(String[] args) {
		logger.info("Loading the EPB-software.");

		try {
			AWTExceptionHandler.register();
			LookAndFeelHandler.setLookAndFeel();
			ExceptionHandler.registerExceptionHandler();
			if (!RuntimeAPI.INSTANCE.isApplicationValid()) {
				mainFrame = ViewFactory
						.createApplicationInvalidNotificationFrame(RuntimeAPI.INSTANCE.getInvalidSpecID());
				// Returning here also skips the default file locations below. Any exception, by
				// contrast, is only logged and falls through to them.
				return;
			} else {
				ApplicationWindow applicationWindow = ViewFactory.createApplicationWindow();
				mainFrame = applicationWindow;
				// Only the first command-line argument is used, and it is handed over before init
				// runs; with no arguments it is null.
				applicationWindow.setEpbFilename(getEPBFilename(args));
				applicationWindow.init();
			}
		} catch (Exception exc) {
			logger.error("Problem with loading the EPB-software:", exc);
		}

		DefaultFileLocations defaultFileLocations = new DefaultFileLocations();
		defaultFileLocations.init();
	}

	public void showApplication() {
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				if (mainFrame == null) {
					logger.info("Cancelling the EPB-software.");
					exitApplication();
				} else {
					logger.info("Showing the EPB-software.");
					mainFrame.setVisible(true);
				}
			}
		});
	}

	public void exitApplication() {
		logger.info("Closing EPB-Software" + StringUtility.NEW_LINE_CHARACTER);
		System.exit(0);
	}

	private String getEPBFilename(String[] args) {
		if (args != null && args.length > 0) {
			return args[0];
		} else {
			return null;
		}
	}

}
