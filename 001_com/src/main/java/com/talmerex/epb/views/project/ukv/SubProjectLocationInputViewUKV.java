/*
 * Keeps a single subproject location input view for this variant, created the first time it is
 * asked for.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

/**
 * SubProjectLocationInputView for UKV.
 * 
 */
public class SubProjectLocationInputViewUKV extends SubProjectLocationInputView {
    private static SubProjectLocationInputViewUKV instance = null;

    private SubProjectLocationInputViewUKV(JFrame parent){
        super(parent);
    }

    /**
     * Once created, the stored view is returned no matter which parent is passed.
     */
    public static SubProjectLocationInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new SubProjectLocationInputViewUKV(parent);
        }
        return instance;
    }
}
