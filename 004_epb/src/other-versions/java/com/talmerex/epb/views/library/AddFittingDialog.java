package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diaog for adding or updating fitting items
 * 
 */
public class AddFittingDialog extends AbstractDialog {

	private static final String DIALOG_TITLE = "adddialog.fitting.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String N5K = "dialog.label.n5k";
	private static final String N4K = "dialog.label.n4k";
	private static final String N2K = "dialog.label.n2k";
	private static final String POWER = "dialog.label.power";
	private static final String CUSTOM_ILLUMINATION = "dialog.label.customillumination";
	private static final String NO_OF_LAMPS = "dialog.label.nooflamps";
	private static final String ILLUMINATION = "dialog.label.illumination";
	private static final String NO_UNIT = "dialog.label.nounit";
	private static final String ILLUMINATION_UNIT = "dialog.label.illuminationunit";
	private static final String POWER_UNIT = "dialog.label.powerunit";
	private static final String FLUX_KNOWN = "dialog.label.fluxknown";

	private JLabel nameLabel;
	private JLabel manifacturerLabel;
	private JLabel productIdLabel;
	private JLabel n5kLabel;
	private JLabel n4kLabel;
	private JLabel n2kLabel;
	private JLabel spareLabel;
	private JLabel powerLabel;
	private JLabel noOfLampsLabel;
	private JLabel illuminationLabel;

	private DTextField nameField;
	private DTextField manifacturerField;
	private DTextField productIdField;

	private JCheckBox customIlluminationBox;
	private JCheckBox fluxKnownBox;

	private JPanel productIdSpacer;
	private JPanel customIlluminationSpacer;
	private JPanel nameSpacer;
	private JPanel fluxKnownSpacer;

	private JPanel contentPanel7;

	private DNumberField n5kField;
	private DNumberField n4kField;
	private DNumberField n2kField;
	private DNumberField powerField;
	private DNumberField noOfLampsField;
	private DNumberField illuminationField;

	private EnableListener enableListener;


	public AddFittingDialog(JFrame parentFrame, ResourceBundle resource) {
		super(parentFrame, resource);
		this.setTitle(resource.getString(DIALOG_TITLE));
	}


	@Override
	protected JPanel buildContentPanel() {
		// Components must exist before layoutComponents adds them, and contentPanel7 is only
		// created there, so these two calls cannot be swapped.
		this.initComponents();
		this.layoutComponents();

		return contentPanel7;
	}


	/**
	 * Initialize components
	 */
	private void initComponents() {
		// Created first because createFluxKnownBox registers it, and building the box earlier
		// would register null instead of this listener.
		enableListener = new EnableListener();

		// Components are only added to the panel in layoutComponents, so the order of these create
		// calls does not decide where the rows appear.
		createManifacturerRow();
		createProductIdRow();
		createNameRow();

		productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
		productIdSpacer.setPreferredSize(Lab05);

		createN5kRow();
		createN4kRow();
		createN2kRow();

		createPowerRow();
		customIlluminationSpacer = SpacingFactory.createHorizontalSpacingType4();
		customIlluminationSpacer.setPreferredSize(Lab03);
		createCustomIlluminationBox();
		createFluxKnownBox();
		createNoOfLampsRow();
		createIlluminationRow();

		nameSpacer = new JPanel();
		nameSpacer.setPreferredSize(Lab02);
		fluxKnownSpacer = new JPanel();
		fluxKnownSpacer.setPreferredSize(Lab02);

		// Runs last because it touches every dependent row. The flux known box starts unselected,
		// so the dependent inputs start disabled and empty to match it.
		setInputsEnabled(false);
	}


	/**
	 * Creates the components regarding the name row
	 */
	private void createNameRow() {
		// name
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);

