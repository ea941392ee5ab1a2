/*
 * Adds one layer to the heterogeneous layer item that this editor is bound to, when the action
 * fires.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * allows the adding of a new heterogene layer to a construction template.
 * 
 */
@SuppressWarnings("serial")
public class AddHeterogeneLayerAction2 extends BaseEditor implements ActionListener { 

	
	public AddHeterogeneLayerAction2 (ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed (ActionEvent ae) {
		// applicationApi must be a HeterogeneLayerLibItemAPI here; a constraint failure from
		// addLayer is only printed to the error stream.
		try {
			((HeterogeneLayerLibItemAPI) applicationApi).addLayer();
		} catch (ConstraintFailedException e) {
			e.printStackTrace();
		}
	}
}
