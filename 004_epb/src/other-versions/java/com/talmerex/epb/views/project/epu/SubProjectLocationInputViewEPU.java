/*
 * Keeps one shared SubProjectLocationInputView, created lazily by getInstance with the first
 * caller's parent frame; every later call returns that same view and ignores the frame it passes.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

/**
 * Location input view used for the location for the sub project.
 */
public class SubProjectLocationInputViewEPU extends SubProjectLocationInputView {
    private static SubProjectLocationInputViewEPU instance = null;

    public static SubProjectLocationInputViewEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new SubProjectLocationInputViewEPU(parent);
        }
        return instance;
    }

    private SubProjectLocationInputViewEPU(JFrame parent) {
        super(parent);
    }

}
