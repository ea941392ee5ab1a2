/*
 * Opaque door variant of DefaultProfileView that changes only the labels. After the superclass
 * step, createComboBoxes fills the profile type label from a resource key. It then sets the same
 * title, add-button text and remove-button text on each of the five profile table views: library,
 * metal, PUR, PVC and wood. A single instance is handed out through getInstance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import javax.swing.JFrame;

public class OpDoorDefaultProfileView extends DefaultProfileView {
	
	private static final String PROFILE_TYPE = "adddialog.opaquedoors.profiletype";
    private static final String PROFILES      = "adddialog.opaquedoors.table.tile";
    private static final String ADD_PROFILE  = "button.addopdoorprofile";
    private static final String REMOVE_PROFILE = "button.removeopdoorprofile";

	
	protected OpDoorDefaultProfileView(JFrame parent) {
		super(parent);

	}
	
	/**
	 * Only delegates; this variant adds nothing to the panels.
	 */
	protected void initPanels(){
		super.initPanels();
	}
	
	/**
	 * The superclass step runs first; the label and five views set below are inherited fields,
	 * used here only after it returns. Every table gets the same PROFILES title.
	 */
	protected void createComboBoxes(){
		super.createComboBoxes();
        //Set tekst in de labels
        profileTypeLabel.setText(resourceBundle.getString(PROFILE_TYPE));
		
        //Set teksten in de titels van de tabellen 
        libProfileView.setTableTitle(resourceBundle.getString(PROFILES));
        metalProfileView.setTableTitle(resourceBundle.getString(PROFILES));
        purProfileView.setTableTitle(resourceBundle.getString(PROFILES));
        pvcProfileView.setTableTitle(resourceBundle.getString(PROFILES));
        woodProfileView.setTableTitle(resourceBundle.getString(PROFILES));

        //Set teksten in de buttons van de tabellen 
        libProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
        metalProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
        purProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
        pvcProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));
        woodProfileView.setAddButtonText(resourceBundle.getString(ADD_PROFILE));

        //Set teksten in de buttons van de tabellen 
        libProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
        metalProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
        purProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
        pvcProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
        woodProfileView.setRemoveButtonText(resourceBundle.getString(REMOVE_PROFILE));
	}
	
	
	/**
	 * Singleton access method.
	 */
	private static OpDoorDefaultProfileView instance;
	
	/**
	 * Lazy, unsynchronized singleton; the parent only matters on the first call.
	 */
	public static OpDoorDefaultProfileView getInstance(JFrame parent){
		if (instance==null){
			instance=new OpDoorDefaultProfileView(parent);
		}
		return instance;
	}

}
