/*
 * Swing dialog for entering equivalence scale factors that extends the common dialog with
 * humidification and illumination rows. Each factor is a checkbox and text field pair. The setters
 * check the box and fill the field for a value, and the getters return null unless the box is
 * checked and the text parses. makeScaleFactorPanel builds the components and passes the panel to
 * addComponentsToDialog for grid layout, and addComboBoxListeners attaches listeners to the new
 * pairs.
 */
package com.talmerex.epb.views.result.ep.epu;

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
import javax.swing.border.EmptyBorder;

public class EpuAddEquivalenceViewImpl extends AddEquivalenceViewImpl implements EpuAddEquivalenceView {
	/**
	 * Heating uses an Epu-specific key, while humidification and illumination use shared ep keys.
	 */
	private static final String EQUIVALENCE_HEATING = "results.epu.dialog.equivalence.heating";
	private static final String EQUIVALENCE_HUMIDIFICATION = "results.ep.dialog.equivalence.humidification";
	private static final String EQUIVALENCE_ILLUMINATION = "results.ep.dialog.equivalence.illumination";
	
	/**
	 * Created in makeScaleFactorPanel; the text fields start non-editable until setFScaleEpHum or
	 * setFScaleEpLight receives a non-null value.
	 */
	private JTextField illuminationTxt;
	private JTextField humidificationTxt;
	private JCheckBox humidificationCbo;
	private JCheckBox illuminationCbo;

	public EpuAddEquivalenceViewImpl(final JFrame owner, final ResourceBundle res, Boolean init) {
		super(owner, res, init);
	}

	protected JPanel makeScaleFactorPanel() {
		final JPanel panel = new JPanel();
		// Builds the shared components first, then replaces heatingCbo with one that carries the
		// Epu heating text.
		super.makeCommonScaleFactorComponents();
		
	    heatingCbo = new JCheckBox(getMessage(EQUIVALENCE_HEATING));		
	    humidificationCbo = new JCheckBox(getMessage(EQUIVALENCE_HUMIDIFICATION));
	    illuminationCbo = new JCheckBox(getMessage(EQUIVALENCE_ILLUMINATION));
		
	    humidificationTxt = new JTextField();
	    humidificationTxt.setPreferredSize(GuiDimensions.Lab02);
		humidificationTxt.setEditable(false);
		humidificationTxt.setHorizontalAlignment(JTextField.RIGHT);
		// okButtonEnabler is registered on each new field's document, so every insert or removal
		// is reported to it.
		humidificationTxt.getDocument().addDocumentListener(okButtonEnabler());
		
		illuminationTxt = new JTextField();
	    illuminationTxt.setPreferredSize(GuiDimensions.Lab02);
		illuminationTxt.setEditable(false);
		illuminationTxt.setHorizontalAlignment(JTextField.RIGHT);
		illuminationTxt.getDocument().addDocumentListener(okButtonEnabler());		
		
		// Layout runs last because it adds both common and new components, which must already
		// exist.
		addComponentsToDialog(panel);
		
		return panel;
	}
	
	/**
	 * Components go in rows: the intro label first, then heating, cooling, humidification,
	 * illumination, aided, photoVolt and wkk, each as a checkbox, a text field and a unit label. A
	 * 300-pixel horizontal strut in the last row keeps the panel from getting narrower.
	 */
	public void addComponentsToDialog(final JPanel scaleFactorPanel) {
		scaleFactorPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagLayout layout = new GridBagLayout();
		scaleFactorPanel.setLayout(layout);
		GridBagConstraints constraints = null;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
		scaleFactorPanel.add(textLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		scaleFactorPanel.add(heatingCbo, constraints);
		// The 30-pixel left inset separates each text field from its checkbox, and the unit labels
		// get 5-pixel side insets.
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(heatingTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 1, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		scaleFactorPanel.add(coolingCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(coolingTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 2, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		scaleFactorPanel.add(humidificationCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(humidificationTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 3, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		scaleFactorPanel.add(illuminationCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(illuminationTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		scaleFactorPanel.add(aidedCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 5, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(aidedTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		scaleFactorPanel.add(photoVoltCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 6, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(photoVoltTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		scaleFactorPanel.add(wkkCbo, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 1, new Insets(0, 30, 0, 0));
		scaleFactorPanel.add(wkkTxt, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1, new Insets(2, 5, 5, 5));
		scaleFactorPanel.add(new JLabel(getMessage("results.ep.dialog.equivalence.unit")), constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		scaleFactorPanel.add(Box.createHorizontalStrut(300), constraints);		
	}

	/**
	 * A null value only unchecks the box, leaving the old text and editable state as they were.
	 * Values are shown through Double.toString, so 1.5 reads "1.5" and 0.0001 reads "1.0E-4".
	 */
	public void setFScaleEpHum(final Double scaleEpHum) {
		if (scaleEpHum != null) {
			humidificationCbo.setSelected(true);
			humidificationTxt.setText(scaleEpHum.toString());
			humidificationTxt.setEditable(true);
		} else {
			humidificationCbo.setSelected(false);
		}
	}

	public void setFScaleEpLight(final Double scaleEpLight) {
		if (scaleEpLight != null) {
			illuminationCbo.setSelected(true);
			illuminationTxt.setText(scaleEpLight.toString());
			illuminationTxt.setEditable(true);
		} else {
			illuminationCbo.setSelected(false);
		}
	}

	/**
	 * Returns null when the box is unchecked or the text is empty. A comma is read as a decimal
	 * point, so "0,85" gives 0.85. Text that still fails to parse, such as "1,2,3", unchecks the
	 * box through setFScaleEpHum(null) and keeps the text, so later reads also return null.
	 */
	public Double getFScaleEpHum() {
		if (humidificationCbo.isSelected() == false) {
			return null;
		}
		if (!humidificationTxt.getText().equalsIgnoreCase("")) {
			Double humidificationValue;
			try {
				String replacedString = humidificationTxt.getText().replace(',', '.');
				humidificationValue = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				humidificationValue = null;
				setFScaleEpHum(humidificationValue);
			}
			return humidificationValue;
		} else
			return null;
	}

	/**
	 * Same rules as getFScaleEpHum, applied to the illumination pair.
	 */
	public Double getFScaleEpLight() {
		if (illuminationCbo.isSelected() == false) {
			return null;
		}
		if (!illuminationTxt.getText().equalsIgnoreCase("")) {
			Double value;
			try {
				String replacedString = illuminationTxt.getText().replace(',', '.');
				value = Double.parseDouble(replacedString);
			} catch (NumberFormatException nfe) {
				value = null;
				setFScaleEpLight(value);
			}
			return value;
		} else
			return null;
	}

	/**
	 * The shared listeners are registered first, then one EditableListener for each new checkbox
	 * and its text field.
	 */
	protected void addComboBoxListeners() {
		addCommonComboBoxListeners();
		illuminationCbo.addActionListener(new EditableListener(illuminationCbo, illuminationTxt));
		humidificationCbo.addActionListener(new EditableListener(humidificationCbo, humidificationTxt));
	}

}
