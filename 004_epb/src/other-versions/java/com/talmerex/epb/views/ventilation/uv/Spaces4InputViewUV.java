/*
 * Gives the UV screens one shared space input view built on Spaces4InputView, adding no behaviour
 * of its own.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.Spaces4InputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Space input view
 *
 */
public class Spaces4InputViewUV extends Spaces4InputView {

    private static Spaces4InputViewUV instance;

    private Spaces4InputViewUV(JFrame parent) {
        super(parent);

    }

    /**
     * Returns the cached view; parent is used only the first time.
     */
    public static Spaces4InputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Spaces4InputViewUV(parent);
        }

        return instance;

    }

}
