/*
 * Provides one shared claim info input view for this variant, built from the variant's
 * administrative and building type views.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

/**
 * ClaimInfoInputView for UKV.
 */

public class ClaimInfoInputViewUKV extends ClaimInfoInputView{

    private static ClaimInfoInputViewUKV instance = null;

    private ClaimInfoInputViewUKV(JFrame parent){
        super(parent);
    }

    /**
     * Both views come from their own singletons, so an earlier creation with another parent is
     * reused unchanged.
     */
    @Override
    protected void makeChildComponents() {
        administrativeInputView = AdministrativeInputViewUKV.getInstance(parent);
        buildingTypeInputView = BuildingTypeInputViewUKV.getInstance(parent);
    }

    public static ClaimInfoInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new ClaimInfoInputViewUKV(parent);
        }
        return instance;
    }
}
