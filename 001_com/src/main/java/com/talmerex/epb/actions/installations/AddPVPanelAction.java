/*
 * Adds a PV panel to the target volume each time the action fires. The target must be an
 * EPVolumeAPI, or the cast fails uncaught. A ConstraintFailedException is logged and swallowed.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddPVPanelAction extends InstallationAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddPVPanelAction.class.getName());
	
	public AddPVPanelAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((EPVolumeAPI)target).addPVPanel();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
