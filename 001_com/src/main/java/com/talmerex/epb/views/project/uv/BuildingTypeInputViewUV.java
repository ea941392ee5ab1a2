/*
 * Keeps a single building type input view for this variant, made on first use.
 */
package com.talmerex.epb.views.project.uv;

import com.talmerex.epb.views.project.SubProjectBuildingTypeInputView;

import javax.swing.JFrame;

/**
 * BuildingtypeInputView for UV.
 *
 */

public class BuildingTypeInputViewUV extends SubProjectBuildingTypeInputView {

    private static BuildingTypeInputViewUV instance;

    private BuildingTypeInputViewUV(JFrame parent) {
        super(parent);
    }

    /**
     * Later calls return the existing instance and ignore their parent.
     */
    public static BuildingTypeInputViewUV getInstance(JFrame parent){
        if(instance == null){
            instance = new BuildingTypeInputViewUV(parent);
        }
        return instance;
    }
}
