package com.talmerex.epb.views.project.subuv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

/**
 * The SubProjectLocationInputViewUV is the panel that contains the fields
 * of the project address.
 */

public class SubProjectLocationInputViewUV extends SubProjectLocationInputView {

	private static SubProjectLocationInputViewUV instance = null;

	/**
	 * Initializes the {@link SubProjectLocationInputViewUV}.
	 */
	private SubProjectLocationInputViewUV(JFrame parent) {
		super(parent);
	}

	/**
	 * A static method that provides access to the only instance of this
	 * {@link SubProjectLocationInputViewUV}.
	 * 
	 * @return the {@link SubProjectLocationInputViewUV}
	 */
	public static SubProjectLocationInputViewUV getInstance(JFrame parent) {
		// Created on the first call with that call's parent; every later call returns the same
		// panel, whatever parent it passes.
		if (instance == null) {
			instance = new SubProjectLocationInputViewUV(parent);
		}
		return instance;
	}
}
