/*
 * Abstract action that applies a look and feel: each click calls the subclass's updateLookAndFeel
 * with the inherited parent frame.
 */
package com.talmerex.epb.actions.framework;

import com.talmerex.epb.actions.DefaultViewAction;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public abstract class SetLAFAction extends DefaultViewAction {

	public SetLAFAction() {
		super(null);
	}
	
	public abstract void updateLookAndFeel(JFrame parent);
	
	@Override
	public void actionPerformed(ActionEvent evt) {
		updateLookAndFeel(parent);
	}
	
}
