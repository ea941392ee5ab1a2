/*
 * Recomputes which flow inputs are enabled whenever any of three radio buttons or a leak checkbox
 * fires, reading all four controls each time instead of the event.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

public class LocationListener implements ActionListener {

	private JRadioButton claimedFlowButton;
	private JRadioButton cntMeasureButton;
	private JRadioButton customFlowButton;
	private JCheckBox leakButton;
	private LocationAdaptor adaptor;
	
	public LocationListener(LocationAdaptor adaptor, JRadioButton claimedFlow, JRadioButton cntMeasure, JRadioButton customFlow, JCheckBox leak) {
		this.adaptor = adaptor;
		this.claimedFlowButton = claimedFlow;
		this.cntMeasureButton = cntMeasure;
		this.customFlowButton = customFlow;
		this.leakButton = leak;
		
		// Registering on all four controls in the constructor lets one instance drive the whole
		// group.
		this.claimedFlowButton.addActionListener(this);
		this.cntMeasureButton.addActionListener(this);
		this.customFlowButton.addActionListener(this);
		this.leakButton.addActionListener(this);
	}
	
	public void actionPerformed(ActionEvent e) {
		// With the measurement button selected, the custom and claimed flow inputs are left
		// untouched; only the flow and nominal inputs change.
		if (cntMeasureButton.isSelected()) {
			adaptor.enableFlowInput(false);
			adaptor.enableNominalInput(true);
		} else {
			adaptor.enableFlowInput(true);	
			adaptor.enableClaimedFlow(claimedFlowButton.isSelected());
			adaptor.enableCustomFlow(customFlowButton.isSelected());
			adaptor.enableNominalInput(false);
		}
		// The leak input follows its checkbox in both branches.
		adaptor.enableLeakInput(leakButton.isSelected());
	}

}
