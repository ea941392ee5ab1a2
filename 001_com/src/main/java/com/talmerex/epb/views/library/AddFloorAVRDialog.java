/*
 * Reuses AddFloorDialog unchanged and only adds a distinct type that takes the same constructor
 * arguments.
 */
package com.talmerex.epb.views.library;

import java.util.ResourceBundle;

import javax.swing.JFrame;

public class AddFloorAVRDialog extends AddFloorDialog {

    public AddFloorAVRDialog(JFrame parent, ResourceBundle res) {
	super(parent, res);
    }
}
