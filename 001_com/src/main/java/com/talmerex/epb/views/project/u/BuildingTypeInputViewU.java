/*
 * Keeps a single building type input view for this variant, created on the first request.
 */
package com.talmerex.epb.views.project.u;

import com.talmerex.epb.views.project.SubProjectBuildingTypeInputView;

import javax.swing.JFrame;

/**
 * BuildingtypeInputView for U subprojects.
 *
 */

public class BuildingTypeInputViewU extends SubProjectBuildingTypeInputView {

    private static BuildingTypeInputViewU instance;

    private BuildingTypeInputViewU(JFrame parent) {
        super(parent);
    }

    /**
     * Once the instance exists, the parent passed on later calls is ignored.
     */
    public static BuildingTypeInputViewU getInstance(JFrame parent){
        if(instance == null){
            instance = new BuildingTypeInputViewU(parent);
        }
        return instance;
    }
}
