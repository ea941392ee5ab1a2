/*
 * Concrete description input view that adds only a lazily created shared instance.
 */
package com.talmerex.epb.views.project;

import javax.swing.JFrame;

public class ClaimInfoInputViewAOR extends ClaimDescriptionInputView {

    private static ClaimInfoInputViewAOR instance;

    /***********************************************************************************************
     * CONSTRUCTORS and SINGLETON
     **********************************************************************************************/

    protected ClaimInfoInputViewAOR(JFrame parent) {
        super(parent);        
    }

    /**
     * The frame passed on the first call becomes the parent; later calls return the same instance
     * and ignore their argument.
     */
    public static ClaimInfoInputViewAOR getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ClaimInfoInputViewAOR(parent);
        }
        return instance;
    }
}
