/*
 * Keeps a single subproject location input view for this variant, built on the first call.
 */
package com.talmerex.epb.views.project.u;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

/**
 * SubProjectLocationInputView for U subprojects.
 *
 */

public class SubProjectLocationInputViewU extends SubProjectLocationInputView {
    private static SubProjectLocationInputViewU instance = null;

    private SubProjectLocationInputViewU(JFrame parent){
        super(parent);
    }

    /**
     * The parent only matters on the first call; after that the stored view is returned as is.
     */
    public static SubProjectLocationInputViewU getInstance(JFrame parent){
        if(instance == null){
            instance = new SubProjectLocationInputViewU(parent);
        }
        return instance;
    }
}
