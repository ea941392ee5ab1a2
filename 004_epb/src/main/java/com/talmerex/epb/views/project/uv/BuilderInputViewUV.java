/*
 * Lazily creates a single UV builder input view on top of BuilderInputView and reuses it.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.BuilderInputView;

import javax.swing.JFrame;

public class BuilderInputViewUV extends BuilderInputView {
    private static BuilderInputViewUV builderInstance = null;

    private BuilderInputViewUV(JFrame parent) {
        super(parent);
    }

    public static BuilderInputViewUV getInstance(JFrame parent){
        // Null only before the first call, so the view is built once and tied to that call's
        // parent frame.
        if (builderInstance == null){
            builderInstance = new BuilderInputViewUV(parent);
        }
        return builderInstance;
    }

}