		nameField = new DTextField();
		// The dialog itself handles keystrokes in every input field of this form.
		nameField.addKeyListener(this);
		nameField.setPreferredSize(Lab05);
		setAsRequiredInput(nameField);
	}


	/**
	 * Creates the components regarding the manifacturer row
	 */
	private void createManifacturerRow() {
		// manifacturer
		manifacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);

		manifacturerField = new DTextField();
		manifacturerField.addKeyListener(this);
		manifacturerField.setPreferredSize(Lab05);
		setAsRequiredInput(manifacturerField);
	}


	/**
	 * Creates the components regarding the productid row
	 */
	private void createProductIdRow() {
		productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
		productIdLabel.setPreferredSize(Lab05);

		productIdField = new DTextField();
		productIdField.addKeyListener(this);
		productIdField.setPreferredSize(Lab05);
		setAsRequiredInput(productIdField);
	}


	/**
	 * Creates the components regarding the n5k row
	 */
	private void createN5kRow() {
		n5kLabel = new JLabel(resourceBundle.getString(N5K));
		n5kLabel.setPreferredSize(Lab05);

		n5kField = new DNumberField(resourceBundle.getString(NO_UNIT));
		n5kField.addKeyListener(this);
		setAsRequiredInput(n5kField.getTextField());
	}


	/**
	 * Creates the components regarding the n4k row
	 */
	private void createN4kRow() {
		n4kLabel = new JLabel(resourceBundle.getString(N4K));
		n4kLabel.setPreferredSize(Lab05);

		n4kField = new DNumberField(resourceBundle.getString(NO_UNIT));
		n4kField.addKeyListener(this);
		setAsRequiredInput(n4kField.getTextField());
	}


	/**
	 * Creates the components regarding the n2k row
	 */
	private void createN2kRow() {
		n2kLabel = new JLabel(resourceBundle.getString(N2K));
		n2kLabel.setPreferredSize(Lab05);

		n2kField = new DNumberField(resourceBundle.getString(NO_UNIT));
		n2kField.addKeyListener(this);
		setAsRequiredInput(n2kField.getTextField());
	}


	/**
	 * Creates the components regarding the power row
	 */
	private void createPowerRow() {
		powerLabel = new JLabel(resourceBundle.getString(POWER));
		powerLabel.setPreferredSize(Lab05);

		powerField = new DNumberField(resourceBundle.getString(POWER_UNIT));
		powerField.addKeyListener(this);
		setAsRequiredInput(powerField.getTextField());
	}


	/**
	 * Creates the custom illumination checkbox
	 */
	private void createCustomIlluminationBox() {
		customIlluminationBox = new JCheckBox();
		customIlluminationBox.setText(resourceBundle.getString(CUSTOM_ILLUMINATION));
		// Only the dialog listens here. Unlike the flux known box, this box enables or disables
		// nothing.
		customIlluminationBox.addActionListener(this);
	}


	/**
	 * Creates the flux known checkbox
	 */
	private void createFluxKnownBox() {
		fluxKnownBox = new JCheckBox();
		fluxKnownBox.setText(resourceBundle.getString(FLUX_KNOWN));
		fluxKnownBox.addActionListener(this);
		// This second listener toggles the dependent rows whenever the user clicks the box.
		fluxKnownBox.addActionListener(enableListener);
	}


	/**
	 * Creates the no of lamps row
	 */
	private void createNoOfLampsRow() {
		noOfLampsLabel = new JLabel(resourceBundle.getString(NO_OF_LAMPS));
		noOfLampsLabel.setPreferredSize(Lab05);

		noOfLampsField = new DNumberField(resourceBundle.getString(NO_UNIT));
		noOfLampsField.addKeyListener(this);
		setAsRequiredInput(noOfLampsField.getTextField());
	}


	/**
	 * Creates the components regarding the illumination row
	 */
	private void createIlluminationRow() {
		illuminationLabel = new JLabel(resourceBundle.getString(ILLUMINATION));
		illuminationLabel.setPreferredSize(Lab05);

		illuminationField = new DNumberField(resourceBundle.getString(ILLUMINATION_UNIT));
		illuminationField.addKeyListener(this);
		setAsRequiredInput(illuminationField.getTextField());
	}


	/**
	 * Enables or disables the inputs that depend on the flux known box;
	 * disabling also clears them
	 * 
	 * @param enabled Enable?
	 */
	private void setInputsEnabled(boolean enabled) {
		// Labels follow their fields so a disabled row greys out as a whole. Power and the three
		// text rows are never touched here and stay editable.
		n2kField.setEnabled(enabled);
		n4kField.setEnabled(enabled);
		n5kField.setEnabled(enabled);
		n2kLabel.setEnabled(enabled);
		n4kLabel.setEnabled(enabled);
		n5kLabel.setEnabled(enabled);
		noOfLampsField.setEnabled(enabled);
		noOfLampsLabel.setEnabled(enabled);
		illuminationField.setEnabled(enabled);
		illuminationLabel.setEnabled(enabled);

		// Disabling discards the values. Unchecking flux known and checking it again leaves these
		// rows empty rather than restoring what was typed.
		if (!enabled) {
			n2kField.setText(null);
			n4kField.setText(null);
			n5kField.setText(null);
			noOfLampsField.setText(null);
			illuminationField.setText(null);
		}
	}


	/**
	 * Creates the layout
	 */
	private void layoutComponents() {
		contentPanel7 = new JPanel();
		// The preferred size is fixed rather than computed from the rows, so adding rows means
		// raising this height.
		contentPanel7.setPreferredSize(new Dimension(416, 320));

		GridBagLayout baglayout = new GridBagLayout();
		contentPanel7.setLayout(baglayout);

		// name
		GridBagConstraints name = ConstraintsFactory.createNewConstraints(0, 0, 1);
		contentPanel7.add(nameLabel, name);

		GridBagConstraints nameText = ConstraintsFactory.createNewConstraints(1, 0, 1);
		contentPanel7.add(nameField, nameText);

		GridBagConstraints nameTextSpace = ConstraintsFactory.createNewConstraints(2, 0, 1);
		contentPanel7.add(nameSpacer, nameTextSpace);

		// manifacturer
		GridBagConstraints manifacturer = ConstraintsFactory.createNewConstraints(0, 1, 1);
		contentPanel7.add(manifacturerLabel, manifacturer);

		GridBagConstraints manifacturerText = ConstraintsFactory.createNewConstraints(1, 1, 1);
		contentPanel7.add(manifacturerField, manifacturerText);

		// productid
		GridBagConstraints productId = ConstraintsFactory.createNewConstraints(0, 2, 1);
		contentPanel7.add(productIdLabel, productId);

		GridBagConstraints productIdText = ConstraintsFactory.createNewConstraints(1, 2, 1);
		contentPanel7.add(productIdField, productIdText);

		GridBagConstraints productIdSpacing = ConstraintsFactory.createNewConstraints(0, 3, 1);
		contentPanel7.add(productIdSpacer, productIdSpacing);

		// power
		GridBagConstraints power = ConstraintsFactory.createNewConstraints(0, 4, 1);
		contentPanel7.add(powerLabel, power);

		GridBagConstraints powerText = ConstraintsFactory.createNewConstraints(1, 4, 2);
		// The EAST anchor pushes each number field to the right edge of its cell, keeping the
		// numeric rows right-aligned with each other.
		powerText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(powerField, powerText);

		// custom illumination
		GridBagConstraints customIllumination = ConstraintsFactory.createNewConstraints(0, 5, 4);
		contentPanel7.add(customIlluminationBox, customIllumination);

		// custom illumination space
		GridBagConstraints custIlluminationSpace = ConstraintsFactory.createNewConstraints(0, 6, 4);
		contentPanel7.add(customIlluminationSpacer, custIlluminationSpace);

		// flux known
		GridBagConstraints fluxKnown = ConstraintsFactory.createNewConstraints(0, 7, 4);
		contentPanel7.add(fluxKnownBox, fluxKnown);

		// flux known space
		GridBagConstraints fluxKnownSpace = ConstraintsFactory.createNewConstraints(0, 8, 4);
		contentPanel7.add(fluxKnownSpacer, fluxKnownSpace);

		// n2k
		GridBagConstraints n2k = ConstraintsFactory.createNewConstraints(0, 9, 1);
		contentPanel7.add(n2kLabel, n2k);

		GridBagConstraints n2kText = ConstraintsFactory.createNewConstraints(1, 9, 2);
		n2kText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(n2kField, n2kText);

		// n4k
		GridBagConstraints n4k = ConstraintsFactory.createNewConstraints(0, 10, 1);
		contentPanel7.add(n4kLabel, n4k);

		GridBagConstraints n4kText = ConstraintsFactory.createNewConstraints(1, 10, 2);
		n4kText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(n4kField, n4kText);

		// n5k
		GridBagConstraints n5k = ConstraintsFactory.createNewConstraints(0, 11, 1);
		contentPanel7.add(n5kLabel, n5k);

		GridBagConstraints n5kText = ConstraintsFactory.createNewConstraints(1, 11, 2);
		n5kText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(n5kField, n5kText);

		// no of lamps
		GridBagConstraints noOfLamps = ConstraintsFactory.createNewConstraints(0, 12, 1);
		contentPanel7.add(noOfLampsLabel, noOfLamps);

		GridBagConstraints noOfLampsText = ConstraintsFactory.createNewConstraints(1, 12, 2);
		noOfLampsText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(noOfLampsField, noOfLampsText);

		// illumination
		GridBagConstraints illumination = ConstraintsFactory.createNewConstraints(0, 13, 1);
		contentPanel7.add(illuminationLabel, illumination);

		GridBagConstraints illuminationText = ConstraintsFactory.createNewConstraints(1, 13, 2);
		illuminationText.anchor = GridBagConstraints.EAST;
		contentPanel7.add(illuminationField, illuminationText);
	}


	/**
	 * Returns the manifacturer info
	 * 
	 * @return manifacturer
	 */
	public String getManifacturerInfo() {
		return manifacturerField.getText();
	}


	/**
	 * Returns the product id info
	 * 
	 * @return product id
	 */
	public String getProductIDInfo() {
		return productIdField.getText();
	}


	/**
	 * Returns the name info
	 * 
	 * @return name
	 */
	public String getNameInfo() {
		return nameField.getText();
	}


	/**
	 * Returns the n5k info
	 * 
	 * @return n5k
	 */
	public String getN5kInfo() {
		// Returns the raw field text. Nothing is parsed or checked here, so callers must cope with
		// empty or non-numeric input.
		return n5kField.getText();
	}


	/**
	 * Returns the n4k info
	 * 
	 * @return n4k
	 */
	public String getN4kInfo() {
		return n4kField.getText();
	}


	/**
	 * Returns the n2k info
	 * 
	 * @return n2k
	 */
	public String getN2kInfo() {
		return n2kField.getText();
	}


	/**
	 * Returns the power info
	 * 
	 * @return power
	 */
	public String getPowerInfo() {
		return powerField.getText();
	}


	/**
	 * Returns the no of lamps info
	 * 
	 * @return no of lamps
	 */
	public String getNoOfLampsInfo() {
		return noOfLampsField.getText();
	}


	/**
	 * Returns the illumination info
	 * 
	 * @return illumination
	 */
	public String getIlluminationInfo() {
		return illuminationField.getText();
	}


	/**
	 * Returns the custom illumination info
	 * 
	 * @return custom illumination info
	 */
	public boolean getCustomIllumination() {
		return customIlluminationBox.isSelected();
	}


	/**
	 * Returns the flux known info
	 * 
	 * @return flux known info
	 */
	public boolean getFluxKnown() {
		return fluxKnownBox.isSelected();
	}


	/**
	 * Set the manifacturer info
	 * 
	 * @param string manifacturer
	 */
	public void setManifacturerInfo(String string) {
		manifacturerField.setText(string);
	}


	/**
	 * Set the name info
	 * 
	 * @param string name
	 */
	public void setNameInfo(String string) {
		nameField.setText(string);
	}


	/**
	 * Set the product id info
	 * 
	 * @param string product id info
	 */
	public void setProductIDInfo(String string) {
		productIdField.setText(string);
	}


	/**
	 * Set the n5k info
	 * 
	 * @param string n5k info
	 */
	public void setN5kInfo(String string) {
		// The value is written even while the field is disabled, and it is lost if
		// setFluxKnownInfo(false) runs afterwards.
		n5kField.setText(string);
	}


	/**
	 * Set the n4k info
	 * 
	 * @param string n4k info
	 */
	public void setN4kInfo(String string) {
		n4kField.setText(string);
	}


	/**
	 * Set the n2k info
	 * 
	 * @param string n2k info
	 */
	public void setN2kInfo(String string) {
		n2kField.setText(string);
	}


	/**
	 * Set the power info
	 * 
	 * @param string power info
	 */
	public void setPowerInfo(String string) {
		powerField.setText(string);
	}


	/**
	 * Set the no of lamps info
	 * 
	 * @param string no of lamps info
	 */
	public void setNoOfLampsInfo(String string) {
		noOfLampsField.setText(string);
	}


	/**
	 * Set the illumination info
	 * 
	 * @param string illumination info
	 */
	public void setIlluminationInfo(String string) {
		illuminationField.setText(string);
	}


	/**
	 * Set the custom illumination info
	 * 
	 * @param boolean1 custom illumination info
	 */
	public void setCustomIlluminationInfo(Boolean boolean1) {
		// Unboxing a null argument throws NullPointerException. No follow-up call is needed
		// because this box drives nothing else.
		customIlluminationBox.setSelected(boolean1);
	}


	/**
	 * Set the flux known info
	 * 
	 * @param boolean1 flux known info
	 */
	public void setFluxKnownInfo(Boolean boolean1) {
		// setSelected fires no ActionEvent, so EnableListener does not run. A null argument throws
		// NullPointerException on unboxing.
		fluxKnownBox.setSelected(boolean1);
		// Called explicitly to keep the dependent rows in step with the box. Passing false clears
		// n2k, n4k, n5k, lamps and illumination, so callers loading an item must call this before
		// setting those values.
		setInputsEnabled(boolean1);
	}


	/**
	 * Enables or disables the dependent inputs when the flux known box changes
	 * 
	 * 
	 */
	class EnableListener implements ActionListener {

		/**
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		@Override
		public void actionPerformed(ActionEvent actionevent) {
			// The source check keeps the cast to JCheckBox valid. Within this dialog the listener
			// is only attached to fluxKnownBox.
			if (actionevent.getSource() == fluxKnownBox) {
				setInputsEnabled(((JCheckBox) actionevent.getSource()).isSelected());
			}
		}
	}
}
