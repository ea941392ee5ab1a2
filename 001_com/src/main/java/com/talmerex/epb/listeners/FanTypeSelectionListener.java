/*
 * Enables a power input unless the selected fan type is the NONE value of either of the two fan
 * type options.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class FanTypeSelectionListener implements ActionListener {

	private FanTypeSelectionAdaptor adaptor;
	private JComboBox fanSelection;
	
	public FanTypeSelectionListener(JComboBox fanSelection, FanTypeSelectionAdaptor adaptor) { 
		this.fanSelection = fanSelection;
		this.adaptor = adaptor;
		// The listener registers itself here, so creating it is enough to wire it to the combo
		// box.
		this.fanSelection.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		Object fanType = fanSelection.getSelectedItem();
		// A null selection matches neither NONE, so it enables the power input.
		if(fanType == AirheatingFanType.NONE | fanType == AirheatingDedicatedFanType.NONE) {
			adaptor.enablePowerInput(false);
		} else {
			adaptor.enablePowerInput(true);
		}
	}
	
	

}
