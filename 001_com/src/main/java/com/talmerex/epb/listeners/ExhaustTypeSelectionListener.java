/*
 * Reacts to a change in a combo box of exhaust types by switching three parts of an
 * ExhaustInputView on or off, each part addressed by the key string passed to enableComponent. The
 * selection is read from the event source, so one instance can serve any combo box holding
 * ExhaustType values.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.views.ventilation.epb.ExhaustInputView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ExhaustTypeSelectionListener implements ActionListener {

	private ExhaustInputView targetWindow;

	public ExhaustTypeSelectionListener(ExhaustInputView targetWindow) {
		this.targetWindow = targetWindow;
	}

	/**
	 * Every branch sets all three keys, so the view always ends in a fully defined state whatever
	 * the previous selection was; the comparisons use ==, so only the very ExhaustType instances
	 * match.
	 */
	public void actionPerformed(ActionEvent evt) {
		// The cast assumes the event comes from a JComboBox; any other source throws
		// ClassCastException.
		JComboBox options = (JComboBox) evt.getSource();
		Object choise = options.getSelectedItem();
		if (choise == ExhaustType.EXHAUST_GRATE) {
			this.targetWindow.enableComponent(true, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(false, "table.opening.title");
			this.targetWindow.enableComponent(false, "label.ventilation.mechanicalexhaust");
		} else if (choise == ExhaustType.TRANSFER_OPENING) {
			this.targetWindow.enableComponent(false, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(true, "table.opening.title");
			this.targetWindow.enableComponent(false, "label.ventilation.mechanicalexhaust");
		} else if (choise == ExhaustType.MECHANICAL_EXHAUST) {
			this.targetWindow.enableComponent(false, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(false, "table.opening.title");
			this.targetWindow.enableComponent(true, "label.ventilation.mechanicalexhaust");
		} else if (choise == ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE) {
			this.targetWindow.enableComponent(true, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(true, "table.opening.title");
			this.targetWindow.enableComponent(false, "label.ventilation.mechanicalexhaust");
		} else if (choise == ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST) {
			this.targetWindow.enableComponent(false, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(true, "table.opening.title");
			this.targetWindow.enableComponent(true, "label.ventilation.mechanicalexhaust");
		} else {
			// A null selection or any value not listed above lands here and disables all three
			// parts.
			this.targetWindow.enableComponent(false, "table.exhaustgrates.title");
			this.targetWindow.enableComponent(false, "table.opening.title");
			this.targetWindow.enableComponent(false, "label.ventilation.mechanicalexhaust");
		}
	}

}
