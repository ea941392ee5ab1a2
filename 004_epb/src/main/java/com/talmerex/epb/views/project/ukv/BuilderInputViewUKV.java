/*
 * Lazily creates a single UKV builder input view on top of BuilderInputView and reuses it.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

public class BuilderInputViewUKV extends BuilderInputView {
    private static BuilderInputViewUKV builderInstance = null;

    private BuilderInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static BuilderInputViewUKV getInstance(JFrame parent){
        // Null only before the first call, so the view is built once and tied to that call's
        // parent frame.
        if (builderInstance == null){
            builderInstance = new BuilderInputViewUKV(parent);
        }
        return builderInstance;
    }

}
