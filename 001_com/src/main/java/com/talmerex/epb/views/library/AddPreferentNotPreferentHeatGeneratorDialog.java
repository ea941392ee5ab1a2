/*
 * Builds the shared form for adding a preferent/not-preferent generator entry: a name field, two
 * type combo boxes, an equivalence proof view, an efficiency field and generated-energy fields.
 * setupInfoPanel runs construction in a fixed order: components first, then layout (left to
 * subclasses), then edit actions, then aspect adaptors, then the status reporter. Each editable
 * field gets two helpers keyed by the same aspect name: an edit action that listens to the field
 * and is given the API as its target, and an aspect adaptor registered with the API as a data
 * observer. connectToAPI and disconnectToAPI attach and detach these pairs, and field listeners
 * are attached only while connected.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.EditStringValueAction;
import com.talmerex.epb.actions.library.EditNotPreferentTypeAction;
import com.talmerex.epb.actions.library.EditPreferentTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.ButtonEnableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.checkers.PreferentNotPreferentHeatGeneratorInputChecker;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;

import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This Dialog is usable for adding heatgenerators and humidificationgenerators.
 */
public abstract class AddPreferentNotPreferentHeatGeneratorDialog extends AddFacadeOpeningDialog {

	/**
	 * Resource bundle key for the name label; every String constant here is a key looked up
	 * through res, not display text.
	 */
	protected final static String NAME = "adddialog.preferent.notpreferent.name";

	protected final static String TYPE_PREF = "adddialog.preferent.notpreferent.type.pref";

	protected final static String TYPE_NOT_PREF = "adddialog.preferent.notpreferent.type.notpref";

	protected final static String EQPROOF = "adddialog.preferent.notpreferent.eqproof";

	protected final static String EQUIVALENT_EFFICIENCY = "adddialog.preferent.notpreferent.eq.efficiency";

	protected static final String GENERATED_ENERGY = "adddialog.preferent.notpreferent.generated.green.energy";

	protected static final String GENERATED_ENERGY_BIO = "adddialog.preferent.notpreferent.generated.green.energy.bio";

	protected static final String GENERATED_ENERGY_EXTERNAL_HEATSUPPLY = "adddialog.preferent.notpreferent.generated.green.energy.externalheatsupply";

	protected static final String UNIT = "unit.kiloWatthour";

	protected static final String NO_UNIT = "unit.no_unit";

	protected static final String OPTION_WKK = "combo.pref.nonpref.option.wkk";

	protected static final String OPTION_NONE = "combo.pref.nonpref.option.none";

	protected JLabel nameLabel;
	protected DTextField name;

	protected JLabel typePrefLabel;
	/**
	 * Not created in this class; subclasses must assign both combo boxes in makeChildComponents,
	 * because connectAspectAdaptors and connectActionListeners dereference them.
	 */
	protected JComboBox cbxTypePref;

	protected JLabel typeNotPrefLabel;
	protected JComboBox cbxTypeNotPref;

	protected JPanel space1;

	/**
	 * Panel returned by setupInfoPanel; the subclass builds it in setLayoutManagerAndConstraints.
	 */
	protected JPanel info;

	protected EquivalenceProofView eqProofView;

	protected JLabel lblEfficiency;

	protected DNumberField txfEfficiency;

	protected JLabel lblGeneratedEnergy;

	protected JLabel lblGeneratedEnergyBio;

	/**
	 * Like the external heat supply field, created only by subclasses, yet createActionListeners
	 * and connectAspectAdaptors use it unconditionally, so a subclass must build both in
	 * makeChildComponents.
	 */
	protected DNumberField txfGeneratedEnergyBio;

	protected JLabel lblGeneratedEnergyExternalHeatSupply;

	protected DNumberField txfGeneratedEnergyExternalHeatSupply;

	// Action List

	protected EditStringValueAction editNameAction;

	protected EditPreferentTypeAction editPreferentTypeAction;

	protected EditNotPreferentTypeAction editNotPreferentTypeAction;

	protected EditDoubleValueAction editEfficiencyAction;

	protected EditDoubleValueAction editGeneratedBioAction;

	protected EditDoubleValueAction editGeneratedExternAction;

