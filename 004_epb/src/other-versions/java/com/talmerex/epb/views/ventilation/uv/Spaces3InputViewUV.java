/*
 * Gives the UV screens one shared space input tab, inheriting all behaviour from Spaces3InputView.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.views.ventilation.epb.Spaces3InputView;

import javax.swing.JFrame;

/**
 * UV ventilation: Space input parameter tab
 *
 */
public class Spaces3InputViewUV extends Spaces3InputView {

    private static Spaces3InputViewUV instance;

    private Spaces3InputViewUV(JFrame parent) {
        super(parent);

    }

    /**
     * Lazily created; parent matters only on the first call.
     */
    public static Spaces3InputViewUV getInstance(JFrame parent) {
        if (instance == null) {
            instance = new Spaces3InputViewUV(parent);
        }

        return instance;

    }

}
