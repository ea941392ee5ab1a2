/*
 * Supplies the EPW project-location screen as one shared instance, created on the first
 * getInstance call. The EPW administrative view uses it for its location field.
 */
package com.talmerex.epb.views.project.epw;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewEPW extends SubProjectLocationInputView {
	
	private static SubProjectLocationInputViewEPW instance = null;

	
	private SubProjectLocationInputViewEPW(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static SubProjectLocationInputViewEPW getInstance(JFrame parent) {
		// Only the first call's parent frame is used.
		if (instance==null) instance = new SubProjectLocationInputViewEPW(parent);
		return instance;
	}

}
