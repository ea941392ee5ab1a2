/*
 * Builds a library dialog for entering a heat generator: required text fields for name,
 * manufacturer and product ID, combo boxes for generator type and fuel, and number fields for test
 * efficiency and temperature. The overridden setupInfoPanel first creates every component and then
 * places them on a GridBagLayout panel. Callers prefill and read values through the getter and
 * setter pairs. The type combo also hands this dialog to a HeatGeneratorTypeSelectionListener,
 * giving it access to the public enable and setFuelType methods. The direct-input button is
 * enabled only when the temperature parses to a value other than the form default, and
 * validateDialogState then also requires the linked view's proof-pages text.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.listeners.HeatGeneratorTypeSelectionListener;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.lang.StringUtils;

public class AddHeatGeneratorDialog extends AbstractDialog
{
	/**
	 * Resource-bundle keys for titles, labels and the button, resolved with res.getString while
	 * components are built, so a key missing from the bundle makes getString throw
	 * MissingResourceException.
	 */
	private static final String DIALOG_TITLE = "adddialog.heatgenerator.title";
	private static final String NAME = "dialog.label.name";
	private static final String MANIFACTURER = "dialog.label.manifacturer";
	private static final String PRODUCT_ID = "dialog.label.productid";
	private static final String TYPE = "dialog.label.type";
	private static final String FUEL = "dialog.label.energy";
	private static final String TEST_EFF = "dialog.label.testefficiency";
	private static final String TEST_EFF_UNIT = "dialog.label.testefficiencyunit";
	private static final String TEMPERATURE = "dialog.label.temperature";
	private static final String TEMPERATURE_UNIT = "dialog.label.temperatureunit";
	private static final String DIRECT_INPUT = "button.eq.directinput";

	/**
	 * Keys paired with HeatGeneratorOption values in typeMapping, which the type combo's renderer
	 * receives, so the list is drawn through the mapping rather than from the option objects
	 * directly.
	 */
	private static final String CONDENSING = "combo.heatgenerator.type.condensing";
	private static final String NON_CONDENSING = "combo.heatgenerator.type.noncondensing";
	private static final String AIRHEATING = "combo.heatgenerator.type.airheating";
	private static final String ELECTRIC = "combo.heatgenerator.type.electric";

	/**
	 * Keys paired with Fuel values in fuelMapping, which the fuel combo's renderer receives, as
	 * with the type keys.
	 */
	private static final String GAS = "combo.fuel.gas";
	private static final String PROPANE = "combo.fuel.propane";
	private static final String BUTANE = "combo.fuel.butane";
	private static final String LPG = "combo.fuel.lpg";
	private static final String OIL = "combo.fuel.oil";
	private static final String COALS = "combo.fuel.coals";
	private static final String ELECTRICITY = "combo.fuel.electricity";
	private static final String WOOD = "combo.fuel.wood";

	//labels
	private JLabel nameLabel;
	private JLabel manufacturerLabel;
	private JLabel productIDLabel;
	private JLabel typeLabel;
	private JLabel fuelLabel;
	private JLabel testEffLabel;
	private JLabel temperatureLabel;
	//inputfields
	private DTextField name;
	private DTextField manufacturer;
	private DTextField productID;
	//combo boxes
	private JComboBox type;
	private JComboBox fuel;
	/**
	 * Key-to-option tables built from res; each is passed to the MyListCellRenderer of its combo.
	 */
	private DisplayOptionMapping typeMapping;
	private DisplayOptionMapping fuelMapping;
	//spaces
	private JPanel space1;
	private JPanel space2;
	private JPanel spacer;

	private JPanel info;

	private DNumberField testEff;
	private DNumberField temperature;

	//for direct stavingstuk input
	private JButton temperatureStavingsstukButton;
	private LibraryStavingsstukView temperatureStavingsstukView;

	public AddHeatGeneratorDialog()
	{
		// Passes no parent, no bundle and false to AbstractDialog and sets no title, since
		// res.getString would fail on the null bundle here.
		super(null, null, false);
	}

	public AddHeatGeneratorDialog(JFrame parent, ResourceBundle res)
	{
		super(parent, res, true);
		setTitle(res.getString(DIALOG_TITLE));
	}

	@Override
	protected JPanel setupInfoPanel()
	{
		// Creation must come first: the layout step adds the fields to the panel, and they would
		// still be null if it ran before them.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		return info;
	}

	private void makeChildComponents()
	{
		// Creation order differs from screen order; placement is fixed only by the constraints in
		// setLayoutManagerAndConstraints.
		makeManufacturerInput();
		makeProductIDInput();
		makeNameInput();
		spacer = SpacingFactory.createHorizontalSpacingType4();
		spacer.setPreferredSize(Lab02);
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab06_spc);
		makeTypeInput();
		makeFuelInput();
		space2 = SpacingFactory.createHorizontalSpacingType4();
		makeTestEffInput();
		makeTemperatureInput();
	}


	private void makeNameInput()
	{
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab07);
		name = new DTextField();
		name.addKeyListener(this);
		name.setPreferredSize(NAAM);
		setAsRequiredInput(name);
	}

	private void makeManufacturerInput()
	{
		manufacturerLabel = new JLabel(res.getString(MANIFACTURER));
		manufacturerLabel.setPreferredSize(Lab07);
		manufacturer = new DTextField();
		manufacturer.addKeyListener(this);
		manufacturer.setPreferredSize(FACTORY);
		setAsRequiredInput(manufacturer);
	}

	private void makeProductIDInput()
	{
		productIDLabel = new JLabel(res.getString(PRODUCT_ID));
		productIDLabel.setPreferredSize(Lab07);
		productID = new DTextField();
		productID.addKeyListener(this);
		productID.setPreferredSize(ID);
		setAsRequiredInput(productID);
	}

	private void makeTypeInput()
	{
		typeLabel = new JLabel(res.getString(TYPE));
		typeLabel.setPreferredSize(Lab07);
		typeMapping = new DisplayOptionMapping(res);
		typeMapping.addDisplayOptionMapping(CONDENSING, HeatGeneratorOption.CONDENSING);
		typeMapping.addDisplayOptionMapping(NON_CONDENSING, HeatGeneratorOption.NON_CONDENSING);
		typeMapping.addDisplayOptionMapping(AIRHEATING, HeatGeneratorOption.AIRHEATING);
		typeMapping.addDisplayOptionMapping(ELECTRIC, HeatGeneratorOption.ELECTRIC);
		type = new DComboBox(HeatGeneratorOption.validCentralChoises);
		// Two listeners are attached: the dialog itself, and a HeatGeneratorTypeSelectionListener
		// that holds a reference back to this dialog.
		type.addActionListener(this);
		type.addActionListener(new HeatGeneratorTypeSelectionListener(this));
		type.setRenderer(new MyListCellRenderer(typeMapping));
		type.setPreferredSize(Lab08);
		setAsRequiredInput(type);
	}

	private void makeFuelInput()
	{
		fuelLabel = new JLabel(res.getString(FUEL));
		fuelLabel.setPreferredSize(Lab07);
		fuelMapping = new DisplayOptionMapping(res);
		fuelMapping.addDisplayOptionMapping(GAS, Fuel.GAS);
		fuelMapping.addDisplayOptionMapping(PROPANE, Fuel.PROPANE);
		fuelMapping.addDisplayOptionMapping(BUTANE, Fuel.BUTANE);
		fuelMapping.addDisplayOptionMapping(LPG, Fuel.LPG);
		fuelMapping.addDisplayOptionMapping(OIL, Fuel.OIL);
		fuelMapping.addDisplayOptionMapping(COALS, Fuel.COALS);
		fuelMapping.addDisplayOptionMapping(ELECTRICITY, Fuel.ELECTRICITY);
		fuelMapping.addDisplayOptionMapping(WOOD, Fuel.WOOD);
		// Items come from Fuel.validChoises; fuelMapping only supplies the text the renderer draws
		// for them.
		fuel = new DComboBox(Fuel.validChoises);
		fuel.addActionListener(this);
		fuel.setRenderer(new MyListCellRenderer(fuelMapping));
		fuel.setPreferredSize(Lab08);
		setAsRequiredInput(fuel);
	}

	private void makeTestEffInput()
	{
		testEffLabel = new JLabel(res.getString(TEST_EFF));
		testEffLabel.setPreferredSize(Lab13);
		testEff = new DNumberField(res.getString(TEST_EFF_UNIT));
		testEff.addKeyListener(this);
		setAsRequiredInput(testEff.getTextField());
	}

	private void makeTemperatureInput()
	{
		temperatureLabel = new JLabel(res.getString(TEMPERATURE));
		temperatureLabel.setPreferredSize(Lab13);
		temperature = new DNumberField(res.getString(TEMPERATURE_UNIT));
		temperature.addKeyListener(this);
		// The field gets an action listener as well as a key listener, so the dialog hears both
		// typed keys and action events from it.
		temperature.addActionListener(this);
		// Prefilling DEFAULT_TEMP means the parsed text equals the default at first, so
		// enableTemperatureStavingstuk leaves the direct-input button disabled until the user
		// changes the value.
		temperature.setText(HeatGeneratorLibraryItemForm.DEFAULT_TEMP.toString());
		setAsRequiredInput(temperature.getTextField());

		makeStavingsstukInput();
	}

	/**
	 * Overriding to allow for sub validation of stavingsstukForms
	 */
	@Override
	protected boolean validateDialogState() 
	{
		boolean valid = super.validateDialogState();
		// The button state is refreshed from the current temperature text before it is read below;
		// without this the check could use a stale enabled state.
		enableTemperatureStavingstuk();

		if (valid && temperatureStavingsstukButton.isEnabled()) {
			// While the button is enabled, the dialog is valid only if the view's proof-pages text
			// is non-blank; isNotBlank returns false for null, "" or whitespace only.
			valid = StringUtils.isNotBlank(temperatureStavingsstukView.getStavingsstukView().getTxfProofPages());
		}
		return valid;
	}

	private void makeStavingsstukInput()
	{
		temperatureStavingsstukButton = new JButton(res.getString(DIRECT_INPUT));
		temperatureStavingsstukButton.setPreferredSize(GuiDimensions.GBUTTON);
		temperatureStavingsstukButton.setEnabled(false);
		// Built once here; the button listener below reads the field when clicked, so a view set
		// later through setTemperatureStavingsstukView is the one that opens.
		temperatureStavingsstukView = new LibraryStavingsstukViewImpl(parent,res,true);

		temperatureStavingsstukButton.addActionListener( new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				temperatureStavingsstukView.showView();
			}
		});
		// The dialog also registers as a listener on the view's OK button.
		temperatureStavingsstukView.addOkButtonActionListener(this);

	}

	private void setLayoutManagerAndConstraints()
	{
		info = new JPanel();
		info.setPreferredSize(new Dimension(600,204));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		info.add(nameLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(3,0,1);
		info.add(spacer,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,0,2);
		// EAST aligns the field to the right edge of its grid cell.
		constraints.anchor = GridBagConstraints.EAST;
		info.add(name,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,1,1);
		info.add(manufacturerLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,1,2);
		constraints.anchor =  GridBagConstraints.EAST;
		info.add(manufacturer,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,2,1);
		info.add(productIDLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,2,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(productID,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,3,1);
		// Empty spacer panels give visual gaps between the text-field block, the combo block and
		// the number fields.
		info.add(space1,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,4,1);
		info.add(typeLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,4,2);
		info.add(type,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,5,1);
		info.add(fuelLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(1,5,2);
		info.add(fuel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,6,1);
		info.add(space2,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,7,2);
		info.add(testEffLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(2,7,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(testEff,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0,8,2);
		info.add(temperatureLabel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(2,8,2);
		constraints.anchor = GridBagConstraints.EAST;
		info.add(temperature,constraints);

		constraints = ConstraintsFactory.createNewConstraints(4,8,2);
		info.add(temperatureStavingsstukButton,constraints);

	}

	/*
	 * Getters------------------------------------------------
	 */

	public String getManifacturerInfo()
	{
		return manufacturer.getText();
	}

	public String getProductIDInfo()
	{
		return productID.getText();
	}

	public String getNameInfo()
	{
		return name.getText();
	}

	public HeatGeneratorOption getTypeInfo()
	{//combobox
		// Returns null when nothing is selected; a non-HeatGeneratorOption item set through
		// setTypeInfo would make this cast throw ClassCastException.
		return (HeatGeneratorOption) type.getSelectedItem();
	}

	public Fuel getFuelInfo()
	{//combobox
		return (Fuel) fuel.getSelectedItem();
	}

	public String getTestEffInfo()
	{
		return testEff.getText();
	}

	public String getTemperatureInfo()
	{
		return temperature.getText();
	}

	/*
	 * Setters-------------------------------------------------
	 * 
	 */

	public void setManifacturerInfo(String txt)
	{
		manufacturer.setText(txt);
	}

	public void setProductIDInfo(String txt)
	{
		productID.setText(txt);
	}

	public void setNameInfo(String txt)
	{
		name.setText(txt);
	}

	/**
	 * Accepts any Object, which the combo selects as given; getTypeInfo later casts it.
	 */
	public void setTypeInfo(Object choise)
	{//combobox
		type.setSelectedItem(choise);
	}

	public void setFuelInfo(Object choise)
	{//combobox
		fuel.setSelectedItem(choise);
	}

	/*
	 * @param txt The eff the user entered for testing
	 */
	public void setTestEff(String txt)
	{
		testEff.setText(txt);
	}

	/*
	 * @param txt The temperature the user entered
	 */
	public void setTemperatureInfo(String txt)
	{
		temperature.setText(txt);
	}

	/**
	 * Used by the <=> listener. To enable or disable temperature component based on selected condensing
	 * @param enable if false, disable field and clear it of any text
	 */
	public void enableTemperatureComponent(boolean enable)
	{//null entry when disabled
		temperatureLabel.setEnabled(enable);
		temperature.setEnabled(enable);
		if(enable == false)
		{
			// Clearing the text on disable means a disabled field's old value is not kept in the
			// field for a later getTemperatureInfo call.
			temperature.setText(null);
		}
	}

	/**
	 * Used by the <=> listener. To enable or disable the test efficiency component
	 * @param enable if false, disable field and clear it of any text
	 */
	public void enableTestEffComponent(boolean enable)
	{
		testEffLabel.setEnabled(enable);
		testEff.setEnabled(enable);
		if(enable == false)
		{
			testEff.setText(null);
		}
	}

	/*
	 * Used by <=> listener. enables or disables the fuel component.
	 * @param enable if false, disable field 
	 */
	public void enableFuelComponent(boolean enable)
	{//no nullentry when disabled
		fuelLabel.setEnabled(enable);
		// Unlike the temperature and test-efficiency methods, disabling keeps the current fuel
		// selection.
		fuel.setEnabled(enable);
	}

	/*
	 * Used by <=> listener. Selects the fuel 
	 * @param fuelOption A fuel object
	 */
	public void setFuelType(Fuel fuelOption)
	{
		fuel.setSelectedItem(fuelOption);
	}

	public void enableTemperatureStavingstuk()
	{
		// If the field or its text is null, the button keeps whatever state it already had.
		if(temperature != null && temperature.getText() != null)
		{
			Double temperatureValue = null;
			try {
				// Unparseable text such as "abc" throws NumberFormatException, which is caught and
				// leaves temperatureValue null.
				temperatureValue = Double.valueOf(temperature.getText());
			} 
			catch (NumberFormatException e) 
			{}

			// The button is enabled only for a parsed value not equal (by equals) to DEFAULT_TEMP;
			// a null value from bad text, or the default itself, takes the else branch and
			// disables it.
			if(!HeatGeneratorLibraryItemForm.DEFAULT_TEMP.equals(temperatureValue) && temperatureValue != null)
			{
				if(temperatureValue != null)
				{
					temperatureStavingsstukButton.setEnabled(true);
				}
			}
			else
			{
				temperatureStavingsstukButton.setEnabled(false);
			}
		}
	}

	public JButton getTemperatureStavingsstukButton()
	{
		return temperatureStavingsstukButton;
	}

	public LibraryStavingsstukView getTemperatureStavingsstukView()
	{
		return temperatureStavingsstukView;
	}

	public void setTemperatureStavingsstukView(
			LibraryStavingsstukView temperatureStavingsstukView)
	{
		// Only replaces the reference read by the button listener and validateDialogState.
		this.temperatureStavingsstukView = temperatureStavingsstukView;
	}

}
