/*
 * Action that adds a sub-file with the bundle's default name to the bound subproject, then passes
 * the new sub-file's API to onSubFileAdded.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.apis.project.SubFileAPI;
import com.talmerex.epb.apis.project.SubProjectAPI;
import com.talmerex.epb.errors.ConstraintException;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class AddSubFileAction extends AbstractSubFileAction {

	private static final String DEFAULT_NAME = "default.name.subfile";

	public AddSubFileAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	public void actionPerformed(ActionEvent e) {
		try {
			SubProjectAPI api = (SubProjectAPI) applicationApi;
			SubFileAPI subfileApi = api.addSubFile(resourceBundle.getString(DEFAULT_NAME));
			// onSubFileAdded runs only when addSubFile returns without a ConstraintException; on
			// failure the trace is printed and nothing else happens.
			onSubFileAdded(subfileApi);
		} catch (ConstraintException ex) {
			ex.printStackTrace();
		}

	}

}
