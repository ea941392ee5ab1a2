/*
 * A placeholder panel with a 640 by 480 pixel preferred size, shared as one lazily created
 * instance. Its API connection and locale methods do nothing.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;

import javax.swing.JFrame;

public class ClaimInfoInputViewAOR extends JPanelView {
	
	private static ClaimInfoInputViewAOR instance;
	
//	********** Constructors 		********************************************
	protected ClaimInfoInputViewAOR(JFrame frame) {
		super(frame);
		setPreferredSize(new Dimension(640, 480));
	}

	/**
	 * The first call builds the panel with the frame passed then; later calls return that same
	 * panel and ignore their frame argument.
	 */
	public static ClaimInfoInputViewAOR getInstance(JFrame frame){
		if (instance == null){
			instance = new ClaimInfoInputViewAOR(frame);
		}
		return instance;
	}
	
//	********** Implemented Methods 		*****************************************	
	@Override
	public void connectToAPI(ApplicationAPI applicationAPI){
	
	}
	
	@Override
	public void disconnectToAPI(){

	}

	public void localeChanged(LocaleChangeEvent localeChangeEvent) {

	}
}
