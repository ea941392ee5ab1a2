/*
 * Provides a shared KV space input view that, after the base space controllers are set up, hooks
 * two of them to the control panel's buttons. getInstance builds it once.
 */
package com.talmerex.epb.views.ventilation.kv;

import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

public class Spaces2InputViewKV extends SpaceInputView {

    private static Spaces2InputViewKV instance = null;

    private Spaces2InputViewKV(JFrame parent) {
        super(parent);
    }

    public static Spaces2InputViewKV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Spaces2InputViewKV(parent);
        }
        return instance;
    }

    /**
     * The super call runs first, so the base setup is finished before the listeners are added;
     * button 1 then triggers spaceCountController and button 2 triggers spaceTableController.
     */
    @Override
    protected void initSpaceControllers() {
        super.initSpaceControllers();
        controlPanel.addActionListenerButton1(spaceCountController);
        controlPanel.addActionListenerButton2(spaceTableController);

    }
}
