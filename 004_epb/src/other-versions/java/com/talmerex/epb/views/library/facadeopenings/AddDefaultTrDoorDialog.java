/*
 * Configures the shared transparent-opening add dialog for doors. It supplies the door profile
 * view, the dialog title, the profile tab caption and the name row, and leaves tabs, layout and
 * API wiring to the base class.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AddDefaultTrDoorDialog extends AddDefaultTransparantDialog {

	private static final String PROFILE_TAB = "adddialog.transparantdoors.tab.profile";
	private static final String DIALOG_TITLE = "adddialog.transparantdoors.title";
	private static final String WINDOW_NAME = "adddialog.transparantdoors.name";

	public AddDefaultTrDoorDialog(JFrame parent,
			ResourceBundle resourceBundle) {
		super(parent, resourceBundle);
		setTitle(resourceBundle.getString(DIALOG_TITLE));
	}

	protected void initTabs() {
		// Must be assigned before super.initTabs(), which wraps profileView in the first tab.
		profileView = TrDoorDefaultProfileView.getInstance(parent);

		super.initTabs();

		// Index 0 is the profile tab, which the base class adds first; this swaps its window
		// caption for the door one.
		tabbedPane.setTitleAt(0, resourceBundle.getString(PROFILE_TAB));
	}

	protected void initNameField() {
		nameLabel = new JLabel(resourceBundle.getString(WINDOW_NAME));
		nameLabel.setPreferredSize(new Dimension(199, 20));
		nameField = new DTextField();
		nameField.setPreferredSize(Lab05);
	}
}
