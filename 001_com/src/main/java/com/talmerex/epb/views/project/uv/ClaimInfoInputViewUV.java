/*
 * Provides one shared claim info input view for this variant, wired to the variant's
 * administrative and building type views.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

/**
 * ClaimInfoInputView for UV.
 */

public class ClaimInfoInputViewUV extends ClaimInfoInputView {

    private static ClaimInfoInputViewUV instance = null;

    private ClaimInfoInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Each child is fetched from its own singleton, so a parent given here applies only if that
     * child does not exist yet.
     */
    @Override
    protected void makeChildComponents() {
        administrativeInputView = AdministrativeInputViewUV.getInstance(parent);
        buildingTypeInputView = BuildingTypeInputViewUV.getInstance(parent);
    }

    public static ClaimInfoInputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ClaimInfoInputViewUV(parent);
        }
        return instance;
    }
}
