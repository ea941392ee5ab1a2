package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Space Input tab with nbr of spaces controll
 *
 */
public class Spaces2InputViewUV extends SpaceInputView {

    private static Spaces2InputViewUV instance;

    private Spaces2InputViewUV(JFrame parent) {
        super(parent);

    }

    /**
     * Shared single instance; the parent is only used on the first call.
     */
    public static Spaces2InputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Spaces2InputViewUV(parent);
        }

        return instance;

    }

    /**
     * Rebuild the space count controller buttons on the space tab
     */
    @Override
    protected void initSpaceControllers() {
        // The base setup runs before the buttons are wired.
        super.initSpaceControllers();

        // Button one drives the space count, button two the space table.
        controlPanel.addActionListenerButton1(spaceCountController);
        controlPanel.addActionListenerButton2(spaceTableController);
    }
}
