/*
 * Offers a single UKV sub-project location input view, created from SubProjectLocationInputView
 * when getInstance is first called.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewUKV extends SubProjectLocationInputView {
    /**
     * Null until that first call; from then on getInstance returns whatever this field holds.
     */
    private static SubProjectLocationInputViewUKV subProjectLocationInstance = null;

    private SubProjectLocationInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static SubProjectLocationInputViewUKV getInstance(JFrame parent){
        if (subProjectLocationInstance == null){
            subProjectLocationInstance = new SubProjectLocationInputViewUKV(parent);
        }
        return subProjectLocationInstance;
    }

}
