/*
 * Adds one layer to the roof or ceiling item that this editor is bound to, when the action fires.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * allows the adding of a new layer to a construction template.
 * 
 */
@SuppressWarnings("serial")
public class AddRoofNCeilingLayerAction extends BaseEditor implements ActionListener { 

	
	public AddRoofNCeilingLayerAction (ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed (ActionEvent ae) {
		// applicationApi must be a RoofNCeilingLibItemAPI here; a constraint failure from addLayer
		// is only printed to the error stream.
		try {
			((RoofNCeilingLibItemAPI) applicationApi).addLayer();
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}
}
