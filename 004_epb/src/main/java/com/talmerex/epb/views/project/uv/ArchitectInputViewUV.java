/*
 * Lazily creates a single UV architect input view on top of ArchitectInputView and reuses it.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewUV extends ArchitectInputView {
    private static ArchitectInputViewUV architectInstance = null;

    private ArchitectInputViewUV(JFrame parent) {
        super(parent);
    }

    public static ArchitectInputViewUV getInstance(JFrame parent){
        // Only the first call's parent is used; later calls return the same view whatever frame
        // they pass.
        if (architectInstance == null){
            architectInstance = new ArchitectInputViewUV(parent);
        }
        return architectInstance;
    }


}
