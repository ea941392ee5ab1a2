/*
 * Disables the detailed renovation input for two conversions, industry to residential and
 * non-heated to heated, and enables it for every other choice, including none.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.views.project.DetailedRenovationInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class FunctionConversionListener implements ActionListener {

	private DetailedRenovationInputView targetWindow;

	public FunctionConversionListener(DetailedRenovationInputView targetWindow) {
		this.targetWindow = targetWindow;
	}

	public void actionPerformed(ActionEvent evt) {
		JComboBox options = (JComboBox) evt.getSource();
		Object choise = options.getSelectedItem();
		// A single | evaluates both comparisons; with boolean operands the result equals that of
		// ||.
		if (choise == FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL | choise == FunctionConversionType.FROM_NONHEATED_TO_HEATED) {
			this.targetWindow.disableDetailedInput();
		} else {
			this.targetWindow.enableDetailedInput();
		}   
	}

}
