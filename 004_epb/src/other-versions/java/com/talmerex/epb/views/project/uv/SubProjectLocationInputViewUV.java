/*
 * Offers a single UV sub-project location input view, created from SubProjectLocationInputView
 * when getInstance is first called.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewUV extends SubProjectLocationInputView {
    /**
     * Null until that first call; from then on getInstance returns whatever this field holds.
     */
    private static SubProjectLocationInputViewUV subProjectLocationInstance = null;

    private SubProjectLocationInputViewUV(JFrame parent) {
        super(parent);
    }

    public static SubProjectLocationInputViewUV getInstance(JFrame parent){
        if (subProjectLocationInstance == null){
            subProjectLocationInstance = new SubProjectLocationInputViewUV(parent);
        }
        return subProjectLocationInstance;
    }

}
