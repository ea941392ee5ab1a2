/*
 * Concrete description input view that adds only a lazily created shared instance.
 */
package com.talmerex.epb.views.project;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubAOR extends ClaimDescriptionInputView {

    private static ClaimInfoInputViewSubAOR instance;

    /***********************************************************************************************
     * CONSTRUCTORS and SINGLETON
     **********************************************************************************************/

    protected ClaimInfoInputViewSubAOR(JFrame parent) {
        super(parent);
    }

    /**
     * The frame passed on the first call becomes the parent; later calls return the same instance
     * and ignore their argument.
     */
    public static ClaimInfoInputViewSubAOR getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ClaimInfoInputViewSubAOR(parent);
        }
        return instance;
    }
}
