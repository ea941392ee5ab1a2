package com.talmerex.epb.views.library;

import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.options.PreferentNotPreferentOption;
import com.talmerex.epb.renderers.MyListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for adding a "Preferent not preferent" object with the option of cooling.
 */
public class AddPreferentNotPreferentCoolingDialog  extends AddPreferentNotPreferentHeatGeneratorDialog
{		
	// string constants for the localized text
	protected static final String TITLE = "adddialog.preferent.notpreferent.title.cooling";
	
	// the options for the preferent combo box localized representation
	protected static final String OPTION_COMPRESS_COOLING   = "combo.pref.nonpref.option.compress";
	protected static final String OPTION_ABSORPTION_COOLING = "combo.pref.nonpref.option.absorption";
	protected static final String OPTION_COOLING_STORAGE    = "combo.pref.nonpref.option.coldstorage";
	protected static final String OPTION_HEATPUMP_COOL      = "combo.pref.nonpref.option.heatpumpcool";
	protected static final String OPTION_WKK                = "combo.pref.nonpref.option.absorption.wkk";
	
	// the option for the non preferent combo box localized representation
	protected static final String OPTION_NONE                = "combo.pref.nonpref.option.none";
	
	/**
	 * @param parent the parent frame.
	 * @param res The resource bundle with the localized text.
	 */
	public AddPreferentNotPreferentCoolingDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		setTitle(res.getString(TITLE));
	}

	/**
	 * Makes the child components for the dialog.
	 */
	@Override
	protected void makeChildComponents()
	{
		// run the super method first
		super.makeChildComponents();
		
		// now make the rest
		makeTypePrefInput();
		// The listener on cbxTypePref reads cbxTypeNotPref, which is only made here. No selection
		// may be triggered on cbxTypePref before this line runs.
		makeTypeNotPrefInput();
		// The two generated energy fields get no key listener and are not marked as required
		// inputs.
		makeGeneratedEnergyInput();
	}
	
	
	/**
	 * Makes the input for the preferred energy type.
	 */
	private void makeTypePrefInput()
	{
		// the label
		typePrefLabel = new JLabel(res.getString("adddialog.preferent.notpreferent.type.pref"));
		typePrefLabel.setPreferredSize(Lab06);
		
		// the display option mapping which maps the enum objects to localized text
		DisplayOptionMapping preferentMapping = new DisplayOptionMapping(res);
		preferentMapping.addDisplayOptionMapping(OPTION_COMPRESS_COOLING, PreferentNotPreferentOption.COMPRESS_COOLING);
		preferentMapping.addDisplayOptionMapping(OPTION_ABSORPTION_COOLING, PreferentNotPreferentOption.ABSORPTION_COOLING);
		preferentMapping.addDisplayOptionMapping(OPTION_COOLING_STORAGE, PreferentNotPreferentOption.COOLING_STORAGE);
		preferentMapping.addDisplayOptionMapping(OPTION_HEATPUMP_COOL, PreferentNotPreferentOption.HEATPUMP_COOL);
		preferentMapping.addDisplayOptionMapping(OPTION_WKK, PreferentNotPreferentOption.ABSORPTION_WKK);
			
		// make the combo box with the objects and give it the correct list cell renderer
		cbxTypePref = new DComboBox(PreferentNotPreferentOption.validChoicesPreferentCooling);
		// This keeps NONE in the non-preferred list only while ABSORPTION_WKK is the preferred
		// choice. Selecting it adds NONE once, and any other choice removes it. Because the
		// listener runs only on selection, whether NONE is listed before the first selection
		// depends on validChoicesNotPreferentCooling.
		cbxTypePref.addActionListener(new ActionListener()
		{
			// ActionListener which will add/remove the NONE object to/from the non preferent type
			// object which cannot be included in other types when a WKK is the chosen preferred type
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// get the source and the selected item
				DComboBox options = (DComboBox)(e.getSource());
				// The selected item is compared by identity with the option constant.
				Object choise = options.getSelectedItem();
				if (choise == PreferentNotPreferentOption.ABSORPTION_WKK)
				{
					// only if the chosen option is a WKK
					if ((((DComboBox) cbxTypeNotPref).containsItem(PreferentNotPreferentOption.NONE)) == false)
					{
						// only if the item does not exist already
						cbxTypeNotPref.addItem(PreferentNotPreferentOption.NONE);
					}
				}
				else
				{
					// remove the NONE option from the non preferent combo box
					cbxTypeNotPref.removeItem(PreferentNotPreferentOption.NONE);
				}
				
			}
		});	
		cbxTypePref.setRenderer(new MyListCellRenderer(preferentMapping));
		cbxTypePref.setPreferredSize(Lab07);
	}
	
	
	/**
	 * Creates the input for the non preferred energy type.
	 */
	private void makeTypeNotPrefInput()
	{
		// the label
		typeNotPrefLabel = new JLabel(res.getString("adddialog.preferent.notpreferent.type.notpref"));
		typeNotPrefLabel.setPreferredSize(Lab06);

		// the display option mapping which maps the enum objects to localized text
		DisplayOptionMapping preferentMapping = new DisplayOptionMapping(res);
		preferentMapping.addDisplayOptionMapping(OPTION_COMPRESS_COOLING, PreferentNotPreferentOption.COMPRESS_COOLING);
		preferentMapping.addDisplayOptionMapping(OPTION_COOLING_STORAGE, PreferentNotPreferentOption.COOLING_STORAGE);
		preferentMapping.addDisplayOptionMapping(OPTION_HEATPUMP_COOL, PreferentNotPreferentOption.HEATPUMP_COOL);
		// NONE needs a mapping here even if it is not among the starting choices, because the
		// listener on cbxTypePref can add it. This list has no entries for absorption cooling or
		// WKK.
		preferentMapping.addDisplayOptionMapping(OPTION_NONE, PreferentNotPreferentOption.NONE);
		
		// make the combo box with the objects and give it the correct list cell renderer
		cbxTypeNotPref = new DComboBox(PreferentNotPreferentOption.validChoicesNotPreferentCooling);
		cbxTypeNotPref.setRenderer(new MyListCellRenderer(preferentMapping));
		cbxTypeNotPref.setPreferredSize(Lab07);
		
	}
	
	
	/**
	 * Makes the input for the generated energy information fields.
	 */
	private void makeGeneratedEnergyInput()
	{
		lblGeneratedEnergy = new JLabel(res.getString("adddialog.preferent.notpreferent.generated.green.energy"));
		lblGeneratedEnergy.setPreferredSize(Lab09);
		
		lblGeneratedEnergyBio = new JLabel(res.getString("adddialog.preferent.notpreferent.generated.green.energy.bio"));
		lblGeneratedEnergyBio.setPreferredSize(Lab06);
		
		// Both generated energy values are entered in kilowatt hours.
		txfGeneratedEnergyBio = new DNumberField(res.getString("unit.kiloWatthour"));
		
		lblGeneratedEnergyExternalHeatSupply = new JLabel(res.getString("adddialog.preferent.notpreferent.generated.green.energy.externalheatsupply"));
		lblGeneratedEnergyExternalHeatSupply.setPreferredSize(Lab06);
		
		txfGeneratedEnergyExternalHeatSupply = new DNumberField(res.getString("unit.kiloWatthour"));
	}
	
	
	/**
	 * Sets the layout manager and sets the correct constraints for
	 * all the components.
	 */
	@Override
	protected void setLayoutManagerAndConstraints()
	{
		// The layout uses components built by super.makeChildComponents as well as those made
		// here, so makeChildComponents must run before this.
		GridBagConstraints constraints;
		
		// make the panel
		info = new JPanel();
		// The size is fixed for eight rows, so a new row also needs a larger 320 height.
		info.setPreferredSize(new Dimension(528, 320));
		
		GridBagLayout layout = new GridBagLayout();		
		info.setLayout(layout);		
		
		// add the components to the panel using certain constraints
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);		
		info.add(nameLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);		
		info.add(name, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);		
		info.add(typePrefLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);		
		info.add(cbxTypePref, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);		
		info.add(typeNotPrefLabel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 2, 2);		
		info.add(cbxTypeNotPref, constraints);
		
		// eqProofView spans all three columns and is centred, unlike the other rows.
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);	
		constraints.anchor = GridBagConstraints.CENTER;
		info.add(eqProofView, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);		
		info.add(lblEfficiency, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		// space1 fills the middle cell, so the efficiency field lands in the same column as the
		// energy fields below.
		info.add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);		
		info.add(txfEfficiency, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		info.add(lblGeneratedEnergy, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);		
		// These labels span the first two cells and sit at their trailing edge, right next to
		// their fields in the third cell.
		constraints.anchor = GridBagConstraints.LINE_END;
		info.add(lblGeneratedEnergyBio, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1);		
		info.add(txfGeneratedEnergyBio, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);		
		constraints.anchor = GridBagConstraints.LINE_END;
		info.add(lblGeneratedEnergyExternalHeatSupply, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);		
		info.add(txfGeneratedEnergyExternalHeatSupply, constraints);
	}
}
