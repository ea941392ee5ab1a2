/*
 * Builds a Swing panel for choosing an emission system or a local heat generator, three control
 * checkboxes and a read-only emission efficiency figure, and wires it to the application model.
 * The private constructor builds the border, components, grid layout, aspect adaptors and
 * listeners in that order, and getInstance hands out one shared instance. User edits flow from
 * each widget through an ActionListenerMulticaster to its own handler plus shared binders. Model
 * values flow back through aspect adaptors registered as data observers in connectToAPI.
 * setComponentStatus swaps which combo sits beside the type label and toggles the checkboxes.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.data.CoolingSystemStatusBinder;
import com.talmerex.epb.binding.data.ElectricityCostBinder;
import com.talmerex.epb.binding.handlers.EmissionSystemHandler;
import com.talmerex.epb.binding.handlers.LocalGeneratorHandler;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Every widget, listener and adaptor is kept in a field so that connectToAPI, disconnectToAPI,
 * setStatusReporter and localeChanged can reach the same objects that construction created.
 */
public class EmissionSystemPanel extends JPanelView implements GuiDimensions {
	//labels
	private static final String EMISSION_SYSTEM_TYPE = "label.emission.type";
	private static final String SYSTEM_EFF_EMISSION = "label.systemeff.emission";
	private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";
	//combo
	private static final String SURFACE = "combo.emission.surface";
	private static final String OTHER = "combo.emission.other";
	//titled border
	private static final String PANEL_BORDER = "border.emission";
	//checkboxes
	private static final String PER_SPACE = "label.controlperspace";
	private static final String VARIABLE = "label.variablestarttemp";
	private static final String GLAZING = "label.infrontofglass";
	//local heat generators
	private static final String COAL_STOVE = "combo.generator.coal";
	private static final String WOOD_STOVE = "combo.generator.wood";
	private static final String OIL_STOVE = "combo.generator.oil";
	private static final String NATURALGAS_STOVE = "combo.generator.naturalgas";
	private static final String PROPANE_STOVE = "combo.generator.propane";
	private static final String BUTANE_STOVE = "combo.generator.butane";
	private static final String LPG_STOVE = "combo.generator.lpg";
	private static final String ELECTRIC_ACCUM_NO_EXT_SENSOR = "combo.generator.elacnoexse";
	private static final String ELECTRIC_ACCUM_WI_EXT_SENSOR = "combo.generator.elacwiexse";
	private static final String ELECTRIC_RAD_OR_CONV_BIMETAL = "combo.generator.elraorcobi";
	private static final String ELECTRIC_RAD_OR_CONV_ELECTRO = "combo.generator.elraorcoel";
	private static final String ELECTRIC_RESIST_EMBEDDED = "combo.generator.elresistembed";
	//label
	private JLabel emissionTypeLabel;
	//emission system 
	private JComboBox emissionSystemCombo;
	/**
	 * Pairs SURFACE and OTHER keys with EmissionSystemOption values; localeChanged points it at
	 * the new bundle.
	 */
	private DisplayOptionMapping emissionSystemOptionMapping;
	//heat generator 
	private JComboBox heatGeneratorCombo;
	private DisplayOptionMapping heatGeneratorOptionMapping;
	//checkboxes
	private JCheckBox controlPerSpaceCheckBox;
	private JCheckBox variableStartTempCheckBox;
	private JCheckBox inFrontOfGlazingCheckBox;
	//label
	private JLabel systemEffLabel;
	private DNumberLabel efficiencyLabel;
	//spacers
	private JPanel bottomSpacer;
	private JPanel heatGeneratorSpacer;
	//action listeners
	private LocalGeneratorHandler heatGeneratorHandler;
	private EmissionSystemHandler emissionSystemHandler;
	private CheckBoxEditor controlPerSpaceAction;
	private CheckBoxEditor variableStartTempAction;
	private CheckBoxEditor inFrontOfGlazingAction;
	/**
	 * Shared by all five multicasters, so a change in either combo or any checkbox reaches it.
	 */
	private CoolingSystemStatusBinder generatorDataHandler;
	/**
	 * Shared by the two combo multicasters only; checkbox changes are not sent to it.
	 */
	private ElectricityCostBinder modelSynchronizer;
	//multicasters
	private ActionListenerMulticaster heatGeneratorListener;
	private ActionListenerMulticaster emissionSystemListener;
	private ActionListenerMulticaster controlPerSpaceListener;
	private ActionListenerMulticaster variableStartTempListener;
	private ActionListenerMulticaster inFrontOfGlazingListener;
	//adaptors
	private ComboBoxAspectAdaptor emissionSystemAdaptor;
	private ComboBoxAspectAdaptor heatGeneratorAdaptor;
	private CheckBoxAspectAdaptor controlPerSpaceAdaptor;
	private CheckBoxAspectAdaptor variableStartTempAdaptor;
	private CheckBoxAspectAdaptor inFrontOfGlazingAdaptor;
	/**
	 * Writes into the inner number label of efficiencyLabel, so the unit text beside the number is
	 * left as built.
	 */
	private LabelAspectAdaptor efficiencyAdaptor;
	
