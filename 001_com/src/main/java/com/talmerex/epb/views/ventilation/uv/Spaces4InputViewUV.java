/*
 * Space table view for the UV variant, kept as one lazily created instance, that adds a copy
 * action on the third button of the table control panel to the inherited wiring.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.ventilation.epb.Spaces4InputView;

import javax.swing.JFrame;

public class Spaces4InputViewUV extends Spaces4InputView {
	
	private static Spaces4InputViewUV instance;
		
	private Spaces4InputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static Spaces4InputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces4InputViewUV(parent);
		}
		return instance;
	}

	@Override
	protected void connectActionListeners() {
		super.connectActionListeners();
		// Only button 3 is wired here; buttons 1 and 2 are not touched in this override.
		copySpaceAction = new CopyAction(parent, res, table, "spaces");
		tableControlPanel.addActionListenerButton3(copySpaceAction);
	}
	
	
	

}
