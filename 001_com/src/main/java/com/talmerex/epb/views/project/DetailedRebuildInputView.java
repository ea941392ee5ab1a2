/*
 * Reuses the extension panel with rebuild-specific checkbox texts and its own separate shared
 * instance.
 */
package com.talmerex.epb.views.project;

import javax.swing.JFrame;

public class DetailedRebuildInputView extends DetailedExtentionInputView {

	/**
	 * These hide the parent's constants of the same name; the base makeChildComponents still reads
	 * its own, so the texts are replaced after it runs.
	 */
	protected static final String RESIDENTIAL_UNITS   	= "label.project.rebuild.residentialunits";
	
	protected static String AT_LEAST_800 	= "label.project.partlyrebuild.atleast800";
	
	protected static final String EDIT_WARNING 		= "warning.editsubprojectprops.msg";
	
	private static DetailedRebuildInputView instance;
	
	protected DetailedRebuildInputView(JFrame parent) {
		// Set frame
		super(parent);
	}
	
	@Override
	protected void makeChildComponents() {
		// Runs inside the parent constructor, when only static fields of this class are ready;
		// static initialization always precedes construction, so these keys are set.
		super.makeChildComponents();
		containsResidentialUnits.setText(res.getString(RESIDENTIAL_UNITS));
		atleast800m3.setText(res.getString(AT_LEAST_800));
		
	}
	
	/**
	 * Uses this class's own instance field, so this method and the parent's getInstance each keep
	 * a separate object.
	 */
	public static DetailedExtentionInputView getInstance(JFrame parent) {
        if (instance == null) {
        	instance = new DetailedRebuildInputView(parent);
        }
        return instance;
    }
}
