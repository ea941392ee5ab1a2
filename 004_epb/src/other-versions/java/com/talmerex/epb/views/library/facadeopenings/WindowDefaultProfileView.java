/*
 * Shows the default window profile view, setting the profile-type label and the title, add-button
 * and remove-button texts of its five profile tables from window-specific resource keys. Only one
 * instance exists, made on first request.
 */
package com.talmerex.epb.views.library.facadeopenings;

import javax.swing.JFrame;

public class WindowDefaultProfileView extends DefaultProfileView {
	
	private final static String PROFILE_TYPE = "adddialog.window.profiletypedefault";
	private final static String PROFILES = "adddialog.window.table.tile";
	private final static String ADD_PROFILE = "button.addprofile";
	private final static String REMOVE_PROFILE = "button.removeprofile";
	
	private static WindowDefaultProfileView instance;
	
	protected WindowDefaultProfileView(JFrame parent) {
		super(parent);
	}
	
	@Override
	protected void initPanels() {
		// Runs after the parent has built the panels, so the label and the five profile views
		// already exist when their texts are set.
		super.initPanels();
		profileTypeLabel.setText(resourceBundle.getString(PROFILE_TYPE));
		
		
		// All five views get the same table title, add text and remove text.
		libProfileView.setTableTitle(resourceBundle.getString(PROFILES));
		metalProfileView.setTableTitle(resourceBundle.getString(PROFILES));
		
		purProfileView.setTableTitle(resourceBundle.getString(PROFILES));
		pvcProfileView.setTableTitle(resourceBundle.getString(PROFILES));
		woodProfileView.setTableTitle(resourceBundle.getString(PROFILES));
		
		libProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
		metalProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
		purProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
		pvcProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
		woodProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
		
		libProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
		metalProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
		purProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
		pvcProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
		woodProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
	}
	
	protected void createComboBoxes() {
		super.createComboBoxes();
		// Sets the label again after the parent builds the combo boxes, so it shows the window
		// text either way.
		profileTypeLabel.setText(resourceBundle.getString(PROFILE_TYPE));
	}
	
	
	
	/**
	 * The constructor is protected, but this method always makes a WindowDefaultProfileView. The
	 * parent argument counts only on the first call.
	 */
	public static WindowDefaultProfileView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new WindowDefaultProfileView(parent);
		}
		return instance;
	}

	
	
}
