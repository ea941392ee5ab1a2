package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

/**
 * Builder input view used for the builder for the sub projects.
 */
public class BuilderInputViewEPU extends BuilderInputView {
    private static BuilderInputViewEPU instance = null;

    /**
     * Own singleton, separate from BuilderInputView's. Later calls return the first instance and
     * ignore their parent frame.
     */
    public static BuilderInputViewEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new BuilderInputViewEPU(parent);
        }
        return instance;
    }

    private BuilderInputViewEPU(JFrame parent) {
        super(parent);
    }
}
