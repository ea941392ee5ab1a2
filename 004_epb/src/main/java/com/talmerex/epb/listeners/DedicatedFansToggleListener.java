/*
 * Mirrors a check box's selection onto the dedicated fans tab of an auxiliary ventilation view:
 * the tab is enabled while the box is checked.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class DedicatedFansToggleListener implements ActionListener {

	private AuxVentilationEPWInputView view;
	
	public DedicatedFansToggleListener(AuxVentilationEPWInputView view) {
		super();
		this.view = view;
	}

	public void actionPerformed(ActionEvent e) {
		// The cast expects the listener to be attached only to a JCheckBox; any other event source
		// throws ClassCastException.
		JCheckBox source = (JCheckBox) e.getSource();
		if(source.isSelected()){
			view.enableDedicatedFansTab(true);
		}
		else{
			view.enableDedicatedFansTab(false);
		}
	}
	
}
