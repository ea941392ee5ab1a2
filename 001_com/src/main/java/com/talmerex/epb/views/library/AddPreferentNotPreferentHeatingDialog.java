/*
 * Completes the generator add dialog with the heating combo box options, a fourth generated-energy
 * field for heat pumps, and the GridBag layout of the info panel. Each overridden build step calls
 * the base version first and then handles the heat pump field, so the base class's order of
 * components, actions, adaptors and status reporter still holds. A listener on the preferent combo
 * box keeps the NONE option in the not-preferent combo box only while WKK is selected.
 * connectToAPI prepares the heat pump action and adaptor before delegating, because the base
 * method attaches all field listeners as its last step.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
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
 * Dialog to add a heat generator to the buildingcomponentlibrary.
 */
public class AddPreferentNotPreferentHeatingDialog extends
		AddPreferentNotPreferentHeatGeneratorDialog {

	/**
	 * Resource key for the title; this class's constructor always reads this constant, even when a
	 * subclass declares its own TITLE.
	 */
	protected final static String TITLE = "adddialog.preferent.notpreferent.title.heat";

	protected static final String GENERATED_ENERGY_HEATPUMP = "adddialog.preferent.notpreferent.generated.green.energy.heatpump";

	protected static final String OPTION_CONDENSING = "combo.pref.nonpref.option.condensing";

	protected static final String OPTION_NON_CONDENSING = "combo.pref.nonpref.option.noncondensing";

	protected static final String OPTION_AIRHEATING = "combo.pref.nonpref.option.airheating";

	protected static final String OPTION_ELECTRIC = "combo.pref.nonpref.option.electric";

	protected static final String OPTION_EXTERN = "combo.pref.nonpref.option.extern";

	protected static final String OPTION_HEATPUMP = "combo.pref.nonpref.option.heatpump";
	
	protected static final String OPTION_BIOMASS = "combo.pref.nonpref.option.biomass";
	
	protected JLabel lblGeneratedEnergyHeatPump;

	protected DNumberField txfGeneratedEnergyHeatPump;

	// Adaptors

	protected TextFieldAspectAdaptor generatedHeatpumpAA;

	// Action Listeners

	protected EditDoubleValueAction editGeneratedHeatPumpAction;

	public AddPreferentNotPreferentHeatingDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
		// Set after super returns; a subclass constructor can overwrite it the same way.
		setTitle(res.getString(TITLE));
	}

	@Override
	protected void makeChildComponents() {
		// The base call builds the name, efficiency, spacer and proof view; the combo boxes and
		// generated-energy fields that later base steps depend on are created right after.
		super.makeChildComponents();
		makeTypePrefInput();
		makeTypeNotPrefInput();
		makeGeneratedEnergyInput();
	}

	private void makeTypePrefInput() {
		typePrefLabel = new JLabel(res.getString(TYPE_PREF));
		typePrefLabel.setPreferredSize(Lab06);
		// Maps each option to the resource key of its display text for the renderer; the preferent
		// mapping includes WKK but not NONE.
		DisplayOptionMapping preferentMapping = new DisplayOptionMapping(res);
		preferentMapping.addDisplayOptionMapping(OPTION_CONDENSING,
				PreferentNotPreferentOption.CONDENSING);
		preferentMapping.addDisplayOptionMapping(OPTION_NON_CONDENSING,
				PreferentNotPreferentOption.NON_CONDENSING);
		preferentMapping.addDisplayOptionMapping(OPTION_AIRHEATING,
				PreferentNotPreferentOption.AIRHEATING);
		preferentMapping.addDisplayOptionMapping(OPTION_ELECTRIC,
				PreferentNotPreferentOption.ELECTRIC);
		preferentMapping.addDisplayOptionMapping(OPTION_EXTERN,
				PreferentNotPreferentOption.EXTERNAL_SUPPLY);
		preferentMapping.addDisplayOptionMapping(OPTION_HEATPUMP,
				PreferentNotPreferentOption.HEATPUMP);
		preferentMapping.addDisplayOptionMapping(OPTION_WKK, PreferentNotPreferentOption.WKK);
		preferentMapping.addDisplayOptionMapping(OPTION_BIOMASS, PreferentNotPreferentOption.BIOMASS);
		// The selectable items come from validChoicesPreferentHeat; the mapping only controls how
		// they are shown.
		cbxTypePref = new DComboBox(PreferentNotPreferentOption.validChoicesPreferentHeat);
		// Added at construction and not part of connect/disconnectActionListeners, so it stays
		// active whether or not the dialog is connected to an API. It reads cbxTypeNotPref only
		// when fired, after makeTypeNotPrefInput has created it.
		cbxTypePref.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				DComboBox options = (DComboBox) e.getSource();
				Object choise = options.getSelectedItem();
				// Example: selecting WKK adds NONE to the not-preferent list unless containsItem
				// already finds it, so repeated WKK selections never add a second NONE; selecting
				// any other option removes NONE again.
				if (choise == PreferentNotPreferentOption.WKK) {
					// add to nonpreferent options
					if (!((DComboBox)cbxTypeNotPref).containsItem(PreferentNotPreferentOption.NONE)) {
						cbxTypeNotPref.addItem(PreferentNotPreferentOption.NONE);
					}
				} else {
					// remove from nonpreferent options
					cbxTypeNotPref.removeItem(PreferentNotPreferentOption.NONE);
				}
			}
		});
		cbxTypePref.setRenderer(new MyListCellRenderer(preferentMapping));
		cbxTypePref.setPreferredSize(Lab07);
	}

	private void makeTypeNotPrefInput() {
		typeNotPrefLabel = new JLabel(res.getString(TYPE_NOT_PREF));
		typeNotPrefLabel.setPreferredSize(Lab06);
		// Same entries as the preferent mapping minus WKK, plus NONE, so NONE can be rendered once
		// the preferent listener adds it.
		DisplayOptionMapping preferentMapping = new DisplayOptionMapping(res);
		preferentMapping.addDisplayOptionMapping(OPTION_CONDENSING,
				PreferentNotPreferentOption.CONDENSING);
		preferentMapping.addDisplayOptionMapping(OPTION_NON_CONDENSING,
				PreferentNotPreferentOption.NON_CONDENSING);
		preferentMapping.addDisplayOptionMapping(OPTION_AIRHEATING,
				PreferentNotPreferentOption.AIRHEATING);
		preferentMapping.addDisplayOptionMapping(OPTION_ELECTRIC,
				PreferentNotPreferentOption.ELECTRIC);
		preferentMapping.addDisplayOptionMapping(OPTION_EXTERN,
				PreferentNotPreferentOption.EXTERNAL_SUPPLY);
		preferentMapping.addDisplayOptionMapping(OPTION_HEATPUMP,
				PreferentNotPreferentOption.HEATPUMP);
		preferentMapping.addDisplayOptionMapping(OPTION_BIOMASS, PreferentNotPreferentOption.BIOMASS);
		preferentMapping.addDisplayOptionMapping(OPTION_NONE,
				PreferentNotPreferentOption.NONE);
		// The cast in the preferent listener relies on this combo box being a DComboBox.
		cbxTypeNotPref = new DComboBox(PreferentNotPreferentOption.validChoicesNotPreferentHeat);
		cbxTypeNotPref.setRenderer(new MyListCellRenderer(preferentMapping));
		cbxTypeNotPref.setPreferredSize(Lab07);
	}

	/**
	 * Creates the bio and external heat supply fields the base class requires, plus the heat pump
	 * field only this class uses; all three show the kWh unit key.
	 */
	private void makeGeneratedEnergyInput() {
		lblGeneratedEnergy = new JLabel(res.getString(GENERATED_ENERGY));
		lblGeneratedEnergy.setPreferredSize(Lab09);
		lblGeneratedEnergyBio = new JLabel(res.getString(GENERATED_ENERGY_BIO));
		lblGeneratedEnergyBio.setPreferredSize(Lab06);
		txfGeneratedEnergyBio = new DNumberField(res.getString(UNIT));
		lblGeneratedEnergyHeatPump = new JLabel(res.getString(GENERATED_ENERGY_HEATPUMP));
		lblGeneratedEnergyHeatPump.setPreferredSize(Lab06);
		txfGeneratedEnergyHeatPump = new DNumberField(res.getString(UNIT));
		lblGeneratedEnergyExternalHeatSupply = new JLabel(res
				.getString(GENERATED_ENERGY_EXTERNAL_HEATSUPPLY));
		lblGeneratedEnergyExternalHeatSupply.setPreferredSize(Lab06);
		txfGeneratedEnergyExternalHeatSupply = new DNumberField(res.getString(UNIT));
	}

	@Override
	protected void setLayoutManagerAndConstraints() {
		// Components that share the second createNewConstraints value form one row: rows 0 to 2
		// and row 4 pair a label with its input, row 3 holds the proof view, row 5 the
		// generated-energy heading, and rows 6 to 8 the three generated-energy fields.
		info = new JPanel();
		info.setPreferredSize(new Dimension(558, 320));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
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
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		// Centres the proof view within its row.
		constraints.anchor = GridBagConstraints.CENTER;
		info.add(eqProofView, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		info.add(lblEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
		info.add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		info.add(txfEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		info.add(lblGeneratedEnergy, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 2);
		// LINE_END pushes each generated-energy label toward its field, so labels sit indented
		// under the row 5 heading.
		constraints.anchor = GridBagConstraints.LINE_END;
		info.add(lblGeneratedEnergyBio, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 6, 1);
		info.add(txfGeneratedEnergyBio, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
		constraints.anchor = GridBagConstraints.LINE_END;
		info.add(lblGeneratedEnergyHeatPump, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 7, 1);
		info.add(txfGeneratedEnergyHeatPump, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		constraints.anchor = GridBagConstraints.LINE_END;
		info.add(lblGeneratedEnergyExternalHeatSupply, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 8, 1);
		info.add(txfGeneratedEnergyExternalHeatSupply, constraints);
	}

	@Override
	protected void createActionListeners() {
		// super must run first to build the shared actions; setStatusReporter later expects this
		// action to exist too.
		super.createActionListeners();
		editGeneratedHeatPumpAction = new EditDoubleValueAction(res, txfGeneratedEnergyHeatPump
				.getTextField(), "set_generated_amount_heatpump");
	}

	@Override
	protected void connectActionListeners() {
		super.connectActionListeners();
		txfGeneratedEnergyHeatPump.addActionListener(editGeneratedHeatPumpAction);
		txfGeneratedEnergyHeatPump.addFocusListener(editGeneratedHeatPumpAction);
	}

	@Override
	protected void disconnectActionListeners() {
		super.disconnectActionListeners();
		txfGeneratedEnergyHeatPump.removeActionListener(editGeneratedHeatPumpAction);
		txfGeneratedEnergyHeatPump.removeFocusListener(editGeneratedHeatPumpAction);
	}

	@Override
	protected void connectAspectAdaptors() {
		// Uses the same aspect name as editGeneratedHeatPumpAction, so the field's action and
		// adaptor address one value.
		super.connectAspectAdaptors();
		generatedHeatpumpAA = new TextFieldAspectAdaptor(txfGeneratedEnergyHeatPump
				.getTextFieldModel(), "set_generated_amount_heatpump");
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Prepared before delegating because super.connectToAPI ends with connectActionListeners,
		// which dispatches to this class's override and attaches the heat pump listeners; the
		// action already has its target API by then.
		api.registerDataObserver(generatedHeatpumpAA);
		editGeneratedHeatPumpAction.setTargetAPI(api);
		super.connectToAPI(api);
	}

	@Override
	public void disconnectToAPI() {
		// super removes all listeners, including the heat pump ones through the overridden
		// disconnectActionListeners, before the heat pump adaptor and action are disconnected.
		super.disconnectToAPI();
		generatedHeatpumpAA.disconnect();
		editGeneratedHeatPumpAction.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Also reached from setupInfoPanel through setStatusReporter(this), after
		// createActionListeners has created editGeneratedHeatPumpAction.
		super.setStatusReporter(statusReporter);
		editGeneratedHeatPumpAction.setStatusReporter(statusReporter);
	}
}
