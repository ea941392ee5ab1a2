/*
 * Drives two keyed components of an EnableDisableView in opposite directions from a checkbox's
 * state.
 */
package com.talmerex.epb.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Used to turn on and off the availability of some other components.
 *
 */
public class CheckBoxListener implements ActionListener {
    private String whenSelectedKey;
    private String whenNotSelectedKey;
    private EnableDisableView targetWindow;

	public CheckBoxListener(EnableDisableView targetWindow, String whenSelectedKey,String whenNotSelectedKey) {
        this.targetWindow = targetWindow;
        this.whenSelectedKey = whenSelectedKey;
        this.whenNotSelectedKey = whenNotSelectedKey;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		JCheckBox choise = (JCheckBox)evt.getSource();
        // Each branch sets both keys. A selected box enables whenSelectedKey and disables
        // whenNotSelectedKey, so the pair always ends up in opposite states as long as the keys
        // differ. If both keys are equal, the second call in each branch decides the outcome.
        if(choise.isSelected()){
            this.targetWindow.enableComponent(true,this.whenSelectedKey);
            this.targetWindow.enableComponent(false,this.whenNotSelectedKey);
        } else {
            this.targetWindow.enableComponent(false,this.whenSelectedKey);
            this.targetWindow.enableComponent(true,this.whenNotSelectedKey);
        }
	}

}
