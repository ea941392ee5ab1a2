package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for an exhaust grate library item: name, manufacturer, product id, flow rates at 2 Pa and
 * at 10 Pa, and whether it is controllable. The rates are read back as raw text.
 */
public class AddExhaustGrateDialog extends AbstractDialog
	{
	// dialog labels
	private static final String DIALOG_TITLE = "adddialog.exhaustgrate.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String RATE_2_PA = "dialog.label.rate2pa";
	private static final String RATE_10_PA = "dialog.label.rate10pa";
	private static final String CONTROLABLE = "dialog.label.controlable";
	private static final String RATE_UNIT = "label.ventilation.flowunit";
	// labels
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIdLabel;
	private JLabel rate2PaLabel;
	private JLabel rate10PaLabel;
	// text fields
	private DTextField nameField;
	private DTextField manufacturerField;
	private DTextField productIdField;
	// spacing panels
	private JPanel topSpacer;
	// checkboxes
	private javax.swing.JCheckBox controlableCheckBox;

	private javax.swing.JPanel contentPanel5;
	private DNumberField rate2PaField;
	private DNumberField rate10PaField;

	public AddExhaustGrateDialog(JFrame window, ResourceBundle resources)
		{
		super(window, resources);
		setTitle(resources.getString(DIALOG_TITLE));
		}
	// end of AddExhaustGrateDialog

	protected javax.swing.JPanel buildContentPanel()
		{
		// buildFields must run first, since layoutComponents adds the components it creates;
		// contentPanel5 only exists once layoutComponents has run.
		buildFields();
		layoutComponents();
		return contentPanel5;
		}
	// end of buildContentPanel

	private void buildFields()
		{
		// build the input rows
		buildManufacturerRow();
		// Build order does not decide screen order; rows are placed by grid position in
		// layoutComponents, with name on row 0.
		buildProductIdRow();
		buildNameRow();
		// add a spacer panel
		topSpacer = com.talmerex.epb.framework.SpacingFactory.createHorizontalSpacingType4();
		topSpacer.setPreferredSize(Lab03_spc);
		// add rate at 2 pa row
		buildRate2PaRow();
		// add rate at 10 pa row
		buildRate10PaRow();
		// add the controlable checkbox
		buildControlableCheckBox();
		}
	// end of builfFields

	private void buildNameRow()
		{
		nameLabel = new JLabel(resourceBundle.getString(NAME));
		// make sure the width of the labels are equal
		nameLabel.setPreferredSize(Lab05);

		nameField = new DTextField();
		// handel all events that occur for this textfield
		nameField.addKeyListener(this);
		// make sure the width of constructionfield are equal
		nameField.setPreferredSize(NAAM);
		setAsRequiredInput(nameField);
		}
	// end of buildNameRow

	private void buildManufacturerRow()
		{
		manufacturerLabel = new JLabel(resourceBundle.getString(MANIFACTURER));
		// make sure the width of the labels are equal
		manufacturerLabel.setPreferredSize(Lab05);
		manufacturerField = new DTextField();
		// handel all events that occur for this textfield
		manufacturerField.addKeyListener(this);
		// make sure the width of constructionfield are equal
		manufacturerField.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturerField);
		}
	// end of buildManufacturerRow()

	private void buildProductIdRow()
		{
		productIdLabel = new JLabel(resourceBundle.getString(PRODUCT_ID));
		// make sure the width of the labels are equal
		productIdLabel.setPreferredSize(Lab05);
		productIdField = new DTextField();
		// handel all events that occur for this textfield
		productIdField.addKeyListener(this);
		// make sure the width of constructionfield are equal
		productIdField.setPreferredSize(ID);
		setAsRequiredInput(productIdField);
		}
	// end of buildProductIDRow

	private void buildRate2PaRow()
		{
		rate2PaLabel = new JLabel(resourceBundle.getString(RATE_2_PA));
		// make sure the width of the labels are equal
		rate2PaLabel.setPreferredSize(Lab05);

		// Both rate fields show the same flow unit, taken from RATE_UNIT.
		rate2PaField = new DNumberField(resourceBundle.getString(RATE_UNIT));
		// handel all events that occur for this textfield
		rate2PaField.addKeyListener(this);
		// The inner text field, not the DNumberField wrapper, is what gets marked as required.
		setAsRequiredInput(rate2PaField.getTextField());
		}
	// end of buildRate2PaRow

	private void buildRate10PaRow()
		{
		rate10PaLabel = new JLabel(resourceBundle.getString(RATE_10_PA));
		// make sure the width of the labels are equal
		rate10PaLabel.setPreferredSize(Lab05);

		rate10PaField = new DNumberField(resourceBundle.getString(RATE_UNIT));
		// handel all events that occur for this textfield
		rate10PaField.addKeyListener(this);
		setAsRequiredInput(rate10PaField.getTextField());
		}
	// end of buildRate10PaRow

	private void buildControlableCheckBox()
		{
		controlableCheckBox = new JCheckBox();
		controlableCheckBox.setText(resourceBundle.getString(CONTROLABLE));
		// Sized like the labels so the checkbox lines up with the label column.
		controlableCheckBox.setPreferredSize(Lab05);
		controlableCheckBox.addActionListener(this);
		}
	// end of buildControlableCheckBox

	private void layoutComponents()
		{
		// buld the contentpanel using a gridbag layout
		contentPanel5 = new javax.swing.JPanel();
		// Fixed preferred size for rows 0 to 6; an extra row needs a taller size here.
		contentPanel5.setPreferredSize(new Dimension(416, 168));

		// create a gridbag layout
		java.awt.GridBagLayout gridbag = new java.awt.GridBagLayout();
		contentPanel5.setLayout(gridbag);

		java.awt.GridBagConstraints gridbagConstraints = ConstraintsFactory
			.createNewConstraints(0, 0, 1);
		// add name GUI components to panel
		contentPanel5.add(nameLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 0, 2);
		contentPanel5.add(nameField,gridbagConstraints);
		// add manufacturer GUI components to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 1, 1);
		contentPanel5.add(manufacturerLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 1, 2);
		contentPanel5.add(manufacturerField,gridbagConstraints);
		// add productid GUI components to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 2, 1);
		contentPanel5.add(productIdLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 2, 2);
		contentPanel5.add(productIdField,gridbagConstraints);
		// add spacer to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 3, 1);
		// The spacer in column 1 of row 3 separates the text rows from the rate rows.
		contentPanel5.add(topSpacer,gridbagConstraints);
		// add rate2pa row to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 4, 1);
		contentPanel5.add(rate2PaLabel,gridbagConstraints);
		// Rate fields go in column 2, anchored east, leaving column 1 empty on these rows so the
		// fields sit at the right side.
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(2, 4, 1);
		gridbagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel5.add(rate2PaField,gridbagConstraints);
		// add rate10pa row to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 5, 1);
		contentPanel5.add(rate10PaLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(2, 5, 1);
		gridbagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel5.add(rate10PaField,gridbagConstraints);
		// add controlable checkBox to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 6, 1);
		// The checkbox stands alone in column 0 of the last row.
		contentPanel5.add(controlableCheckBox,gridbagConstraints);
		}
	// end of layoutComponents

	public String getManifacturerInfo()
		{
		return manufacturerField.getText();
		}

	public String getProductIDInfo()
		{
		return productIdField.getText();
		}

	public String getNameInfo()
		{
		return nameField.getText();
		}

	public String get2PaInfo()
		{
		// Raw text from the number field; the caller converts it.
		return rate2PaField.getText();
		}

	public String get10PaInfo()
		{
		return rate10PaField.getText();
		}

	public Boolean getControlableInfo()
		{
		// Never null: an unchecked box yields FALSE.
		return new Boolean(controlableCheckBox.isSelected());
		}

	public void setManifacturerInfo(String manifacturer)
		{
		manufacturerField.setText(manifacturer);
		}

	public void setNameInfo(String name)
		{
		nameField.setText(name);
		}

	public void setProductIDInfo(String productID)
		{
		productIdField.setText(productID);
		}

	public void set2PaInfo(String rate2Pa)
		{
		rate2PaField.setText(rate2Pa);
		}

	public void set10PaInfo(String rate10Pa)
		{
		rate10PaField.setText(rate10Pa);
		}

	public void setControlableInfo(Boolean controlable)
		{
		// controlable must not be null; booleanValue() on null throws NullPointerException.
		controlableCheckBox.setSelected(controlable.booleanValue());
		}
	}
// end of AddExhaustGrateDialog
