/*
 * Builds and runs a Swing panel for a heating and cooling installation's generator settings. It
 * covers the heat generator, which is either a fixed list of local stoves or a central list built
 * from the library. It also covers the boiler checkboxes, the design return temperature, the
 * emission system, the cooling generator, the wood-generator efficiency and CO-emission inputs,
 * and two read-only efficiency readouts. Each input gets an edit action, often grouped in a
 * composite with a heating or cooling efficiency calculation, that writes through the connected
 * API. An aspect adaptor registered as a data observer pushes model values back into the widget.
 * The constructor builds widgets, layout, adaptors and actions, and connectToAPI and
 * connectToLibraryAPI later bind them. Listeners are detached while combo boxes are refilled and
 * reattached afterwards, and enable states are recomputed after each generator or
 * design-temperature change.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import be.brinonia.epb.library.global.GlobalLibraryChoiceHandler;
import be.brinonia.epb.library.global.LibraryCopier;
import be.brinonia.epb.library.global.entity.HeatGenerator;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceComboBoxInterceptor;
import be.brinonia.epb.library.global.ui.impl.GlobalLibraryChoiceTrigger;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffCoolingAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.installations.EditCentralHeatGeneratorAction;
import com.talmerex.epb.actions.installations.EditCoolingGeneratorAction;
import com.talmerex.epb.actions.installations.EditEmissionSystemTypeAction;
import com.talmerex.epb.actions.installations.EditLocalHeatGeneratorAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.forms.FormUtility;
import com.talmerex.epb.forms.library.ExternalHeatsupplyLibraryItemForm;
import com.talmerex.epb.forms.library.HeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.forms.library.PreferentNotPreferentHeatGeneratorLibraryItemForm;
import com.talmerex.epb.forms.project.SubFileForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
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
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.options.PreferentNotPreferentType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.GeneratorInputView;
import com.talmerex.utilities.spring.SpringApplicationContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements ActionListener so the view can recompute enable states after generator and
 * design-temperature edits. Implements GlobalLibraryChoiceHandler so the central combo's
 * interceptor can pass back items picked from the global heat generator library.
 */
public class GeneratorInputViewEPU extends GeneratorInputView implements ActionListener, GlobalLibraryChoiceHandler<HeatGenerator> {
	
	/**
	 * Resource keys for label and checkbox texts, looked up through res when built and again in
	 * localeChanged.
	 */
	private final static String HEATING_GENERATOR_TYPE = "label.heatinggeneratortype";
	private final static String COOLING_GENERATOR_TYPE = "label.coolinggeneratortype";
	private final static String DEVICE_PROTECTED = "label.deviceprotected";
	private final static String KETTLE_COOL = "label.kettlecool";
	private final static String DESIGN_TEMPERATURE = "label.designtemperature";
	private final static String GENERATOR_EFF_HEATING = "label.generatoreff.heating";
	private final static String GENERATOR_EFF_EMISSION = "label.generatoreff.emission";
	private final static String GENERATOR_EFF_COOLING = "label.generatoreff.cooling";
	private final static String GENERATOR_EFF_UNIT="label.generationeffunit";
	
	/**
	 * Resource keys for combo entry texts; DisplayOptionMapping pairs each with an option value so
	 * MyListCellRenderer can show translated text for that value.
	 */
	private final static String COAL_STOVE = "combo.generator.coal";
	private final static String WOOD_STOVE = "combo.generator.wood";
	private final static String OIL_STOVE = "combo.generator.oil";
	private final static String NATURALGAS_STOVE = "combo.generator.naturalgas";
	private final static String PROPANE_STOVE = "combo.generator.propane";
	private final static String BUTANE_STOVE= "combo.generator.butane";
	private final static String LPG_STOVE= "combo.generator.lpg";
	private final static String ELECTRIC_STOVE = "combo.generator.electric";
	private final static String HEATPUMP="combo.generator.heatpump";
	private final static String HEATPUMPCOOL="combo.generator.heatpumpcool";
	private final static String CELSIUS = "label.celsius";
	private final static String SURFACE="combo.emission.surface";
	private final static String OTHER="combo.emission.other";
	
	private final static String COLDSTORAGE="combo.cooling.coldstorage";
	/**
	 * The cooling list shows each external heat supply as this key's resolved text followed
	 * directly by the item's setName element, with no separator added.
	 */
	private final static String EXT_HEATSUPPLY_PREFIX="prefix.cooling.extheatsupply";
	
	private final static String DESIGN_TEMPARTURE_SV_LABEL = "label.ontwerpretourtemperature";
	
	private final static String GENERATOR_EFFICIENCY_KB = "label.generatorefficiency.kb.12102010";
	private final static String CO_EMISSIONS_OK = "label.co.emissions.kb.12102010";
	
	
	private JLabel generatorTypeHeatingLabel;
	
	/**
	 * Both heat generator combos use the same constraints, (1, 0, 2). Only one sits in the panel
	 * at a time, and the enableComponentStatus methods swap them.
	 */
	private JComboBox localHeatGeneratorComboBox;
	private JComboBox centralHeatGeneratorComboBox;
	
	private DisplayOptionMapping localGeneratorTypeHeatingMapping;
	/**
	 * The central mapping is not assigned until connectToLibraryAPI builds it from the library
	 * contents.
	 */
	private DisplayOptionMapping centralGeneratorTypeHeatingMapping;
	
	private JCheckBox deviceWithinProtectedVolumeCheckBox;
	private JCheckBox kettleCannotCoolDownCheckBox;
	private JCheckBox designTemperatureKnownCheckBox;
	/**
	 * Panel for the design return temperature; its button is enabled only while
	 * designTemperatureKnownCheckBox is both enabled and selected (see enableTextFieldStatus).
	 */
	private EQOpwekkingssysteem_DNumberPanel eqPanel;
	
	private JLabel lblGeneratorEfficiency ;
    private DNumberField txfGeneratorEfficiency;
    private JCheckBox cbxCOEmission ;
	
	private JLabel emissionSystemLabel;
	private JComboBox emissionSystemComboBox;
	private DisplayOptionMapping emissionSystemMapping;
	
	private JLabel coolingGeneratorLabel;
	private JComboBox coolingGeneratorComboBox;
	private DisplayOptionMapping coolingGeneratorMapping;
	
	private JLabel generatorEfficiencyHeatingLabel;
	private DNumberLabel generatorEfficiencyHeatingFeedbackLabel;
	
	private JLabel generatorEfficiencyCoolingLabel;
	private DNumberLabel generatorEfficiencyCoolingFeedbackLabel;
	
	private JPanel space;
	private JPanel space1;
	private JPanel space2;
	private JPanel space3;
	
