/*
 * Adds a tap water row to the Swing scale-factor dialog, below the heating, cooling and aided rows
 * and above the photovoltaic and wkk rows. Each row has a check box, a right-aligned text field
 * and a unit label. The check box decides whether a value exists at all: the getter returns null
 * when it is unchecked. makeScaleFactorPanel builds the water controls and places every row, and
 * addComboBoxListeners links each check box to its field.
 */
package com.talmerex.epb.views.result.ep.epw;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.views.result.ep.AddEquivalenceViewImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class EpwAddEquivalenceViewImpl extends AddEquivalenceViewImpl implements
		EpwAddEquivalenceView {
	private static final String EQUIVALENCE_HEATING = "results.epw.dialog.equivalence.heating";
	private static final String EQUIVALENCE_WATER = "results.ep.dialog.equivalence.water";
	private JTextField waterTxt;
	private JCheckBox waterCbo;

	/**
	 * Creates a new Add Equivalence View used for EPW
	 */
	public EpwAddEquivalenceViewImpl(JFrame owner, ResourceBundle res,
			Boolean init) {
		super(owner, res, init);
	}

	@Override
	protected JPanel makeScaleFactorPanel() {
		JPanel panel = new JPanel();

		// Builds the shared row controls that addComponentsToDialog places. heatingCbo is then
		// assigned here so that it carries the EPW heating label.
		super.makeCommonScaleFactorComponents();

		heatingCbo = new JCheckBox(getMessage(EQUIVALENCE_HEATING));
		
		waterCbo = new JCheckBox(getMessage(EQUIVALENCE_WATER));
		waterCbo.setEnabled(true);

		waterTxt = new JTextField();
		waterTxt.setPreferredSize(GuiDimensions.Lab02);
		// The field starts read-only. setFScaleEpWater makes it editable when a value is loaded.
		waterTxt.setEditable(false);
		waterTxt.setHorizontalAlignment(SwingConstants.RIGHT);
		// Any edit to the text notifies the listener returned by okButtonEnabler, so the OK
		// button's state can follow the field.
		waterTxt.getDocument().addDocumentListener(okButtonEnabler());

		addComponentsToDialog(panel);

		return panel;
	}
	
	/**
	 * Fills the panel with a GridBagLayout. The intro label is at (0, 0) with a third argument of
	 * 3, where every other cell passes 1. Rows 1 to 6 each hold a check box in column 0, its text
	 * field in column 1 with a 30-pixel left inset, and a unit label in column 2. Reordering rows
	 * means changing the second argument of all three cells in that row.
	 */
	public void addComponentsToDialog(JPanel scaleFactorPanel) {

		scaleFactorPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagLayout layout = new GridBagLayout();
		scaleFactorPanel.setLayout(layout);
		GridBagConstraints constraints;

		// First line
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		scaleFactorPanel.add(textLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		scaleFactorPanel.add(heatingCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(heatingTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		scaleFactorPanel.add(coolingCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(coolingTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		scaleFactorPanel.add(aidedCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(aidedTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		scaleFactorPanel.add(waterCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(waterTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		scaleFactorPanel.add(photoVoltCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(photoVoltTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);
	
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		scaleFactorPanel.add(wkkCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1,
				new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(wkkTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1,
				new Insets(2, 5, 5, 5));
		scaleFactorPanel
				.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")),
						constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		// An invisible strut 300 pixels wide in the last row keeps the panel at least that wide,
		// whatever the row contents.
		scaleFactorPanel.add(Box.createHorizontalStrut(300), constraints);
		
		

	}

	@Override
	protected void addComboBoxListeners() {
		addCommonComboBoxListeners();
		
		// The water row gets the same EditableListener as the shared rows, pairing waterCbo with
		// waterTxt.
		waterCbo.addActionListener(new AddEquivalenceViewImpl.EditableListener(waterCbo,waterTxt));
	}
	
	/**
	 * A non-null value checks the box, writes its toString form (1.5 becomes "1.5") and makes the
	 * field editable. Null only unchecks the box and leaves the old text and editability as they
	 * were.
	 */
	public void setFScaleEpWater(Double scaleEpWater) {
		if (scaleEpWater != null) {
			waterCbo.setSelected(true);
			waterTxt.setText(scaleEpWater.toString());
			waterTxt.setEditable(true);
		} else {
			waterCbo.setSelected(false);
		}
	}

	/**
	 * Returns null when the box is unchecked or the field is empty. A decimal comma is accepted,
	 * so "1,25" gives 1.25. Text that does not parse, such as "abc" or a single space, gives null
	 * and also unchecks the box through setFScaleEpWater.
	 */
	public Double getFScaleEpWater() {
		Double value;
		
		if (!waterCbo.isSelected()) {
			return null;
		}
		
		if (!waterTxt.getText().equalsIgnoreCase("")) {
			try {
				String replacedString = waterTxt.getText().replace(',', '.');
				value = new Double(Double.parseDouble(replacedString));
			} catch (NumberFormatException nfe) {
				value = null;
				setFScaleEpWater(value);
			}
			return value;
		} else {
			return null;
		}
	}
}
