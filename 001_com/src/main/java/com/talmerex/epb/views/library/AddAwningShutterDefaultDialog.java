/*
 * Shutter variant of the add-awning dialog that lays out panels inherited from
 * AddAwningShutterDialog. The additional heat resistance panel goes on top. A titled
 * reduction-factor box at the bottom holds the system row above the control panel. The struts and
 * the identifier border all use the unit-label width of that panel's B1 field.
 */
package com.talmerex.epb.views.library;

import com.talmerex.utilities.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class AddAwningShutterDefaultDialog extends AddAwningShutterDialog
		implements ActionListener {

	private static final String DIALOG_TITLE = "adddialog.sunblind.shutter.default.title";
	private static final String REDUCTION_FACTOR_PANEL_TITLE = "reduction.factor.panel.title";

	public AddAwningShutterDefaultDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(DIALOG_TITLE));
	}

	protected Component makeBody() {
		JPanel body = new JPanel(new BorderLayout());
		body.add(additionalHeatResistanceInputPanel, BorderLayout.NORTH);
		JPanel p1 = new JPanel(new BorderLayout());
		p1.add(SwingUtility.makePanel(SwingUtility.makeLabel(res
				.getString("dialog.label.system"), Lab05), system), BorderLayout.NORTH);
		p1.add(controlInputPanel, BorderLayout.SOUTH);
		// Right strut equal to B1's unit-label width, the same width used in the reduction-factor
		// box and in the identifier border.
		body.add(Box.createHorizontalStrut(additionalHeatResistanceInputPanel
				.getB1().getUnitLabelSize().width), BorderLayout.EAST);
		body.add(p1, BorderLayout.CENTER);

		JPanel reductionFactorPanel = new JPanel(new BorderLayout());
		// p1 was already added to body above. Swing gives a component only one parent, so this add
		// moves p1 into the reduction-factor box.
		reductionFactorPanel.add(p1, BorderLayout.WEST);
		reductionFactorPanel.add(Box
				.createHorizontalStrut(additionalHeatResistanceInputPanel
						.getB1().getUnitLabelSize().width), BorderLayout.EAST);
		// The title text comes from the REDUCTION_FACTOR_PANEL_TITLE key.
		reductionFactorPanel.setBorder(BorderFactory
				.createTitledBorder(res.getString(REDUCTION_FACTOR_PANEL_TITLE)));

		body.add(reductionFactorPanel, BorderLayout.SOUTH);

		return body;
	}

	/**
	 * Reads additionalHeatResistanceInputPanel, so it must run after that panel exists.
	 * setupInfoPanel calls it during layout, after makeChildComponents.
	 */
	protected Border getLibIdentifierBorder() {
		return BorderFactory.createEmptyBorder(0, 0, Lab0x0.height,
				additionalHeatResistanceInputPanel.getB1().getUnitLabelSize().width);
	}

}
