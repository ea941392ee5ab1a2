/*
 * Turns an exception that escapes an AWT event handler into a logged error, a localized error
 * dialog over the application's main frame, and then process termination. register() names this
 * class in the sun.awt.exception.handler system property; the event dispatch thread then creates
 * an instance with the no-argument constructor and calls handle with the throwable.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.Application;
import com.talmerex.epb.framework.managers.LocaleManager;
import com.talmerex.utilities.StringUtility;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Exception handler for exceptions in the AWT Event Dispatching thread.
 */
public class AWTExceptionHandler {

    private static final Logger logger = Logger.getLogger(AWTExceptionHandler.class);

    /**
     * In order to handle exceptions in the AWT Event Dispatching thread,
     * this instance of {@link AWTExceptionHandler} must be registered using
     * this method.
     * 
     */
    public static void register() {
        try {
            // invokeAndWait blocks until the property is set on the event dispatch thread; an
            // interruption or a failure there is only logged, and the handler stays unregistered.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    System.setProperty("sun.awt.exception.handler", AWTExceptionHandler.class.getName());
                }
            });
        } catch (InterruptedException e) {
            logger.error("Could not register AWTExceptionHandler", e);
        } catch (InvocationTargetException e) {
            logger.error("Could not register AWTExceptionHandler", e);
        }
    }

 
    public void handle(Throwable exc) {
        logger.error("Unhandled exception in the AWT Event Dispatching thread.", exc);
        // The dialog is modal, so the exit below waits until the user dismisses it.
        showErrorMessage();
        exitApplication();       
    }

    private void showErrorMessage() {
        JOptionPane.showMessageDialog(Application.getInstance().getMainFrame(),
                LocaleManager.INSTANCE.getString("error.unhandled.exception"), 
                LocaleManager.INSTANCE.getString("error.title"),
                JOptionPane.ERROR_MESSAGE);
    }

    private void exitApplication() {
        logger.info("Closing EPB-Software after unhandled exception"
                + StringUtility.NEW_LINE_CHARACTER);
        // Status 1 marks an abnormal termination.
        System.exit(1);
    }
}
