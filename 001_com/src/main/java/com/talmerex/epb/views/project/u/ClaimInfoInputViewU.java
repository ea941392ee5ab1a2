/*
 * Provides one shared claim info input view for this variant. Its children are the variant's
 * administrative and building type views.
 */
package com.talmerex.epb.views.project.u;

import com.talmerex.epb.views.project.ClaimInfoInputView;

import javax.swing.JFrame;

/**
 * ClaimInfoInputView for U subprojects.
 */

public class ClaimInfoInputViewU extends ClaimInfoInputView{

    private static ClaimInfoInputViewU instance = null;

    private ClaimInfoInputViewU(JFrame parent){
        super(parent);
    }

    /**
     * Both children are singletons, so the parent given here only takes effect if they were not
     * created yet.
     */
    @Override
    protected void makeChildComponents() {
        administrativeInputView = AdministrativeInputViewU.getInstance(parent);
        buildingTypeInputView = BuildingTypeInputViewU.getInstance(parent);
    }

    public static ClaimInfoInputViewU getInstance(JFrame parent){
        if(instance == null){
            instance = new ClaimInfoInputViewU(parent);
        }
        return instance;
    }
}
