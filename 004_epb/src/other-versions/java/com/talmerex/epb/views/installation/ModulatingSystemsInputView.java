/*
 * Builds an input panel with three titled sections (arti, dayl and surf) and keeps its checkboxes
 * and number fields in step with an ApplicationAPI model. Each editable widget gets an editor and
 * a multicaster that also feeds two shared observers, and each widget also gets an aspect adaptor
 * keyed by the same aspect string. Adaptors, the state notifier and two dependency observers are
 * registered with the model in connectToAPI, and the Swing listeners are attached only at the end
 * of that call and removed in disconnectToAPI. The constructor must create panels, layout,
 * adaptors, bindings and dependencies in that order, because each later step reads widgets or
 * objects made by an earlier one. Which widgets are enabled follows the four adaptTo callbacks and
 * the two dependency adaptors.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.observers.GlobalStateObserver;
import com.talmerex.epb.binding.observers.ApiDataObserver;
import com.talmerex.epb.binding.editors.CheckBoxAreaBinder;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.dependency.BorderConnectionObserver;
import com.talmerex.epb.listeners.dependency.DependentComponentsListener;
import com.talmerex.epb.listeners.ArtifDaylightStateNotifier;
import com.talmerex.epb.listeners.ArtifDaylightStateObserver;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * A single instance is kept in the static field below, and the class observes the arti/dayl state
 * through the four adaptTo methods.
 */
