/*
 * Lazily creates a single UKV architect input view on top of ArchitectInputView and reuses it.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewUKV extends ArchitectInputView {
    private static ArchitectInputViewUKV architectInstance = null;

    private ArchitectInputViewUKV(JFrame parent) {
        super(parent);
    }

    public static ArchitectInputViewUKV getInstance(JFrame parent){
        // Only the first call's parent is used; later calls return the same view whatever frame
        // they pass.
        if (architectInstance == null){
            architectInstance = new ArchitectInputViewUKV(parent);
        }
        return architectInstance;
    }


}
