/*
 * Builds the dialog for entering or editing a fixed supply grate. It has three required text rows
 * (name, manufacturer, product id), required number fields for the two rates, the U value and the
 * surface, and two checkboxes. buildContentPanel creates every component first and then places
 * them on a grid-bag panel. Callers fill the dialog through the set methods and read the text and
 * box states back through the get methods. The U value field is tied to its checkbox through a
 * DefaultValueActionListener, which is also invoked by hand whenever that box is set from code.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.DefaultValueActionListener;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Diaog for adding or updating fixed supply grate items
 * 
 */
public class AddFixedSupplyGrateDialog extends AbstractDialog {

	/**
	 * Keys looked up in the resource bundle given to the constructor; ResourceBundle.getString
	 * throws MissingResourceException for an absent key.
	 */
	private static final String DIALOG_TITLE = "adddialog.fixedsupplygrate.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String RATE_2_PA = "dialog.label.rate2pa";
	private static final String RATE_10_PA = "dialog.label.rate10pa";
	private static final String CONTROLABLE = "dialog.label.controlable";
	private static final String U_VALUE = "dialog.label.uvalue";
	private static final String SURFACE = "dialog.label.surface";
	private static final String SURFACE_UNIT = "dialog.label.surfaceunit";
	private static final String RATE_UNIT = "label.ventilation.flowunit";
	private static final String U_UNIT = "label.ventilation.uunit";

	private JLabel nameLabel;
	private JLabel manifacturerLabel;
	private JLabel productIdLabel;
	private JLabel rate2paLabel;
	private JLabel rate10paLabel;
	private JLabel surfaceLabel;

	private DTextField nameField;
	private DTextField manifacturerField;
	private DTextField productIdField;

	/**
	 * Both boxes send action events to the dialog itself; uKnownBox also drives uValueListener.
	 */
	private JCheckBox controlableBox;
	private JCheckBox uKnownBox;

	private JPanel productIdSpacer;
	private JPanel uSpacer;

	/**
	 * Null until layoutComponents runs; buildContentPanel returns it as the dialog's content.
	 */
	private JPanel contentPanel8;

	private DNumberField rate2paField;
	private DNumberField rate10paField;
	private DNumberField uField;
	private DNumberField surfaceField;

	/**
	 * Kept as a field so setUKnownInfo can invoke the same listener again after changing the box
	 * from code.
	 */
	private DefaultValueActionListener uValueListener;


	public AddFixedSupplyGrateDialog(JFrame parentFrame, ResourceBundle resource) {
		super(parentFrame, resource);
		this.setTitle(resource.getString(DIALOG_TITLE));
	}


	@Override
	protected JPanel buildContentPanel() {
		// initComponents must run first, because layoutComponents adds the components it creates,
		// and Container.add throws NullPointerException for a null component.
		this.initComponents();
		this.layoutComponents();

		return contentPanel8;
	}


	/**
	 * Initialize the components
	 */
	private void initComponents() {
		createManifacturerRow();
		createProductIdRow();
		createNameRow();

		productIdSpacer = SpacingFactory.createHorizontalSpacingType4();
		productIdSpacer.setPreferredSize(Lab03_spc);

		create2PaRow();
		create10PaRow();

		// Unlike productIdSpacer, uSpacer gets no preferred size here, so it keeps whatever size
		// SpacingFactory gives it.
		uSpacer = SpacingFactory.createHorizontalSpacingType4();

		createControlableBox();
		// Must run after nothing but needs nothing earlier; inside it, uField is built before
		// uValueListener because the listener is constructed with that field.
		createUValueRow();
		createSurfaceRow();
	}


	/**
	 * Creates the name row
	 */
	private void createNameRow() {
		// name
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		nameLabel.setPreferredSize(Lab05);

		nameField = new DTextField();
		// The dialog registers itself as key listener on every input, so its inherited key
		// handling sees each keystroke in any field.
		nameField.addKeyListener(this);
		nameField.setPreferredSize(NAAM);
		setAsRequiredInput(nameField);
	}


	/**
	 * Creates the manifacturer row
	 */
	private void createManifacturerRow() {
		// manifacturer
		manifacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);

