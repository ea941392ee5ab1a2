/*
 * Space table input view for the UV variant, kept as one lazily created instance, that hooks add,
 * remove and copy actions onto the first three buttons of the table control panel.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.construction.SpaceInputView;

import javax.swing.JFrame;

public class Spaces2InputViewUV extends SpaceInputView {
	private static Spaces2InputViewUV instance;
		
	private Spaces2InputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static Spaces2InputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces2InputViewUV(parent);
		}
		return instance;
	}

	@Override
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
