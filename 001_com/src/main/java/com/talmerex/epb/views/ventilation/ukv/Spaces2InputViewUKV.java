/*
 * Supplies one shared SpaceInputView that binds add, remove and copy actions for the spaces table
 * to the control panel's three buttons.
 */
package com.talmerex.epb.views.ventilation.ukv;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

public class Spaces2InputViewUKV extends SpaceInputView {

	private static Spaces2InputViewUKV instance;

	private Spaces2InputViewUKV(JFrame parent) {
		super(parent);
	}

	public static Spaces2InputViewUKV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces2InputViewUKV(parent);
		}
		return instance;
	}
	
	/**
	 * The inherited wiring runs first; add and remove go to buttons 1 and 2, and a newly built
	 * copySpaceAction to button 3.
	 */
	protected void connectActionListeners() {
		super.connectActionListeners();
		tableControlPanel.addActionListenerButton1(addSpaceAction);
		tableControlPanel.addActionListenerButton2(removeSpaceAction);
		copySpaceAction = new CopyAction(parent, res, table, "spaces");
		tableControlPanel.addActionListenerButton3(copySpaceAction);
	}

}
