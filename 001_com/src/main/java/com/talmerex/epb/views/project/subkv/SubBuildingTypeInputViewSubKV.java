/*
 * Holds one lazily created KV building-type input view, used as the building-type child of the KV
 * claim-info view.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

public class SubBuildingTypeInputViewSubKV extends SubFileBuildingTypeInputView {
	private static SubBuildingTypeInputViewSubKV instance;
	
	private SubBuildingTypeInputViewSubKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Later calls ignore their parent argument and return the first instance.
	 */
	public static SubBuildingTypeInputViewSubKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubBuildingTypeInputViewSubKV(parent);
		
		return instance;
	}
}
