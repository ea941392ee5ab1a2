/*
 * On an action event, adds a layer to the floor library item bound to this editor, casting the
 * editor's applicationApi to FloorLibItemAPI.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.binding.BaseEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * Add a floor layer to the floor.
 */
public class AddFloorLayerAction extends BaseEditor implements ActionListener {

	public AddFloorLayerAction(ResourceBundle rb) {
		super(rb);
	}

	public void actionPerformed(ActionEvent e) {
		//Add a layer
		try {
			((FloorLibItemAPI)applicationApi).addLayer();
		} catch (ConstraintFailedException e1) {
			// A constraint failure is only printed to standard error. Nothing is reported to the
			// user.
			e1.printStackTrace();
		}
	}
	
}
