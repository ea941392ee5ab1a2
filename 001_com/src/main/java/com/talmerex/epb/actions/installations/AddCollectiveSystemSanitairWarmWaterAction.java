/*
 * Creates a collective sanitary warm-water system on a CoveringInstallationsAPI target and names
 * it with localized text from the bundle. A ConstraintFailedException is only logged.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.apis.installation.CoveringInstallationsAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddCollectiveSystemSanitairWarmWaterAction extends InstallationAction implements ActionListener {

	public static Logger logger = Logger.getLogger(AddCollectiveSystemSanitairWarmWaterAction.class.getName());
	/**
	 * Bundle key for the default system name. A missing key makes getString throw
	 * MissingResourceException, which escapes actionPerformed.
	 */
	private static final String NAME = "name.default.collectivesystemsanitarywarmwater";
	public AddCollectiveSystemSanitairWarmWaterAction(ResourceBundle res) {
		super(res);
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		try {
			((CoveringInstallationsAPI)target).addCollectiveSystemSanitaryWarmWater(res.getString(NAME));
		} catch (ConstraintFailedException e) {
			logger.error("",e);
		} 
	}
	
}