	private EditLocalHeatGeneratorAction editLocalHeatGeneratorAction;
	private EditCentralHeatGeneratorAction editCentralHeatGeneratorAction;
	private EditBooleanValueAction editDeviceProtectedAction;
	private EditBooleanValueAction editKettleCoolAction;
	private EditBooleanValueAction editDesignTemperatureKnownAction;
	private EditEmissionSystemTypeAction editEmissionSystemTypeAction;
	private EditCoolingGeneratorAction editCoolingGeneratorAction;
	/**
	 * These two actions are not wrapped in composites, so editing the efficiency field or the
	 * CO-emission checkbox writes the value without triggering a recalculation.
	 */
	private EditDoubleValueAction editGeneratorEfficiencyKbAction;//EPU
	private EditBooleanValueAction editCoEmissKbAction;//EPU
	
	/**
	 * The heating calculation action is shared by six composites and by the eqPanel subclass; the
	 * cooling one belongs only to the cooling composite.
	 */
	private CalculateGenEffCoolingAction calcGenEffCoolingAction;
	private CalculateGenEffHeatingAction calcGenEffHeatingAction;
	
	/**
	 * Each composite holds an edit action followed by a calculation action and is the object
	 * registered as the widget's listener.
	 */
	private DefaultActionComposite compositeLocalHeatGeneratorAction;
	private DefaultActionComposite compositeCentralHeatGeneratorAction;
	private DefaultActionComposite compositeDeviceProtectedAction;
	private DefaultActionComposite compositeKettleCoolAction;
	private DefaultActionComposite compositeDesignTemperatureKnownAction;
	private DefaultActionComposite compositeEmissionSystemAction;
	private DefaultActionComposite compositeCoolingGeneratorAction;
	
	/**
	 * Adaptors that feed model values into widgets; each is keyed by an aspect name, and the
	 * checkbox ones reuse the same names as their EditBooleanValueAction so reading and writing
	 * address the same value.
	 */
	private ComboBoxAspectAdaptor localHeatGeneratorAA;
	private ComboBoxAspectAdaptor centralHeatGeneratorAA;	
	private CheckBoxAspectAdaptor deviceProtectedAA;
	private CheckBoxAspectAdaptor kettleCoolAA;
	private CheckBoxAspectAdaptor designTemperatureKnownAA;
	private ComboBoxAspectAdaptor emissionSystemTypeAA;
	private ComboBoxAspectAdaptor coolingGeneratorAA;
	private LabelAspectAdaptor generatorEfficiencyHeatingAA;
	private LabelAspectAdaptor generatorEfficiencyCoolingAA;
	private TextFieldAspectAdaptor generatorEfficiencyKbAA; //EPU
	private CheckBoxAspectAdaptor coEmissionKbAA;
	
	/**
	 * Single shared view, created lazily in getInstance.
	 */
	private static GeneratorInputViewEPU instance;
	
	/**
	 * Item listener on the central combo. connectActionListeners replaces it with a freshly
	 * fetched bean each time, and disconnectActionListeners removes whichever one this field
	 * holds.
	 */
	private GlobalLibraryChoiceComboBoxInterceptor globalLibraryChoiceInterceptor;
	
	/**
	 * Turns a HeatGenerator picked from the global library into a project-level
	 * HeatGeneratorLibraryItemForm; obtained from the Spring context by bean name.
	 */
	private LibraryCopier<HeatGenerator, HeatGeneratorLibraryItemForm> libraryCopier;
	
	/**
	 * Private so that instances come only from getInstance. Widgets are built first because the
	 * layout, the adaptors and the edit actions all take the widgets as arguments. No listeners
	 * are attached here; that waits for connectToAPI or connectToLibraryAPI.
	 */
	private GeneratorInputViewEPU(JFrame parent)
	{
		super(parent);
		
		makeChildComponents(); // Generate child components for this UI Widget
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
		// The cast is unchecked, so a bean of another generic type would only fail later, with a
		// ClassCastException where makeLibraryItemCopy's result is assigned.
		libraryCopier = (LibraryCopier<HeatGenerator, HeatGeneratorLibraryItemForm>) SpringApplicationContext
				.getBean("heatGeneratorGlobalToProjectLibraryCopier");
	}

	/**
	 * Runs before createActionListeners. eqPanel's subclass only reads calcGenEffHeatingAction
	 * when an event fires, so the action can still be null at this point.
	 */
	private void makeChildComponents()
	{ 
		space = SpacingFactory.createHorizontalSpacingType4();
		space1 = SpacingFactory.createHorizontalSpacingType4();
		makeGeneratorTypeHeatingInput();
		makeCoolingGeneratorInput();
		makeDeviceWithinProtectedVolumeInput();
		makeKettleCannotCoolDownInput();
		makeDesignTemperatureKnownInput();
		makeGreenEnergyInput();
		makeEmissionSystemInput();
		makeGeneratorEfficiencyHeatingFeedback();
		makeGeneratorEfficiencyCoolingFeedback();
	}

