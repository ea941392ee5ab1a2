/*
 * On action, adds a covering K volume to the target subproject. It passes the subproject's
 * namealias element as text, plus " - " followed by the localized default name. Constraint
 * failures are only logged.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class AddCoveringKVolumeAction extends DefaultViewAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(AddCoveringKVolumeAction.class.getName());
	private static final String DEFAULT_NAME="default.name.kvolume";

	public AddCoveringKVolumeAction(ResourceBundle res) {
		super(res);
	}

	public void actionPerformed(ActionEvent evt) {
		SubProjectAPI subProjectApi = (SubProjectAPI) target;
		try {
			// String.valueOf turns a null alias into the text "null".
			subProjectApi.addCoveringKVolume(String.valueOf(subProjectApi.getData().getElement("namealias")), " - " + res.getString(DEFAULT_NAME));
		} catch (ConstraintFailedException e) {
			logger.error("", e);
		}

	}

}
