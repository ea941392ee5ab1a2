/*
 * Keeps the flow inputs of a LocationAdaptor consistent with three check boxes. The constructor
 * registers the listener on all three boxes, so a click on any of them rebuilds the whole state
 * from the boxes rather than from the event. The nominal box takes priority: while it is checked,
 * flow input stays off whatever the other two boxes show.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class FlowInputToggleListener implements ActionListener {
	
	private LocationAdaptor inputController;
	private JCheckBox nominalCheckBox;
	private JCheckBox customFlowCheckBox;
	private JCheckBox leakCheckBox;
	
	public FlowInputToggleListener(LocationAdaptor inputController, JCheckBox nominalCheckBox, JCheckBox customFlowCheckBox, JCheckBox leakCheckBox){
		super();
		this.inputController = inputController;
		this.nominalCheckBox = nominalCheckBox;
		this.customFlowCheckBox = customFlowCheckBox;
		this.leakCheckBox = leakCheckBox;
		this.nominalCheckBox.addActionListener(this);
		this.customFlowCheckBox.addActionListener(this);
		this.leakCheckBox.addActionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		if(nominalCheckBox.isSelected()){
			inputController.enableFlowInput(false);
			inputController.enableNominalInput(true);
		}
		else{
			// With nominal cleared, the custom flow and leak inputs each follow their own box. For
			// example, custom checked and leak cleared enables custom flow but not leak input.
			inputController.enableFlowInput(true);
			inputController.enableCustomFlow(customFlowCheckBox.isSelected());
			inputController.enableLeakInput(leakCheckBox.isSelected());
			inputController.enableNominalInput(false);
		}
	}

}
