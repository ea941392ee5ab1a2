/*
 * Shutter input view exposed only through a lazily created shared instance.
 */
package com.talmerex.epb.views.uv;

import com.talmerex.epb.views.construction.ShutterInputView;

import javax.swing.JFrame;

public class ShutterUVInputView extends ShutterInputView {

    /**
     * The parent is not passed on, because the superclass is built with its no-argument
     * constructor.
     */
    private ShutterUVInputView(JFrame parent) {
        super();
    }
	
    public static ShutterUVInputView getInstance(JFrame parent) {
        if (instance == null) {
            instance = new ShutterUVInputView(parent);
        }
        return instance;
    }
    
    private static ShutterUVInputView instance;
}
