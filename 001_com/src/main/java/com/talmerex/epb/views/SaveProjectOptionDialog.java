/*
 * Shows a modal yes/no/cancel warning over the main frame, with localized buttons, title and
 * message, and returns the option chosen.
 */
package com.talmerex.epb.views;

import com.talmerex.epb.Application;
import com.talmerex.epb.framework.managers.LocaleManager;

import javax.swing.JOptionPane;

public class SaveProjectOptionDialog {

    private static final String YES = "warning.yes";
    private static final String NO = "warning.no";
    private static final String CANCEL = "warning.cancel";
    private static final String TITLE = "warning.title";
    private static final String MESSAGE = "warning.closeapplication.msg";

    /**
     * Each code equals its button's index in the options array, which is what JOptionPane returns
     * for custom options, so YES is 0, NO 1 and CANCEL 2.
     */
    public static final int YES_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;

    public static int showOptionDialog() {
        String[] options = {LocaleManager.INSTANCE.getString(YES),
                LocaleManager.INSTANCE.getString(NO), LocaleManager.INSTANCE.getString(CANCEL)};

        int option = JOptionPane.showOptionDialog(Application.getInstance().getMainFrame(), LocaleManager.INSTANCE.getString(MESSAGE),
                LocaleManager.INSTANCE.getString(TITLE), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
                null, options, options[0]);
        // Closing the dialog without a button returns CLOSED_OPTION, which is reported as cancel.
        if (option == JOptionPane.CLOSED_OPTION) {
            return CANCEL_OPTION;
        }
        return option;
    }

}
