/*
 * Supplies the EPU pre-participation screen as one shared instance, created on first request. The
 * EPU administrative view lays it out and shows or hides it when the public building-type flag
 * changes.
 */
package com.talmerex.epb.views.project.epu;

import com.talmerex.epb.views.project.PreParticipationInputView;

import javax.swing.JFrame;

public class PreParticipationInputViewEPU extends PreParticipationInputView {
	
	private static PreParticipationInputViewEPU instance = null;
	
	private PreParticipationInputViewEPU(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Return unique instance of this class.
	 * @param parent 
	 */
	public static PreParticipationInputViewEPU getInstance(JFrame parent) {
		// The parent is used only when the instance is first built.
		if (instance==null) {
			instance = new PreParticipationInputViewEPU(parent);			
		}
		return instance;
	}
}
