/*
 * Configures the shared transparent-opening add dialog for windows by supplying the window profile
 * view, the title, the profile tab caption and the name row; everything else comes from the base
 * class.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class AddDefaultWindowDialog extends AddDefaultTransparantDialog {

	private static final String PROFILE_TAB = "adddialog.window.tab.profile";
	private static final String DIALOG_TITLE = "adddialog.window.title";
	private static final String WINDOW_NAME = "adddialog.window.name";	

	public AddDefaultWindowDialog(JFrame parent, ResourceBundle resourceBundle) {
		super(parent, resourceBundle);			
		setTitle(resourceBundle.getString(DIALOG_TITLE));
	}
	
	protected void initTabs() {
		// Set before super.initTabs(), which builds the first tab around profileView.
		profileView = WindowDefaultProfileView.getInstance(parent);
		
		super.initTabs();
		
		// Sets the caption again for tab 0, the profile tab the base class adds first.
		tabbedPane.setTitleAt(0, resourceBundle.getString(PROFILE_TAB));		
	}
	
	protected void initNameField() {
		nameLabel = new JLabel(resourceBundle.getString(WINDOW_NAME));
		nameLabel.setPreferredSize(new Dimension(199,20));
		nameField = new DTextField();
		nameField.setPreferredSize(Lab05);
	}
}
