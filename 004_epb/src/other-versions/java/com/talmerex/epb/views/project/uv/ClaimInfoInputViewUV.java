/*
 * Provides one lazily built UV claim info view that, while creating its fields, plugs in the
 * shared UV responsible view before the inherited field setup runs.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

public class ClaimInfoInputViewUV extends ClaimInfoInputView {
    private static ClaimInfoInputViewUV claimInfoInstance = null;

    private ClaimInfoInputViewUV(JFrame parent) {
        super(parent);
    }

    @Override
    protected void createFields() {
        // Assigned before super.createFields() so the base method already finds the UV responsible
        // view, built with this view's parent frame if none exists yet.
        this.responsibleInputView = ResponsibleInputViewUV.getInstance(this.parent);
        super.createFields();

    }

    public static ClaimInfoInputViewUV getInstance(JFrame parent){
        if (claimInfoInstance == null){
            claimInfoInstance = new ClaimInfoInputViewUV(parent);
        }
        return claimInfoInstance;
    }
}
