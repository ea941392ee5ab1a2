/*
 * Turns the no-demands view into a shared EPW variant whose message text comes from the resource
 * bundle. getInstance builds the view once, and getMessage supplies its text.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NoVentilationDemandsView;

import javax.swing.JFrame;

public class NoVentilationDemandsViewEPW extends NoVentilationDemandsView {

    /**
     * Resource-bundle key for the message text, not the text itself.
     */
    private static final String MESSAGE = "label.ventilation.nodemands.type";
    private static NoVentilationDemandsViewEPW instance = null;

    protected NoVentilationDemandsViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Looks the key up in the inherited resourceBundle on every call, so the text follows whatever
     * bundle that field holds at the time.
     */
    @Override
    protected String getMessage() {
        return resourceBundle.getString(MESSAGE);
    }


    /**
     * The constructor is protected, but this method still hands out a single instance built with
     * the first caller's frame.
     */
    public static NoVentilationDemandsViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NoVentilationDemandsViewEPW(parent);
        }
        return instance;
    }

}
