/*
 * Space table input view for the UKVCP variant, kept as one lazily created instance, that hooks
 * add, remove and copy actions onto the first three buttons of the table control panel.
 */
package com.talmerex.epb.views.ventilation.ukvcp;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

public class Spaces2InputViewUKVCP extends SpaceInputView {
	private static Spaces2InputViewUKVCP instance;
		
	private Spaces2InputViewUKVCP(JFrame parent) {
		super(parent);
	}
	
	public static Spaces2InputViewUKVCP getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces2InputViewUKVCP(parent);
		}
		return instance;
	}
	
	protected void connectActionListeners() {
		super.connectActionListeners();
		tableControlPanel.addActionListenerButton1(addSpaceAction);
		tableControlPanel.addActionListenerButton2(removeSpaceAction);
		// The copy action is built here rather than inherited, and works on this view's table
		// under the "spaces" key.
		copySpaceAction = new CopyAction(parent, res, table, "spaces");
		tableControlPanel.addActionListenerButton3(copySpaceAction);
	}

}
