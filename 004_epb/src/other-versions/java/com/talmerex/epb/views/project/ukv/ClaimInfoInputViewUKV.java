/*
 * Provides one lazily built UKV claim info view that, while creating its fields, plugs in the
 * shared UKV responsible view before the inherited field setup runs.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewUKV extends ClaimInfoInputView {
    private static ClaimInfoInputViewUKV claimInfoInstance = null;

    private ClaimInfoInputViewUKV(JFrame parent) {
        super(parent);
    }

    @Override
    protected void createFields() {
        // Assigned before super.createFields() so the base method already finds the UKV
        // responsible view, built with this view's parent frame if none exists yet.
        this.responsibleInputView = ResponsibleInputViewUKV.getInstance(this.parent);
        super.createFields();

    }

    public static ClaimInfoInputViewUKV getInstance(JFrame parent){
        if (claimInfoInstance == null){
            claimInfoInstance = new ClaimInfoInputViewUKV(parent);
        }
        return claimInfoInstance;
    }
}
