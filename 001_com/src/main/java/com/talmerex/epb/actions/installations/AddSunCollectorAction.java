/*
 * Adds a sun collector to the target volume on each firing. The target must implement
 * EPWVolumeAPI, or the cast throws uncaught. Model constraint failures are only written to the
 * log.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddSunCollectorAction extends InstallationAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddSunCollectorAction.class.getName());
	
	public AddSunCollectorAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((EPWVolumeAPI)target).addSunCollector();
		} catch (ConstraintFailedException e) {			
			logger.error("",e);
		} 
	}
	
}
