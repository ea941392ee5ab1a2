/*
 * A placeholder panel with a 640 by 480 pixel preferred size, shared as one lazily created
 * instance whose API and locale methods do nothing.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;

import javax.swing.JFrame;

public class ClaimInfoInputViewSubAOR extends JPanelView {

	private static ClaimInfoInputViewSubAOR instance;
	
	protected ClaimInfoInputViewSubAOR(JFrame frame) {
		super(frame);
		setPreferredSize(new Dimension(640, 480));
	}

	/**
	 * Creates the panel on the first call with that frame; every later call returns the same panel
	 * and ignores its frame.
	 */
	public static ClaimInfoInputViewSubAOR getInstance(JFrame frame) {
		if (instance == null) {
			instance = new ClaimInfoInputViewSubAOR(frame);
		}
		return instance;
	}

	// ****** Implemented interface 
	@Override
	public void connectToAPI(ApplicationAPI applicationAPI) {
		
	}

	@Override
	public void disconnectToAPI() {
		
	}

	@Override
	public void localeChanged(LocaleChangeEvent localeChangeEvent) {
		
	}

}
