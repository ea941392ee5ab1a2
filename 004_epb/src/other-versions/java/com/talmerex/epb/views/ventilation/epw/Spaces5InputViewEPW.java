/*
 * Provides one shared Spaces5InputView for the EPW screens; the object is built on the first
 * getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.Spaces5InputView;

import javax.swing.JFrame;

public class Spaces5InputViewEPW extends Spaces5InputView{

    private static Spaces5InputViewEPW instance = null;

    private Spaces5InputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame; later calls return the same view and ignore the
     * frame they pass.
     */
    public static Spaces5InputViewEPW getInstance(JFrame parent) {
        if(instance == null){
            instance = new Spaces5InputViewEPW(parent);

        }
        return instance;
    }
}
