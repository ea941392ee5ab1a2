/*
 * Recalculates f_euro on the target volume both when the action fires and as soon as a target is
 * set, so connecting it to an API already triggers a calculation. The target must be an
 * EPVolumeAPI, and because the event is ignored, callers pass null.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.CalculationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class Calculate_f_euro_Action
        extends CalculationAction {
    public Calculate_f_euro_Action(ResourceBundle res) {
        super(res);
    }

    @Override
    public void setTargetAPI(ApplicationAPI api) {
        target = api;
        // Calculate right away when the target is set.
        actionPerformed(null);
    }

    /**
     * Calculates f_euro on the target volume.
     */
    @Override
    public void actionPerformed(@SuppressWarnings("unused") ActionEvent evt) {
        EPVolumeAPI volumeAPI = (EPVolumeAPI) target;
        volumeAPI.calculate_f_euro();
    }
}
