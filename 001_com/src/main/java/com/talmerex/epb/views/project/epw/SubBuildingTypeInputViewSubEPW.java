/*
 * Supplies the EPW building-type screen as one shared instance, created on first request. It adds
 * nothing to the inherited building-type view.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

public class SubBuildingTypeInputViewSubEPW extends SubFileBuildingTypeInputView {

	private static SubBuildingTypeInputViewSubEPW instance;
	
		
	private SubBuildingTypeInputViewSubEPW(JFrame parent) {
		super(parent);
		
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent
	 */
	public static SubBuildingTypeInputViewSubEPW getInstance(JFrame parent) {
		// The parent is used only when the instance is first built.
		if (instance==null) {
			instance = new SubBuildingTypeInputViewSubEPW(parent);
		}
		return instance;
	}
}
