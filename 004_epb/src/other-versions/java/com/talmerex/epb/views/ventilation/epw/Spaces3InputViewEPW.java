/*
 * Provides one shared Spaces3InputView for the EPW screens; the object is built on the first
 * getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.Spaces3InputView;

import javax.swing.JFrame;

public class Spaces3InputViewEPW extends Spaces3InputView {

    private static Spaces3InputViewEPW instance = null;

    private Spaces3InputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame; later calls return the same view and ignore the
     * frame they pass.
     */
    public static Spaces3InputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Spaces3InputViewEPW(parent);

        }
        return instance;
    }
}
