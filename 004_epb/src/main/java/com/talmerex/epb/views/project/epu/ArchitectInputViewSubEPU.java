/*
 * Keeps one shared ArchitectInputView, created by getInstance on its first call with the given
 * parent frame; later calls return that same view and ignore their parent argument.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.ArchitectInputView;

import javax.swing.JFrame;

public class ArchitectInputViewSubEPU extends ArchitectInputView {
    private static ArchitectInputViewSubEPU instance = null;

    public static ArchitectInputViewSubEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ArchitectInputViewSubEPU(parent);
        }
        return instance;
    }

    private ArchitectInputViewSubEPU(JFrame parent) {
        super(parent);
    }

}
