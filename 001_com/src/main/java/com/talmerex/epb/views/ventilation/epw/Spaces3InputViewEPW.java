/*
 * Supplies one shared Spaces3InputView that adds a copy action for the spaces table on top of the
 * inherited listeners.
 */
package com.talmerex.epb.views.ventilation.epw;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.ventilation.epb.Spaces3InputView;

import javax.swing.JFrame;

public class Spaces3InputViewEPW extends Spaces3InputView {

	private static Spaces3InputViewEPW instance;
	
	private Spaces3InputViewEPW(JFrame parent) {
		super(parent);
	}
	
	public static Spaces3InputViewEPW getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces3InputViewEPW(parent);
		}
		return instance;
	}
	
	/**
	 * Calls super first so the inherited wiring stays, then builds copySpaceAction over table and
	 * binds it to the control panel's third button.
	 */
	protected void connectActionListeners() {
		super.connectActionListeners();
		copySpaceAction = new CopyAction(parent, res, table, "spaces");
		tableControlPanel.addActionListenerButton3(copySpaceAction);
	}
}
