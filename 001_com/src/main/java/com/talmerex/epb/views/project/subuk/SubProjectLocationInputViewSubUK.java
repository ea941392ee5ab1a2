/*
 * Holds one lazily created UK project-location input view; the UK administrative view takes its
 * location child from here.
 */
package com.talmerex.epb.views.project.subuk;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewSubUK extends SubProjectLocationInputView {
	private static SubProjectLocationInputViewSubUK instance = null;
	private SubProjectLocationInputViewSubUK(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Only the first call's parent frame is used.
	 */
	public static SubProjectLocationInputViewSubUK getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubProjectLocationInputViewSubUK(parent);
		
		return instance;
	}
}