	/**
	 * The local list is a fixed set of stove options taken from
	 * HeatGeneratorOption.validLocalChoicesEPU. The central list is filled later from the library.
	 */
	private void makeGeneratorTypeHeatingInput()
	{
		generatorTypeHeatingLabel = new JLabel(res
				.getString(HEATING_GENERATOR_TYPE));
		generatorTypeHeatingLabel.setPreferredSize(Lab11);
		
		localGeneratorTypeHeatingMapping = new DisplayOptionMapping(res);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(COAL_STOVE,
				HeatGeneratorOption.COAL_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(WOOD_STOVE,
				HeatGeneratorOption.WOOD_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(OIL_STOVE,
				HeatGeneratorOption.OIL_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(NATURALGAS_STOVE,
				HeatGeneratorOption.NATURALGAS_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(PROPANE_STOVE,
				HeatGeneratorOption.PROPANE_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(BUTANE_STOVE,
				HeatGeneratorOption.BUTANE_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(LPG_STOVE,
				HeatGeneratorOption.LPG_STOVE);
		localGeneratorTypeHeatingMapping.addDisplayOptionMapping(ELECTRIC_STOVE,
				HeatGeneratorOption.ELECTRIC_STOVE);
		
		// Entries are option values; the renderer maps each value to the translated text
		// registered in the mapping above.
		localHeatGeneratorComboBox = new DComboBox(HeatGeneratorOption.validLocalChoicesEPU);
		localHeatGeneratorComboBox.setRenderer(new MyListCellRenderer(
				localGeneratorTypeHeatingMapping));
		localHeatGeneratorComboBox.setPreferredSize(Lab06);
		
		
		// Starts empty; connectToLibraryAPI fills it with library items, the heat pump option and
		// the global-library trigger.
		centralHeatGeneratorComboBox = new DComboBox();
		centralHeatGeneratorComboBox.setRenderer(new MyListCellRenderer(
				centralGeneratorTypeHeatingMapping));
		centralHeatGeneratorComboBox.setPreferredSize(Lab06);
		
		// Non-opaque filler with preferred size Lab02, placed to the right of the heat generator
		// combo.
		space3 = new JPanel();
		space3.setOpaque(false);
		space3.setPreferredSize(Lab02);
	}

	/**
	 * Rebuilds the central heat generator and cooling generator lists from the library. For
	 * example, 3 heat generators, 1 external heat supply and 2 preferent/non-preferent items of
	 * heating type give 6 library entries, then HEATPUMP, then TRIGGER, for 8 central entries. The
	 * cooling list is built the same way from compression cooling items, external heat supplies
	 * and cooling-type preferent items, followed by cold storage and heat pump.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {

		libraryAPI = library;
		// Listeners come off first, so that clearing and refilling the combos below does not fire
		// edit actions that would write half-built selections into the model.
		disconnectActionListeners();
		Vector heatGeneratorLibrary =  library.getLibaryContent("heatgenerator");
		Vector extHeatsupplyLibrary = library.getLibaryContent("externalheatsupplies");
		Vector prefNotPrefLibrary = library.getLibaryContent("prefnietprefheatgen");
		Vector heatGenerators = new Vector();
		heatGenerators.addAll(heatGeneratorLibrary);
		heatGenerators.addAll(extHeatsupplyLibrary);
		// Only preferent/non-preferent items whose type element equals HEATING_TYPE join the
		// heating list; the same library is filtered by COOLING_TYPE further down. Every element
		// must be a PreferentNotPreferentHeatGeneratorLibraryItemForm, or the loop throws
		// ClassCastException.
		for (PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPrefItem : (Vector<PreferentNotPreferentHeatGeneratorLibraryItemForm>) prefNotPrefLibrary) {
			if (PreferentNotPreferentType.HEATING_TYPE.equals(prefNotPrefItem
					.getElement("type"))) {
				heatGenerators.add(prefNotPrefItem);
			}
		}
		// Display text for each library item comes from its setName element. The heat pump entry
		// gets a fixed resource text instead.
		centralGeneratorTypeHeatingMapping = createLibraryItemMapping(heatGenerators,
				"setName");
		centralGeneratorTypeHeatingMapping.addDisplayOptionMapping(HEATPUMP,HeatPumpOption.HEATPUMP);
		// A new renderer is installed because the mapping object was replaced; the old renderer
		// would still point at the previous mapping.
		centralHeatGeneratorComboBox.setRenderer(new MyListCellRenderer(
				centralGeneratorTypeHeatingMapping));
		// Old entries are removed before the fresh ones are added, so repeated library connections
		// do not pile up duplicates.
		clearComboBoxValues(centralHeatGeneratorComboBox);

		Iterator items = heatGenerators.iterator();
		while(items.hasNext())
		{
			centralHeatGeneratorComboBox.addItem(items.next());
		}

		centralHeatGeneratorComboBox.addItem(HeatPumpOption.HEATPUMP);
		// The trigger entry is added last. Selecting it is handled by the interceptor registered
		// as an item listener in connectActionListeners, which reports picks back through
		// globalLibraryItemSelected.
		centralHeatGeneratorComboBox.addItem(GlobalLibraryChoiceTrigger.TRIGGER);
		
		
		Vector coolGeneratorLibrary = library.getLibaryContent("compressioncooling");
		Vector coolGenerators=new Vector();
		coolGenerators.addAll(coolGeneratorLibrary);
		coolGenerators.addAll(extHeatsupplyLibrary);
		for (PreferentNotPreferentHeatGeneratorLibraryItemForm prefNotPrefItem : (Vector<PreferentNotPreferentHeatGeneratorLibraryItemForm>) prefNotPrefLibrary) {
			if (PreferentNotPreferentType.COOLING_TYPE.equals(prefNotPrefItem
					.getElement("type"))) {
				coolGenerators.add(prefNotPrefItem);
			}
		}
		// The mapping is built from compressioncooling items only. Cold storage and heat pump get
		// fixed texts just below, and each external heat supply gets its prefixed name in the loop
		// that follows.
		coolingGeneratorMapping = createLibraryItemMapping(coolGeneratorLibrary,"setName");
		coolGenerators.add(ColdStorage.COLDSTORAGE);
		coolingGeneratorMapping.addDisplayOptionMapping(COLDSTORAGE,ColdStorage.COLDSTORAGE);
		coolGenerators.add(HeatPumpOption.HEATPUMP);
		coolingGeneratorMapping.addDisplayOptionMapping(HEATPUMPCOOL,HeatPumpOption.HEATPUMP);
		
		coolingGeneratorComboBox.setRenderer(new MyListCellRenderer(coolingGeneratorMapping));
		clearComboBoxValues(coolingGeneratorComboBox);
		
		Iterator coolingGenerators =coolGenerators.iterator();
		while(coolingGenerators.hasNext())
		{
			Object generator= coolingGenerators.next();
			coolingGeneratorComboBox.addItem(generator);
			// External heat supplies get a prefixed display name. For example, a prefix text of
			// "Ext: " and a setName of "Grid A" display as "Ext: Grid A".
			if(generator instanceof ExternalHeatsupplyLibraryItemForm)
			{
				ExternalHeatsupplyLibraryItemForm extHeatSupply= (ExternalHeatsupplyLibraryItemForm)generator;
				coolingGeneratorMapping.addDisplayOptionMapping(res.getString(EXT_HEATSUPPLY_PREFIX)+
						(String) extHeatSupply.getElement("setName"),
						generator);
			}
		}

		// Registers the adaptors of both rebuilt combos as data observers. coolingGeneratorAA is
		// registered only here, not in connectToAPI.
		api.registerDataObserver(centralHeatGeneratorAA);
		api.registerDataObserver(coolingGeneratorAA);
		// Reattaches every listener, which also fetches a new global-library interceptor.
		connectActionListeners();
	}

	/**
	 * Empties both library-driven mappings and combos. Listeners and observers are left attached.
	 */
	@Override
	public void disconnectToLibraryAPI() {

		clearDisplayOptionMapping(centralGeneratorTypeHeatingMapping);
		clearDisplayOptionMapping(coolingGeneratorMapping);
		clearComboBoxValues(centralHeatGeneratorComboBox);
		clearComboBoxValues(coolingGeneratorComboBox);
	}
	
	/**
	 * The cooling mapping and combo start empty until connectToLibraryAPI fills them.
	 */
	private void makeCoolingGeneratorInput()
	{
		coolingGeneratorLabel= new JLabel(res.getString(COOLING_GENERATOR_TYPE));
		coolingGeneratorLabel.setPreferredSize(Lab10);
			
		coolingGeneratorMapping = new DisplayOptionMapping(res);
		coolingGeneratorComboBox = new DComboBox();
		
		coolingGeneratorComboBox.setRenderer(new MyListCellRenderer(
				coolingGeneratorMapping));
		coolingGeneratorComboBox.setPreferredSize(Lab06);

		
	}
	
	/**
	 * The emission system offers only the fixed choices in EmissionSystemOption.validChoises,
	 * displayed through the SURFACE and OTHER texts.
	 */
	private void makeEmissionSystemInput()
	{
		emissionSystemLabel = new JLabel(res
				.getString(GENERATOR_EFF_EMISSION));

		emissionSystemMapping = new DisplayOptionMapping(res);
		emissionSystemMapping.addDisplayOptionMapping(SURFACE,
				EmissionSystemOption.SURFACE);
		emissionSystemMapping.addDisplayOptionMapping(OTHER,
				EmissionSystemOption.OTHER);
		
		emissionSystemComboBox = new DComboBox(EmissionSystemOption.validChoises);
		emissionSystemComboBox.setRenderer(new MyListCellRenderer(
				emissionSystemMapping));
		emissionSystemComboBox.setPreferredSize(Lab06);
	}

	private void makeDeviceWithinProtectedVolumeInput() {
		deviceWithinProtectedVolumeCheckBox = new DCheckBox();
		deviceWithinProtectedVolumeCheckBox.setText(res
				.getString(DEVICE_PROTECTED));
	}

	private void makeKettleCannotCoolDownInput()
	{
		kettleCannotCoolDownCheckBox = new DCheckBox();
		kettleCannotCoolDownCheckBox.setText(res.getString(KETTLE_COOL));
	}

	private void makeDesignTemperatureKnownInput()
	{
		designTemperatureKnownCheckBox = new DCheckBox();
		designTemperatureKnownCheckBox.setText(res.getString(DESIGN_TEMPERATURE));
		
		// The anonymous subclass runs the panel's own handling first and then the shared heating
		// efficiency calculation, so the heating readout follows a changed design return
		// temperature.
		eqPanel = new EQOpwekkingssysteem_DNumberPanel(parent,
				"setDesignReturnTemperature", "designreturntemperature_equivalence",
				DESIGN_TEMPARTURE_SV_LABEL, CELSIUS, ONE_DIGIT.getFormatter(), res) {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				super.actionPerformed(arg0);
				calcGenEffHeatingAction.actionPerformed(arg0);
			}
		};
		
	}
	
	/**
	 * Efficiency field and CO-emission checkbox used for wood generators. enableCheckBoxesStatus
	 * enables them only under its wood-and-public-building condition.
	 */
	private void makeGreenEnergyInput()
	{
		lblGeneratorEfficiency = new DHtmlLabelGrayedWhenDisabled(res.getString(GENERATOR_EFFICIENCY_KB));
		lblGeneratorEfficiency.setPreferredSize(Lab13_2ROWS);
		txfGeneratorEfficiency = new DNumberField(res.getString(GENERATOR_EFF_UNIT));


		cbxCOEmission = new DHtmlCheckBoxGrayedWhenDisabled(res.getString(CO_EMISSIONS_OK));
		cbxCOEmission.setPreferredSize(Lab13_2ROWS);	
		// Aligns the checkbox text with the top, which suits the two-row preferred size set just
		// above.
		cbxCOEmission.setVerticalTextPosition(JCheckBox.TOP);
	}

	private void makeGeneratorEfficiencyHeatingFeedback()
	{
		generatorEfficiencyHeatingLabel = new JLabel(res
				.getString(GENERATOR_EFF_HEATING));

		// Starts with empty text and the unit suffix; generatorEfficiencyHeatingAA fills the
		// number from the model.
		generatorEfficiencyHeatingFeedbackLabel = new DNumberLabel("",res.getString(GENERATOR_EFF_UNIT));
	}

	private void makeGeneratorEfficiencyCoolingFeedback()
	{
		generatorEfficiencyCoolingLabel = new JLabel(res
				.getString(GENERATOR_EFF_COOLING));
		
		// Filler between the heating efficiency label and its readout.
		space2= new JPanel();
		space2.setOpaque(false);
		space2.setPreferredSize(Lab04);

		generatorEfficiencyCoolingFeedbackLabel= new DNumberLabel("",res.getString(GENERATOR_EFF_UNIT));
	}

	/**
	 * Lays the inputs out top to bottom: generator type, the three boiler checkboxes with eqPanel
	 * beside the last one, the wood inputs, emission system, cooling generator, then the two
	 * efficiency readouts. The central heat generator combo is not added here;
	 * enableComponentStatus3 and 4 put it in the local combo's place.
	 */
	private void setLayoutManagerAndConstraints()
	{
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		add(generatorTypeHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(localHeatGeneratorComboBox, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
		add(space3, constraints);
		
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(deviceWithinProtectedVolumeCheckBox, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(kettleCannotCoolDownCheckBox, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(designTemperatureKnownCheckBox, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 3, 2);
		// Anchored to the east so the panel lines up at the right-hand side of its cell next to
		// the design temperature checkbox.
		constraints.anchor = GridBagConstraints.EAST;
		add(eqPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(lblGeneratorEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 4, 1);
		// Anchored to the south so the field lines up with the bottom row of the two-row label
		// beside it.
		constraints.anchor=GridBagConstraints.SOUTH;
		add(txfGeneratorEfficiency, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 3);
		add(cbxCOEmission, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(space, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
		add(emissionSystemLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 7, 2);
		add(emissionSystemComboBox, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 8, 1);
		add(space, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 9, 1);
		add(coolingGeneratorLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 9, 2);
		add(coolingGeneratorComboBox, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 10, 1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 11, 1);
		add(generatorEfficiencyHeatingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 11, 1);
		add(space2, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 11, 2);
		add(generatorEfficiencyHeatingFeedbackLabel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 12, 2);
		add(generatorEfficiencyCoolingLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(2, 12, 2);
		add(generatorEfficiencyCoolingFeedbackLabel, constraints);
	}

	/**
	 * The heating calculation is created first because the five heating composites built below and
	 * eqPanel's subclass all reference it. The EPU-only efficiency and CO-emission actions stand
	 * alone, without a calculation step.
	 */
	private void createActionListeners()
	{
		
		calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);
		
		editLocalHeatGeneratorAction = new EditLocalHeatGeneratorAction(res);
		compositeLocalHeatGeneratorAction = new DefaultActionComposite();
		compositeLocalHeatGeneratorAction.addAction(editLocalHeatGeneratorAction);
		compositeLocalHeatGeneratorAction.addAction(calcGenEffHeatingAction);
		
		editCentralHeatGeneratorAction = new EditCentralHeatGeneratorAction(res);
		compositeCentralHeatGeneratorAction = new DefaultActionComposite();
		compositeCentralHeatGeneratorAction.addAction(editCentralHeatGeneratorAction);
		compositeCentralHeatGeneratorAction.addAction(calcGenEffHeatingAction);	

		
		// Each EditBooleanValueAction is tied to its checkbox and an aspect name. The same name is
		// given to the matching CheckBoxAspectAdaptor, so edits and model updates address one
		// value.
		editDeviceProtectedAction = new EditBooleanValueAction(res,
				deviceWithinProtectedVolumeCheckBox,"setInsideHeatedVolume");
		compositeDeviceProtectedAction = new DefaultActionComposite();
		compositeDeviceProtectedAction.addAction(editDeviceProtectedAction);
		compositeDeviceProtectedAction.addAction(calcGenEffHeatingAction);
		
		
		editKettleCoolAction = new EditBooleanValueAction(res,
				kettleCannotCoolDownCheckBox,"setKettleCanCoolDown");
		compositeKettleCoolAction = new DefaultActionComposite();
		compositeKettleCoolAction.addAction(editKettleCoolAction);
		compositeKettleCoolAction.addAction(calcGenEffHeatingAction);
		
		editDesignTemperatureKnownAction = new EditBooleanValueAction(res,
				designTemperatureKnownCheckBox,"designtempknown");
		compositeDesignTemperatureKnownAction = new DefaultActionComposite();
		compositeDesignTemperatureKnownAction.addAction(editDesignTemperatureKnownAction);
		compositeDesignTemperatureKnownAction.addAction(calcGenEffHeatingAction);
		
		// Bound to the inner text field. It is attached as both action listener and focus listener
		// in connectActionListeners.
		editGeneratorEfficiencyKbAction=
			new EditDoubleValueAction(res,
					txfGeneratorEfficiency.getTextField(),"setGenerationEfficiencyKb");
		
		editCoEmissKbAction = new EditBooleanValueAction(res,
				cbxCOEmission, "setMaxCoEmissionKb");
		
		editEmissionSystemTypeAction = new EditEmissionSystemTypeAction(res);
		compositeEmissionSystemAction = new DefaultActionComposite();
		compositeEmissionSystemAction.addAction(editEmissionSystemTypeAction);
		compositeEmissionSystemAction.addAction(calcGenEffHeatingAction);
		
		
		
		// Cooling edits trigger only the cooling calculation; heating edits never do.
		calcGenEffCoolingAction = new CalculateGenEffCoolingAction(res);
		editCoolingGeneratorAction = new EditCoolingGeneratorAction(res);
		compositeCoolingGeneratorAction = new DefaultActionComposite();
		compositeCoolingGeneratorAction.addAction(editCoolingGeneratorAction);
		compositeCoolingGeneratorAction.addAction(calcGenEffCoolingAction);
		
	}
	
	/**
	 * Called from connectToAPI and connectToLibraryAPI. Swing keeps duplicate listener
	 * registrations, so calling this twice without disconnectActionListeners in between makes
	 * every event run twice.
	 */
	private void connectActionListeners() {
		globalLibraryChoiceInterceptor = setUpGlobalLibraryInterceptor();
		// The new interceptor overwrites the field. disconnectActionListeners can only remove the
		// instance the field currently holds, so it must run before this replaces it.
		centralHeatGeneratorComboBox.addItemListener(globalLibraryChoiceInterceptor);
		localHeatGeneratorComboBox.addActionListener(compositeLocalHeatGeneratorAction);
		// The view also listens to both heat generator combos and the design-temperature checkbox,
		// so enable states are recomputed after those edits.
		localHeatGeneratorComboBox.addActionListener(this);
		centralHeatGeneratorComboBox.addActionListener(compositeCentralHeatGeneratorAction);
		centralHeatGeneratorComboBox.addActionListener(this);
		deviceWithinProtectedVolumeCheckBox.addActionListener(compositeDeviceProtectedAction);
		kettleCannotCoolDownCheckBox.addActionListener(compositeKettleCoolAction);
		designTemperatureKnownCheckBox.addActionListener(compositeDesignTemperatureKnownAction);
		designTemperatureKnownCheckBox.addActionListener(this);
		emissionSystemComboBox.addActionListener(compositeEmissionSystemAction);
		coolingGeneratorComboBox.addActionListener(compositeCoolingGeneratorAction);		
		txfGeneratorEfficiency.addActionListener(editGeneratorEfficiencyKbAction);
		txfGeneratorEfficiency.addFocusListener(editGeneratorEfficiencyKbAction);
		cbxCOEmission.addActionListener(editCoEmissKbAction);
	}
	
	/**
	 * Normal selections are forwarded to the central composite, which edits the generator and
	 * recalculates. Picks from the global library are passed to this view as handler.
	 */
	private GlobalLibraryChoiceComboBoxInterceptor setUpGlobalLibraryInterceptor() {
		GlobalLibraryChoiceComboBoxInterceptor globalLibraryChoiceInterceptor = (GlobalLibraryChoiceComboBoxInterceptor) SpringApplicationContext
				.getBean("heatGeneratorChoiceInterceptor");
		globalLibraryChoiceInterceptor.setItemSelectionDelegate(compositeCentralHeatGeneratorAction);
		globalLibraryChoiceInterceptor.setGlobalLibraryChoiceHandler(this);
		return globalLibraryChoiceInterceptor;
	}
	
	/**
	 * Mirrors connectActionListeners listener for listener.
	 */
	private void disconnectActionListeners() {
		localHeatGeneratorComboBox.removeActionListener(compositeLocalHeatGeneratorAction);
		localHeatGeneratorComboBox.removeActionListener(this);
		centralHeatGeneratorComboBox.removeItemListener(globalLibraryChoiceInterceptor);
		centralHeatGeneratorComboBox.removeActionListener(compositeCentralHeatGeneratorAction);
		centralHeatGeneratorComboBox.removeActionListener(this);
		deviceWithinProtectedVolumeCheckBox.removeActionListener(compositeDeviceProtectedAction);
		kettleCannotCoolDownCheckBox.removeActionListener(compositeKettleCoolAction);
		designTemperatureKnownCheckBox.removeActionListener(compositeDesignTemperatureKnownAction);
		designTemperatureKnownCheckBox.removeActionListener(this);
		emissionSystemComboBox.removeActionListener(compositeEmissionSystemAction);
		coolingGeneratorComboBox.removeActionListener(compositeCoolingGeneratorAction);
		txfGeneratorEfficiency.removeActionListener(editGeneratorEfficiencyKbAction);
		txfGeneratorEfficiency.removeFocusListener(editGeneratorEfficiencyKbAction);
		cbxCOEmission.removeActionListener(editCoEmissKbAction);
	}
	


	/**
	 * The two label adaptors show computed efficiencies through the DCR_PRO_Rendement formatter.
	 * The text field adaptor and the CO-emission adaptor share aspect names with
	 * editGeneratorEfficiencyKbAction and editCoEmissKbAction.
	 */
	private void connectAspectAdaptors()
	{

		localHeatGeneratorAA = new ComboBoxAspectAdaptor(localHeatGeneratorComboBox, "localheatgenerator");
		centralHeatGeneratorAA = new ComboBoxAspectAdaptor(centralHeatGeneratorComboBox, "centralheatgenerator");		
		deviceProtectedAA = new CheckBoxAspectAdaptor(deviceWithinProtectedVolumeCheckBox.getModel(), "setInsideHeatedVolume");
		kettleCoolAA= new CheckBoxAspectAdaptor(kettleCannotCoolDownCheckBox.getModel(), "setKettleCanCoolDown");
		designTemperatureKnownAA = new CheckBoxAspectAdaptor(designTemperatureKnownCheckBox.getModel(), "designtempknown");
		emissionSystemTypeAA = new ComboBoxAspectAdaptor(emissionSystemComboBox, "emissionSystemType");		
		coolingGeneratorAA= new ComboBoxAspectAdaptor(coolingGeneratorComboBox,"coolinggenerator");
		generatorEfficiencyHeatingAA = new LabelAspectAdaptor(generatorEfficiencyHeatingFeedbackLabel.getNumberLabel(),"get_n_gen_heat");
		generatorEfficiencyHeatingAA.setFormatter(DCR_PRO_Rendement.getFormatter());
		generatorEfficiencyCoolingAA = new LabelAspectAdaptor(generatorEfficiencyCoolingFeedbackLabel.getNumberLabel(),"get_n_gen_cool");
		generatorEfficiencyCoolingAA.setFormatter(DCR_PRO_Rendement.getFormatter());

		generatorEfficiencyKbAA = new TextFieldAspectAdaptor(
				txfGeneratorEfficiency.getTextFieldModel(),"setGenerationEfficiencyKb");
		coEmissionKbAA =new CheckBoxAspectAdaptor(cbxCOEmission.getModel(), "setMaxCoEmissionKb");
	}
	
	/**
	 * Lazily creates the shared view; the parent passed on any later call is ignored.
	 */
	public static GeneratorInputViewEPU getInstance(JFrame parent)
	{
		if (instance == null)
			instance = new GeneratorInputViewEPU(parent);
		return instance;
	}

	/**
	 * Order matters here. Action targets are set and adaptors registered first. Both efficiencies
	 * are then calculated so the readouts show values, and listeners are attached last so that
	 * this setup does not fire edit actions. The api must be a HeatingAndCoolingSystemAPI_EPU or
	 * the casts below throw ClassCastException.
	 */
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		
		compositeLocalHeatGeneratorAction.setTargetAPI(api);
		compositeCentralHeatGeneratorAction.setTargetAPI(api);
		compositeDeviceProtectedAction.setTargetAPI(api);
		compositeKettleCoolAction.setTargetAPI(api);
		editDesignTemperatureKnownAction.setTargetAPI(api);		
		eqPanel.connectToAPI(api);
		editEmissionSystemTypeAction.setTargetAPI(api);
		compositeCoolingGeneratorAction.setTargetAPI(api);		
		editGeneratorEfficiencyKbAction.setTargetAPI(api);
		editCoEmissKbAction.setTargetAPI(api);
		
		api.registerDataObserver(localHeatGeneratorAA);
		api.registerDataObserver(centralHeatGeneratorAA);
		api.registerDataObserver(deviceProtectedAA);
		api.registerDataObserver(kettleCoolAA);
		api.registerDataObserver(designTemperatureKnownAA);		
		api.registerDataObserver(emissionSystemTypeAA);
		api.registerDataObserver(generatorEfficiencyHeatingAA);
		api.registerDataObserver(generatorEfficiencyCoolingAA);
		
		api.registerDataObserver(generatorEfficiencyKbAA);
		api.registerDataObserver(coEmissionKbAA);
		((HeatingAndCoolingSystemAPI_EPU)api).calculateGeneratorEfficiencyCooling();
		((HeatingAndCoolingSystemAPI_EPU)api).calculateGeneratorEfficiencyHeating();
		// Listeners are attached only after the adaptors have pushed current model values into the
		// widgets.
		connectActionListeners();
	}

	/**
	 * Detaches the actions, eqPanel and every adaptor from the API, then removes the listeners,
	 * which leaves the widgets inert until the next connectToAPI.
	 */
	public void disconnectToAPI() 
	{
		super.disconnectToAPI();
		
		editLocalHeatGeneratorAction.disconnect();
		editCentralHeatGeneratorAction.disconnect();
		editDeviceProtectedAction.disconnect();
		editKettleCoolAction.disconnect();
		editEmissionSystemTypeAction.disconnect();		
		editDesignTemperatureKnownAction.disconnect();
		eqPanel.disconnectToAPI();
		editCoolingGeneratorAction.disconnect();
		calcGenEffCoolingAction.disconnect();
		calcGenEffHeatingAction.disconnect();
		editGeneratorEfficiencyKbAction.disconnect();		
		editCoEmissKbAction.disconnect();

		
		localHeatGeneratorAA.disconnect();
		centralHeatGeneratorAA.disconnect();
		deviceProtectedAA.disconnect();
		kettleCoolAA.disconnect();
		designTemperatureKnownAA.disconnect();
		emissionSystemTypeAA.disconnect();
		coolingGeneratorAA.disconnect();
		generatorEfficiencyHeatingAA.disconnect();
		generatorEfficiencyCoolingAA.disconnect();
		
		generatorEfficiencyKbAA.disconnect();
		coEmissionKbAA.disconnect();
		disconnectActionListeners();
	}
	
	/**
	 * Passes the reporter on to the panel and to the edit actions listed here.
	 */
	public void setStatusReporter(StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		editCentralHeatGeneratorAction.setStatusReporter(statusReporter);
		editLocalHeatGeneratorAction.setStatusReporter(statusReporter);
		editCoolingGeneratorAction.setStatusReporter(statusReporter);
		editDesignTemperatureKnownAction.setStatusReporter(statusReporter);
		editDeviceProtectedAction.setStatusReporter(statusReporter);
		editKettleCoolAction.setStatusReporter(statusReporter);
		eqPanel.setStatusReporter(statusReporter);
		editGeneratorEfficiencyKbAction.setStatusReporter(statusReporter);
	}

	/**
	 * Compares bundles by reference and returns early when the same one is already in use. Only
	 * the local generator mapping is told about the change; the other labels are re-read from the
	 * new bundle.
	 */
	public void localeChanged(LocalChangeEvent e)
	{
		if (e.getResources() == res)
			return;
		res = e.getResources();
		
		generatorTypeHeatingLabel.setText(res.getString(HEATING_GENERATOR_TYPE));
		localGeneratorTypeHeatingMapping.localeChanged(e);
		
		coolingGeneratorLabel.setText(res.getString(COOLING_GENERATOR_TYPE));
		deviceWithinProtectedVolumeCheckBox.setText(res.getString(DEVICE_PROTECTED));
		kettleCannotCoolDownCheckBox.setText(res.getString(KETTLE_COOL));
		designTemperatureKnownCheckBox.setText(res.getString(DESIGN_TEMPERATURE));
		generatorEfficiencyHeatingLabel.setText(res.getString(GENERATOR_EFF_HEATING));
		generatorEfficiencyCoolingLabel.setText(res.getString(GENERATOR_EFF_COOLING));
		
		lblGeneratorEfficiency.setText(res.getString(GENERATOR_EFFICIENCY_KB));
		cbxCOEmission.setText(res.getString(CO_EMISSIONS_OK));
		repaint();
	}

	/**
	 * Status 1 shows the local generator combo with cooling disabled, and status 2 is the same
	 * with cooling enabled. The boiler checkboxes are switched off first, and
	 * enableCheckBoxesStatus may turn some back on based on the central combo's selection.
	 */
	public void enableComponentStatus1(){
		generatorTypeHeatingLabel.setEnabled(true);		
		localHeatGeneratorComboBox.setEnabled(true);
		centralHeatGeneratorComboBox.setEnabled(true);
		deviceWithinProtectedVolumeCheckBox.setEnabled(false);
		kettleCannotCoolDownCheckBox.setEnabled(false);
		designTemperatureKnownCheckBox.setEnabled(false);
		eqPanel.getButton().setEnabled(false);	
		emissionSystemLabel.setEnabled(false);
		emissionSystemComboBox.setEnabled(false);
		coolingGeneratorLabel.setEnabled(false);
		coolingGeneratorComboBox.setEnabled(false);
		enableCheckBoxesStatus();
		
		// Swaps which heat generator combo occupies the shared cell. Adding a component that is
		// already in the container first removes it, so repeated calls do not duplicate it.
		remove(centralHeatGeneratorComboBox);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(localHeatGeneratorComboBox, constraints);
	}

	public void enableComponentStatus2(){
		generatorTypeHeatingLabel.setEnabled(true);		
		localHeatGeneratorComboBox.setEnabled(true);
		centralHeatGeneratorComboBox.setEnabled(true);
		deviceWithinProtectedVolumeCheckBox.setEnabled(false);
		kettleCannotCoolDownCheckBox.setEnabled(false);
		designTemperatureKnownCheckBox.setEnabled(false);
		eqPanel.getButton().setEnabled(false);	

		emissionSystemLabel.setEnabled(false);
		emissionSystemComboBox.setEnabled(false);
		coolingGeneratorLabel.setEnabled(true);
		coolingGeneratorComboBox.setEnabled(true);
		
		enableCheckBoxesStatus();
		
		remove(centralHeatGeneratorComboBox);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(localHeatGeneratorComboBox, constraints);
	}

	/**
	 * Status 3 shows the central generator combo with cooling disabled, and status 4 is the same
	 * with cooling enabled. Checkbox states come entirely from enableCheckBoxesStatus.
	 */
	public void enableComponentStatus3(){
		generatorTypeHeatingLabel.setEnabled(true);		
		localHeatGeneratorComboBox.setEnabled(true);
		centralHeatGeneratorComboBox.setEnabled(true);
		enableCheckBoxesStatus();
		coolingGeneratorLabel.setEnabled(false);
		coolingGeneratorComboBox.setEnabled(false);

		remove(localHeatGeneratorComboBox);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(centralHeatGeneratorComboBox, constraints);
	}

	public void enableComponentStatus4(){
		generatorTypeHeatingLabel.setEnabled(true);		
		localHeatGeneratorComboBox.setEnabled(true);
		centralHeatGeneratorComboBox.setEnabled(true);
		enableCheckBoxesStatus();
		coolingGeneratorLabel.setEnabled(true);
		coolingGeneratorComboBox.setEnabled(true);
		
		remove(localHeatGeneratorComboBox);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
		add(centralHeatGeneratorComboBox, constraints);
	}
	
	/**
	 * Turns off every input, including the wood efficiency and CO-emission controls.
	 */
	public void disableAll(){
		generatorTypeHeatingLabel.setEnabled(false);
		
		localHeatGeneratorComboBox.setEnabled(false);
		centralHeatGeneratorComboBox.setEnabled(false);
		deviceWithinProtectedVolumeCheckBox.setEnabled(false);
		kettleCannotCoolDownCheckBox.setEnabled(false);
		designTemperatureKnownCheckBox.setEnabled(false);
		eqPanel.getButton().setEnabled(false);	
		emissionSystemComboBox.setEnabled(false);
		coolingGeneratorLabel.setEnabled(false);
		coolingGeneratorComboBox.setEnabled(false);
		lblGeneratorEfficiency.setEnabled(false);
		txfGeneratorEfficiency.setEnabled(false);
		cbxCOEmission.setEnabled(false);
	}
	/**
	 * Derives enable states from the central selection. CONDENSING library items enable all three
	 * checkboxes and the emission system. NON_CONDENSING enables protected volume and kettle.
	 * AIRHEATING or ELECTRIC enables only protected volume, and any other type leaves states
	 * unchanged. Non-library selections disable the checkboxes and the eq button, and enable the
	 * emission system only for HEATPUMP. The wood inputs follow, and enableTextFieldStatus runs
	 * last.
	 */
	public void enableCheckBoxesStatus()
	{
	  Object object = centralHeatGeneratorComboBox.getSelectedItem();
		if (object instanceof HeatGeneratorLibraryItemForm) {
			LibraryItemForm centralHeatGenerator = (LibraryItemForm) object;
			if (centralHeatGenerator != null) {
				Object type = centralHeatGenerator.getElement("type");
				// The item must carry a type element; if it is null, this call throws
				// NullPointerException.
				if (type.equals(HeatGeneratorOption.CONDENSING)) 
				{
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(true);
					designTemperatureKnownCheckBox.setEnabled(true);
					emissionSystemLabel.setEnabled(true);
					emissionSystemComboBox.setEnabled(true);
				} 
				else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) 
				{
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(true);
					designTemperatureKnownCheckBox.setEnabled(false);
					emissionSystemLabel.setEnabled(false);
					emissionSystemComboBox.setEnabled(false);
				} 
				else if (type.equals(HeatGeneratorOption.AIRHEATING)||type.equals(HeatGeneratorOption.ELECTRIC))
				{
					deviceWithinProtectedVolumeCheckBox.setEnabled(true);
					kettleCannotCoolDownCheckBox.setEnabled(false);
					designTemperatureKnownCheckBox.setEnabled(false);
					emissionSystemLabel.setEnabled(false);
					emissionSystemComboBox.setEnabled(false);
				}
			}
		} else {
			deviceWithinProtectedVolumeCheckBox.setEnabled(false);
			kettleCannotCoolDownCheckBox.setEnabled(false);
			designTemperatureKnownCheckBox.setEnabled(false);
			eqPanel.getButton().setEnabled(false);
			// HEATPUMP is added to the list as the same constant object, so an identity comparison
			// matches it.
			if(object==HeatPumpOption.HEATPUMP)
			{
				emissionSystemLabel.setEnabled(true);
				emissionSystemComboBox.setEnabled(true);
			}
			else
			{
				emissionSystemLabel.setEnabled(false);
				emissionSystemComboBox.setEnabled(false);
			}
		}

		boolean enabled = false;
		// Finds the SubFileForm enclosing the current data. If there is none, the wood inputs stay
		// disabled.
		SubFileForm subFileForm = (SubFileForm) FormUtility.getParentOfType(SubFileForm.class, api.getData());
		if (isLocalOrCentralWood() &&
			subFileForm != null &&
			(subFileForm.hasPropertySatisfied("schoolpublic") || subFileForm.hasPropertySatisfied("officepublic")))
		{
			lblGeneratorEfficiency.setEnabled(true);
			txfGeneratorEfficiency.setEnabled(true);
			// Reloads the stored values into the enabled widgets, so they show the model's values
			// rather than leftovers from a previous state.
			if (api.getData().getElement("setGenerationEfficiencyKb") != null)
				txfGeneratorEfficiency.setText(api.getData().getElement("setGenerationEfficiencyKb").toString());
			cbxCOEmission.setEnabled(true);
			if (api.getData().getElement("setMaxCoEmissionKb") != null)
				cbxCOEmission.setSelected((Boolean)api.getData().getElement("setMaxCoEmissionKb"));
			enabled = true;
		}
		else {
			lblGeneratorEfficiency.setEnabled(false);
			txfGeneratorEfficiency.setEnabled(false);
			cbxCOEmission.setEnabled(false);
		}
		// Clears the widgets when the section is disabled. JCheckBox.setSelected fires no
		// ActionEvent, so editCoEmissKbAction is not run by this reset.
		if (!enabled) {
			txfGeneratorEfficiency.setText("");
			cbxCOEmission.setSelected(false);				
		}
		
		// Runs last so that the design-temperature checkbox decides the emission system and eq
		// button states.
		enableTextFieldStatus();
	}
	
	/**
	 * Returns true when the local combo's selection is the wood stove, or when the central
	 * selection is a library item whose fuel element equals Fuel.WOOD. Both combos are checked,
	 * whichever one is on screen.
	 */
	private boolean isLocalOrCentralWood() {
		Object localSelection = localHeatGeneratorComboBox.getSelectedItem();
		Object centralSelection = centralHeatGeneratorComboBox.getSelectedItem();
		
		if (HeatGeneratorOption.WOOD_STOVE.equals(localSelection)) {
			return true;
		}
		if (centralSelection instanceof HeatGeneratorLibraryItemForm) {
			return Fuel.WOOD.equals(((HeatGeneratorLibraryItemForm)centralSelection).getElement("fuel"));
		}
		return false;
	}
	
	/**
	 * Does nothing while the design-temperature checkbox is disabled. When it is enabled, a known
	 * design temperature turns on the eq button and turns off the emission system, and an unknown
	 * one does the reverse.
	 */
	public void enableTextFieldStatus()
	{
		if(designTemperatureKnownCheckBox.isEnabled())
		{
			if(designTemperatureKnownCheckBox.isSelected())
			{

				eqPanel.getButton().setEnabled(true);
				emissionSystemLabel.setEnabled(false);
				emissionSystemComboBox.setEnabled(false);
			} 
			else
			{
				eqPanel.getButton().setEnabled(false);
				emissionSystemLabel.setEnabled(true);
				emissionSystemComboBox.setEnabled(true);
			}
		}
	}

	/**
	 * Fired by both heat generator combos and the design-temperature checkbox. The view three
	 * levels up must be a HeatingAndCoolingInstallationViewEPU, or the cast throws
	 * ClassCastException. Its setComponentStatus runs before this view recomputes its own enable
	 * states.
	 */
	public void actionPerformed(ActionEvent arg0)
	{
		((HeatingAndCoolingInstallationViewEPU)this.getParent().getParent().getParent()).setComponentStatus();
		enableCheckBoxesStatus();
		
	}

	/**
	 * Returns the raw central selection, which may be a library item form, HEATPUMP, the
	 * global-library trigger, or null.
	 */
	public Object getHeatGenerator() {

		return centralHeatGeneratorComboBox.getSelectedItem();

	}
	
	@Override
	public void setComponentStatus(boolean b) {
		
	}
	
	/**
	 * Affects only the local generator combo.
	 */
	@Override
	public void setComponentStatusNone(boolean b) {
		localHeatGeneratorComboBox.setEnabled(b);
	}

		/**
		 * Copies the globally chosen generator into the project, rebuilds both lists from
		 * libraryAPI, then selects the copy. A non-editable JComboBox selects only an item equal
		 * to one in its list, so the rebuild comes before the selection. Listeners are attached
		 * again by then, so the selection reaches the central composite and this view.
		 */
		@Override
		public void globalLibraryItemSelected(HeatGenerator heatGenerator) {
			HeatGeneratorLibraryItemForm projectHeatGenerator = libraryCopier.makeLibraryItemCopy(heatGenerator);
			
			connectToLibraryAPI(libraryAPI);
			
			centralHeatGeneratorComboBox.setSelectedItem(projectHeatGenerator);
		}

	
}
