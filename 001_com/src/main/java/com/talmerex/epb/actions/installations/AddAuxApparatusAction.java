/*
 * Adds an auxiliary apparatus to the target volume on each firing. The target must implement
 * EPWVolumeAPI, or the cast throws an uncaught ClassCastException. A ConstraintFailedException is
 * logged and swallowed, so the view shows no error for it.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.construction.EPWVolumeAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddAuxApparatusAction extends DefaultViewAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddAuxApparatusAction.class.getName());
	
	public AddAuxApparatusAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((EPWVolumeAPI)target).addAuxApparatues();
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
