/*
 * Action that adds a covering KVolume to the bound subproject under the default name from the
 * resource bundle; a constraint exception is only printed.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.BaseEditor;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.errors.ConstraintException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddCoveringKVolumeAction extends BaseEditor implements ActionListener {

	private static final String DEFAULT_NAME = "default.name.kvolume";

	public AddCoveringKVolumeAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}
	
	public void actionPerformed(ActionEvent e) {
		try {
			SubProjectAPI api = (SubProjectAPI) applicationApi;
			// getString throws MissingResourceException if default.name.kvolume is absent, and
			// that exception is not caught here.
			api.addCoveringKVolume(resourceBundle.getString(DEFAULT_NAME));
		} catch (ConstraintException ex) {
			ex.printStackTrace();
		}

	}

}
