package com.talmerex.epb.views.project.subuv;

import com.talmerex.epb.views.project.SubFileBuildingTypeInputView;

import javax.swing.JFrame;

/**
 * The SubBuildingTypeInputViewSubUV is the building type view used in the
 * subuv version of the EPB.
 */
public class SubBuildingTypeInputViewSubUV extends SubFileBuildingTypeInputView {
	private static SubBuildingTypeInputViewSubUV instance;

	/**
	 * Initializes the {@link SubBuildingTypeInputViewSubUV}.
	 */
	private SubBuildingTypeInputViewSubUV(JFrame parent) {
		super(parent);
	}

	/**
	 * A static method that provides access to the only instance of this
	 * {@link SubBuildingTypeInputViewSubUV}.
	 * 
	 * @return the {@link SubBuildingTypeInputViewSubUV}
	 */
	public static SubBuildingTypeInputViewSubUV getInstance(JFrame parent) {
		// Created on the first call with that call's parent; every later call returns the same
		// view, whatever parent it passes.
		if (instance == null) {
			instance = new SubBuildingTypeInputViewSubUV(parent);
		}
		return instance;
	}

}
