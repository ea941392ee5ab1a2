/*
 * Ties a number field to a check box. Checking enables the field for editing, while unchecking
 * disables it and resets its text to the default value's string form.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.framework.DNumberField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class DefaultValueActionListener implements ActionListener
{
	private DNumberField numberField;
	private Object defaultValue;

	public DefaultValueActionListener(DNumberField numberField, Object defaultValue) {
		this.numberField = numberField;
		this.defaultValue = defaultValue;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		JCheckBox source;

		source = (JCheckBox) e.getSource();
		
		if(source.isSelected()) {
			numberField.setEnabled(true);
		} else {
			numberField.setEnabled(false);
			// defaultValue must be non-null, or toString throws NullPointerException here when the
			// box is unchecked.
			numberField.setText(defaultValue.toString());
		}
	}
}
