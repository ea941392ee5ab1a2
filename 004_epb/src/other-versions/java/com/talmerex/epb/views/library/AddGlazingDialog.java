/*
 * Builds a dialog for entering a glazing's manufacturer, product id, kind, U-value and g-value,
 * laid out on a grid. Unlike the floor dialog, it has no data binding: the values go in and out
 * only as strings or as the selected item, through the public getters and setters. Every input is
 * registered with the dialog as a key or action listener and is marked with setAsRequiredInput,
 * and both hooks come from AbstractDialog. buildContentPanel must run before any getter or setter,
 * because the fields are created there. main opens the dialog on its own with no parent frame.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.GlazingOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A glazing dialog: Interface for entering a glazing's manufacturer, product
 * id, kind, U-value and g-value.
 */
public class AddGlazingDialog extends AbstractDialog {

	/**
	 * As in the floor dialog, every constant is a bundle key; NO_UNIT gives the unit text of the
	 * g-value field.
	 */
	private static final String TITLE = "adddialog.glaz.title";

	private static final String MANIFACTURER = "adddialog.glaz.manufacturer";

	private static final String PRODUCT_ID = "adddialog.glaz.productid";

	private static final String KIND = "adddialog.glaz.kind";

	private static final String U_VALUE = "adddialog.glaz.u";

	private static final String G_VALUE = "adddialog.glaz.g";

	private static final String WATT_M2K = "unit.watt_per_m2Kelvin";

	private static final String NO_UNIT = "unit.no_unit";

	/**
	 * SIMPLE is the display key for GlazingOption.SINGLE, not for an option called SIMPLE.
	 */
	private static final String SIMPLE = "adddialog.glaz.simple";

	private static final String MULTIPLE = "adddialog.glaz.multiple";

	private JLabel manufacturerLabel;

	private JLabel productIdLabel;

	private JLabel uValueLabel;

	private JLabel gValueLabel;

	private DTextField manufacturerField;

	private DTextField productIdField;

	private JLabel kindLabel;

	private DComboBox kindComboBox;

	private DisplayOptionMapping kindOptionMapping;

	private JPanel firstSpacer;

	private JPanel secondSpacer;

	private JPanel mainPanel;

	private DNumberField uValueField;

	private DNumberField gValueField;

	private JPanel thirdSpacer;

	/**
	 * Add glazing dialog -> Glazing
	 * 
	 * @param jFrame
	 * @param resourceBundle
	 */
	public AddGlazingDialog(JFrame jFrame, ResourceBundle resourceBundle) {
		super(jFrame, resourceBundle);

		setTitle(resourceBundle.getString(TITLE));
	}

	/**
	 * Builds the content panel of the glazing dialog.
	 * 
	 * @return the main panel
	 */
	@Override
	protected JPanel buildContentPanel() {

		// Widgets must exist before layoutComponents adds them to mainPanel.
		createComponents();

		layoutComponents();

		return mainPanel;
	}

	private void createComponents() {

		createManufacturerWidgets();

		createProductIdWidgets();

		firstSpacer = SpacingFactory.createHorizontalSpacingType4();
		// Lab03_spc sizes the spacer between the product id row and the kind row.
		firstSpacer.setPreferredSize(Lab03_spc);

		createKindWidgets();

		secondSpacer = SpacingFactory.createHorizontalSpacingType4();

		createUValueWidgets();

		createGValueWidgets();

		// A plain JPanel, unlike the other two spacers, sized Lab02 and placed to the right of the
		// manufacturer field to pad that row.
		thirdSpacer = new JPanel();
		thirdSpacer.setPreferredSize(Lab02);
	}