	// Adapters

	protected TextFieldAspectAdaptor nameAA;

	protected ComboBoxAspectAdaptor preferentTypeAA;

	protected ComboBoxAspectAdaptor notPreferentTypeAA;

	protected TextFieldAspectAdaptor efficiencyAA;

	protected TextFieldAspectAdaptor generatedBioAA;

	protected TextFieldAspectAdaptor generatedExternalAA;

	public AddPreferentNotPreferentHeatGeneratorDialog(JFrame parent, ResourceBundle res) {
		super(parent, res);
	}

	@Override
	protected JPanel setupInfoPanel() {
		// Components must exist before layout, actions and adaptors are built, since each later
		// step reads these fields; the steps are overridable, so subclass versions run here.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		// The dialog passes itself as the reporter, so every action and the proof view report to
		// it; this must follow createActionListeners because it dereferences the actions.
		setStatusReporter(this);
		return info;
	}

	protected void makeChildComponents() {
		makeNameInput();
		makeEfficiencyInput();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		space1.setPreferredSize(Lab05);
		// The proof view gets the parent frame and its own resource key.
		eqProofView = new EquivalenceProofView(parent, EQPROOF);
	}

	protected abstract void setLayoutManagerAndConstraints();

	protected void makeNameInput() {
		nameLabel = new JLabel(res.getString(NAME));
		nameLabel.setPreferredSize(Lab06);
		name = new DTextField();
		name.setPreferredSize(Lab07);
	}

	/**
	 * Make only the efficiency input. The rest is done in the subclasses.
	 */
	protected void makeEfficiencyInput() {
		lblEfficiency = new JLabel(res.getString(EQUIVALENT_EFFICIENCY));
		lblEfficiency.setPreferredSize(Lab06);
		// Shows the text looked up for NO_UNIT, unlike the generated-energy fields, which use the
		// kWh key.
		txfEfficiency = new DNumberField(res.getString(NO_UNIT));
	}

	protected void createActionListeners() {
		// The string names the aspect the action edits; connectAspectAdaptors passes the same
		// strings, so each field's action and adaptor address the same value.
		editNameAction = new EditStringValueAction(res, name, "setName");
		// The type actions get no field; they receive item events from the combo boxes once
		// connectActionListeners runs.
		editPreferentTypeAction = new EditPreferentTypeAction(res);
		editNotPreferentTypeAction = new EditNotPreferentTypeAction(res);
		editEfficiencyAction = new EditDoubleValueAction(res, txfEfficiency.getTextField(),
				"set_equiv_efficiency");
		editGeneratedBioAction = new EditDoubleValueAction(res, txfGeneratedEnergyBio
				.getTextField(), "set_generated_amount_bio");
		editGeneratedExternAction = new EditDoubleValueAction(res,
				txfGeneratedEnergyExternalHeatSupply.getTextField(),
				"set_generated_amount_ext_heatsupply");
	}

	/**
	 * Text and number fields get both an action listener and a focus listener, so an edit is
	 * handled on an action event and also on focus changes; combo boxes only get item listeners.
	 */
	protected void connectActionListeners() {
		name.addActionListener(editNameAction);
		name.addFocusListener(editNameAction);
		cbxTypePref.addItemListener(editPreferentTypeAction);
		cbxTypeNotPref.addItemListener(editNotPreferentTypeAction);
		txfEfficiency.addActionListener(editEfficiencyAction);
		txfEfficiency.addFocusListener(editEfficiencyAction);
		txfGeneratedEnergyBio.addActionListener(editGeneratedBioAction);
		txfGeneratedEnergyBio.addFocusListener(editGeneratedBioAction);
		txfGeneratedEnergyExternalHeatSupply.addActionListener(editGeneratedExternAction);
		txfGeneratedEnergyExternalHeatSupply.addFocusListener(editGeneratedExternAction);
	}

