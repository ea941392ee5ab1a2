/*
 * Transparent door variant of DefaultProfileView that changes only the labels. After the
 * superclass step, createComboBoxes fills the profile type label from a resource key. It then sets
 * one shared title, add-button text and remove-button text on each of the five profile table
 * views: library, metal, PUR, PVC and wood. getInstance hands out a single shared instance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import javax.swing.JFrame;

public class TrDoorDefaultProfileView extends DefaultProfileView {

	private static final String PROFILE_TYPE = "adddialog.transparantdoors.profiletype";
    private static final String PROFILES      = "adddialog.transparantdoors.table.tile";
    private static final String ADD_PROFILE  = "button.addtrdoorprofile";
    private static final String REMOVE_PROFILE = "button.removetrdoorprofile";
	
	protected TrDoorDefaultProfileView(JFrame parent) {

		super(parent);
	}
	
	/**
	 * Only delegates; the panels are the superclass's unchanged.
	 */
	protected void initPanels(){
		super.initPanels();
	}
	
	/**
	 * The label and the five table views are inherited fields, filled here only after the
	 * superclass step has returned. All tables share the PROFILES title and the same button texts.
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
	private static TrDoorDefaultProfileView instance;
	
	/**
	 * Lazy, unsynchronized singleton; the parent only matters on the first call.
	 */
	public static TrDoorDefaultProfileView getInstance(JFrame parent){
		if (instance==null){
			instance=new TrDoorDefaultProfileView(parent);
		}
		return instance;
	}
}
