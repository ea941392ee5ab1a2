/*
 * Builds a singleton Swing panel where the user picks the heat supply of a humidifier, sets
 * related checkboxes, a return temperature panel and two extra inputs, and sees a computed
 * generation efficiency. Aspect adaptors registered as data observers on the application API push
 * named data elements into the widgets, while edit actions write user changes back, most of them
 * paired with a shared efficiency calculation. connectToAPI must run before connectToLibraryAPI,
 * which fills the combo from library content and reattaches the listeners. Choosing a heat pump
 * enables tab 2 of the parent tab pane, and any other choice disables it.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.installations.EditHumidifierHeatSupplyAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DHtmlCheckBoxGrayedWhenDisabled;
import com.talmerex.epb.framework.DHtmlLabelGrayedWhenDisabled;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQOpwekkingssysteem_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.listeners.HumidifierGeneratorListener;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.PreferentNotPreferentType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

public class HumidifierHeatSupplyView extends JPanelView implements ItemListener {
	// Link to the resources
	private static final String HEATSUPPLY = "label.heatsypply";
	/**
	 * Resource keys looked up in res for the texts of the labels and checkboxes; localeChanged
	 * reads them again when the language changes.
	 */
	private static final String DEVICE_PROTECTED = "label.deviceprotected";
	private static final String COMPLETE_COOLDOWN = "label.completecooldown";
	private static final String RETURN_TEMP_KNOWN = "label.returntempknown";
	private static final String RETURN_TEMP_UNIT = "label.returntempunit";
	private static final String GENERATOR_EFF = "label.generatoreff.humidification";
	private static final String GENERATOR_EFF_UNIT = "label.generationeffunit";

	/**
	 * Display keys for the fixed stove options; connectToLibraryAPI maps each key to one
	 * HeatGeneratorOption constant in the heatSupplyMapping.
	 */
	private static final String GENERATOR_CHOISE1 = "combo.humidification.generator.choise1";
	private static final String GENERATOR_CHOISE2 = "combo.humidification.generator.choise2";
	private static final String GENERATOR_CHOISE3 = "combo.humidification.generator.choise3";
	private static final String GENERATOR_CHOISE4 = "combo.humidification.generator.choise4";
	private static final String GENERATOR_CHOISE5 = "combo.humidification.generator.choise5";
	private static final String GENERATOR_CHOISE6 = "combo.humidification.generator.choise6";
	private static final String GENERATOR_CHOISE7 = "combo.humidification.generator.choise7";
	private static final String GENERATOR_CHOISE8 = "combo.humidification.generator.choise8";

	/**
	 * Display key for the HeatPumpOption.HEATPUMP entry, which is added last in the combo.
	 */
	private static final String HEATPUMP = "combo.generator.heatpump";

	private static final String GENERATOR_EFFICIENCY_KB = "label.generatorefficiency.kb.12102010";
	private static final String CO_EMISSIONS_OK = "label.co.emissions.kb.12102010";

	// Other parent panels to set selected or enable
	private JTabbedPane parentTabPanel;

	// GUI components
	private JLabel heatSupplyLabel;
	/**
	 * Holds a mix of item types: HeatGeneratorOption choices, library item forms and the
	 * HeatPumpOption, so code that reads the selection checks its type with instanceof.
	 */
	private JComboBox heatSupply;
	/**
	 * Maps combo values to display texts for the renderer; it is rebuilt on each library
	 * connection and cleared on disconnect.
	 */
	private DisplayOptionMapping heatSupplyMapping;
	private JPanel space1;
	private JCheckBox deviceProtected;
	private JCheckBox completeCooldown;
	private JCheckBox retourTempKnown;
	/**
	 * Return temperature input; its anonymous subclass also reruns the efficiency calculation
	 * after each of its own actions.
	 */
	private EQOpwekkingssysteem_DNumberPanel eqPanel;
	private JPanel space2;
	private JLabel generatorEfficiencyLabel;
	private DNumberLabel generatorEfficiency;
	private JLabel lblGeneratorEfficiencyKB;
	private DNumberField txfGeneratorEfficiencyKB;
	private JCheckBox cbxCOEmission;

	// Actions
	private EditHumidifierHeatSupplyAction editHeatSupplyAction;
	private EditBooleanValueAction editDeviceProtectedAction;
	private EditBooleanValueAction editCompleteCooldownAction;
	private EditBooleanValueAction editRetourTempKnownAction;
	/**
	 * A single calculation action shared by four composites and by eqPanel, so every edit that
	 * affects the efficiency triggers the same recomputation.
	 */
	private CalculateHumidificationGenerationEffAction calculateGenerationEffAction;

	// Action compostites
	private DefaultActionComposite editHeatSupplyActionComposite;
	private DefaultActionComposite editDeviceProtectedActionComposite;
	private DefaultActionComposite editCompleteCooldownActionComposite;
	private DefaultActionComposite editRetourTempKnownActionComposite;

	// Action for value changes
	private EditDoubleValueAction editGeneratorEfficiencyKbAction;
	private EditBooleanValueAction editCoEmissKbAction;

	// Aspect adaptors
	private ComboBoxAspectAdaptor heatSupplyAA;
	private CheckBoxAspectAdaptor deviceProtectedAA;
	private CheckBoxAspectAdaptor completeKooldownAA;
	private CheckBoxAspectAdaptor retourTempKnownAA;
	/**
	 * Feeds the computed efficiency into the read-only number label; it is not bound to any input
	 * widget.
	 */
	private LabelAspectAdaptor generatorEfficiencyHumidificationAA;
	private TextFieldAspectAdaptor generatorEfficiencyKbAA;
	private CheckBoxAspectAdaptor coEmissionKbAA;

	// GUI Listeners
	private HumidifierGeneratorListener humidifierGeneratorListener;
	private CheckBoxListener retourTempKnownListener;
	private CheckBoxListener retourTempKnownListenerEq;

	/**
	 * Lazily created by getInstance and then reused for the rest of the run.
	 */
	private static HumidifierHeatSupplyView instance;

	/**
	 * Steps run in dependency order: components must exist before layout, adaptors and actions
	 * wrap them, and the GUI listeners come last. Edit actions are created here but only attached
	 * to the widgets when an API is connected.
	 */
	private HumidifierHeatSupplyView(JFrame parent, JTabbedPane parentTabPanel) {
		super(parent);
		this.parentTabPanel = parentTabPanel;
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		connectGUIListeners();
	}

	private void makeChildComponents() {
		makeHeatSupplyInput();

		// Spacer between the combo and the checkboxes; made transparent so the panel background
		// shows through.
		this.space1 = SpacingFactory.createHorizontalSpacingType4();
		this.space1.setOpaque(false);
		this.space1.setPreferredSize(Lab10);

		makeDeviceProtectedInput();
		makeCompleteKooldownInput();
		makeRetourTempInput();

		makeGeneratorEfficiencyKBInput(); // TODO: alleen tonen als systeem naar
											// KB gaat
		this.space2 = SpacingFactory.createHorizontalSpacingType4();
		space2.setOpaque(false);
		makeGeneratorEfficiencyHumidificationFeedback();
	}

	/**
	 * Only creates the empty combo; its items and renderer are set in connectToLibraryAPI once
	 * library content is available.
	 */
	private void makeHeatSupplyInput() {
		this.heatSupplyLabel = new JLabel(res.getString(HEATSUPPLY));
		this.heatSupplyLabel.setPreferredSize(Lab09);
		this.heatSupply = new DComboBox();
		this.heatSupply.setPreferredSize(Lab12);

	}

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		// Edit listeners are detached first, because adding items to an empty combo changes its
		// selection and fires events, which would otherwise write a heat supply to the data during
		// filling.
		disconnectActionListeners();

		// Get all heat generators
		Vector heatGenerators = library.getLibaryContent("heatgenerator");
		// Get extra heatsupply devices
		Vector extHeatSupplies = library.getLibaryContent("externalheatsupplies");

		// Only items from this library whose "type" equals HUMIDIFICATION_TYPE are offered; those
		// of other types are skipped.
		Vector prefNotPrefLibrary = library.getLibaryContent("prefnietprefheatgen");
		Vector heatSuppliers = new Vector<>();
		heatSuppliers.addAll(heatGenerators);
		heatSuppliers.addAll(extHeatSupplies);
		for (Iterator unitsIterator = prefNotPrefLibrary.iterator(); unitsIterator.hasNext();) {
			PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPrefItem = (PreferentNotPreferentHeatGeneratorLibraryItemForm) unitsIterator
					.next();
			if (PreferentNotPreferentType.HUMIDIFICATION_TYPE.equals(prefNotPrefItem.getElement("type"))) {
				heatSuppliers.add(prefNotPrefItem);
			}
		}

		// The mapping uses each library item's "setName" element as its display text, and the
		// fixed options are added on top of it.
		this.heatSupplyMapping = this.createLibraryItemMapping(heatSuppliers, "setName");
		heatSupplyMapping.addDisplayOptionMapping(HEATPUMP, HeatPumpOption.HEATPUMP);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE1, HeatGeneratorOption.COAL_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE2, HeatGeneratorOption.WOOD_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE3, HeatGeneratorOption.OIL_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE4, HeatGeneratorOption.NATURALGAS_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE5, HeatGeneratorOption.PROPANE_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE6, HeatGeneratorOption.BUTANE_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE7, HeatGeneratorOption.LPG_STOVE);
		heatSupplyMapping.addDisplayOptionMapping(GENERATOR_CHOISE8, HeatGeneratorOption.ELECTRIC_STOVE);

		// Items from an earlier library connection are cleared before refilling, so repeated
		// connects do not duplicate entries.
		this.clearComboBoxValues(heatSupply);
		this.heatSupply.setRenderer(new MyListCellRenderer(this.heatSupplyMapping));

		// Fill de combo met de geldige lokale verwarmingssysteem opties
		for (int option = 0; option < HeatGeneratorOption.validLocalChoicesEPU.length; option++)
			this.heatSupply.addItem(HeatGeneratorOption.validLocalChoicesEPU[option]);

		// Add the heat suppliers from the library
		for (Iterator heatSuppliersIterator = heatSuppliers.iterator(); heatSuppliersIterator.hasNext();)
			this.heatSupply.addItem(heatSuppliersIterator.next());

		// Add the heatpump option to the generator list it is possible for the
		// user to select a heat pump.
		this.heatSupply.addItem(HeatPumpOption.HEATPUMP);

		// Registered here rather than in connectToAPI, so it happens only after the combo is
		// filled; it uses this.api, so connectToAPI must already have run.
		this.api.registerDataObserver(this.heatSupplyAA);

		// force an event to update other views
		this.humidifierGeneratorListener.actionPerformed(new ActionEvent(this.heatSupply, 0, ""));

		// setComponentStatus is called by hand because the item listener was detached during
		// filling and missed the selection change.
		connectActionListeners();
		setComponentStatus();

	}

	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Clears the display mapping and the combo items; the observer registration of
		// heatSupplyAA is dropped only in disconnectToAPI.
		this.clearDisplayOptionMapping(this.heatSupplyMapping);
		this.clearComboBoxValues(this.heatSupply);
	}

	private void makeDeviceProtectedInput() {
		deviceProtected = new JCheckBox();
		// The checkbox has no border, it goes directly on panel
		deviceProtected.setOpaque(false);
		deviceProtected.setText(res.getString(DEVICE_PROTECTED));
		deviceProtected.setPreferredSize(Lab14);
	}

	private void makeCompleteKooldownInput() {
		completeCooldown = new JCheckBox();
		completeCooldown.setOpaque(false);
		completeCooldown.setText(res.getString(COMPLETE_COOLDOWN));
		completeCooldown.setPreferredSize(Lab14);
	}

	private void makeRetourTempInput() {
		retourTempKnown = new JCheckBox();
		retourTempKnown.setOpaque(false);
		retourTempKnown.setText(res.getString(RETURN_TEMP_KNOWN));
		retourTempKnown.setPreferredSize(Lab14);
		// The anonymous subclass calls super first so the return temperature is stored before
		// calculateGenerationEffAction recomputes; that action is created later in
		// createActionListeners, which is fine as long as no event fires before the constructor
		// finishes.
		eqPanel = new EQOpwekkingssysteem_DNumberPanel(parent, "setRetourTemp", "returntemperature_equivalence",
				"label.returntempknown", RETURN_TEMP_UNIT, ONE_DIGIT.getFormatter(), res) {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				super.actionPerformed(arg0);
				calculateGenerationEffAction.actionPerformed(arg0);
			}
		};
	}

	private void makeGeneratorEfficiencyHumidificationFeedback() {
		generatorEfficiencyLabel = new JLabel(res.getString(GENERATOR_EFF));
		generatorEfficiencyLabel.setPreferredSize(Lab14);
		// Starts with empty text; generatorEfficiencyHumidificationAA fills it once it is
		// registered as an observer.
		generatorEfficiency = new DNumberLabel("", res.getString(GENERATOR_EFF_UNIT));
	}

	private void makeGeneratorEfficiencyKBInput() {
		// Uses the grayed-when-disabled label and checkbox so enableGeneratorEfficiencyKb and
		// enableCoEmissionKb visibly gray them out.
		lblGeneratorEfficiencyKB = new DHtmlLabelGrayedWhenDisabled(res.getString(GENERATOR_EFFICIENCY_KB));
		lblGeneratorEfficiencyKB.setPreferredSize(Lab13_2ROWS);
		txfGeneratorEfficiencyKB = new DNumberField(res.getString(GENERATOR_EFF_UNIT));

		cbxCOEmission = new DHtmlCheckBoxGrayedWhenDisabled(res.getString(CO_EMISSIONS_OK));
		cbxCOEmission.setPreferredSize(Lab13_2ROWS);
		cbxCOEmission.setOpaque(false);
		// Puts the text at the top of the two-row checkbox rather than centered beside the box.
		cbxCOEmission.setVerticalTextPosition(SwingConstants.TOP);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		// left column
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(heatSupplyLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(heatSupply, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		add(space1, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		add(deviceProtected, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
		add(completeCooldown, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(retourTempKnown, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		add(eqPanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 2);
		add(lblGeneratorEfficiencyKB, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 5, 1);
		// SOUTHEAST keeps the field at the bottom right of its cell, next to the last line of the
		// two-row label in the same row.
		constraints.anchor = GridBagConstraints.SOUTHEAST;
		add(txfGeneratorEfficiencyKB, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
		add(cbxCOEmission, constraints);

		// right column:
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 1);
		add(space2, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 2);
		add(generatorEfficiencyLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 8, 1);
		// EAST right-aligns the computed efficiency in its column.
		constraints.anchor = GridBagConstraints.EAST;
		add(generatorEfficiency, constraints);

	}

	private void createActionListeners() {

		// Created before the composites because each of them and the eqPanel subclass refer to
		// this same instance.
		calculateGenerationEffAction = new CalculateHumidificationGenerationEffAction(res);

		editHeatSupplyAction = new EditHumidifierHeatSupplyAction(res);
		editHeatSupplyActionComposite = new DefaultActionComposite();
		editHeatSupplyActionComposite.addAction(editHeatSupplyAction);
		// Each composite holds the edit action first and the calculation action second, so a
		// single listener on the widget covers both the write and the recomputation.
		editHeatSupplyActionComposite.addAction(calculateGenerationEffAction);

		editDeviceProtectedAction = new EditBooleanValueAction(res, deviceProtected, "setInsideHeatedVolume");
		editDeviceProtectedActionComposite = new DefaultActionComposite();
		editDeviceProtectedActionComposite.addAction(editDeviceProtectedAction);
		editDeviceProtectedActionComposite.addAction(calculateGenerationEffAction);

		editCompleteCooldownAction = new EditBooleanValueAction(res, completeCooldown, "setKettleCanCoolDown");
		editCompleteCooldownActionComposite = new DefaultActionComposite();
		editCompleteCooldownActionComposite.addAction(editCompleteCooldownAction);
		editCompleteCooldownActionComposite.addAction(calculateGenerationEffAction);

		editRetourTempKnownAction = new EditBooleanValueAction(res, retourTempKnown, "retourTempKnown");
		editRetourTempKnownActionComposite = new DefaultActionComposite();
		editRetourTempKnownActionComposite.addAction(editRetourTempKnownAction);
		editRetourTempKnownActionComposite.addAction(calculateGenerationEffAction);

		// The two inputs below have no composite, so changing them writes their value without
		// rerunning the efficiency calculation.
		editGeneratorEfficiencyKbAction = new EditDoubleValueAction(res, txfGeneratorEfficiencyKB.getTextField(),
				"setGenerationEfficiencyKb");
		editCoEmissKbAction = new EditBooleanValueAction(res, cbxCOEmission, "setMaxCoEmissionKb");

	}

	/**
	 * Called from both connectToAPI and connectToLibraryAPI; connectToLibraryAPI detaches the
	 * listeners first.
	 */
	private void connectActionListeners() {
		heatSupply.addActionListener(editHeatSupplyActionComposite);
		// Any change of the selected item reruns setComponentStatus to update the heat pump tab.
		heatSupply.addItemListener(this);
		deviceProtected.addActionListener(editDeviceProtectedActionComposite);
		completeCooldown.addActionListener(editCompleteCooldownActionComposite);
		retourTempKnown.addActionListener(editRetourTempKnownActionComposite);
		txfGeneratorEfficiencyKB.addActionListener(editGeneratorEfficiencyKbAction);
		// The focus listener lets a typed value be stored when the field loses focus, not only
		// when Enter fires an action.
		txfGeneratorEfficiencyKB.addFocusListener(editGeneratorEfficiencyKbAction);
		cbxCOEmission.addActionListener(editCoEmissKbAction);

	}

	/**
	 * humidifierGeneratorListener and the two return temperature listeners are not detached here,
	 * so they stay attached across reconnects.
	 */
	private void disconnectActionListeners() {
		heatSupply.removeActionListener(editHeatSupplyActionComposite);
		heatSupply.removeItemListener(this);
		deviceProtected.removeActionListener(editDeviceProtectedActionComposite);
		completeCooldown.removeActionListener(editCompleteCooldownActionComposite);
		retourTempKnown.removeActionListener(editRetourTempKnownActionComposite);
		txfGeneratorEfficiencyKB.removeActionListener(editGeneratorEfficiencyKbAction);
		cbxCOEmission.removeActionListener(editCoEmissKbAction);
	}

	private void connectGUIListeners() {
		// Link to enable the other heat supply items, depending on type
		humidifierGeneratorListener = new HumidifierGeneratorListener(this);
		// Added in the constructor and never removed, so it reacts to every selection change,
		// including those made while the combo is being filled.
		heatSupply.addActionListener(humidifierGeneratorListener);
		// Link to link the EPBD Return tmperature box to the other heat tab
		retourTempKnownListener = new CheckBoxListener(this, "label.returntempknown", "");
		// Two listeners on the same checkbox, one for the label key and one for the equivalence
		// key, so both linked items follow its state.
		retourTempKnown.addActionListener(retourTempKnownListener);
		// Also add a listener for the equivalent value
		retourTempKnownListenerEq = new CheckBoxListener(this, "returntemperature_equivalence", "");
		retourTempKnown.addActionListener(retourTempKnownListenerEq);
	}

	private void connectAspectAdaptors() {
		// Each adaptor binds a widget model to a named data element; the same names are passed to
		// the matching edit actions, so reading and writing use one element.
		heatSupplyAA = new ComboBoxAspectAdaptor(heatSupply, "type");
		deviceProtectedAA = new CheckBoxAspectAdaptor(deviceProtected.getModel(), "setInsideHeatedVolume");
		completeKooldownAA = new CheckBoxAspectAdaptor(completeCooldown.getModel(), "setKettleCanCoolDown");
		retourTempKnownAA = new CheckBoxAspectAdaptor(retourTempKnown.getModel(), "retourTempKnown");
		generatorEfficiencyHumidificationAA = new LabelAspectAdaptor(generatorEfficiency.getNumberLabel(),
				"get_n_gen_hum");
		generatorEfficiencyHumidificationAA.setFormatter(DCR_PRO_Rendement.getFormatter());

		generatorEfficiencyKbAA = new TextFieldAspectAdaptor(txfGeneratorEfficiencyKB.getTextFieldModel(),
				"setGenerationEfficiencyKb");
		coEmissionKbAA = new CheckBoxAspectAdaptor(cbxCOEmission.getModel(), "setMaxCoEmissionKb");

	}

	/**
	 * Later calls return the existing instance and ignore their arguments, so the first caller's
	 * parent frame and tab pane are the ones used.
	 */
	public static HumidifierHeatSupplyView getInstance(JFrame parent, JTabbedPane parentTabPanel) {
		if (HumidifierHeatSupplyView.instance == null) {
			HumidifierHeatSupplyView.instance = new HumidifierHeatSupplyView(parent, parentTabPanel);
		}
		return HumidifierHeatSupplyView.instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Every action is bound to the API before the widgets are connected at the end of this
		// method, so no listener can fire against an unbound action.
		calculateGenerationEffAction.setTargetAPI(api);
		editHeatSupplyAction.setTargetAPI(api);
		editDeviceProtectedAction.setTargetAPI(api);
		editCompleteCooldownAction.setTargetAPI(api);
		editRetourTempKnownAction.setTargetAPI(api);
		eqPanel.connectToAPI(api);
		editGeneratorEfficiencyKbAction.setTargetAPI(api);
		editCoEmissKbAction.setTargetAPI(api);

		// heatSupplyAA is left out here; connectToLibraryAPI registers it after the combo has
		// items.
		api.registerDataObserver(deviceProtectedAA);
		api.registerDataObserver(completeKooldownAA);
		api.registerDataObserver(retourTempKnownAA);
		api.registerDataObserver(generatorEfficiencyHumidificationAA);

		api.registerDataObserver(generatorEfficiencyKbAA);
		api.registerDataObserver(coEmissionKbAA);
		connectActionListeners();
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		calculateGenerationEffAction.disconnect();
		editHeatSupplyAction.disconnect();
		editDeviceProtectedAction.disconnect();
		editCompleteCooldownAction.disconnect();
		editRetourTempKnownAction.disconnect();
		eqPanel.disconnectToAPI();
		editGeneratorEfficiencyKbAction.disconnect();
		editCoEmissKbAction.disconnect();
		disconnectActionListeners();
		heatSupplyAA.disconnect();
		deviceProtectedAA.disconnect();
		completeKooldownAA.disconnect();
		retourTempKnownAA.disconnect();
		generatorEfficiencyHumidificationAA.disconnect();
		generatorEfficiencyKbAA.disconnect();
		coEmissionKbAA.disconnect();
		// Cleared last, after all actions and adaptors are detached; enableGeneratorEfficiencyKb,
		// enableCoEmissionKb and isPublicOfficeOrSchool read api and need a new connectToAPI
		// before use.
		api = null;
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Passes the reporter on to the edit actions and eqPanel so their messages reach the same
		// reporter as the view.
		super.setStatusReporter(statusReporter);
		editHeatSupplyAction.setStatusReporter(statusReporter);
		editDeviceProtectedAction.setStatusReporter(statusReporter);
		editCompleteCooldownAction.setStatusReporter(statusReporter);
		editRetourTempKnownAction.setStatusReporter(statusReporter);
		eqPanel.setStatusReporter(statusReporter);
		editGeneratorEfficiencyKbAction.setStatusReporter(statusReporter);
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Compares references, so only a different resource object triggers the relabeling below.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
		heatSupplyLabel.setText(res.getString(HEATSUPPLY));
		deviceProtected.setText(res.getString(DEVICE_PROTECTED));
		completeCooldown.setText(res.getString(COMPLETE_COOLDOWN));
		retourTempKnown.setText(res.getString(RETURN_TEMP_KNOWN));
		generatorEfficiencyLabel.setText(res.getString(GENERATOR_EFF));
		this.lblGeneratorEfficiencyKB.setText(res.getString(GENERATOR_EFFICIENCY_KB));
		cbxCOEmission.setText(res.getString(CO_EMISSIONS_OK));

		// Repaints after all texts are set, then hands the new resources to the actions for their
		// own messages.
		repaint();
		editHeatSupplyAction.updateLocale(res);
		editDeviceProtectedAction.updateLocale(res);
		editCompleteCooldownAction.updateLocale(res);
		editRetourTempKnownAction.updateLocale(res);
		editGeneratorEfficiencyKbAction.updateLocale(res);
	}

	// Following setters enable or disable input components:

	public void enableDeviceProtected(boolean enable) {
		deviceProtected.setEnabled(enable);
	}

	public void enableCompleteCooldown(boolean enable) {
		completeCooldown.setEnabled(enable);
	}

	/**
	 * Enabling also replays a synthetic event to both return temperature listeners so the linked
	 * items take the checkbox's current state; disabling sends no event.
	 */
	public void enableRetourTemp(boolean enable) {
		retourTempKnown.setEnabled(enable);
		eqPanel.getButton().setEnabled(enable);
		if (enable) {
			retourTempKnownListener.actionPerformed(new ActionEvent(retourTempKnown, 0, ""));
			retourTempKnownListenerEq.actionPerformed(new ActionEvent(retourTempKnown, 0, ""));
		}
	}

	@Override
	public void enableComponent(boolean enable, String key) {
		super.enableComponent(enable, key);
		// The equivalence button lives inside eqPanel, so this key is also applied to it in
		// addition to the handling in the superclass.
		if ("returntemperature_equivalence".equals(key)) {
			eqPanel.getButton().setEnabled(enable);
		}
	}

	public void enableGeneratorEfficiencyKb(boolean enable) {
		lblGeneratorEfficiencyKB.setEnabled(enable);
		txfGeneratorEfficiencyKB.setEnabled(enable);
		// Copies the stored value into the field when one exists. If enable is false the field
		// ends empty either way, e.g. a stored 0.9 is first written as "0.9" and then replaced by
		// "".
		if (api.getData().getElement("setGenerationEfficiencyKb") != null) {
			txfGeneratorEfficiencyKB.setText(String.valueOf(api.getData().getElement("setGenerationEfficiencyKb")));
		}
		if (!enable) {
			txfGeneratorEfficiencyKB.setText("");
		}
	}

	public void enableCoEmissionKb(boolean enable) {
		cbxCOEmission.setEnabled(enable);

		if (api.getData().getElement("setMaxCoEmissionKb") != null) {
			// The element is cast to Boolean, so it must hold a Boolean when present; a disabled
			// checkbox is always left unchecked whatever is stored.
			cbxCOEmission.setSelected((Boolean) api.getData().getElement("setMaxCoEmissionKb"));
		}
		if (!enable) {
			cbxCOEmission.setSelected(false);
		}
	}

	public boolean isHeatSupplyHeatPump() {
		// False when nothing is selected, since instanceof is false for null, and for every stove
		// or library item.
		return heatSupply.getSelectedItem() instanceof HeatPumpOption;
	}

	/**
	 * If the heat supply view changes. Depending on the chances in the view.
	 * Component are enabled or disabled.
	 */
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		setComponentStatus();

	}

	public void setComponentStatus() {
		// Tab 2 follows the heat pump choice: enabled for a heat pump, otherwise disabled.
		if (this.isHeatSupplyHeatPump()) {
			// TODO: Fix magic numbers... left as is for now...
			parentTabPanel.setEnabledAt(2, true);

		} else {
			// If the same tab was selected... set selected on tab one
			if (this.parentTabPanel.getSelectedIndex() == 2) {
				// The selection moves to tab 0 before tab 2 is disabled, so the user is not left
				// on a disabled tab.
				parentTabPanel.setSelectedIndex(0);
			}
			parentTabPanel.setEnabledAt(2, false);
		}
	}

	public boolean isPublicOfficeOrSchool() {
		// Walks up from the current data to the nearest SubFileForm; with none found the result is
		// false.
		SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, api.getData());
		return ((subFileForm != null) && (subFileForm.hasPropertySatisfied("schoolpublic")
				|| subFileForm.hasPropertySatisfied("officepublic")));
	}
}
