/*
 * Builds a dialog for entering a compression cooling library element: name, manufacturer, product
 * ID, energy carrier and generation efficiency. setupInfoPanel first creates every input and then
 * lays them out on a GridBagLayout panel, which it returns; the layout step reads the component
 * fields, so the two calls must stay in that order. Text inputs and the number field are
 * registered as required inputs and send key events to the dialog, while the fuel combo sends
 * action events. Callers read and prefill the entries through the getter and setter pairs at the
 * end, which pass values straight to and from the components.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog for creating a new compression cooling library element.
 */
public class AddCompressionCoolingDialog extends AbstractDialog {
	private static final String DIALOG_TITLE = "adddialog.compression.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String FUEL = "dialog.label.energy";
	private static final String GEN_EFF = "dialog.label.generationeff";
	private static final String GAS = "combo.fuel.gas";
	private static final String PROPANE = "combo.fuel.propane";
	private static final String BUTANE = "combo.fuel.butane";
	private static final String LPG = "combo.fuel.lpg";
	private static final String OIL = "combo.fuel.oil";
	private static final String COALS = "combo.fuel.coals";
	private static final String ELECTRICITY = "combo.fuel.electricity";
	private static final String NO_UNIT = "dialog.label.nounit";

	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIDLabel;
	private JLabel fuelLabel;
	private JLabel generationEffLabel;

	private DTextField name;
	private DTextField manufacturer;
	private DTextField productID;
	private JComboBox fuel;
	private DisplayOptionMapping fuelMapping;

	private JPanel space1;
	private JPanel space2;
	private JPanel info;

	private DNumberField generationEff;

	public AddCompressionCoolingDialog(JFrame parent, ResourceBundle res) {
		// The third argument true is passed through to AbstractDialog; the title comes from the
		// bundle, so a missing key throws MissingResourceException here.
		super(parent, res, true);
		setTitle(res.getString(AddCompressionCoolingDialog.DIALOG_TITLE));
	}

	/**
	 * Set up information panel.
	 * 
	 * @return JPanel the information panel.
	 */
	protected JPanel setupInfoPanel() {
		// Components must exist before setLayoutManagerAndConstraints adds them; each call makes
		// new instances, so calling setupInfoPanel again replaces the fields and the panel.
		makeChildComponents();
		setLayoutManagerAndConstraints();

		return info;
	}

