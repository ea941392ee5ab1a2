/*
 * Enables or disables a power input on a view to match the fan selected in a combo box. The
 * listener registers itself with that combo when it is constructed, so creating it is enough to
 * wire it up.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class AirheatingFanActionListener implements ActionListener
{
	private PowerInputListener fanView;
	private JComboBox fanCombo;

	public AirheatingFanActionListener(JComboBox fanComboBox, PowerInputListener view) {
		this.fanCombo = fanComboBox;
		this.fanView = view;
		this.fanCombo.addActionListener(this);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		Object selection;
		
		selection = this.fanCombo.getSelectedItem();
	
		// A NONE choice of either fan option type disables the power input. Any other selection,
		// including null, enables it.
		if (selection == AirheatingFanType.NONE | selection == AirheatingDedicatedFanType.NONE) {
			this.fanView.enablePowerInput(false);
		} else {
			this.fanView.enablePowerInput(true);
		}
	}
}