	/**
	 * Removes exactly the listeners that connectActionListeners added, pair for pair.
	 */
	protected void disconnectActionListeners() {
		name.removeActionListener(editNameAction);
		name.removeFocusListener(editNameAction);
		cbxTypePref.removeItemListener(editPreferentTypeAction);
		cbxTypeNotPref.removeItemListener(editNotPreferentTypeAction);
		txfEfficiency.removeActionListener(editEfficiencyAction);
		txfEfficiency.removeFocusListener(editEfficiencyAction);
		txfGeneratedEnergyBio.removeActionListener(editGeneratedBioAction);
		txfGeneratedEnergyBio.removeFocusListener(editGeneratedBioAction);
		txfGeneratedEnergyExternalHeatSupply.removeActionListener(editGeneratedExternAction);
		txfGeneratedEnergyExternalHeatSupply.removeFocusListener(editGeneratedExternAction);
	}

	protected void connectAspectAdaptors() {
		// The name adaptor observes the text field's Document directly, while the number fields
		// expose their model through getTextFieldModel.
		nameAA = new TextFieldAspectAdaptor(name.getDocument(), "setName");
		preferentTypeAA = new ComboBoxAspectAdaptor(cbxTypePref, "type_preferent");
		notPreferentTypeAA = new ComboBoxAspectAdaptor(cbxTypeNotPref, "type_not_preferent");
		efficiencyAA = new TextFieldAspectAdaptor(txfEfficiency.getTextFieldModel(),
				"set_equiv_efficiency");
		generatedBioAA = new TextFieldAspectAdaptor(txfGeneratedEnergyBio.getTextFieldModel(),
				"set_generated_amount_bio");
		generatedExternalAA = new TextFieldAspectAdaptor(txfGeneratedEnergyExternalHeatSupply
				.getTextFieldModel(), "set_generated_amount_ext_heatsupply");
		// Ties the OK button's enabled state to PreferentNotPreferentHeatGeneratorInputChecker; it
		// is registered with the API like the field adaptors.
		ok_AA = new ButtonEnableAspectAdaptor(okButton,
				new PreferentNotPreferentHeatGeneratorInputChecker());
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Adaptors are registered and every action gets its target API before
		// connectActionListeners runs last, so no field event can reach an action that has no
		// target yet.
		api.registerDataObserver(ok_AA);
		api.registerDataObserver(nameAA);
		api.registerDataObserver(preferentTypeAA);
		api.registerDataObserver(notPreferentTypeAA);
		api.registerDataObserver(efficiencyAA);
		api.registerDataObserver(generatedBioAA);
		api.registerDataObserver(generatedExternalAA);
		editNameAction.setTargetAPI(api);
		editPreferentTypeAction.setTargetAPI(api);
		editNotPreferentTypeAction.setTargetAPI(api);
		editEfficiencyAction.setTargetAPI(api);
		editGeneratedBioAction.setTargetAPI(api);
		editGeneratedExternAction.setTargetAPI(api);
		eqProofView.connectToAPI(api);
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		// Listeners are removed first, so no field event can reach an action while the adaptors
		// and actions are being disconnected.
		disconnectActionListeners();
		ok_AA.disconnect();
		nameAA.disconnect();
		preferentTypeAA.disconnect();
		notPreferentTypeAA.disconnect();
		efficiencyAA.disconnect();
		generatedBioAA.disconnect();
		generatedExternalAA.disconnect();
		editNameAction.disconnect();
		editPreferentTypeAction.disconnect();
		editNotPreferentTypeAction.disconnect();
		editEfficiencyAction.disconnect();
		editGeneratedBioAction.disconnect();
		editGeneratedExternAction.disconnect();
		eqProofView.disconnectToAPI();
	}

	/**
	 * Public so the reporter can be replaced; setupInfoPanel calls it with the dialog itself. All
	 * actions must already exist when it runs.
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		editNameAction.setStatusReporter(statusReporter);
		editEfficiencyAction.setStatusReporter(statusReporter);
		editPreferentTypeAction.setStatusReporter(statusReporter);
		editNotPreferentTypeAction.setStatusReporter(statusReporter);
		editEfficiencyAction.setStatusReporter(statusReporter);
		editGeneratedBioAction.setStatusReporter(statusReporter);
		editGeneratedExternAction.setStatusReporter(statusReporter);
		eqProofView.setStatusReporter(statusReporter);
	}

	@Override
	public ApplicationAPI getConnectedAPI() {
		return null;
	}
}
