/*
 * Swaps the enabled state of two named components on a ComponentEnabler when a check box fires:
 * checking enables the first target and disables the second, and unchecking does the reverse.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class ComponentToggleListener implements ActionListener {
	
	private ComponentEnabler panel;
	private String checkedTarget;
	private String uncheckedTarget;
	
	public ComponentToggleListener(ComponentEnabler panel, String checkedTarget, String uncheckedTarget){
		super();
		this.panel = panel;
		this.checkedTarget = checkedTarget;
		this.uncheckedTarget = uncheckedTarget;
	}

	public void actionPerformed(ActionEvent e) {
		JCheckBox source = (JCheckBox) e.getSource();
		// Both targets are set in each branch, so exactly one of the pair ends up enabled whatever
		// state they were in before.
		if(source.isSelected()){
			panel.enableComponent(true, checkedTarget);
			panel.enableComponent(false, uncheckedTarget);
		}
		else{
			panel.enableComponent(false, checkedTarget);
			panel.enableComponent(true, uncheckedTarget);
		}
	}

}
