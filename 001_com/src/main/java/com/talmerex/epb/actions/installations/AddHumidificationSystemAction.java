/*
 * Adds a humidifier to an EPUVolumeAPI target and names it with text read from the bundle.
 * Constraint failures are logged, not shown.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.construction.EPUVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddHumidificationSystemAction extends InstallationAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddHumidificationSystemAction.class.getName());

	/**
	 * Bundle key for the humidifier's name. A missing key throws MissingResourceException before
	 * the model is touched.
	 */
	private static final String DEFAULT_NAME = "default.name.humidifier";
	
	public AddHumidificationSystemAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {			
			((EPUVolumeAPI)target).addHumidifier(res.getString(DEFAULT_NAME));
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
