/*
 * Binding an application API runs the f_euro calculation straight away, and each later action
 * event runs it again. The bound API must be an EPVolumeAPI, or the cast throws
 * ClassCastException.
 */
package com.talmerex.epb.actions.project;

import com.talmerex.epb.binding.ValidatingEditor;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EPVolumeAPI;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

public class CalculateEuroAction extends ValidatingEditor {

	public CalculateEuroAction(ResourceBundle resourceBundle) {
		super(resourceBundle);
	}

	public void bind(ApplicationAPI api) {
		applicationApi = api;
		// The calculation runs once during binding, so no user event is needed; passing null is
		// harmless because actionPerformed never reads its event.
		actionPerformed(null);
	}

	public void actionPerformed(ActionEvent e) {
		((EPVolumeAPI) applicationApi).calculate_f_euro();

	}

}
