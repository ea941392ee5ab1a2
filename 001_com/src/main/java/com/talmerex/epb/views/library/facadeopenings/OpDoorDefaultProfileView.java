/*
 * Adapts the shared default profile view for opaque doors by changing only its texts. After the
 * parent builds the profile-type input, it replaces the label, table titles and add and remove
 * button texts of the library, metal, PUR, PVC and wood sub-views with opaque-door resource keys.
 * getInstance keeps a single shared instance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import javax.swing.JFrame;

/**
 * This class represents the GUI of the opaque doors default profile view.<br>
 */
public class OpDoorDefaultProfileView extends DefaultProfileView {
	/**
	 * These are resource keys; all five sub-views share the same title key and button keys.
	 */
	private static final String PROFILE_TYPE = "adddialog.opaquedoors.profiletype";
	private static final String PROFILES = "adddialog.opaquedoors.table.tile";
	private static final String ADD_PROFILE = "button.addopdoorprofile";
	private static final String REMOVE_PROFILE = "button.removeopdoorprofile";
	
	
	private static OpDoorDefaultProfileView instance;
	
	/**
	 * The constructor is protected, so code in the same package or a subclass can create instances
	 * without going through getInstance.
	 */
	protected OpDoorDefaultProfileView(JFrame parent) {
		super(parent);
	}

	
	@Override
	protected void makeChildComponents() {
		// This override only delegates, so the parent's build steps stay unchanged.
		super.makeChildComponents();
	}
	
	@Override
	protected void makeProfileTypeInput() {
		super.makeProfileTypeInput();

		// It runs after super.makeProfileTypeInput so the label and sub-views already exist and
		// these texts replace whatever the parent set.
		profileTypeLabel.setText(res.getString(PROFILE_TYPE));
		libView.setTableTitle(res.getString(PROFILES));
		metalView.setTableTitle(res.getString((PROFILES)));
		PURView.setTableTitle(res.getString((PROFILES)));
		PVCView.setTableTitle(res.getString((PROFILES)));
		woodView.setTableTitle(res.getString((PROFILES)));

		libView.setAddButtonText(res.getString((ADD_PROFILE)));
		metalView.setAddButtonText(res.getString((ADD_PROFILE)));
		PURView.setAddButtonText(res.getString((ADD_PROFILE)));
		PVCView.setAddButtonText(res.getString((ADD_PROFILE)));
		woodView.setAddButtonText(res.getString((ADD_PROFILE)));

		libView.setRemoveButtonText(res.getString((REMOVE_PROFILE)));
		metalView.setRemoveButtonText(res.getString((REMOVE_PROFILE)));
		PURView.setRemoveButtonText(res.getString((REMOVE_PROFILE)));
		PVCView.setRemoveButtonText(res.getString((REMOVE_PROFILE)));
		woodView.setRemoveButtonText(res.getString((REMOVE_PROFILE)));
	}

	/**
	 * @return instance
	 */
	public static OpDoorDefaultProfileView getInstance(JFrame parent) {
		// The first call creates the view with its parent frame; later calls return that same
		// view.
		if (instance == null) {
			instance = new OpDoorDefaultProfileView(parent);
		}
		return instance;
	}
}
