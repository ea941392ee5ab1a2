/*
 * Holds one lazily created UKV building-type input view, used as the building-type child of the
 * UKV claim-info view.
 */
package com.talmerex.epb.views.project.subukv;

import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

public class SubBuildingTypeInputViewSubUKV extends SubFileBuildingTypeInputView {
	private static SubBuildingTypeInputViewSubUKV instance;
	
	private SubBuildingTypeInputViewSubUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Later calls ignore their parent argument and return the first instance.
	 */
	public static SubBuildingTypeInputViewSubUKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubBuildingTypeInputViewSubUKV(parent);
		
		return instance;
	}
}
