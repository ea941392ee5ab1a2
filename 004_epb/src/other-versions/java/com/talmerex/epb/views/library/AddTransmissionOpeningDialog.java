/*
 * Builds the entry form for a transmission opening, with three required text inputs, two required
 * rate number fields that share one flow unit label, and a checkbox. buildContentPanel first
 * creates every component in initFields and then places them in a GridBagLayout panel of fixed
 * preferred size, which it returns. The dialog listens for keys on all five inputs and for actions
 * on the checkbox. Callers prefill and read the values as Strings and a Boolean through the
 * get/set accessors.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddTransmissionOpeningDialog extends AbstractDialog {

	/**
	 * Every constant here is a ResourceBundle key, not display text; the constructor and the
	 * create methods resolve each one through the bundle.
	 */
	private static final String DIALOG_TITLE = "adddialog.transmissionopening.title";

	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String RATE_2_PA = "dialog.label.rate2pa";
	private static final String RATE_10_PA = "dialog.label.rate10pa";
	private static final String CONTROLABLE = "dialog.label.fixed";
	private static final String RATE_UNIT = "label.ventilation.flowunit";

	private JLabel nameLabel, manufacturerLabel, productIdLabel,
			 rate2paLabel, rate10paLabel;
	private DTextField nameField, manufacturerField, productIdField;
	private JCheckBox controllableBox;

	private JPanel spacerPanel;
	private JPanel secondaryPanel;
	private JPanel mainPanel;

	private DNumberField rate2paField;
	private DNumberField rate10paField;

	/**
	 * Only the title is set here; the components are built later, when buildContentPanel runs.
	 */
	public AddTransmissionOpeningDialog(JFrame parent, ResourceBundle bundle) {
		super(parent, bundle);
		setTitle(bundle.getString(DIALOG_TITLE));
	}

	/**
	 * The order matters because layoutPanel adds the components that initFields creates, and
	 * Container.add throws on a null component.
	 */
	protected JPanel buildContentPanel() {
		initFields();
		layoutPanel();
		return mainPanel;
	}

	private void initFields() {
		createManufacturerFields();
		createProductIdFields();
		createNameFields();

		// The spacer is created between the text fields and the rate fields, and layoutPanel
		// places it on its own grid line so it separates those two groups visually.
		spacerPanel = SpacingFactory.createHorizontalSpacingType4();
		spacerPanel.setPreferredSize(Lab03_spc);

		create2paFields();
		create10paFields();
		createControllableCheckbox();
	}

	private void createNameFields() {
		nameLabel = new JLabel(resources.getString(NAME));
		nameLabel.setPreferredSize(Lab05);
		nameField = new DTextField();
		nameField.addKeyListener(this);
		nameField.setPreferredSize(NAAM);
		setAsRequiredInput(nameField);
	}

	private void createManufacturerFields() {
		manufacturerLabel = new JLabel(resources.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab05);
		manufacturerField = new DTextField();
		manufacturerField.addKeyListener(this);
		manufacturerField.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturerField);
	}

	private void createProductIdFields() {
		productIdLabel = new JLabel(resources.getString(PRODUCT_ID));
		productIdLabel.setPreferredSize(Lab05);
		productIdField = new DTextField();
		productIdField.addKeyListener(this);
		productIdField.setPreferredSize(ID);
		setAsRequiredInput(productIdField);
	}

	private void create2paFields() {
		rate2paLabel = new JLabel(resources.getString(RATE_2_PA));
		rate2paLabel.setPreferredSize(Lab05);
		// Both rate fields take their unit text from the same RATE_UNIT key, so they always show
		// the same unit.
		rate2paField = new DNumberField(resources.getString(RATE_UNIT));
		rate2paField.addKeyListener(this);
		// The required mark goes on the inner text field returned by getTextField, not on the
		// DNumberField wrapper.
		setAsRequiredInput(rate2paField.getTextField());
	}

	private void create10paFields() {
		rate10paLabel = new JLabel(resources.getString(RATE_10_PA));
		rate10paLabel.setPreferredSize(Lab05);
		rate10paField = new DNumberField(resources.getString(RATE_UNIT));
		rate10paField.addKeyListener(this);
		setAsRequiredInput(rate10paField.getTextField());
	}

	private void createControllableCheckbox() {
		controllableBox = new JCheckBox();
		controllableBox.setText(resources.getString(CONTROLABLE));
		controllableBox.setPreferredSize(Lab05);
		// The dialog is registered as ActionListener so that toggling the checkbox reaches its
		// action handling, just as typing in the inputs reaches it as KeyListener.
		controllableBox.addActionListener(this);

	}

	/**
	 * The fixed preferred size of 416 by 168 caps the dialog's content area, so adding rows here
	 * may also require enlarging it.
	 */
	private void layoutPanel() {
		mainPanel = new JPanel();
		mainPanel.setPreferredSize(new Dimension(416, 168));
		GridBagLayout l = new GridBagLayout();
		mainPanel.setLayout(l);

		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		mainPanel.add(nameLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		mainPanel.add(nameField, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		mainPanel.add(manufacturerLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 1, 2);
		mainPanel.add(manufacturerField, c);

		c = ConstraintsFactory.createNewConstraints(0, 2, 1);
		mainPanel.add(productIdLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 2, 2);
		mainPanel.add(productIdField, c);

		c = ConstraintsFactory.createNewConstraints(1, 3, 1);
		mainPanel.add(spacerPanel, c);

		c = ConstraintsFactory.createNewConstraints(0, 4, 1);
		mainPanel.add(rate2paLabel, c);

		// Anchoring EAST pushes each rate field against the right edge of its cell, so the two
		// rate fields line up under each other.
		c = ConstraintsFactory.createNewConstraints(2, 4, 1);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(rate2paField, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 5, 1);
		mainPanel.add(rate10paLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 5, 1);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(rate10paField, c);
		
		c = ConstraintsFactory.createNewConstraints(0, 6, 1);
		mainPanel.add(controllableBox, c);

	}

	/**
	 * Like every accessor below, this dereferences a field that exists only after
	 * buildContentPanel has run, and it throws NullPointerException if called earlier.
	 */
	public String getManifacturerInfo() {
		return manufacturerField.getText();
	}

	public String getProductIDInfo() {
		return productIdField.getText();
	}

	public String getNameInfo() {
		return nameField.getText();
	}

	/**
	 * The value is returned as raw text, so callers must parse it themselves.
	 */
	public String get2PaInfo() {
		return rate2paField.getText();
	}

	public String get10PaInfo() {
		return rate10paField.getText();
	}

	/**
	 * This wraps the checkbox state in a new Boolean, so the result is never null.
	 */
	public Boolean getControlableInfo() {
		return new Boolean(controllableBox.isSelected());
	}

	public void setManifacturerInfo(String value) {
		manufacturerField.setText(value);
	}

	public void setNameInfo(String value) {
		nameField.setText(value);

	}

	public void setProductIDInfo(String value) {
		productIdField.setText(value);
	}

	public void set2PaInfo(String value) {
		rate2paField.setText(value);
	}

	public void set10PaInfo(String value) {
		rate10paField.setText(value);
	}

	/**
	 * A null value throws NullPointerException on booleanValue, so callers must pass TRUE or
	 * FALSE.
	 */
	public void setControlableInfo(Boolean value) {
		controllableBox.setSelected(value.booleanValue());
	}
}
