/*
 * Provides one shared residential occupation input view for the EPW screens; the object is built
 * on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.views.ventilation.epb.R_OccupationInputView;

import javax.swing.JFrame;

public class R_OccupationInputViewEPW extends R_OccupationInputView{

    private static R_OccupationInputViewEPW instance = null;

    private R_OccupationInputViewEPW(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame; later calls return the same view and ignore the
     * frame they pass.
     */
    public static R_OccupationInputViewEPW getInstance(JFrame parent) {
        if (instance == null) {
            instance = new R_OccupationInputViewEPW(parent);

        }
        return instance;
    }
}
