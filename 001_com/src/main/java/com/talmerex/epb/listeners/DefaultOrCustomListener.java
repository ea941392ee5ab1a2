package com.talmerex.epb.listeners;

import com.talmerex.epb.framework.DNumberField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * This listener activates the target numberinputfield when the checkbox is selected. When it is
 * deselected the field is deactivated and reset to its default value.
 *
 */
public class DefaultOrCustomListener implements ActionListener {

    private DNumberField input;
    private Object defaultValue;

	/**
	 * @param input the number input field
	 * @param defaultValue the default value of the field
	 */
	public DefaultOrCustomListener(DNumberField input, Object defaultValue) {
		this.input = input;
		this.defaultValue = defaultValue;
	}

	/**
	 * Enable the component if the checkbox is selected.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		JCheckBox choise = (JCheckBox)evt.getSource();
    	if(choise.isSelected()){
	        // Selecting only enables the field; the current text, usually the default, is kept
	        // until edited.
	        input.setEnabled(true);
        } else {
        	input.setEnabled(false);
        	// Deselecting overwrites any custom entry with the default's text, so defaultValue
        	// must not be null.
        	input.setText(defaultValue.toString());
        }
	}
}
