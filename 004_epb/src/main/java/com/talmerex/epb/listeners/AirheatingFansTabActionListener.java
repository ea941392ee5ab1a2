/*
 * Follows a check box to toggle the airheating fans tab on an auxiliary ventilation view: checking
 * enables the tab and unchecking disables it.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.installation.AuxVentilationEPWInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

public class AirheatingFansTabActionListener implements ActionListener
{
	private AuxVentilationEPWInputView auxVentilationView;
	
	public AirheatingFansTabActionListener(AuxVentilationEPWInputView auxVentilationView) {
		this.auxVentilationView = auxVentilationView;
	}
	
	public void actionPerformed(ActionEvent e)
	{	       
        // The event source must be a JCheckBox, or this cast throws ClassCastException.
        JCheckBox sourceCheckBox = (JCheckBox) e.getSource();
        
		this.auxVentilationView.enableAirheatingFansTab(sourceCheckBox.isSelected());
	}
}
