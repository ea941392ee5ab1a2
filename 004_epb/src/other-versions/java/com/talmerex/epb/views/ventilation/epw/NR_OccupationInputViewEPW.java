/*
 * Provides one shared non-residential occupation input view for the EPW screens; the object is
 * built on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewEPW extends NR_OccupationInputView {

    private static NR_OccupationInputViewEPW instance = null;

    private NR_OccupationInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame; later calls return the same view and ignore the
     * frame they pass.
     */
    public static NR_OccupationInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_OccupationInputViewEPW(parent);

        }
        return instance;
    }

}
