/*
 * Creates a collective circulation line on a CoveringInstallationsAPI target and names it with
 * localized text from the resource bundle. A constraint failure is logged instead of being
 * reported through the view.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Add a collective circulation line to the model or report an error
 * 
 */
public class AddCollectiveCirculationLineAction extends InstallationAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddCollectiveCirculationLineAction.class.getName());
	/**
	 * Bundle key for the new line's name. ResourceBundle.getString throws MissingResourceException
	 * if the bundle lacks this key, and that exception is not caught here.
	 */
	private static final String NAME = "name.default.collectivecirculationline";
		public AddCollectiveCirculationLineAction(ResourceBundle res) {
		super(res);
	}
	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((CoveringInstallationsAPI)target).addCollectiveCircLine(res.getString(NAME));
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
}
