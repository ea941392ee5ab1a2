package com.talmerex.epb.listeners;

import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * When the option toevoerventilatoren exist is set to true here then the user must be able to add some auxapparatus
 *
 */
public class DedicatedFansSelectionListener implements ActionListener {
  private AuxVentilationEPWInputView targetView;
  
	public DedicatedFansSelectionListener(AuxVentilationEPWInputView targetView) {
		this.targetView = targetView;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// The event source must be a JCheckBox, otherwise the cast throws ClassCastException.
		JCheckBox option = (JCheckBox)evt.getSource();
        // The tab state follows the checkbox on every click, so unticking disables it again.
        this.targetView.enableDedicatedFansTab(option.isSelected());
	}
}
