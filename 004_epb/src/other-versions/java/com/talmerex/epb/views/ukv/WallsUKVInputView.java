/*
 * Puts the UKV planes and warm edges views into the tabs of the inherited walls input view, with
 * one shared instance made on the first request.
 */
package com.talmerex.epb.views.ukv;

import com.talmerex.epb.views.construction.WallsInputView;

import javax.swing.JFrame;

public class WallsUKVInputView extends WallsInputView {


	
	// constructor
	private WallsUKVInputView(JFrame parent) {
		super(parent);

	}

	/**
	 * Both fields are assigned before super.createTabs runs, so the inherited tab creation finds
	 * these views already in place.
	 */
	protected void createTabs() {
		planesView = PlanesUKVInputView.getInstance(parent);
		warmEdgesView = WarmEdgesUKVInputView.getInstance(parent);

		super.createTabs();
	}

	// method for singleton pattern
	private static WallsUKVInputView instance;

	public static WallsUKVInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new WallsUKVInputView(parent);
		}
		return instance;
	}

}
