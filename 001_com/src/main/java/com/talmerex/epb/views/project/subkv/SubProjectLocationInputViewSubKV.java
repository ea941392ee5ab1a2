/*
 * Holds one lazily created KV project-location input view; the KV administrative view takes its
 * location child from here.
 */
package com.talmerex.epb.views.project.subkv;

import com.talmerex.epb.views.project.SubProjectLocationInputView;

import javax.swing.JFrame;

public class SubProjectLocationInputViewSubKV extends SubProjectLocationInputView {
	private static SubProjectLocationInputViewSubKV instance = null;
	
	private SubProjectLocationInputViewSubKV(JFrame parent) {
		super(parent);
	}
	
	/**
	 * Only the first call's parent frame is used.
	 */
	public static SubProjectLocationInputViewSubKV getInstance(JFrame parent) {
		if (instance == null)
			instance = new SubProjectLocationInputViewSubKV(parent);
		
		return instance;
	}
}
