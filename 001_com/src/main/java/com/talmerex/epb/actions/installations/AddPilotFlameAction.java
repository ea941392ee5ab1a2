/*
 * Adds a pilot flame to an EPVolumeAPI target and names it with localized text from the bundle.
 * Only ConstraintFailedException is caught, and it is only logged.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.construction.EPVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
* Add a {@link PilotFlame} to the model or report an error
* 
*/
public class AddPilotFlameAction extends InstallationAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddPilotFlameAction.class.getName());
	/**
	 * Key looked up in the bundle on every firing. If it is absent, MissingResourceException is
	 * thrown and no flame is added.
	 */
	private static final String NAME = "pilotflame.name";
	
	public AddPilotFlameAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {			
			((EPVolumeAPI)target).addPilotFlame(res.getString(NAME));
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
