package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.ApplicationWindow;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for a compression cooling library item: name, manufacturer, product id, fuel and
 * generation efficiency. Every value is read back as entered; nothing is parsed or checked here.
 */
public class AddCompressionCoolingDialog extends AbstractDialog
	{
	private static final String DIALOG_TITLE = "adddialog.compression.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String FUEL = "dialog.label.energy";
	private static final String GEN_EFF = "dialog.label.generationeff";
	// fuels
	private static final String GAS = "combo.fuel.gas";
	private static final String PROPANE = "combo.fuel.propane";
	private static final String BUTANE = "combo.fuel.butane";
	private static final String LPG = "combo.fuel.lpg";
	private static final String OIL = "combo.fuel.oil";
	private static final String COALS = "combo.fuel.coals";
	private static final String ELECTRICITY = "combo.fuel.electricity";
	private static final String WWKELECTRICITY = "combo.fuel.wwkelectricity";

	private static final String NO_UNIT = "dialog.label.nounit";
	// labels
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIdLabel;
	private JLabel fuelLabel;
	private JLabel generationEffLabel;
	// text fields
	private DTextField nameField;
	private DTextField manufacturerField;
	private DTextField productIdField;
	// combobox
	private javax.swing.JComboBox fuelComboBox;
	private DisplayOptionMapping fuelDisplayMapping;
	// spacing panels
	private JPanel topSpacer;
	private JPanel bottomSpacer;

	private javax.swing.JPanel contentPanel4;
	private DNumberField generationEffField;

	public AddCompressionCoolingDialog(JFrame window, ResourceBundle resources)
		{
		super(window, resources);
		// The title key must exist in the bundle, otherwise getString throws
		// MissingResourceException and the dialog is never built.
		setTitle(resources.getString(DIALOG_TITLE));
		}
	// end of AddCompressionCoolingDialog

	protected javax.swing.JPanel buildContentPanel()
		{
		// buildFields must run first, because layoutComponents adds every component it creates and
		// would fail on the still null fields; contentPanel4 itself only exists after
		// layoutComponents.
		buildFields();
		layoutComponents();
		return contentPanel4;
		}
	// end of buildContentPanel

	private void buildFields()
		{
		// build the input rows
		buildManufacturerRow();
		// Build order does not decide screen order; layoutComponents places the rows by grid
		// position, with name on row 0.
		buildProductIdRow();
		buildNameRow();
		// add a spacer panel
		topSpacer = com.talmerex.epb.framework.SpacingFactory.createHorizontalSpacingType4();
		topSpacer.setPreferredSize(Lab03_spc);
		// add a combobox to select the fuel used
		buildFuelRow();

		// add a spacer panel
		bottomSpacer = com.talmerex.epb.framework.SpacingFactory.createHorizontalSpacingType4();

		buildGenerationEffRow();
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
	// end of buildProductIdRow

	private void buildFuelRow()
		{
		fuelLabel = new JLabel(resourceBundle.getString(FUEL));
		// make sure the width of the labels are equal
		fuelLabel.setPreferredSize(Lab05);
		fuelDisplayMapping = new DisplayOptionMapping(resourceBundle);
		fuelDisplayMapping.addDisplayOptionMapping(GAS,Fuel.GAS);
		fuelDisplayMapping.addDisplayOptionMapping(PROPANE,Fuel.PROPANE);
		fuelDisplayMapping.addDisplayOptionMapping(BUTANE,Fuel.BUTANE);
		fuelDisplayMapping.addDisplayOptionMapping(LPG,Fuel.LPG);
		fuelDisplayMapping.addDisplayOptionMapping(OIL,Fuel.OIL);
		fuelDisplayMapping.addDisplayOptionMapping(COALS,Fuel.COALS);
		fuelDisplayMapping.addDisplayOptionMapping(ELECTRICITY,
			Fuel.ELECTRICITY);

		// The list holds Fuel values and the renderer shows each through fuelDisplayMapping's
		// localized text; getFuelInfo casts the selection back to Fuel, so the items must stay
		// Fuel instances.
		fuelComboBox = new DComboBox(Fuel.validCoolChoises);
		// standard select electricity
		fuelComboBox.setSelectedItem(Fuel.ELECTRICITY);
		fuelComboBox.setRenderer(new MyListCellRenderer(fuelDisplayMapping));
		// make sure the width matches the labels
		fuelComboBox.setPreferredSize(Lab05);
		// handel all events that occur for this combobox
		fuelComboBox.addActionListener(this);
		}
	// end of buildFuelRow

	private void buildGenerationEffRow()
		{
		generationEffLabel = new JLabel(resourceBundle.getString(GEN_EFF));
		generationEffField = new DNumberField(resourceBundle.getString(
			NO_UNIT));
		generationEffField.addKeyListener(this);
		// The inner text field, not the DNumberField wrapper, is what gets marked as required.
		setAsRequiredInput(generationEffField.getTextField());
		}
	// end of buildGenerationEffRow

	private void layoutComponents()
		{
		// buld the contentpanel using a gridbag layout
		contentPanel4 = new javax.swing.JPanel();
		// Fixed preferred size for rows 0 to 6; an extra row needs a taller size here.
		contentPanel4.setPreferredSize(new Dimension(416, 164));

		// create a gridbag layout
		java.awt.GridBagLayout gridbag = new java.awt.GridBagLayout();
		contentPanel4.setLayout(gridbag);

		java.awt.GridBagConstraints gridbagConstraints = ConstraintsFactory
			.createNewConstraints(0, 0, 1);
		// add name GUI components to panel
		contentPanel4.add(nameLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 0, 2);
		contentPanel4.add(nameField,gridbagConstraints);
		// add manufacturer GUI components to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 1, 1);
		contentPanel4.add(manufacturerLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 1, 2);
		contentPanel4.add(manufacturerField,gridbagConstraints);
		// add productid GUI components to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 2, 1);
		contentPanel4.add(productIdLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 2, 2);
		contentPanel4.add(productIdField,gridbagConstraints);
		// add spacer to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 3, 1);
		// The top spacer sits in column 1 of row 3, between the text rows and the fuel row.
		contentPanel4.add(topSpacer,gridbagConstraints);
		// add fuel GUI components to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 4, 1);
		contentPanel4.add(fuelLabel,gridbagConstraints);
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(1, 4, 2);
		contentPanel4.add(fuelComboBox,gridbagConstraints);
		//add spacer to panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 5, 3);
		// The bottom spacer is placed at column 0 of row 5, between the fuel and efficiency rows.
		contentPanel4.add(bottomSpacer,gridbagConstraints);
		// add the generationEff components to the panel
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(0, 6, 2);
		contentPanel4.add(generationEffLabel,gridbagConstraints);
		// Unlike the text rows, the efficiency field is placed in column 2 and anchored east, so
		// it sits at the right side of its cell instead of right after the label.
		gridbagConstraints = com.talmerex.epb.framework.ConstraintsFactory
			.createNewConstraints(2, 6, 1);
		gridbagConstraints.anchor = GridBagConstraints.EAST;
		contentPanel4.add(generationEffField,gridbagConstraints);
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

	public Fuel getFuelInfo()
		{
		return (Fuel) fuelComboBox.getSelectedItem();
		}

	public String getGenerationEffInfo()
		{
		// Raw text from the number field; the caller converts it.
		return generationEffField.getText();
		}

	// setters
	public void setManifacturerInfo(String manifacturer)
		{
		manufacturerField.setText(manifacturer);
		}

	public void setProductIDInfo(String productID)
		{
		productIdField.setText(productID);
		}

	public void setNameInfo(String name)
		{
		nameField.setText(name);
		}

	/**
	 * Accepts any Object, but getFuelInfo casts the selection to Fuel, so callers must pass a Fuel
	 * value.
	 */
	public void setFuelInfo(Object fuelType)
		{
		fuelComboBox.setSelectedItem(fuelType);
		}

	public void setGenerationEff(String generationEff)
		{
		generationEffField.setText(generationEff);
		}

	public static void main(String[] args)
		{
		// Standalone launch with a null owner frame and the bundle for ApplicationWindow.LOCALE.
		ResourceBundle resources = ResourceBundle.getBundle(
			resourceBundleName,
			new Locale(ApplicationWindow.LOCALE));
		new AddHeatGeneratorDialog(null,resources).setVisible(true);
		}
	// end of main
	}
// end of AddCompressionCoolingDialog
