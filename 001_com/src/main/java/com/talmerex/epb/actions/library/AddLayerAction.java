package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Adds one layer to the wall item that is the current target.
 */
public class AddLayerAction extends DefaultViewAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddLayerAction.class.getName());
	
	public AddLayerAction(ResourceBundle res) {
		super(res);
	}

	/*
	 * adds a layerinfo to a wall soll die Wall API verwenden um einen neuen
	 * layerinfo dem Wall Item Model zuzufügen
	 */
	public void actionPerformed(ActionEvent evt) {
		try {
			((WallLibItemAPI) target).addLayer();
		} catch (ConstraintFailedException e) {
			// Constraint failures are only logged and are not reported to the user.
			logger.error("", e);
		}
	}
}