	/**
	 * Set up all the child components of this dialog.
	 */
	private void makeChildComponents() {
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();
		// space1 gets an explicit preferred size, while space2 below keeps whatever size the
		// factory gives it.
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab03_spc);
		makeFuelInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		makeTestGenerationInput();
	}

	/**
	 * Setup the name input field.
	 */
	private void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab06);
		name = new DTextField();
		// Key events in this field go to the dialog itself; the same listener plus
		// setAsRequiredInput pairing is repeated for every text input.
		name.addKeyListener(this);
		name.setPreferredSize(NAAM);
		setAsRequiredInput(name);
	}

	/**
	 * Setup the manufacturer input field.
	 */
	private void makeManufacturerInput() {
		manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab06);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturer);
	}

	/**
	 * Setup the product ID input field.
	 */
	private void makeProductIDInput() {
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab06);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}

	/**
	 * Setup the fuel input component.
	 */
	private void makeFuelInput() {
		fuelLabel = new JLabel(res.getString(FUEL));
		fuelLabel.setPreferredSize(Lab05);
		// The mapping turns Fuel values into localized labels for the renderer; it covers seven
		// fuels, but the combo only lists what Fuel.validCoolChoises contains.
		fuelMapping = new DisplayOptionMapping(res);
		fuelMapping.addDisplayOptionMapping(GAS, Fuel.GAS);
		fuelMapping.addDisplayOptionMapping(PROPANE, Fuel.PROPANE);
		fuelMapping.addDisplayOptionMapping(BUTANE, Fuel.BUTANE);
		fuelMapping.addDisplayOptionMapping(LPG, Fuel.LPG);
		fuelMapping.addDisplayOptionMapping(OIL, Fuel.OIL);
		fuelMapping.addDisplayOptionMapping(COALS, Fuel.COALS);
		fuelMapping.addDisplayOptionMapping(ELECTRICITY, Fuel.ELECTRICITY);

		fuel = new DComboBox(Fuel.validCoolChoises);
		// Electricity is the initial selection; setFuelInfo can replace it when the dialog is
		// prefilled.
		fuel.setSelectedItem(Fuel.ELECTRICITY);
		fuel.setRenderer(new MyListCellRenderer(fuelMapping));
		fuel.setPreferredSize(Lab05);
		fuel.addActionListener(this);
	}

	/**
	 * Setup the generation efficiency input fields.
	 */
	private void makeTestGenerationInput() {
		generationEffLabel = new JLabel(res.getString(GEN_EFF));
		// The unit text shown beside the field is the bundle entry for NO_UNIT.
		generationEff = new DNumberField(res.getString(NO_UNIT));
		generationEff.addKeyListener(this);
		setAsRequiredInput(generationEff.getTextField());
	}

	/**
	 * set layout manager and constraints
	 */
	private void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// Fixed preferred size of 448 by 164 pixels for the seven-row grid, rows 0 to 6.
		info.setPreferredSize(new Dimension(448, 164));
		GridBagLayout gridbag = new GridBagLayout();
		info.setLayout(gridbag);

		//Name
		GridBagConstraints cNameLabel = ConstraintsFactory.createNewConstraints(
			0,
			0,
			1);
		info.add(nameLabel, cNameLabel);
		// Labels sit in column 0 and text inputs span columns 1 to 3, so rows 0 to 2 line up.
		GridBagConstraints cName = ConstraintsFactory.createNewConstraints(
			1,
			0,
			3);
		info.add(name, cName);

		//Manufacturer
		GridBagConstraints cManufacturerLabel =
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		info.add(manufacturerLabel, cManufacturerLabel);
		GridBagConstraints cManufacturer =
			ConstraintsFactory.createNewConstraints(1, 1, 3);
		info.add(manufacturer, cManufacturer);

		//Product ID
		GridBagConstraints cProductIDLabel =
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		info.add(productIDLabel, cProductIDLabel);
		GridBagConstraints cProductID =
			ConstraintsFactory.createNewConstraints(1, 2, 3);
		info.add(productID, cProductID);

		//Space1
		GridBagConstraints constraintsSpace1 =
			ConstraintsFactory.createNewConstraints(1, 3, 1);
		// Row 3 holds only the sized spacer, separating the identity rows from the fuel row.
		info.add(space1, constraintsSpace1);

		//Fuel
		GridBagConstraints cFuelLabel =
			ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(fuelLabel, cFuelLabel);
		GridBagConstraints cFuel =
			ConstraintsFactory.createNewConstraints(1, 4, 3);
		info.add(fuel, cFuel);

		//Space2
		GridBagConstraints constraintsSpace2 =
			ConstraintsFactory.createNewConstraints(0, 5, 4);
		// space2 spans all four columns of row 5.
		info.add(space2, constraintsSpace2);

		//GEN EFF
		GridBagConstraints cGenerationEffLabel =
			ConstraintsFactory.createNewConstraints(0, 6, 3);
		info.add(generationEffLabel, cGenerationEffLabel);
		GridBagConstraints cGenerationEff =
			ConstraintsFactory.createNewConstraints(2, 6, 1);
		// The label spans columns 0 to 2 and the field is placed at column 2 anchored east, so it
		// is drawn against the right edge of that cell.
		cGenerationEff.anchor = GridBagConstraints.EAST;
		info.add(generationEff, cGenerationEff);
	}

	public String getManifacturerInfo() {
		return manufacturer.getText();
	}
	public String getProductIDInfo() {
		return productID.getText();
	}
	public String getNameInfo() {
		return name.getText();
	}
	public Fuel getFuelInfo() {
		// Casts the selected combo item to Fuel.
		return (Fuel) fuel.getSelectedItem();
	}
	public String getGenerationEffInfo() {
		// Returns the raw field text; no parsing or range check happens here.
		return generationEff.getText();
	}

	public void setManifacturerInfo(String txt) {
		manufacturer.setText(txt);
	}
	public void setProductIDInfo(String txt) {
		productID.setText(txt);
	}
	public void setNameInfo(String txt) {
		name.setText(txt);
	}
	public void setFuelInfo(Object choise) {
		// Passes the value straight to the combo box's setSelectedItem.
		fuel.setSelectedItem(choise);
	}
	public void setGenerationEff(String txt) {
		generationEff.setText(txt);
	}
}
