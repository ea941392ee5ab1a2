/*
 * Holds one lazily created UK building-type input view, used as the building-type child of the UK
 * claim-info view.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

public class SubBuildingTypeInputViewSubUK extends SubFileBuildingTypeInputView{
	private static SubBuildingTypeInputViewSubUK instance;

	private SubBuildingTypeInputViewSubUK(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Later calls ignore their parent argument and return the first instance.
	 */
	public static SubBuildingTypeInputViewSubUK getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubBuildingTypeInputViewSubUK(parent);
		
		return instance;
	}
}
