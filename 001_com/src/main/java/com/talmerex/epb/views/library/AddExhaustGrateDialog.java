/*
 * Builds a dialog for entering an exhaust grate library element: name, manufacturer, product ID,
 * flow rates at 2 Pa and 10 Pa, and a controllable flag. setupInfoPanel creates all inputs, then
 * places them on a seven-row GridBagLayout panel that it returns; the layout step uses the fields
 * the first step filled. The three text inputs and the two rate fields are required inputs that
 * report key events to the dialog, while the checkbox reports action events. Getter and setter
 * pairs move values between the components and callers without conversion, except the controllable
 * flag, which is boxed as a Boolean.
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

public class AddExhaustGrateDialog extends AbstractDialog {
	private static final String DIALOG_TITLE = "adddialog.exhaustgrate.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String RATE_2_PA = "dialog.label.rate2pa";
	private static final String RATE_10_PA = "dialog.label.rate10pa";
	private static final String CONTROLABLE = "dialog.label.controlable";
	private static final String RATE_UNIT = "label.ventilation.flowunit";

	private JLabel nameLabel;
	private JLabel manifacturerLabel;
	private JLabel productIDLabel;
	private JLabel rate2paLabel;
	private JLabel rate10paLabel;

	private DTextField name;
	private DTextField manufacturer;
	private DTextField productID;
	private JCheckBox controlable;

	private JPanel space1;
	private JPanel info;

	private DNumberField rate2pa;
	private DNumberField rate10pa;


	public AddExhaustGrateDialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		// A missing title key in the bundle throws MissingResourceException from getString.
		setTitle(res.getString(AddExhaustGrateDialog.DIALOG_TITLE));
	}
	protected JPanel setupInfoPanel() {
		// Inputs must exist before the layout step adds them; repeated calls build fresh
		// components and a fresh panel.
		makeChildComponents();
		setLayoutManagerAndConstraints();

		return info;
	}
	private void makeChildComponents() {
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		// Only this spacer is created, and it gets the Lab03_spc preferred size.
		space1.setPreferredSize(Lab03_spc);
		makeRate2pakInput();
		makeRate10pakInput();
		makeControlableInput();
	}
	private void makeNameInput() {
		// All labels in this dialog share the Lab05 preferred size, so the label column has one
		// width.
		nameLabel = new JLabel(res.getString(AddExhaustGrateDialog.NAME));
		nameLabel.setPreferredSize(Lab05);
		name = new DTextField();
		name.addKeyListener(this);
		name.setPreferredSize(NAAM);
		setAsRequiredInput(name);
	}
	private void makeManufacturerInput() {
		manifacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manifacturerLabel.setPreferredSize(Lab05);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturer);
	}
	private void makeProductIDInput() {
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab05);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}
	private void makeRate2pakInput() {
		rate2paLabel = new JLabel(res.getString(RATE_2_PA));
		rate2paLabel.setPreferredSize(Lab05);
		// Both rate fields show the unit text from label.ventilation.flowunit, and only their
		// inner text fields are marked required.
		rate2pa = new DNumberField(res.getString(RATE_UNIT));
		rate2pa.addKeyListener(this);
		setAsRequiredInput(rate2pa.getTextField());
	}
	private void makeRate10pakInput() {
		rate10paLabel = new JLabel(res.getString(RATE_10_PA));
		rate10paLabel.setPreferredSize(Lab05);
		rate10pa = new DNumberField(res.getString(RATE_UNIT));
		rate10pa.addKeyListener(this);
		setAsRequiredInput(rate10pa.getTextField());
	}
	private void makeControlableInput() {
		controlable = new JCheckBox();
		controlable.setText(res.getString(CONTROLABLE));
		controlable.setPreferredSize(Lab05);
		// Toggling the box sends an action event to the dialog; it is not registered through
		// setAsRequiredInput.
		controlable.addActionListener(this);
	}
	
	/**
	 * set layout manager and constraints
	 */
	private void setLayoutManagerAndConstraints() 
	{
		info = new JPanel();
		// 416 by 168 pixels; this grid uses three columns, with labels in column 0 and text inputs
		// spanning columns 1 and 2.
		info.setPreferredSize(new Dimension(416, 168));
		GridBagLayout gridbag = new GridBagLayout();
		info.setLayout(gridbag);
	
		//Name
		GridBagConstraints cNameLabel =
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		info.add(nameLabel, cNameLabel);
		GridBagConstraints cName =
			ConstraintsFactory.createNewConstraints(1, 0, 2);
		info.add(name, cName);
		
		//Manifacturer
		GridBagConstraints cManifacturerLabel =
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		info.add(manifacturerLabel, cManifacturerLabel);
		GridBagConstraints cManifacturer =
			ConstraintsFactory.createNewConstraints(1, 1, 2);
		info.add(manufacturer, cManifacturer);

		//ProductID
		GridBagConstraints cProductIDLabel =
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		info.add(productIDLabel, cProductIDLabel);
		GridBagConstraints cProductID =
			ConstraintsFactory.createNewConstraints(1, 2, 2);
		info.add(productID, cProductID);
		
		//Space 1
		GridBagConstraints cs1 =
			ConstraintsFactory.createNewConstraints(1, 3, 1);
		// The spacer alone fills row 3 at column 1, separating the identity rows from the rate
		// rows.
		info.add(space1, cs1);

		// 2 Pa 
		GridBagConstraints cRate2paLabel =
			ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(rate2paLabel, cRate2paLabel);
		GridBagConstraints cRate2pa =
			ConstraintsFactory.createNewConstraints(2, 4, 1);
		// Rate fields sit only in column 2, anchored east, so they align on the right while column
		// 1 stays empty on rows 4 and 5.
		cRate2pa.anchor = GridBagConstraints.EAST;
		info.add(rate2pa, cRate2pa);

		// 10 Pa
		GridBagConstraints cRate10paLabel =
			ConstraintsFactory.createNewConstraints(0, 5, 1);
		info.add(rate10paLabel, cRate10paLabel);
		GridBagConstraints cRate10pa =
			ConstraintsFactory.createNewConstraints(2, 5, 1);
		cRate10pa.anchor = GridBagConstraints.EAST;
		info.add(rate10pa, cRate10pa);	
		
		//Controlable
		GridBagConstraints cControlable =
			ConstraintsFactory.createNewConstraints(0, 6, 1);
		// The checkbox carries its own text, so row 6 has no separate label.
		info.add(controlable, cControlable);
		
	}
	
	
	public String getManifacturerInfo(){
		return manufacturer.getText();
	}
	public String getProductIDInfo(){
		return productID.getText();
	}
	public String getNameInfo(){
		return name.getText();
	}
	public String get2PaInfo(){
		// Returns the raw field text; no number parsing happens here.
		return rate2pa.getText();
	}
	public String get10PaInfo(){
		return rate10pa.getText();
	}
	public Boolean getControlableInfo(){
		// Wraps the checkbox state in a new Boolean object on every call.
		return new Boolean(controlable.isSelected());
	}
	
	public void setManifacturerInfo(String txt){
		manufacturer.setText(txt);
	}
	public void setNameInfo(String txt){
		name.setText(txt);
	}
	public void setProductIDInfo(String txt){
		productID.setText(txt);
	}
	public void set2PaInfo(String txt){
		rate2pa.setText(txt);
	}
	public void set10PaInfo(String txt){
		rate10pa.setText(txt);
	}
	public void setControlableInfo(Boolean selection){
		// Unboxes the argument with booleanValue(), so passing null throws NullPointerException.
		controlable.setSelected(selection.booleanValue());
	}

}
