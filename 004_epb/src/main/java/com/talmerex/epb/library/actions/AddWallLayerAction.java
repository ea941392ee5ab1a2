package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * Adds a layer to the bound wall item; applicationApi must be a WallLibItemAPI, and a
 * ConstraintFailedException is only printed.
 */
public class AddWallLayerAction extends BaseEditor implements ActionListener {

	public AddWallLayerAction(ResourceBundle rb) {
		super(rb);
	}
	
	public void actionPerformed(ActionEvent e) {
		try {
			((WallLibItemAPI) applicationApi).addLayer();
		} catch (ConstraintFailedException ex) {
			ex.printStackTrace();
		}
	}
}
