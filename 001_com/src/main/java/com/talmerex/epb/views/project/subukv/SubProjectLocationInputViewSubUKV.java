/*
 * Holds one lazily created UKV project-location input view; the UKV administrative view takes its
 * location child from here.
 */
package com.talmerex.epb.views.project.subukv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewSubUKV extends SubProjectLocationInputView{
	private static SubProjectLocationInputViewSubUKV instance = null;
	
	private SubProjectLocationInputViewSubUKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Only the first call's parent frame is used; later calls reuse that view.
	 */
	public static SubProjectLocationInputViewSubUKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubProjectLocationInputViewSubUKV(parent);
		
		return instance;
	}
}