		manifacturerField = new DTextField();
		manifacturerField.addKeyListener(this);
		manifacturerField.setPreferredSize(FACTORY);
		setAsRequiredInput(manifacturerField);
	}


	/**
	 * Creates the productid row
	 */
	private void createProductIdRow() {
		productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
		productIdLabel.setPreferredSize(Lab05);

		productIdField = new DTextField();
		productIdField.addKeyListener(this);
		productIdField.setPreferredSize(ID);
		setAsRequiredInput(productIdField);
	}


	/**
	 * Creates the 2pa row
	 */
	private void create2PaRow() {
		rate2paLabel = new JLabel(resourceBundle.getString(RATE_2_PA));
		rate2paLabel.setPreferredSize(Lab05);

		rate2paField = new DNumberField(resourceBundle.getString(RATE_UNIT));
		rate2paField.addKeyListener(this);
		// Number fields are marked required through the inner text field returned by getTextField,
		// not through the wrapper.
		setAsRequiredInput(rate2paField.getTextField());
	}


	/**
	 * Creates the 10pa row
	 */
	private void create10PaRow() {
		rate10paLabel = new JLabel(resourceBundle.getString(RATE_10_PA));
		rate10paLabel.setPreferredSize(Lab05);

		rate10paField = new DNumberField(resourceBundle.getString(RATE_UNIT));
		rate10paField.addKeyListener(this);
		setAsRequiredInput(rate10paField.getTextField());
	}


	/**
	 * Creates the controlable row
	 */
	private void createControlableBox() {
		controlableBox = new JCheckBox();
		controlableBox.setText(resourceBundle.getString(CONTROLABLE));
		controlableBox.setPreferredSize(Lab05);
		controlableBox.addActionListener(this);
	}


	/**
	 * Creates the uvalue row
	 */
	private void createUValueRow() {
		// The U value row has no separate label; this checkbox text serves as its caption and
		// takes the label column in the layout.
		uKnownBox = new JCheckBox(resourceBundle.getString(U_VALUE));
		uKnownBox.setPreferredSize(Lab05);
		uKnownBox.addActionListener(this);

		uField = new DNumberField(resourceBundle.getString(U_UNIT));
		uField.addKeyListener(this);
		setAsRequiredInput(uField.getTextField());

		// The field and the default 6.0 are handed to the listener, which is then registered so
		// each user click on uKnownBox reaches it.
		uValueListener = new DefaultValueActionListener(uField, new Double(6.0));
		uKnownBox.addActionListener(uValueListener);
		// Registering a listener does not fire it, so it is called once by hand with uKnownBox as
		// source; whatever it does on a click thus also runs for the box's initial unchecked
		// state.
		uValueListener.actionPerformed(new ActionEvent(uKnownBox, 0, ""));
	}


	/**
	 * Creates the surface row
	 */
	private void createSurfaceRow() {
		surfaceLabel = new JLabel(resourceBundle.getString(SURFACE));
		surfaceLabel.setPreferredSize(Lab05);

		surfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
		surfaceField.addKeyListener(this);
		setAsRequiredInput(surfaceField.getTextField());
	}


	/**
	 * Creates the layout
	 */
	private void layoutComponents() {
		contentPanel8 = new JPanel();
		// Fixed preferred size covering grid rows 0 to 9.
		contentPanel8.setPreferredSize(new Dimension(416, 224));

		GridBagLayout baglayout = new GridBagLayout();
		contentPanel8.setLayout(baglayout);

		// name
		GridBagConstraints name = ConstraintsFactory.createNewConstraints(0, 0, 1);
		contentPanel8.add(nameLabel, name);

		GridBagConstraints nameText = ConstraintsFactory.createNewConstraints(1, 0, 2);
		contentPanel8.add(nameField, nameText);

		// manifacturer
		GridBagConstraints manifacturer = ConstraintsFactory.createNewConstraints(0, 1, 1);
		contentPanel8.add(manifacturerLabel, manifacturer);

		GridBagConstraints manifacturerText = ConstraintsFactory.createNewConstraints(1, 1, 2);
		contentPanel8.add(manifacturerField, manifacturerText);

		// productid
		GridBagConstraints productId = ConstraintsFactory.createNewConstraints(0, 2, 1);
		contentPanel8.add(productIdLabel, productId);

		GridBagConstraints productIdText = ConstraintsFactory.createNewConstraints(1, 2, 2);
		contentPanel8.add(productIdField, productIdText);

		// Row 3 holds only this spacer, separating the text rows from the number rows.
		GridBagConstraints productIdSpacing = ConstraintsFactory.createNewConstraints(1, 3, 1);
		contentPanel8.add(productIdSpacer, productIdSpacing);

		// 2pa
		GridBagConstraints pa2 = ConstraintsFactory.createNewConstraints(0, 4, 1);
		contentPanel8.add(rate2paLabel, pa2);

		GridBagConstraints pa2Text = ConstraintsFactory.createNewConstraints(2, 4, 2);
		// Number fields are anchored EAST so they align at the right edge of their cells; uField
		// below gets no anchor.
		pa2Text.anchor = GridBagConstraints.EAST;
		contentPanel8.add(rate2paField, pa2Text);

		// 10pa
		GridBagConstraints pa10 = ConstraintsFactory.createNewConstraints(0, 5, 1);
		contentPanel8.add(rate10paLabel, pa10);

		GridBagConstraints pa10Text = ConstraintsFactory.createNewConstraints(2, 5, 2);
		pa10Text.anchor = GridBagConstraints.EAST;
		contentPanel8.add(rate10paField, pa10Text);

		// controlable
		GridBagConstraints controlable = ConstraintsFactory.createNewConstraints(0, 6, 1);
		contentPanel8.add(controlableBox, controlable);

		// uspace
		GridBagConstraints uSpace = ConstraintsFactory.createNewConstraints(3, 7, 1);
		contentPanel8.add(uSpacer, uSpace);

		// uKnown
		GridBagConstraints uKnown = ConstraintsFactory.createNewConstraints(0, 8, 1);
		contentPanel8.add(uKnownBox, uKnown);

		GridBagConstraints uText = ConstraintsFactory.createNewConstraints(2, 8, 2);
		contentPanel8.add(uField, uText);

		// surface
		GridBagConstraints surface = ConstraintsFactory.createNewConstraints(0, 9, 1);
		contentPanel8.add(surfaceLabel, surface);

		GridBagConstraints surfaceText = ConstraintsFactory.createNewConstraints(2, 9, 2);
		surfaceText.anchor = GridBagConstraints.EAST;
		contentPanel8.add(surfaceField, surfaceText);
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
		// Getters return raw field text; nothing is parsed or validated here, so callers must
		// convert the number fields themselves.
		return nameField.getText();
	}


	/**
	 * Returns the 2pa info
	 * 
	 * @return 2pa
	 */
	public String get2PaInfo() {
		return rate2paField.getText();
	}


	/**
	 * Returns the 10pa info
	 * 
	 * @return 10pa
	 */
	public String get10PaInfo() {
		return rate10paField.getText();
	}


	/**
	 * Returns the surface info
	 * 
	 * @return surface
	 */
	public String getSurfaceInfo() {
		return surfaceField.getText();
	}


	/**
	 * Returns the controlable info
	 * 
	 * @return controlable
	 */
	public Boolean getControlableInfo() {
		// Wraps the primitive state in a new Boolean, so the result is never null.
		return new Boolean(controlableBox.isSelected());
	}


	/**
	 * Returns the uknown info
	 * 
	 * @return uknown
	 */
	public Boolean getUKnownInfo() {
		return new Boolean(uKnownBox.isSelected());
	}


	/**
	 * Returns the u info
	 * 
	 * @return u
	 */
	public String getUInfo() {
		return uField.getText();
	}


	/**
	 * Set the manifacturer info
	 * 
	 * @param string manifacturer info
	 */
	public void setManifacturerInfo(String string) {
		manifacturerField.setText(string);
	}


	/**
	 * Set the name info
	 * 
	 * @param string name info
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
	 * Set the 2pa info
	 * 
	 * @param string 2pa info
	 */
	public void set2PaInfo(String string) {
		rate2paField.setText(string);
	}


	/**
	 * Set the 10pa info
	 * 
	 * @param string 10pa info
	 */
	public void set10PaInfo(String string) {
		rate10paField.setText(string);
	}


	/**
	 * Set the Surface info
	 * 
	 * @param string surface info
	 */
	public void setSurfaceInfo(String string) {
		surfaceField.setText(string);
	}


	/**
	 * Set the Controlable info
	 * 
	 * @param boolean1 controlable info
	 */
	public void setControlableInfo(Boolean boolean1) {
		// The Boolean is unboxed for setSelected, so a null argument throws NullPointerException.
		// Setting the box from code fires no ActionEvent, so the dialog's own action listener is
		// not told of the change.
		controlableBox.setSelected(boolean1);
	}


	/**
	 * Set the uknown info
	 * 
	 * @param boolean1 uknown info
	 */
	public void setUKnownInfo(Boolean boolean1) {
		// setSelected fires no ActionEvent, so uValueListener is called directly with uKnownBox as
		// source, making it act on the new state as a click would. A null argument throws
		// NullPointerException on unboxing.
		uKnownBox.setSelected(boolean1);
		uValueListener.actionPerformed(new ActionEvent(uKnownBox, 0, ""));
	}


	/**
	 * Set the u info
	 * 
	 * @param string u info
	 */
	public void setUInfo(String string) {
		// Writes uField directly, so calling this after setUKnownInfo leaves the given text in
		// place whatever uValueListener did to the field.
		uField.setText(string);
	}
}
