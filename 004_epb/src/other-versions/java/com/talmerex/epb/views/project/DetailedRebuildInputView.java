/*
 * Specialises the extension input view for rebuild projects by relabelling two inherited
 * components with rebuild texts. The first getInstance call creates the instance and later calls
 * reuse it.
 */
package com.talmerex.epb.views.project;

import javax.swing.JFrame;

public class DetailedRebuildInputView extends DetailedExtentionInputView {
	protected static final String RESIDENTIAL_UNITS = "label.project.rebuild.residentialunits";
	
	protected static String partlyRebuildLabelKey = "label.project.partlyrebuild.atleast800";
	
	protected static final String EDIT_WARNING = "warning.editsubprojectprops.msg";
	
	private static DetailedRebuildInputView instance3;
	
	protected DetailedRebuildInputView(JFrame parent) {
		super(parent);
	}

	protected void createComponents(){
		// The parent's creation runs first, so both boxes exist before they get new texts.
		super.createComponents();
		residentialUnitsBox.setText(resourceBundle.getString(RESIDENTIAL_UNITS));
		atLeast800Box.setText(resourceBundle.getString(partlyRebuildLabelKey));
	}
	
	/**
	 * Kept in its own static field, separate from other views' instances.
	 */
	public static DetailedExtentionInputView getInstance(JFrame parent) {
		if (instance3 == null) {
			instance3 = new DetailedRebuildInputView(parent);
		}
		return instance3;
	}

}
