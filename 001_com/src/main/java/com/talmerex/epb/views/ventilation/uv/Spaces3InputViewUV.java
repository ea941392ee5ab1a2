/*
 * Space table view for the UV variant, kept as one lazily created instance, that adds a copy
 * action on the third button of the table control panel to the inherited wiring.
 */
package com.talmerex.epb.views.ventilation.uv;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.views.ventilation.epb.Spaces3InputView;

import javax.swing.JFrame;

public class Spaces3InputViewUV extends Spaces3InputView {

	private static Spaces3InputViewUV instance;
		
	private Spaces3InputViewUV(JFrame parent) {
		super(parent);
	}
	
	public static Spaces3InputViewUV getInstance(JFrame parent) {
		if (instance == null) {
			instance = new Spaces3InputViewUV(parent);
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
