/*
 * Provides one shared non-residential occupation input view for the KV screens; the object is
 * built on the first getInstance call and then reused.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.views.ventilation.epb.NR_OccupationInputView;

import javax.swing.JFrame;

public class NR_OccupationInputViewKV extends NR_OccupationInputView {

    private static NR_OccupationInputViewKV instance = null;

    private NR_OccupationInputViewKV(JFrame parent) {
        super(parent);
    }

    /**
     * Only the first call uses its parent frame; later calls return the same view and ignore the
     * frame they pass.
     */
    public static NR_OccupationInputViewKV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new NR_OccupationInputViewKV(parent);

        }
        return instance;
    }

}
