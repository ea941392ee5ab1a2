/*
 * Adds a layer to the roof or ceiling item the action is targeted at, logging constraint failures
 * rather than passing them on.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.RoofNCeilingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddRoofNCeilingLayerAction extends DefaultViewAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddRoofNCeilingLayerAction.class.getName());

	public AddRoofNCeilingLayerAction(ResourceBundle res) {
		super(res);
	}

	/*
	 * adds a layerinfo to a roofnceiling
	 */
	public void actionPerformed(ActionEvent evt) {
		// The target must be a RoofNCeilingLibItemAPI for the cast below; otherwise a
		// ClassCastException escapes this catch.
		try {
			((RoofNCeilingLibItemAPI) target).addLayer();
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
