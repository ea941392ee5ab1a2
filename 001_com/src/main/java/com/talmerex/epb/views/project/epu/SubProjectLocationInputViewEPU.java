/*
 * Supplies the EPU project-location screen as one shared instance, created on the first
 * getInstance call. The EPU administrative view fills its inherited location field with it.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewEPU extends SubProjectLocationInputView {
	
	private static SubProjectLocationInputViewEPU instance = null;

	
	private SubProjectLocationInputViewEPU(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static SubProjectLocationInputViewEPU getInstance(JFrame parent) {
		// The parent frame is used only on the first call.
		if (instance==null) instance = new SubProjectLocationInputViewEPU(parent);
		return instance;
	}

}
