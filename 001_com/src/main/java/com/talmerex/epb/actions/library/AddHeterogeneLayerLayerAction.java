/*
 * Adds a layer to the heterogeneous-layer item the action is currently targeted at, logging any
 * constraint failure instead of passing it on.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.library.HeterogeneLayerLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddHeterogeneLayerLayerAction extends DefaultViewAction implements
		ActionListener {

	static public Logger logger = Logger.getLogger(AddHeterogeneLayerLayerAction.class.getName());

	public AddHeterogeneLayerLayerAction(ResourceBundle res) {
		super(res);
	}

	/* tells the HeterogeneLayer api to add a HeterogeneLayerLayerInfo to it's layerlist */
	public void actionPerformed(ActionEvent evt) {
		// The cast requires target to be a HeterogeneLayerLibItemAPI; any other target throws
		// ClassCastException, which this catch does not handle.
		try {
			((HeterogeneLayerLibItemAPI) target).addLayer();
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}
	}
}
