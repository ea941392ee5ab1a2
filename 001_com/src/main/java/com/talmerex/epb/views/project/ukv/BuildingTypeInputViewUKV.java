/*
 * Keeps a single building type input view for this variant, made on first use.
 */
package com.talmerex.epb.views.project.ukv;

import com.talmerex.epb.views.project.SubProjectBuildingTypeInputView;

import javax.swing.JFrame;

/**
 * BuildingtypeInputView for UKV.
 *
 */

public class BuildingTypeInputViewUKV extends SubProjectBuildingTypeInputView {

    private static BuildingTypeInputViewUKV instance;

    private BuildingTypeInputViewUKV(JFrame parent) {
        super(parent);
    }

    /**
     * After the first call, the parent argument no longer has any effect.
     */
    public static BuildingTypeInputViewUKV getInstance(JFrame parent){
        if(instance == null){
            instance = new BuildingTypeInputViewUKV(parent);
        }
        return instance;
    }
}