	private void createManufacturerWidgets() {

		manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab06);
		manufacturerField = new DTextField();
		// The key listener goes on the field and the required marker on the same field; the field
		// width comes from FACTORY.
		manufacturerField.addKeyListener(this);
		manufacturerField.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturerField);
	}

	private void createProductIdWidgets() {

		productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
		productIdLabel.setPreferredSize(Lab05);
		productIdField = new DTextField();
		productIdField.addKeyListener(this);
		productIdField.setPreferredSize(ID);
		setAsRequiredInput(productIdField);
	}

	private void createUValueWidgets() {

		uValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
		uValueLabel.setPreferredSize(Lab11);
		// The unit string is looked up once from the bundle and shown by the number field.
		uValueField = new DNumberField(resourceBundle.getString(WATT_M2K));
		uValueField.addKeyListener(this);
		// The key listener is registered on the DNumberField, but the required marker goes on its
		// inner text field.
		setAsRequiredInput(uValueField.getTextField());
	}

	private void createGValueWidgets() {

		gValueLabel = new JLabel(resourceBundle.getString(G_VALUE));
		gValueLabel.setPreferredSize(Lab09);
		gValueField = new DNumberField(resourceBundle.getString(NO_UNIT));
		gValueField.addKeyListener(this);
		setAsRequiredInput(gValueField.getTextField());
	}

	private void createKindWidgets() {

		kindLabel = new JLabel(resourceBundle.getString(KIND));
		// The mapping is filled before the renderer is built from it, so every kind shows
		// localized text from the start.
		kindOptionMapping = new DisplayOptionMapping(resourceBundle);
		kindOptionMapping.addDisplayOptionMapping(SIMPLE,
				GlazingOption.SINGLE);
		kindOptionMapping.addDisplayOptionMapping(MULTIPLE,
				GlazingOption.MULTIPLE);
		kindComboBox = new DComboBox(GlazingOption.validChoises);
		kindComboBox.setRenderer(new MyListCellRenderer(kindOptionMapping));
		kindComboBox.setPreferredSize(Lab05);
		// A combo box reports a changed choice through action events, so it gets an action
		// listener in place of the key listener used on the text inputs.
		kindComboBox.addActionListener(this);
		setAsRequiredInput(kindComboBox);
	}

	private void layoutComponents() {

		mainPanel = new JPanel();
		// Fixed preferred size of 448 by 164 pixels for the rows below.
		mainPanel.setPreferredSize(new Dimension(448, 164));
		GridBagLayout gridBagLayout = new GridBagLayout();
		mainPanel.setLayout(gridBagLayout);

		// One constraints variable is reused and reassigned per component; labels anchor WEST and
		// inputs anchor EAST, so each row hugs both edges.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		c.anchor = GridBagConstraints.WEST;
		mainPanel.add(manufacturerLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 0, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(manufacturerField, c);

		c = ConstraintsFactory.createNewConstraints(3, 0, 1);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(thirdSpacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		c.anchor = GridBagConstraints.WEST;
		mainPanel.add(productIdLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 1, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(productIdField, c);

		c = ConstraintsFactory.createNewConstraints(1, 2, 1);
		mainPanel.add(firstSpacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 3, 1);
		c.anchor = GridBagConstraints.WEST;
		mainPanel.add(kindLabel, c);

		c = ConstraintsFactory.createNewConstraints(1, 3, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(kindComboBox, c);

		// The secondSpacer row separates the identity rows above from the U-value and g-value
		// rows.
		c = ConstraintsFactory.createNewConstraints(0, 4, 3);
		mainPanel.add(secondSpacer, c);

		c = ConstraintsFactory.createNewConstraints(0, 5, 3);
		mainPanel.add(uValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 5, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(uValueField, c);

		c = ConstraintsFactory.createNewConstraints(0, 6, 3);
		mainPanel.add(gValueLabel, c);

		c = ConstraintsFactory.createNewConstraints(2, 6, 2);
		c.anchor = GridBagConstraints.EAST;
		mainPanel.add(gValueField, c);
	}

	/**
	 * These getters return the raw field text without parsing, so a caller converting to numbers
	 * must handle empty or malformed input.
	 */
	public String getManifacturerInfo() {

		return manufacturerField.getText();
	}

	public String getProductIDInfo() {

		return productIdField.getText();
	}

	public String getUInfo() {

		return uValueField.getText();
	}

	public String getGInfo() {

		return gValueField.getText();
	}

	/**
	 * Returns the selected combo item as is, one of the GlazingOption.validChoises objects, not
	 * its display text.
	 */
	public Object getKind() {

		return kindComboBox.getSelectedItem();
	}

	/**
	 * The setters write straight into the widgets; no listener-based validation runs unless the
	 * widget itself fires an event.
	 */
	public void setManifacturerInfo(String manifacturer) {

		manufacturerField.setText(manifacturer);
	}

	public void setProductIDInfo(String product) {

		productIdField.setText(product);
	}

	public void setUInfo(String u) {

		uValueField.setText(u);
	}

	public void setGInfo(String g) {

		gValueField.setText(g);
	}

	public void setKindInfo(Object kind) {

		kindComboBox.setSelectedItem(kind);
	}

	/**
	 * Shows this dialog on its own.
	 * 
	 * @param arg
	 */
	public static void main(String[] arg) {

		// Loads the bundle named by the inherited resourceBundleName constant for the locale built
		// from ApplicationWindow.LOCALE; the Locale(String) constructor treats that string as a
		// language code.
		ResourceBundle resourceBundle = ResourceBundle.getBundle(
				resourceBundleName,
				new Locale(ApplicationWindow.LOCALE));
		AddGlazingDialog agd = new AddGlazingDialog(null, resourceBundle);
		agd.setVisible(true);
	}
}
