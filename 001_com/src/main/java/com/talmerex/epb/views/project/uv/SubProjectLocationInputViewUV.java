/*
 * Keeps a single subproject location input view for this variant, built on the first call.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

/**
 * SubProjectLocationInputView for UV.
 *
 */
public class SubProjectLocationInputViewUV extends SubProjectLocationInputView {
    private static SubProjectLocationInputViewUV instance = null;

    private SubProjectLocationInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * After the first call, the stored view is returned whatever parent is passed.
     */
    public static SubProjectLocationInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new SubProjectLocationInputViewUV(parent);
        }
        return instance;
    }
}