	/**
	 * Created lazily by getInstance and kept for the rest of the run.
	 */
	private static EmissionSystemPanel instance;
	
	/**
	 * Private so callers go through getInstance; main is the only other caller. createAdaptors and
	 * createListeners both read widget fields, so createComponents must run before them.
	 */
	private EmissionSystemPanel(JFrame parent) {
		super(parent);
		// The titled border must stay the outside border of the compound, because localeChanged
		// casts getOutsideBorder to TitledBorder. The EmptyBorder adds 8 pixels left and right and
		// 6 below, none above.
		setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(E.getString(PANEL_BORDER)),
				new EmptyBorder(0,8,6,8)));
		createComponents();
		layoutComponents();
		createAdaptors();
		createListeners();
	}

	
	/**
	 * Creates every widget and option mapping but attaches no listeners; those come later in
	 * createListeners.
	 */
	private void createComponents() {

		emissionTypeLabel = new JLabel(E.getString(EMISSION_SYSTEM_TYPE));
		emissionTypeLabel.setPreferredSize(Lab10);

		heatGeneratorOptionMapping = new DisplayOptionMapping(E);
		heatGeneratorOptionMapping.addDisplayOptionMapping(COAL_STOVE, HeatGeneratorOption.COAL_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(WOOD_STOVE, HeatGeneratorOption.WOOD_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(OIL_STOVE, HeatGeneratorOption.OIL_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(NATURALGAS_STOVE, HeatGeneratorOption.NATURALGAS_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(PROPANE_STOVE, HeatGeneratorOption.PROPANE_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(BUTANE_STOVE, HeatGeneratorOption.BUTANE_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(LPG_STOVE, HeatGeneratorOption.LPG_STOVE);
		heatGeneratorOptionMapping.addDisplayOptionMapping(ELECTRIC_ACCUM_NO_EXT_SENSOR, HeatGeneratorOption.ELECTRIC_ACCUM_NO_EXT_SENSOR);
		heatGeneratorOptionMapping.addDisplayOptionMapping(ELECTRIC_ACCUM_WI_EXT_SENSOR, HeatGeneratorOption.ELECTRIC_ACCUM_WI_EXT_SENSOR);
		heatGeneratorOptionMapping.addDisplayOptionMapping(ELECTRIC_RAD_OR_CONV_BIMETAL, HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_BIMETAL);
		heatGeneratorOptionMapping.addDisplayOptionMapping(ELECTRIC_RAD_OR_CONV_ELECTRO, HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_ELECTRO);
		heatGeneratorOptionMapping.addDisplayOptionMapping(ELECTRIC_RESIST_EMBEDDED, HeatGeneratorOption.ELECTRIC_RESIST_EMBEDDED);
		
		// Items come from HeatGeneratorOption.validLocalChoicesEPW, not from the mapping; the
		// mapping only feeds the renderer.
		heatGeneratorCombo = new DComboBox(HeatGeneratorOption.validLocalChoicesEPW);
		heatGeneratorCombo.setRenderer(new MyListCellRenderer(heatGeneratorOptionMapping));
		heatGeneratorCombo.setPreferredSize(Lab06);

		// The spacer is given the preferred size Lab02, and layoutComponents places it in row 0
		// after the combo.
		heatGeneratorSpacer = SpacingFactory.createHorizontalSpacingType2();
		heatGeneratorSpacer.setPreferredSize(Lab02);
		
		emissionSystemOptionMapping = new DisplayOptionMapping(E);
		emissionSystemOptionMapping.addDisplayOptionMapping(SURFACE, com.talmerex.epb.options.EmissionSystemOption.SURFACE);
		emissionSystemOptionMapping.addDisplayOptionMapping(OTHER, com.talmerex.epb.options.EmissionSystemOption.OTHER);

		// As with the generator combo, the items come from EmissionSystemOption.validChoises and
		// the mapping only supplies the renderer.
		emissionSystemCombo = new DComboBox(com.talmerex.epb.options.EmissionSystemOption.validChoises);
		emissionSystemCombo.setRenderer(new MyListCellRenderer(emissionSystemOptionMapping));
		emissionSystemCombo.setPreferredSize(Lab06);
		
		// The checkboxes are made non-opaque so that the panel background shows through them.
		controlPerSpaceCheckBox = new JCheckBox();
		controlPerSpaceCheckBox.setOpaque(false);
		controlPerSpaceCheckBox.setText(E.getString(PER_SPACE));
		
		variableStartTempCheckBox = new JCheckBox();
		variableStartTempCheckBox.setOpaque(false);
		variableStartTempCheckBox.setText(E.getString(VARIABLE));
		
		inFrontOfGlazingCheckBox = new JCheckBox();
		inFrontOfGlazingCheckBox.setOpaque(false);
		inFrontOfGlazingCheckBox.setText(E.getString(GLAZING));
		bottomSpacer = SpacingFactory.createHorizontalSpacingType2();
		
		systemEffLabel = new JLabel(E.getString(SYSTEM_EFF_EMISSION));
		// Starts with empty value text; the efficiency adaptor supplies the number, and the unit
		// comes from SYSTEM_EFF_UNIT.
		efficiencyLabel = new DNumberLabel("", E.getString(SYSTEM_EFF_UNIT));
	}
	/**
	 * Row 1 is left empty, the checkboxes and bottom spacer fill rows 2 to 5 with a span argument
	 * of 4, and row 6 pairs the efficiency caption with its value.
	 */
	private void layoutComponents() {
		setLayout(new GridBagLayout());

		GridBagConstraints tempConstraints;
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(emissionTypeLabel, tempConstraints);

		tempConstraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		// Added here with a third argument of 1; setComponentStatus re-adds it with 2.
		add(emissionSystemCombo, tempConstraints);

		tempConstraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		add(heatGeneratorSpacer, tempConstraints);
		
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 2, 4);
		add(controlPerSpaceCheckBox, tempConstraints);
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 3, 4);
		add(variableStartTempCheckBox, tempConstraints);
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 4, 4);
		add(inFrontOfGlazingCheckBox, tempConstraints);
		tempConstraints = ConstraintsFactory.createNewConstraints(0, 5, 4);
		add(bottomSpacer, tempConstraints);

		tempConstraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(systemEffLabel, tempConstraints);
		tempConstraints = ConstraintsFactory.createNewConstraints(1, 6, 3);
		// LINE_END pushes the value to the trailing edge of its cells, which is the right side in
		// left-to-right locales.
		tempConstraints.anchor = GridBagConstraints.LINE_END;
		add(efficiencyLabel, tempConstraints);
	}
	/**
	 * Builds one multicaster per widget and adds the widget-specific handler first, then the
	 * shared binders.
	 */
	private void createListeners() {
		generatorDataHandler = new CoolingSystemStatusBinder(E);
		modelSynchronizer = new ElectricityCostBinder(E);
		emissionSystemHandler = new EmissionSystemHandler(E);
		emissionSystemListener = new ActionListenerMulticaster();
		emissionSystemListener.addListener(emissionSystemHandler);
		emissionSystemListener.addListener(generatorDataHandler);
		emissionSystemListener.addListener(modelSynchronizer);
		// Only the multicaster is added to the combo, so bind, unbind and the status reporter are
		// applied through that one object.
		emissionSystemCombo.addActionListener(emissionSystemListener);

		heatGeneratorHandler = new LocalGeneratorHandler(E);
		heatGeneratorListener = new ActionListenerMulticaster();
		heatGeneratorListener.addListener(heatGeneratorHandler);
		heatGeneratorListener.addListener(generatorDataHandler);
		heatGeneratorListener.addListener(modelSynchronizer);
		heatGeneratorCombo.addActionListener(heatGeneratorListener);
		
		// Each CheckBoxEditor gets its checkbox and the same aspect string that its
		// CheckBoxAspectAdaptor uses, so writes and reads go through one name.
		controlPerSpaceAction = new CheckBoxEditor(E, controlPerSpaceCheckBox,"controlPerSpace");
		controlPerSpaceListener = new ActionListenerMulticaster();
		controlPerSpaceListener.addListener(controlPerSpaceAction);
		controlPerSpaceListener.addListener(generatorDataHandler);
		controlPerSpaceCheckBox.addActionListener(controlPerSpaceListener);
		
		variableStartTempAction = new CheckBoxEditor(E, variableStartTempCheckBox,"variableStartTemp");
		variableStartTempListener = new ActionListenerMulticaster();
		variableStartTempListener.addListener(variableStartTempAction);
		variableStartTempListener.addListener(generatorDataHandler);
		variableStartTempCheckBox.addActionListener(variableStartTempListener);
		
		inFrontOfGlazingAction = new CheckBoxEditor(E, inFrontOfGlazingCheckBox,"setInFrontOfGlazing");
		inFrontOfGlazingListener = new ActionListenerMulticaster();
		inFrontOfGlazingListener.addListener(inFrontOfGlazingAction);
		inFrontOfGlazingListener.addListener(generatorDataHandler);
		inFrontOfGlazingCheckBox.addActionListener(inFrontOfGlazingListener);
	}
	private void createAdaptors() {
		emissionSystemAdaptor = new ComboBoxAspectAdaptor(emissionSystemCombo, "emissionSystemType");
		heatGeneratorAdaptor = new ComboBoxAspectAdaptor(heatGeneratorCombo, "localheatgenerator");
		// The checkbox adaptors are given each box's ButtonModel rather than the JCheckBox itself.
		controlPerSpaceAdaptor = new CheckBoxAspectAdaptor(controlPerSpaceCheckBox.getModel(), "controlPerSpace");
		variableStartTempAdaptor = new CheckBoxAspectAdaptor(variableStartTempCheckBox.getModel(), "variableStartTemp");
		inFrontOfGlazingAdaptor = new CheckBoxAspectAdaptor(inFrontOfGlazingCheckBox.getModel(), "setInFrontOfGlazing");
		
		efficiencyAdaptor = new LabelAspectAdaptor(efficiencyLabel.getNumberLabel(), "get_etha_emis_heat_seci");
		// The efficiency value is passed through DCR_PRO_Rendement's formatter before it is shown.
		efficiencyAdaptor.setFormatter(DCR_PRO_Rendement.getFormatter());
	}
	/**
	 * Binds the five multicasters to api, then registers the six adaptors as data observers so
	 * that model changes reach the widgets. It dereferences every listener and adaptor field, so
	 * the panel must have been fully constructed first.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		emissionSystemListener.bind(api);
		heatGeneratorListener.bind(api);
		controlPerSpaceListener.bind(api);
		variableStartTempListener.bind(api);
		inFrontOfGlazingListener.bind(api);

		api.registerDataObserver(emissionSystemAdaptor);
		api.registerDataObserver(heatGeneratorAdaptor);
		api.registerDataObserver(controlPerSpaceAdaptor);
		api.registerDataObserver(variableStartTempAdaptor);
		api.registerDataObserver(inFrontOfGlazingAdaptor);
		api.registerDataObserver(efficiencyAdaptor);
	}
	/**
	 * Mirrors connectToAPI: it unbinds the five multicasters and disconnects the six adaptors
	 * through the adaptors themselves, not through an API call.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		emissionSystemListener.unbind();
		heatGeneratorListener.unbind();
		controlPerSpaceListener.unbind();
		variableStartTempListener.unbind();
		inFrontOfGlazingListener.unbind();
		emissionSystemAdaptor.disconnect();
		heatGeneratorAdaptor.disconnect();
		controlPerSpaceAdaptor.disconnect();
		variableStartTempAdaptor.disconnect();
		inFrontOfGlazingAdaptor.disconnect();
		efficiencyAdaptor.disconnect();
	}
	/**
	 * The combo multicasters receive the reporter as a whole; for the checkboxes, only the
	 * CheckBoxEditor objects receive it.
	 */
	public void setStatusReporter(StatusReporter comp) {
		super.setStatusReporter(comp);
		emissionSystemListener.setStatusReporter(comp);
		heatGeneratorListener.setStatusReporter(comp);
		controlPerSpaceAction.setStatusReporter(comp);
		variableStartTempAction.setStatusReporter(comp);
		inFrontOfGlazingAction.setStatusReporter(comp);
	}
	/**
	 * Builds the panel on the first call only; every later call returns that same panel and
	 * ignores its parent argument.
	 */
	public static EmissionSystemPanel getInstance(JFrame parent) {
		if (instance == null) {
			instance = new EmissionSystemPanel(parent);
		}
		return instance;
	}
	/**
	 * Compares by identity, so the labels are only rebuilt when a different locale object arrives.
	 * The label texts, checkbox texts, combo item texts and the border title are refreshed here.
	 */
	public void localeChanged(LocaleChangeEvent evt) {
		if (evt.getLocale() == E) return;
		E = evt.getLocale();
		controlPerSpaceCheckBox.setText(E.getString(PER_SPACE));
		variableStartTempCheckBox.setText(E.getString(VARIABLE));
		inFrontOfGlazingCheckBox.setText(E.getString(GLAZING));
		emissionTypeLabel.setText(E.getString(EMISSION_SYSTEM_TYPE));
		systemEffLabel.setText(E.getString(SYSTEM_EFF_EMISSION));
		// The renderers were built around these same mapping objects, so updating the mappings in
		// place is enough and the renderers are not replaced.
		heatGeneratorOptionMapping.setResourceBundle(E);
		emissionSystemOptionMapping.setResourceBundle(E);
		((TitledBorder)((CompoundBorder)getBorder()).getOutsideBorder()).setTitle(E.getString(PANEL_BORDER));
	}
	/**
	 * Standalone preview: it calls the private constructor directly with a null parent. The frame
	 * therefore shows a panel separate from the getInstance one, with no API connected and no
	 * listeners bound.
	 */
	public static void main(String[] args) {
		JFrame window = new JFrame();
		window.setContentPane(new EmissionSystemPanel(null));
		window.pack();
		window.setVisible(true);
	}
	/**
	 * Labels and combos are always enabled here, which also undoes disableAll; only the three
	 * checkboxes follow status. When status is true, the emission combo takes the slot beside the
	 * type label; when it is false, the heat generator combo does. Calling it twice with the same
	 * status leaves the same layout, because Swing's add first removes a component that is already
	 * a child.
	 */
	public void setComponentStatus(boolean status) {
		emissionTypeLabel.setEnabled(true);
		emissionSystemCombo.setEnabled(true);
		heatGeneratorCombo.setEnabled(true);
		systemEffLabel.setEnabled(true);
		efficiencyLabel.setEnabled(true);
		controlPerSpaceCheckBox.setEnabled(status);
		variableStartTempCheckBox.setEnabled(status);
		inFrontOfGlazingCheckBox.setEnabled(status);

		GridBagConstraints tempConstraints;
		if (status == true) {
			// remove on a combo that is not currently a child of the panel does nothing, so the
			// first call works whichever combo is showing.
			remove(heatGeneratorCombo);
			tempConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
			add(emissionSystemCombo, tempConstraints);
		} else {
			remove(emissionSystemCombo);
			tempConstraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
			add(heatGeneratorCombo, tempConstraints);
		}
		// Called after the combo swap so that the panel is refreshed.
		updateUI();
	}
	/**
	 * Disables every control without changing which combo is shown; setComponentStatus is the way
	 * back, since it re-enables the labels and combos.
	 */
	public void disableAll() {
		emissionTypeLabel.setEnabled(false);
		emissionSystemCombo.setEnabled(false);
		heatGeneratorCombo.setEnabled(false);
		systemEffLabel.setEnabled(false);
		efficiencyLabel.setEnabled(false);
		controlPerSpaceCheckBox.setEnabled(false);
		variableStartTempCheckBox.setEnabled(false);
		inFrontOfGlazingCheckBox.setEnabled(false);
	}
}