public class ModulatingSystemsInputView 
	extends JPanelView 
	implements ArtifDaylightStateObserver {

	/**
	 * Resource-bundle keys, looked up once while the panels are built; UNIT_M2 and UNIT_EMPTY
	 * become the unit text of the number widgets.
	 */
	protected static final String ARTI_TITLE = "label.modulatingsystem.artititle";
	protected static final String DAYL_TITLE = "label.modulatingsystem.dayltitle";
	protected static final String SURF_TITLE = "label.modulatingsystem.surftitle";
	protected static final String A_M_KNOWN = "label.modulatingsystem.amknown";
	protected static final String ARTI_ALL = "label.modulatingsystem.artifall";
	protected static final String DAYL_ALL = "label.modulatingsystem.daylall";
	protected static final String F_MOD_DAYL = "label.modulatingsystem.fmoddayl";
	protected static final String F_MOD_ARTIF = "label.modulatingsystem.fmodarti";
	protected static final String DAYL_SURF_KNOWN = "label.modulatingsystem.daylsurfknown";
 	protected static final String ARTI_SURF = "label.modulatingsystem.artisurf";
	protected static final String UNIT_M2 = "unit.squaremeter";
	protected static final String UNIT_EMPTY = "unit.no_unit";

	/**
	 * Titled containers for the three sections, placed one below the other by layoutPanels.
	 */
	protected JPanel artiPanel;
	protected JPanel daylPanel;
	protected JPanel surfPanel;
	
	protected JCheckBox artiAllCheckBox;
	protected JLabel artiSurfLabel;
	/**
	 * Display only: it is filled through artiAreaAdaptor and has no editor, so the user cannot
	 * change it here.
	 */
	protected DNumberLabel artiAreaLabel;
	protected JLabel fmodArtiLabel;
	protected DNumberLabel fmodArtiValue;
	
	protected JCheckBox daylAllCheckBox;
	protected JCheckBox daylSurfKnownCheckBox;
	/**
	 * Its enabled state is driven by daylDependency through DaylDepAdaptor, not by
	 * setDaylSurfEnabled.
	 */
	protected DNumberField daylAreaField;
	protected JLabel fmodDaylLabel;
	protected DNumberLabel fmodDaylValue;

	protected JCheckBox amKnownCheckBox;
	/**
	 * Enabled or disabled by amDependency through AMDepAdaptor.
	 */
	protected DNumberField amField;
	
	/**
	 * The same instance sits in all six multicasters and is connected to the model directly in
	 * connectToAPI.
	 */
	protected GlobalStateObserver globalStateObserver;
	/**
	 * Also added to all six multicasters.
	 */
	protected ApiDataObserver unitSettingsObserver;
	/**
	 * Has this view as its observer; it is registered with the model in connectToAPI and
	 * disconnected in disconnectToAPI.
	 */
	protected ArtifDaylightStateNotifier viewDataRegistrar;
	/**
	 * Each watches one aspect name (set_daylareaKnown or setIsA_mKnown) and toggles its matching
	 * field.
	 */
	protected BorderConnectionObserver daylDependency;
	protected BorderConnectionObserver amDependency;
	
	/**
	 * Editors that pass widget input on under the aspect string given at creation; each uses the
	 * same string as its adaptor in createAdaptors, so a rename must change both.
	 */
	protected CheckBoxEditor artiAllBinder;
	protected CheckBoxEditor daylAllBinder;
	protected CheckBoxEditor amKnownBinder;
	protected CheckBoxAreaBinder daylAreaKnownBinder;
	protected TextFieldEditor daylAreaBinder;
	protected TextFieldEditor amBinder;
	
	
	/**
	 * One multicaster per widget. Each holds that widget's editor plus the two shared observers,
	 * and it is the only listener this class attaches to the widget, so a single user event
	 * reaches all three.
	 */
	protected ActionListenerMulticaster artiAllListeners;
	protected ActionListenerMulticaster daylAllListeners;
	protected ActionListenerMulticaster amKnownListeners;
	protected ActionListenerMulticaster daylAreaKnownListeners;
	protected ActionListenerMulticaster daylAreaListeners;
	protected ActionListenerMulticaster amListeners;
	
	/**
	 * Registered as data observers on the model in connectToAPI. Checkbox and text adaptors wrap
	 * the Swing model, while label adaptors wrap the inner number label.
	 */
	protected CheckBoxAspectAdaptor artiAllAdaptor;
	protected LabelAspectAdaptor artiAreaAdaptor;
	protected LabelAspectAdaptor fmodArtiAdaptor;
	protected CheckBoxAspectAdaptor daylAllAdaptor;
	protected CheckBoxAspectAdaptor daylAreaKnownAdaptor;
	protected TextFieldAspectAdaptor daylAreaAdaptor;
	protected LabelAspectAdaptor fmodDaylAdaptor;
	protected CheckBoxAspectAdaptor amKnownAdaptor;
	protected TextFieldAspectAdaptor amAdaptor;
	
	/**
	 * Created lazily on the first getInstance call.
	 */
	private static ModulatingSystemsInputView instance;

	/**
	 * The frame is used only on the first call; later calls return the existing view and ignore
	 * pFrame.
	 */
	public static ModulatingSystemsInputView getInstance(JFrame pFrame) {
		if (instance == null) {
			instance = new ModulatingSystemsInputView(pFrame);
		}
		return instance;
	}
	
	
	/**
	 * Private, so getInstance is the only way to create the view.
	 */
	private ModulatingSystemsInputView(JFrame pFrame) {
		super(pFrame);
		this.createPanels();
		// layoutPanels adds the section panels that createPanels just made, so swapping these two
		// calls would add null components.
		this.layoutPanels();
		// createAdaptors and createBindings read the widgets built by the build methods; both only
		// create objects, and nothing is tied to a model until connectToAPI.
		this.createAdaptors();
		this.createBindings();

		// No Swing listeners are attached yet; addListeners runs only from connectToAPI.
		this.createDependencies();
	}

	/**
	 * setOpaque(true) is needed because buildArtiPanel and buildDaylPanel make these checkboxes
	 * transparent, and a transparent component does not paint its background colour.
	 */
	void highlightToggles()
	{
		artiAllCheckBox.setOpaque(true);
		artiAllCheckBox.setBackground(Color.ORANGE);
		daylAllCheckBox.setOpaque(true);
		daylAllCheckBox.setBackground(Color.GREEN);
		
	}
	
	private void createPanels() {
		//arti panel
		artiPanel = new JPanel();
		artiPanel.setOpaque(false);
		// The title sits outside, with padding inside it of 0 top, 8 left, 6 bottom and 8 right
		// pixels; all three sections use the same insets.
		artiPanel.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(ARTI_TITLE)), 
				new EmptyBorder(0, 8, 6, 8)));
		// Must follow the new JPanel above, because buildArtiPanel sets the layout of artiPanel
		// and adds components to it.
		buildArtiPanel();
		
		//dayl panel
		daylPanel = new JPanel();
		daylPanel.setOpaque(false);
		daylPanel.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(DAYL_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));
		buildDaylPanel();
		
		//surf panel
		surfPanel = new JPanel();
		surfPanel.setOpaque(false);
		surfPanel.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(resourceBundle.getString(SURF_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));
		buildSurfPanel();
	}
	
	private void buildArtiPanel() {
		artiAllCheckBox = new JCheckBox(
				resourceBundle.getString(ARTI_ALL));
		artiAllCheckBox.setOpaque(false);
		// The width of Lab22_HIGH is reused by the spacer in buildSurfPanel so that the columns of
		// the three sections line up.
		artiAllCheckBox.setPreferredSize(Lab22_HIGH);
		// Keeps the text aligned to the top when the preferred height is taller than one line.
		artiAllCheckBox.setVerticalTextPosition(SwingConstants.TOP);
		artiSurfLabel = new JLabel(
				resourceBundle.getString(ARTI_SURF));
		artiAreaLabel = new DNumberLabel(
				resourceBundle.getString(UNIT_M2));
		fmodArtiLabel = new JLabel(
				resourceBundle.getString(F_MOD_ARTIF));
		fmodArtiValue = new DNumberLabel(
				resourceBundle.getString(UNIT_EMPTY));

		artiSurfLabel.setPreferredSize(Lab14);
		fmodArtiLabel.setPreferredSize(Lab14);
		GridBagLayout gridBagLayout = new GridBagLayout();
		artiPanel.setLayout(gridBagLayout);
		
		// One constraints object is changed between adds; GridBagLayout copies the constraints on
		// each add, so later changes do not move components already added.
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.fill = GridBagConstraints.HORIZONTAL;
		// REMAINDER makes the checkbox the last cell of row 0, so it spans the label and value
		// columns.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		artiPanel.add(artiAllCheckBox, gc);
		// From here on, the labels go in column 0 and the values in column 1 of rows 1 and 2.
		gc.gridwidth = GridBagConstraints.RELATIVE;
		gc.gridy = 1;
		artiPanel.add(artiSurfLabel, gc);
		gc.gridx = 1;
		artiPanel.add(artiAreaLabel, gc);
		// gridx is still 1 from the previous add, so the value is placed at column 1, row 2 before
		// its label is put in column 0.
		gc.gridy = 2;
		artiPanel.add(fmodArtiValue, gc);
		gc.gridx = 0;
		artiPanel.add(fmodArtiLabel, gc);
	}
	
	/**
	 * Uses the same grid as buildArtiPanel, with a checkbox in place of the surface label and an
	 * editable field in place of the area display.
	 */
	private void buildDaylPanel() {
		daylAllCheckBox = new JCheckBox(
				resourceBundle.getString(DAYL_ALL));
		daylAllCheckBox.setOpaque(false);
		daylAllCheckBox.setPreferredSize(Lab22_HIGH);
		daylAllCheckBox.setVerticalTextPosition(SwingConstants.TOP);
		daylSurfKnownCheckBox = new JCheckBox(
				resourceBundle.getString(DAYL_SURF_KNOWN));
		daylSurfKnownCheckBox.setOpaque(false);
		daylAreaField = new DNumberField(
				resourceBundle.getString(UNIT_M2));
		fmodDaylLabel = new JLabel(
				resourceBundle.getString(F_MOD_DAYL));
		fmodDaylValue = new DNumberLabel(
				resourceBundle.getString(UNIT_EMPTY));

		fmodDaylLabel.setPreferredSize(Lab14);
		GridBagLayout gridBagLayout = new GridBagLayout();
		daylPanel.setLayout(gridBagLayout);
		
		GridBagConstraints gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		daylPanel.add(daylAllCheckBox, gc);
		gc.gridwidth = GridBagConstraints.RELATIVE;
		gc.gridy = 1;
		daylPanel.add(daylSurfKnownCheckBox, gc);
		gc.gridx = 1;
		daylPanel.add(daylAreaField, gc);
		gc.gridy = 2;
		daylPanel.add(fmodDaylValue, gc);
		gc.gridx = 0;
		daylPanel.add(fmodDaylLabel, gc);
	}
	
	/**
	 * Two rows: an invisible spacer on row 0, then the checkbox and its field on row 1.
	 */
	private void buildSurfPanel() {
		amKnownCheckBox = new JCheckBox(
				resourceBundle.getString(A_M_KNOWN));
		amKnownCheckBox.setOpaque(false);
		amField = new DNumberField(
				resourceBundle.getString(UNIT_M2));

		amKnownCheckBox.setPreferredSize(Lab14);
		GridBagLayout gridBagLayout = new GridBagLayout();
		surfPanel.setLayout(gridBagLayout);
		
		GridBagConstraints gc = new GridBagConstraints();

		//invisible spacer as wide as the checkboxes of the other panels
		JPanel spacerPanel = new JPanel();
		// Height 0 means the spacer adds no vertical space and only sets the width of the first
		// column.
		spacerPanel.setPreferredSize(new Dimension(Lab22_HIGH.width, 0));
		//end spacer
		gc.anchor = GridBagConstraints.FIRST_LINE_START;
		gc.fill = GridBagConstraints.HORIZONTAL;
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.gridx = 0;
		surfPanel.add(spacerPanel, gc);
		gc.gridwidth = GridBagConstraints.RELATIVE;
		gc.gridy = 1;
		surfPanel.add(amKnownCheckBox, gc);
		gc.gridx = 1;
		surfPanel.add(amField, gc);
	}
	
	private void layoutPanels() {
		//stacks the artificial lighting, daylighting and surface panels vertically
		
		this.setLayout(new GridBagLayout());
		GridBagConstraints numberPanelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(artiPanel, numberPanelConstraint);
		numberPanelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(daylPanel, numberPanelConstraint);
		numberPanelConstraint = 
			ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(surfPanel, numberPanelConstraint);
	}
	
	/**
	 * Builds the editor and observer chains but attaches nothing to the widgets. The aspect
	 * strings here must match those in createAdaptors and createDependencies.
	 */
	private void createBindings() {
		this.globalStateObserver = new GlobalStateObserver(resourceBundle);
		this.unitSettingsObserver = new ApiDataObserver(resourceBundle);
		this.artiAllBinder = new CheckBoxEditor(resourceBundle, artiAllCheckBox, "set_arti_all_auto");
		this.daylAllBinder = new CheckBoxEditor(resourceBundle, daylAllCheckBox, "set_dayl_all_auto");
		this.amKnownBinder = new CheckBoxEditor(resourceBundle, amKnownCheckBox, "setIsA_mKnown");
		// daylSurfKnownCheckBox uses CheckBoxAreaBinder rather than CheckBoxEditor, under
		// set_daylareaKnown, the same name daylDependency watches.
		this.daylAreaKnownBinder = new CheckBoxAreaBinder(resourceBundle, daylSurfKnownCheckBox, "set_daylareaKnown");
		// Text editors bind to the inner text field of each DNumberField, not to the wrapper.
		this.daylAreaBinder = new TextFieldEditor(resourceBundle, daylAreaField.getTextField(), "set_A_f_rmr_daylarea");
		this.amBinder = new TextFieldEditor(resourceBundle, amField.getTextField(), "set_A_m");

		this.artiAllListeners = new ActionListenerMulticaster();
		this.daylAllListeners = new ActionListenerMulticaster();
		this.amKnownListeners = new ActionListenerMulticaster();
		this.daylAreaKnownListeners = new ActionListenerMulticaster();
		this.daylAreaListeners = new ActionListenerMulticaster();
		this.amListeners = new ActionListenerMulticaster();

		// Each multicaster gets its own editor first, then the two shared observers below.
		this.artiAllListeners.addListener(this.artiAllBinder);
		this.daylAllListeners.addListener(this.daylAllBinder);
		this.amKnownListeners.addListener(this.amKnownBinder);
		this.daylAreaKnownListeners.addListener(this.daylAreaKnownBinder);
		this.daylAreaListeners.addListener(this.daylAreaBinder);
		this.amListeners.addListener(this.amBinder);
		
		// One globalStateObserver instance is added to all six chains, so it receives input from
		// every widget.
		this.artiAllListeners.addListener(this.globalStateObserver);
		this.daylAllListeners.addListener(this.globalStateObserver);
		this.amKnownListeners.addListener(this.globalStateObserver);
		this.daylAreaKnownListeners.addListener(this.globalStateObserver);
		this.daylAreaListeners.addListener(this.globalStateObserver);
		this.amListeners.addListener(this.globalStateObserver);

		this.artiAllListeners.addListener(this.unitSettingsObserver);
		this.daylAllListeners.addListener(this.unitSettingsObserver);
		this.amKnownListeners.addListener(this.unitSettingsObserver);
		this.daylAreaKnownListeners.addListener(this.unitSettingsObserver);
		this.daylAreaListeners.addListener(this.unitSettingsObserver);
		this.amListeners.addListener(this.unitSettingsObserver);

	}
	
	/**
	 * Checkbox toggles and Enter in the number fields arrive as action events, and the two number
	 * fields also send their focus events to the same multicaster.
	 */
	private void addListeners() {
		// connectToAPI and disconnectToAPI must alternate, because a JCheckBox accepts the same
		// listener twice and would then deliver each event twice.
		artiAllCheckBox.addActionListener(this.artiAllListeners);
		daylAllCheckBox.addActionListener(this.daylAllListeners);
		amKnownCheckBox.addActionListener(amKnownListeners);
		daylSurfKnownCheckBox.addActionListener(
				this.daylAreaKnownListeners);
		daylAreaField.addActionListener(
				this.daylAreaListeners);
		daylAreaField.addFocusListener(this.daylAreaListeners);
		amField.addActionListener(this.amListeners);
		amField.addFocusListener(this.amListeners);
	}
	
	/**
	 * Mirrors addListeners, so afterwards no widget event reaches a multicaster.
	 */
	private void removeListeners() {
		artiAllCheckBox.removeActionListener(this.artiAllListeners);
		daylAllCheckBox.removeActionListener(this.daylAllListeners);
		amKnownCheckBox.removeActionListener(amKnownListeners);
		daylSurfKnownCheckBox.removeActionListener(
				this.daylAreaKnownListeners);
		daylAreaField.removeActionListener(
				this.daylAreaListeners);
		daylAreaField.removeFocusListener(this.daylAreaListeners);
		amField.removeActionListener(this.amListeners);
		amField.removeFocusListener(this.amListeners);
	}
	
	/**
	 * Each adaptor pairs a widget model with an aspect name; the label adaptors also get a number
	 * formatter for display.
	 */
	private void createAdaptors() {
		artiAllAdaptor = new CheckBoxAspectAdaptor(artiAllCheckBox.getModel(),"set_arti_all_auto");
		artiAreaAdaptor = new LabelAspectAdaptor(artiAreaLabel.getNumberLabel(),"get_A_f_rmr_artifarea");
		// DCR_PRO_Oppervlakte_m2 and DCR_PRO_fmod are not declared in this class; they only supply
		// formatters here.
		artiAreaAdaptor.setFormatter(DCR_PRO_Oppervlakte_m2.getFormatter());
		fmodArtiAdaptor = new LabelAspectAdaptor(fmodArtiValue.getNumberLabel(),"get_f_mod_artif");
		fmodArtiAdaptor.setFormatter(DCR_PRO_fmod.getFormatter());
		daylAllAdaptor = new CheckBoxAspectAdaptor(daylAllCheckBox.getModel(),"set_dayl_all_auto");
		daylAreaKnownAdaptor = new CheckBoxAspectAdaptor(daylSurfKnownCheckBox.getModel(),"set_daylareaKnown");
		// Text adaptors hold the field's model, while the editors in createBindings hold the text
		// field itself.
		daylAreaAdaptor = new TextFieldAspectAdaptor(daylAreaField.getTextFieldModel(),"set_A_f_rmr_daylarea");
		fmodDaylAdaptor = new LabelAspectAdaptor(fmodDaylValue.getNumberLabel(),"get_f_mod_dayl");
		fmodDaylAdaptor.setFormatter(DCR_PRO_fmod.getFormatter());
		amKnownAdaptor = new CheckBoxAspectAdaptor(amKnownCheckBox.getModel(),"setIsA_mKnown");
		amAdaptor = new TextFieldAspectAdaptor(amField.getTextFieldModel(),"set_A_m");
	}

	/**
	 * Protected, so a subclass can replace it; it runs last in the constructor, after all widgets
	 * exist.
	 */
	protected void createDependencies() {
		this.viewDataRegistrar = new ArtifDaylightStateNotifier();
		this.viewDataRegistrar.addObserver(this);
		// Each dependency links an aspect name to an adaptor that enables one field; they take
		// effect only once connectToAPI registers them with the model.
		this.daylDependency = new BorderConnectionObserver("set_daylareaKnown",new DaylDepAdaptor());
		this.amDependency = new BorderConnectionObserver("setIsA_mKnown",new AMDepAdaptor());
	}
	
	/**
	 * Receives a boolean from daylDependency and enables daylAreaField when it is true, disabling
	 * it otherwise.
	 */
	public class DaylDepAdaptor implements DependentComponentsListener {

		@Override
		public void adaptDependentComponents(boolean state) {
			daylAreaField.setEnabled(state);
		}
		
	}
	
	/**
	 * Receives a boolean from amDependency and enables amField when it is true, disabling it
	 * otherwise.
	 */
	public class AMDepAdaptor implements DependentComponentsListener {

		@Override
		public void adaptDependentComponents(boolean state) {
			amField.setEnabled(state);
		}
		
	}
	
	/**
	 * Order: the base class first, then globalStateObserver, then every data observer, then the
	 * multicasters, and the Swing listeners only at the end, so no user event reaches a
	 * multicaster before it is connected.
	 */
	public void connectToAPI(ApplicationAPI pWeatherModel) {
		
		super.connectToAPI(pWeatherModel);
		this.globalStateObserver.connect(pWeatherModel);

		pWeatherModel.registerDataObserver(this.viewDataRegistrar);
		pWeatherModel.registerDataObserver(this.daylDependency);
		pWeatherModel.registerDataObserver(this.amDependency);
		// Nine adaptors are registered, and each must also be disconnected in disconnectToAPI.
		pWeatherModel.registerDataObserver(artiAllAdaptor);
		pWeatherModel.registerDataObserver(artiAreaAdaptor);
		pWeatherModel.registerDataObserver(fmodArtiAdaptor);
		pWeatherModel.registerDataObserver(daylAllAdaptor);
		pWeatherModel.registerDataObserver(daylAreaKnownAdaptor);
		pWeatherModel.registerDataObserver(daylAreaAdaptor);
		pWeatherModel.registerDataObserver(fmodDaylAdaptor);
		pWeatherModel.registerDataObserver(amKnownAdaptor);
		pWeatherModel.registerDataObserver(amAdaptor);

		this.artiAllListeners.connect(pWeatherModel);
		this.daylAllListeners.connect(pWeatherModel);
		this.amKnownListeners.connect(pWeatherModel);
		this.daylAreaKnownListeners.connect(pWeatherModel);
		this.daylAreaListeners.connect(pWeatherModel);
		this.amListeners.connect(pWeatherModel);
		
		this.addListeners();
	}
	
	/**
	 * Undoes connectToAPI in the order notifier, dependencies, multicasters, adaptors, and finally
	 * the Swing listeners.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		this.viewDataRegistrar.disconnect();
		this.daylDependency.disconnect();
		this.amDependency.disconnect();
		this.artiAllListeners.disconnect();
		this.daylAllListeners.disconnect();
		this.amKnownListeners.disconnect();
		this.daylAreaKnownListeners.disconnect();
		this.daylAreaListeners.disconnect();
		this.amListeners.disconnect();
		
		this.artiAllAdaptor.disconnect();
		this.artiAreaAdaptor.disconnect();
		this.fmodArtiAdaptor.disconnect();
		this.daylAllAdaptor.disconnect();
		this.daylAreaKnownAdaptor.disconnect();
		this.daylAreaAdaptor.disconnect();
		this.fmodDaylAdaptor.disconnect();
		this.amKnownAdaptor.disconnect();
		this.amAdaptor.disconnect();
		
		this.removeListeners();
	}

	/**
	 * Passes the reporter to the base view and to each of the six multicasters.
	 */
	public void setStatusReporter(StatusReporter pStatusReporter) {
		super.setStatusReporter(pStatusReporter);
		this.artiAllListeners.setStatusReporter(pStatusReporter);
		this.daylAllListeners.setStatusReporter(pStatusReporter);
		this.amKnownListeners.setStatusReporter(pStatusReporter);
		this.daylAreaKnownListeners.setStatusReporter(pStatusReporter);
		this.daylAreaListeners.setStatusReporter(pStatusReporter);
		this.amListeners.setStatusReporter(pStatusReporter);
	}
	
	/**
	 * The bundle check compares references, so the same instance returns at once. Otherwise only
	 * the field is replaced and the panel repainted; texts set while the panels were built are not
	 * looked up again here.
	 */
	public void localeChanged(LocaleChangeEvent pEvent) {
		if (pEvent.getResourceBundle() == this.resourceBundle) {
			return;
		}
		
		this.resourceBundle = pEvent.getResourceBundle();
		
		this.repaint();
	}

	/**
	 * The four states form a table: none disables arti, dayl surface and am-known; dayl only
	 * enables dayl surface and am-known; arti only enables arti and am-known; both enable all
	 * three.
	 */
	@Override
	public void adaptToNoArtifAndNoDaylState() {
		this.setArtiEnabled(false);
		this.setDaylSurfEnabled(false);
		this.setAmKnownEnabled(false);
	}

	@Override
	public void adaptToDaylOnlyState() {
		this.setDaylSurfEnabled(true);
		this.setArtiEnabled(false);
		this.setAmKnownEnabled(true);
	}

	@Override
	public void adaptToArtifOnlyState() {
		this.setDaylSurfEnabled(false);
		this.setArtiEnabled(true);
		this.setAmKnownEnabled(true);
	}

	@Override
	public void adaptToArtifAndDaylState() {
		this.setDaylSurfEnabled(true);
		this.setArtiEnabled(true);
		this.setAmKnownEnabled(true);
	}

	/**
	 * Affects only the surface label and area display, not artiAllCheckBox or the fmod row.
	 */
	private void setArtiEnabled(boolean b) {
		artiSurfLabel.setEnabled(b);
		artiAreaLabel.setEnabled(b);
	}

	/**
	 * Affects only the checkbox; daylAreaField follows daylDependency instead.
	 */
	private void setDaylSurfEnabled(boolean b) {
		daylSurfKnownCheckBox.setEnabled(b);
	}

	private void setAmKnownEnabled(boolean b) {
		amKnownCheckBox.setEnabled(b);
	}
	
}
