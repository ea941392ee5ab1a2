/*
 * Builds one shared Swing panel where the user picks a local or central heat generator, an
 * emission system and a cooling generator, sets boiler-related check boxes and a design return
 * temperature, and reads the heating and cooling generator efficiencies. Construction creates the
 * widgets, places them on a grid, and creates two kinds of links: aspect adaptors carry model
 * values into widgets, and multicasters carry widget events to editors and handlers. connectToAPI
 * binds the multicasters and handlers to the application API, registers the adaptors as data
 * observers, runs the first efficiency calculations and only then attaches the widget listeners;
 * disconnectToAPI undoes this. connectToLibraryAPI refills the central heat and cooling combos
 * from library content while the listeners are detached. The enableComponentStatus methods and
 * enableCheckBoxesStatus decide which controls are enabled and which heat generator combo occupies
 * the shared grid slot.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPU;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.calculation.ElectricityCostBinder;
import com.talmerex.epb.binding.calculation.GeneratorSystemBinder;
import com.talmerex.epb.binding.generator.CentralGeneratorHandler;
import com.talmerex.epb.binding.generator.GeneratorStatusBinder;
import com.talmerex.epb.binding.generator.LocalGeneratorHandler;
import com.talmerex.epb.binding.generator.EmissionSystemHandler;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DCheckBox;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.options.ColdStorage;
import com.talmerex.epb.options.EmissionSystemOption;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.GeneratorInputView;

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
 * Implements ActionListener so that changes to the central heat generator combo and the design
 * temperature check box reach actionPerformed, which recomputes which controls are enabled.
 */
public class GeneratorInputViewEPU extends GeneratorInputView implements ActionListener {


    /**
     * Resource keys, not display text: each is resolved through locale.getString when a widget is
     * built and again in localeChanged.
     */
    private static final String HEATING_GENERATOR_TYPE = "label.heatinggeneratortype";
    private static final String COOLING_GENERATOR_TYPE = "label.coolinggeneratortype";
    private static final String DEVICE_PROTECTED = "label.deviceprotected";
    private static final String KETTLE_COOL = "label.kettlecool";
    private static final String DESIGN_TEMPERATURE = "label.designtemperature";
    private static final String GENERATOR_EFF_HEATING = "label.generatoreff.heating";
    private static final String GENERATOR_EFF_EMISSION = "label.generatoreff.emission";
    private static final String GENERATOR_EFF_COOLING = "label.generatoreff.cooling";
    private static final String GENERATOR_EFF_UNIT = "label.generationeffunit";
    // ComboBox Entries
    private static final String COAL_STOVE = "combo.generator.coal";
    private static final String WOOD_STOVE = "combo.generator.wood";
    private static final String OIL_STOVE = "combo.generator.oil";
    private static final String NATURALGAS_STOVE = "combo.generator.naturalgas";
    private static final String PROPANE_STOVE = "combo.generator.propane";
    private static final String BUTANE_STOVE = "combo.generator.butane";
    private static final String LPG_STOVE = "combo.generator.lpg";
    private static final String ELECTRIC_STOVE = "combo.generator.electric";
    /**
     * HEATPUMP and HEATPUMPCOOL both map HeatPumpOption.HEATPUMP, but in different mappings, so
     * the same option object shows different text in the central heat combo and in the cooling
     * combo.
     */
    private static final String HEATPUMP = "combo.generator.heatpump";
    private static final String HEATPUMPCOOL = "combo.generator.heatpumpcool";
    private static final String CELSIUS = "label.celsius";
    private static final String SURFACE = "combo.emission.surface";
    private static final String OTHER = "combo.emission.other";
    private static final String COLDSTORAGE = "combo.cooling.coldstorage";
    private JLabel heatingGeneratorTypeLabel;
    /**
     * The local and central heat generator combos share the grid slot built with constraints (1,
     * 0, 2); at most one of them is in the panel at a time, swapped by the enableComponentStatus
     * methods.
     */
    private JComboBox localHeatGeneratorCombo;
    private JComboBox centralHeatGeneratorCombo;
    /**
     * Maps option objects to localized display keys; handed to a MyListCellRenderer so the combo
     * shows text instead of the raw option.
     */
    private DisplayOptionMapping localHeatGeneratorMapping;
    /**
     * Replaced by a new mapping built from library content on every connectToLibraryAPI call.
     */
    private DisplayOptionMapping centralHeatGeneratorMapping;
    private JCheckBox insideHeatedVolumeCheckBox;
    private JCheckBox kettleCoolDownCheckBox;
    private JCheckBox designTemperatureCheckBox;
    private DNumberField designReturnTemperatureField;
    private JLabel emissionSystemLabel;
    private JComboBox emissionSystemCombo;
    private DisplayOptionMapping emissionSystemMapping;
    private JLabel coolingGeneratorTypeLabel;
    private JComboBox coolingGeneratorCombo;
    private DisplayOptionMapping coolingGeneratorMapping;
    private JLabel heatingEfficiencyLabel;

    /**
     * Read-only display of the heating efficiency, filled only through heatingEfficiencyAdaptor.
     */
    private DNumberLabel heatingEfficiencyNumberLabel;

    private JLabel coolingEfficiencyLabel;

    private DNumberLabel coolingEfficiencyNumberLabel;

    /**
     * Spacer panels placed in rows 5 and 7 to separate the heating, cooling and efficiency groups.
     */
    private JPanel heatingSpacerPanel;
    private JPanel coolingSpacerPanel;
    private JPanel coolingEfficiencyPanel;
    private JPanel centralGeneratorPanel;

    /**
     * Handlers and editors receive widget ActionEvents through the multicasters below and are
     * bound to or unbound from the application API in connectToAPI and disconnectToAPI.
     */
    private LocalGeneratorHandler localGeneratorHandler;
    private GeneratorStatusBinder generatorStatusBinder;
    private CheckBoxEditor insideHeatedVolumeEditor;
    private CheckBoxEditor kettleCoolDownEditor;
    private CheckBoxEditor designTemperatureEditor;
    private TextFieldEditor designReturnTemperatureEditor;
    private EmissionSystemHandler emissionSystemHandler;
    private CentralGeneratorHandler centralGeneratorHandler;
    private GeneratorSystemBinder generatorSystemBinder;
    /**
     * One instance shared by six multicasters, so most heating-side edits also reach it; the
     * cooling generator multicaster does not include it.
     */
    private ElectricityCostBinder electricityCostBinder;

    /**
     * Each multicaster fans one widget's events out to several listeners and is the single object
     * registered on that widget by addListeners.
     */
    private ActionListenerMulticaster localHeatGeneratorMulticaster;
    private ActionListenerMulticaster centralHeatGeneratorMulticaster;
    private ActionListenerMulticaster insideHeatedVolumeMulticaster;
    private ActionListenerMulticaster kettleCoolDownMulticaster;
    private ActionListenerMulticaster designTemperatureMulticaster;
    private ActionListenerMulticaster designReturnTemperatureMulticaster;
    private ActionListenerMulticaster emissionSystemMulticaster;
    private ActionListenerMulticaster coolingGeneratorMulticaster;

    /**
     * Adaptors run in the opposite direction to the editors: once registered as data observers
     * they push the named model aspect into their widget.
     */
    private ComboBoxAspectAdaptor localHeatGeneratorAdaptor;
    private ComboBoxAspectAdaptor centralHeatGeneratorAdaptor;
    private CheckBoxAspectAdaptor insideHeatedVolumeAdaptor;
    private CheckBoxAspectAdaptor kettleCoolDownAdaptor;
    private CheckBoxAspectAdaptor designTemperatureAdaptor;
    private TextFieldAspectAdaptor designReturnTemperatureAdaptor;
    private ComboBoxAspectAdaptor emissionSystemAdaptor;
    private ComboBoxAspectAdaptor coolingGeneratorAdaptor;
    private LabelAspectAdaptor heatingEfficiencyAdaptor;
    private LabelAspectAdaptor coolingEfficiencyAdaptor;

    /**
     * Created lazily by getInstance and kept for the life of the class, so every caller shares one
     * panel.
     */
    private static GeneratorInputViewEPU instance;

    /**
     * The order matters: widgets must exist before layout adds them and before the adaptors and
     * handlers wrap them. No listeners are attached here; that happens in connectToAPI and
     * connectToLibraryAPI.
     */
    private GeneratorInputViewEPU(javax.swing.JFrame parentComponent) {
        super(parentComponent);

		initComponents();
		layoutComponents();
		createAspectAdaptors();
		createAspectHandlers();
    }

    private void initComponents() {
        // Both spacers come from the same factory method, so the heating and cooling gaps have the
        // same size.
        heatingSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
        coolingSpacerPanel = SpacingFactory.createHorizontalSpacingType4();
		createHeatingGeneratorComponents();
		createCoolingGeneratorComponents();
		createDeviceProtectedCheckBox();
		createKettleCoolDownCheckBox();
		createDesignTemperatureComponents();
		createEmissionSystemComponents();
		createHeatingEfficiencyComponents();
		createCoolingEfficiencyComponents();
	}

    private void createHeatingGeneratorComponents() {
        heatingGeneratorTypeLabel = new JLabel(locale.getString(HEATING_GENERATOR_TYPE));
        heatingGeneratorTypeLabel.setPreferredSize(Lab11);

        // LocalHeatGeneratorCombo
        localHeatGeneratorMapping = new DisplayOptionMapping(locale);
        // Gives display keys for the stove options; the combo items themselves come from
        // HeatGeneratorOption.validLocalChoicesEPU below.
        localHeatGeneratorMapping.addDisplayOptionMapping(COAL_STOVE, HeatGeneratorOption.COAL_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(WOOD_STOVE, HeatGeneratorOption.WOOD_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(OIL_STOVE, HeatGeneratorOption.OIL_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(NATURALGAS_STOVE, HeatGeneratorOption.NATURALGAS_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(PROPANE_STOVE, HeatGeneratorOption.PROPANE_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(BUTANE_STOVE, HeatGeneratorOption.BUTANE_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(LPG_STOVE, HeatGeneratorOption.LPG_STOVE);
        localHeatGeneratorMapping.addDisplayOptionMapping(ELECTRIC_STOVE, HeatGeneratorOption.ELECTRIC_STOVE);

        localHeatGeneratorCombo = new DComboBox(HeatGeneratorOption.validLocalChoicesEPU);
        localHeatGeneratorCombo.setRenderer(new MyListCellRenderer(localHeatGeneratorMapping));
        localHeatGeneratorCombo.setPreferredSize(Lab10);

        // CentralHeatGeneratorCombo
        centralHeatGeneratorCombo = new DComboBox();
        // The combo starts empty; its items and a matching mapping are set in connectToLibraryAPI.
        centralHeatGeneratorCombo.setRenderer(new MyListCellRenderer(centralHeatGeneratorMapping));
        centralHeatGeneratorCombo.setPreferredSize(Lab10);

        // Empty transparent panel placed at column 3 of row 0, beside whichever heat generator
        // combo is shown.
        centralGeneratorPanel = new JPanel();
        centralGeneratorPanel.setOpaque(false);
        centralGeneratorPanel.setPreferredSize(Lab02);
    }

    /**
     * Refills the central heat and cooling combos from library content. Listeners are removed
     * first so that clearing and refilling, which in a JComboBox fires action events when the
     * selection changes, does not reach the handlers; it also keeps addListeners at the end from
     * registering the same listener twice, which Swing would allow.
     */
    public void connectToLibraryAPI(LibraryAPI api) {
        removeListeners();

        Vector temp = api.getLibaryContent("heatgenerator");
        // The library list is copied into a new Vector before it is iterated into the combo.
        Vector centralGenerator = new Vector(temp);

        // The heat pump entry is added after the library items, so it sits last in both the
        // mapping and the combo.
        centralHeatGeneratorMapping = createDisplayOptionMapping(centralGenerator, "setName");
        centralHeatGeneratorMapping.addDisplayOptionMapping(HEATPUMP,
                HeatPumpOption.HEATPUMP);

        // A new renderer is needed because the mapping object was just replaced.
        centralHeatGeneratorCombo.setRenderer(new MyListCellRenderer(centralHeatGeneratorMapping));
        clearComboBoxValues(centralHeatGeneratorCombo);

        Iterator i = centralGenerator.iterator();
        while (i.hasNext()) {
            centralHeatGeneratorCombo.addItem(i.next());
        }
        // Example: with two library generators the combo holds three items, with HEATPUMP at index
        // 2.
        centralHeatGeneratorCombo.addItem(HeatPumpOption.HEATPUMP);

        temp = api.getLibaryContent("compressioncooling");
        Vector coolingGenerator = temp;

        // The cooling list is library items, then cold storage, then heat pump; with three library
        // entries the combo gets five items, COLDSTORAGE at index 3 and HEATPUMP at index 4.
        coolingGeneratorMapping = createDisplayOptionMapping(coolingGenerator, "setName");
        coolingGenerator.add(ColdStorage.COLDSTORAGE);
        coolingGeneratorMapping.addDisplayOptionMapping(COLDSTORAGE,
                ColdStorage.COLDSTORAGE);
        coolingGenerator.add(HeatPumpOption.HEATPUMP);
        coolingGeneratorMapping.addDisplayOptionMapping(HEATPUMPCOOL,
                HeatPumpOption.HEATPUMP);

        coolingGeneratorCombo.setRenderer(new MyListCellRenderer(coolingGeneratorMapping));
        clearComboBoxValues(coolingGeneratorCombo);

        Iterator j = coolingGenerator.iterator();
        while (j.hasNext()) {
            coolingGeneratorCombo.addItem(j.next());
        }

        // Registered after the refill so the observers can set the combo selections from the
        // model. coolingGeneratorAdaptor is registered here and not in connectToAPI.
        applicationAPI.registerDataObserver(centralHeatGeneratorAdaptor);
        applicationAPI.registerDataObserver(coolingGeneratorAdaptor);
        addListeners();
    }

    /**
     * Empties both library-driven mappings and combos; the listeners stay as they are.
     */
    public void disconnectToLibraryAPI() {
        clearDisplayOptionMapping(centralHeatGeneratorMapping);
        clearDisplayOptionMapping(coolingGeneratorMapping);
        clearComboBoxValues(centralHeatGeneratorCombo);
        clearComboBoxValues(coolingGeneratorCombo);
    }

    private void createCoolingGeneratorComponents() {
        coolingGeneratorTypeLabel = new JLabel(locale.getString(COOLING_GENERATOR_TYPE));
        // Lab10 is passed as the preferred size, the same value the combos use, while the heating
        // label uses Lab11.
        coolingGeneratorTypeLabel.setPreferredSize(Lab10);

        coolingGeneratorMapping = new DisplayOptionMapping(locale);
        coolingGeneratorCombo = new DComboBox();
        // The mapping is empty here and is replaced in connectToLibraryAPI together with the
        // renderer.
        coolingGeneratorCombo.setRenderer(new MyListCellRenderer(coolingGeneratorMapping));
        coolingGeneratorCombo.setPreferredSize(Lab10);
    }

    private void createEmissionSystemComponents() {
        emissionSystemLabel = new JLabel(locale.getString(GENERATOR_EFF_EMISSION));

        emissionSystemMapping = new DisplayOptionMapping(locale);
        emissionSystemMapping.addDisplayOptionMapping(SURFACE, EmissionSystemOption.SURFACE);
        emissionSystemMapping.addDisplayOptionMapping(OTHER, EmissionSystemOption.OTHER);

        // Choices come from EmissionSystemOption.validChoises; the mapping above supplies display
        // keys for SURFACE and OTHER.
        emissionSystemCombo = new DComboBox(EmissionSystemOption.validChoises);
        emissionSystemCombo.setRenderer(new MyListCellRenderer(emissionSystemMapping));
        emissionSystemCombo.setPreferredSize(Lab10);
    }

    private void createDeviceProtectedCheckBox() {
        insideHeatedVolumeCheckBox = new DCheckBox();
        insideHeatedVolumeCheckBox.setText(locale.getString(DEVICE_PROTECTED));
    }

    private void createKettleCoolDownCheckBox() {
        kettleCoolDownCheckBox = new DCheckBox();
        kettleCoolDownCheckBox.setText(locale.getString(KETTLE_COOL));
    }

    private void createDesignTemperatureComponents() {
        designTemperatureCheckBox = new DCheckBox();
        designTemperatureCheckBox.setText(locale.getString(DESIGN_TEMPERATURE));

        // The number field is built with the Celsius label text from the locale.
        designReturnTemperatureField = new DNumberField(locale.getString(CELSIUS));

    }

    private void createHeatingEfficiencyComponents() {
        heatingEfficiencyLabel = new JLabel(locale.getString(GENERATOR_EFF_HEATING));

        // Starts with empty text; the value is written by heatingEfficiencyAdaptor once it is
        // registered as a data observer.
        heatingEfficiencyNumberLabel = new DNumberLabel("", locale.getString(GENERATOR_EFF_UNIT));

    }

    private void createCoolingEfficiencyComponents() {
        coolingEfficiencyLabel = new JLabel(locale.getString(GENERATOR_EFF_COOLING));

        // Empty transparent filler placed at column 1 of row 8, between the heating efficiency
        // label and its value.
        coolingEfficiencyPanel = new JPanel();
        coolingEfficiencyPanel.setOpaque(false);
        coolingEfficiencyPanel.setPreferredSize(Lab08);

        coolingEfficiencyNumberLabel = new DNumberLabel("", locale.getString(GENERATOR_EFF_UNIT));

    }

    /**
     * The central heat generator combo is not added here; only enableComponentStatus3 and
     * enableComponentStatus4 put it into the slot the local combo takes at row 0.
     */
    private void layoutComponents() {
        GridBagConstraints gbc;
        this.setLayout(new GridBagLayout());

        // Heizungstyp
        gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(heatingGeneratorTypeLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(localHeatGeneratorCombo, gbc);
        gbc = ConstraintsFactory.createNewConstraints(3, 0, 1);
        this.add(centralGeneratorPanel, gbc);

        // Geräteraum
        gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(insideHeatedVolumeCheckBox, gbc);

        // Keitelabkühl
        gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(kettleCoolDownCheckBox, gbc);

        // Auslegungstemp
        gbc = ConstraintsFactory.createNewConstraints(0, 3, 2);
        this.add(designTemperatureCheckBox, gbc);
        gbc = ConstraintsFactory.createNewConstraints(2, 3, 3);
        this.add(designReturnTemperatureField, gbc);

        // Emission system
        gbc = ConstraintsFactory.createNewConstraints(0, 4, 1);
        this.add(emissionSystemLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 4, 2);
        this.add(emissionSystemCombo, gbc);

        // Spacer
        gbc = ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.add(heatingSpacerPanel, gbc);

        // Cooling generator type
        gbc = ConstraintsFactory.createNewConstraints(0, 6, 1);
        this.add(coolingGeneratorTypeLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 6, 2);
        this.add(coolingGeneratorCombo, gbc);

        // Spacer
        gbc = ConstraintsFactory.createNewConstraints(0, 7, 1);
        this.add(coolingSpacerPanel, gbc);

        // Generatoreff heating
        gbc = ConstraintsFactory.createNewConstraints(0, 8, 1);
        this.add(heatingEfficiencyLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(1, 8, 1);
        this.add(coolingEfficiencyPanel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(2, 8, 2);
        this.add(heatingEfficiencyNumberLabel, gbc);

        // Generatoreff cooling
        gbc = ConstraintsFactory.createNewConstraints(0, 9, 2);
        this.add(coolingEfficiencyLabel, gbc);
        gbc = ConstraintsFactory.createNewConstraints(2, 9, 2);
        this.add(coolingEfficiencyNumberLabel, gbc);
    }

    /**
     * Builds the edit path: each widget gets a multicaster that forwards its events to a specific
     * editor or handler and, for the heating widgets, to the shared electricityCostBinder.
     */
    private void createAspectHandlers() {
        electricityCostBinder = new ElectricityCostBinder(locale);

        // Bind the aspect handler to the local generator combo
        localGeneratorHandler = new LocalGeneratorHandler(locale);
        localHeatGeneratorMulticaster = new ActionListenerMulticaster();
        localHeatGeneratorMulticaster.addListener(localGeneratorHandler);
        localHeatGeneratorMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the central generator combo
        generatorStatusBinder = new GeneratorStatusBinder(locale);
        centralHeatGeneratorMulticaster = new ActionListenerMulticaster();
        centralHeatGeneratorMulticaster.addListener(generatorStatusBinder);
        centralHeatGeneratorMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the device protected check box
        insideHeatedVolumeEditor = new CheckBoxEditor(locale, insideHeatedVolumeCheckBox,
                "setInsideHeatedVolume");
        insideHeatedVolumeMulticaster = new ActionListenerMulticaster();
        insideHeatedVolumeMulticaster.addListener(insideHeatedVolumeEditor);
        insideHeatedVolumeMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the kettle cool down check box
        kettleCoolDownEditor = new CheckBoxEditor(locale, kettleCoolDownCheckBox,
                "setKettleCanCoolDown");
        kettleCoolDownMulticaster = new ActionListenerMulticaster();
        kettleCoolDownMulticaster.addListener(kettleCoolDownEditor);
        kettleCoolDownMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the design temperature check box
        designTemperatureEditor = new CheckBoxEditor(locale, designTemperatureCheckBox,
                "designtempknown");
        designTemperatureMulticaster = new ActionListenerMulticaster();
        designTemperatureMulticaster.addListener(designTemperatureEditor);
        designTemperatureMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the design return temperature number field
        designReturnTemperatureEditor = new TextFieldEditor(locale, designReturnTemperatureField.getTextField(),
                "setDesignReturnTemperature");
        designReturnTemperatureMulticaster = new ActionListenerMulticaster();
        designReturnTemperatureMulticaster.addListener(designReturnTemperatureEditor);
        designReturnTemperatureMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the emission system combo
        emissionSystemHandler = new EmissionSystemHandler(locale);
        emissionSystemMulticaster = new ActionListenerMulticaster();
        emissionSystemMulticaster.addListener(emissionSystemHandler);
        emissionSystemMulticaster.addListener(electricityCostBinder);

        // Bind the aspect handler to the cooling generator combo
        generatorSystemBinder = new GeneratorSystemBinder(locale);
        // Cooling combo events go to centralGeneratorHandler and generatorSystemBinder only, so
        // cooling changes do not reach electricityCostBinder.
        centralGeneratorHandler = new CentralGeneratorHandler(locale);
        coolingGeneratorMulticaster = new ActionListenerMulticaster();
        coolingGeneratorMulticaster.addListener(centralGeneratorHandler);
		coolingGeneratorMulticaster.addListener(generatorSystemBinder);
	}

	/**
	 * The central heat generator combo and the design temperature check box also get this view as
	 * a listener, so their changes rerun the enable logic in actionPerformed.
	 */
	private void addListeners() {
		localHeatGeneratorCombo.addActionListener(localHeatGeneratorMulticaster);
		centralHeatGeneratorCombo.addActionListener(centralHeatGeneratorMulticaster);
		centralHeatGeneratorCombo.addActionListener(this);
		insideHeatedVolumeCheckBox.addActionListener(insideHeatedVolumeMulticaster);
		kettleCoolDownCheckBox.addActionListener(kettleCoolDownMulticaster);
		designTemperatureCheckBox.addActionListener(designTemperatureMulticaster);
		designTemperatureCheckBox.addActionListener(this);
		designReturnTemperatureField.addActionListener(designReturnTemperatureMulticaster);
		// The same multicaster is registered as both an action and a focus listener, so it sees
		// Enter presses and focus changes on the field.
		designReturnTemperatureField.addFocusListener(designReturnTemperatureMulticaster);
		emissionSystemCombo.addActionListener(emissionSystemMulticaster);
		coolingGeneratorCombo.addActionListener(coolingGeneratorMulticaster);
	}

	/**
	 * Must mirror addListeners one for one; a listener added there but not removed here would be
	 * registered twice after a reconnect and fire twice per event.
	 */
	private void removeListeners() {
		localHeatGeneratorCombo.removeActionListener(localHeatGeneratorMulticaster);
		centralHeatGeneratorCombo.removeActionListener(centralHeatGeneratorMulticaster);
		centralHeatGeneratorCombo.removeActionListener(this);
		insideHeatedVolumeCheckBox.removeActionListener(insideHeatedVolumeMulticaster);
		kettleCoolDownCheckBox.removeActionListener(kettleCoolDownMulticaster);
		designTemperatureCheckBox.removeActionListener(designTemperatureMulticaster);
		designTemperatureCheckBox.removeActionListener(this);
		designReturnTemperatureField.removeActionListener(designReturnTemperatureMulticaster);
		designReturnTemperatureField.removeFocusListener(designReturnTemperatureMulticaster);
		emissionSystemCombo.removeActionListener(emissionSystemMulticaster);
		coolingGeneratorCombo.removeActionListener(coolingGeneratorMulticaster);

    }

    /**
     * Builds the refresh path: each adaptor holds a widget or its model plus the name of the model
     * aspect it shows.
     */
    private void createAspectAdaptors() {
        // Hook the local heating generator combo to the LocalHeatGenerator
        // aspect
        // in the LiveData
        localHeatGeneratorAdaptor = new ComboBoxAspectAdaptor(localHeatGeneratorCombo, "localheatgenerator");

        // Hook the central heating generator combo to the CentralHeatGenerator
        // aspect
        // in the LiveData
        centralHeatGeneratorAdaptor = new ComboBoxAspectAdaptor(centralHeatGeneratorCombo, "centralheatgenerator");

        // Hook the device protected check box to the InsideHeatedVolume aspect
        // in the
        // LiveData
        insideHeatedVolumeAdaptor = new CheckBoxAspectAdaptor(insideHeatedVolumeCheckBox.getModel(),
                "setInsideHeatedVolume");

        // Hook the kettle cool down check box to the KettleCanCoolDown aspect
        // in
        // the LiveData
        kettleCoolDownAdaptor = new CheckBoxAspectAdaptor(kettleCoolDownCheckBox.getModel(),
                "setKettleCanCoolDown");

        // Hook the design temperature check box to the DesignTemperatureKnwon
        // aspect
        // in the LiveData
        designTemperatureAdaptor = new CheckBoxAspectAdaptor(designTemperatureCheckBox.getModel(),
                "designtempknown");

        // Hook the design return temperature number field to the
        // DesignReturnTemperature aspect in the LiveData
        designReturnTemperatureAdaptor = new TextFieldAspectAdaptor(designReturnTemperatureField.getTextFieldModel(),
                "setDesignReturnTemperature");

        // Hook the emission system combo to the EmissionSystemType aspect in
        // the
        // LiveData
        emissionSystemAdaptor = new ComboBoxAspectAdaptor(emissionSystemCombo, "emissionSystemType");

        // Hook the cooling generator combo to the Coolinggenerator aspect in
        // the
        // LiveData
        coolingGeneratorAdaptor = new ComboBoxAspectAdaptor(coolingGeneratorCombo, "coolinggenerator");

        // Hook the heating efficiency number field to the
        // n_gen_heat aspect
        // in the LiveData
        heatingEfficiencyAdaptor = new LabelAspectAdaptor(heatingEfficiencyNumberLabel.getNumberLabel(),
                "get_n_gen_heat");
        // Each efficiency label gets its own formatter instance from the same factory call.
        heatingEfficiencyAdaptor.setFormatter(DCR_PRO_Rendement.createFormatter());

        // Hook the cooling efficiency number field to the
        // n_gen_cool aspect
        // in the LiveData
        coolingEfficiencyAdaptor = new LabelAspectAdaptor(coolingEfficiencyNumberLabel.getNumberLabel(),
                "get_n_gen_cool");
        coolingEfficiencyAdaptor.setFormatter(DCR_PRO_Rendement.createFormatter());

    }

    /**
     * Only the first call uses parentComponent; later calls return the existing instance and
     * ignore the argument.
     */
    public static GeneratorInputViewEPU getInstance(javax.swing.JFrame parentComponent) {
        if (instance == null) {
            instance = new GeneratorInputViewEPU(parentComponent);
        }
        return instance;
    }

    /**
     * Binding comes first, then observer registration, then the initial calculations, and
     * listeners are attached last, so widget changes made while the adaptors and calculations run
     * do not go back out as edits.
     */
    public void connectToAPI(final ApplicationAPI api) {
        super.connectToAPI(api);
        localHeatGeneratorMulticaster.bind(api);
        centralHeatGeneratorMulticaster.bind(api);
        insideHeatedVolumeMulticaster.bind(api);
        kettleCoolDownMulticaster.bind(api);
        // Here the editor and the handler are bound directly, while the other widgets are bound
        // through their multicasters.
        designTemperatureEditor.bind(api);
        emissionSystemHandler.bind(api);
        designReturnTemperatureMulticaster.bind(api);
        coolingGeneratorMulticaster.bind(api);

        api.registerDataObserver(localHeatGeneratorAdaptor);
        api.registerDataObserver(centralHeatGeneratorAdaptor);
        api.registerDataObserver(insideHeatedVolumeAdaptor);
        api.registerDataObserver(kettleCoolDownAdaptor);
        api.registerDataObserver(designTemperatureAdaptor);
        api.registerDataObserver(designReturnTemperatureAdaptor);
        api.registerDataObserver(emissionSystemAdaptor);
        api.registerDataObserver(heatingEfficiencyAdaptor);
        api.registerDataObserver(coolingEfficiencyAdaptor);

        //Calculate the initial generator efficiency
        ((HeatingAndCoolingSystemAPI_EPU) api).calculateGeneratorEfficiencyCooling();
        ((HeatingAndCoolingSystemAPI_EPU) api).calculateGeneratorEfficiencyHeating();

        addListeners();

    }

    /**
     * Unbinds each editor and handler one by one, disconnects every adaptor, and removes the
     * widget listeners last.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        designReturnTemperatureEditor.unbind();

        localGeneratorHandler.unbind();
        generatorStatusBinder.unbind();

        insideHeatedVolumeEditor.unbind();

        kettleCoolDownEditor.unbind();
        emissionSystemHandler.unbind();

        designTemperatureEditor.unbind();
        centralGeneratorHandler.unbind();
        generatorSystemBinder.unbind();
        electricityCostBinder.unbind();

        localHeatGeneratorAdaptor.disconnect();
        centralHeatGeneratorAdaptor.disconnect();
        insideHeatedVolumeAdaptor.disconnect();
        kettleCoolDownAdaptor.disconnect();
        designTemperatureAdaptor.disconnect();
        designReturnTemperatureAdaptor.disconnect();
        emissionSystemAdaptor.disconnect();
        coolingGeneratorAdaptor.disconnect();
        heatingEfficiencyAdaptor.disconnect();
        coolingEfficiencyAdaptor.disconnect();
        removeListeners();
    }

    public void setStatusReporter(final StatusReporter reporter) {
        super.setStatusReporter(reporter);
        // Passes the reporter to the generator handlers and the four editors; the emission
        // handler, the generator system binder and the electricity cost binder do not get it.
        generatorStatusBinder.setStatusReporter(reporter);
        localGeneratorHandler.setStatusReporter(reporter);
        centralGeneratorHandler.setStatusReporter(reporter);
        designReturnTemperatureEditor.setStatusReporter(reporter);
        designTemperatureEditor.setStatusReporter(reporter);
        insideHeatedVolumeEditor.setStatusReporter(reporter);
        kettleCoolDownEditor.setStatusReporter(reporter);
    }

    public void localeChanged(LocaleChangeEvent event) {
        // Compares by identity: if the event carries the same locale object already held, nothing
        // is updated or repainted.
        if (event.getLocale() == locale) {
            return;
        } else {
            locale = event.getLocale();
        }
        heatingGeneratorTypeLabel.setText(locale.getString(HEATING_GENERATOR_TYPE));

        // Of the mappings, only the local heat generator mapping is told about the new locale.
        localHeatGeneratorMapping.localeChanged(event);

        coolingGeneratorTypeLabel.setText(locale.getString(COOLING_GENERATOR_TYPE));
        insideHeatedVolumeCheckBox.setText(locale.getString(DEVICE_PROTECTED));
        kettleCoolDownCheckBox.setText(locale.getString(KETTLE_COOL));
        designTemperatureCheckBox.setText(locale.getString(DESIGN_TEMPERATURE));
        heatingEfficiencyLabel.setText(locale.getString(GENERATOR_EFF_HEATING));
        coolingEfficiencyLabel.setText(locale.getString(GENERATOR_EFF_COOLING));
        // Repainted so the new label texts are drawn.
        this.repaint();
    }


    /**
     * Local generator without cooling: the heat generator combos stay enabled, the boiler controls
     * and the cooling controls are disabled, and the local combo is put into the shared slot.
     */
    public void enableComponentStatus1() {
        this.heatingGeneratorTypeLabel.setEnabled(true);
        this.localHeatGeneratorCombo.setEnabled(true);
        this.centralHeatGeneratorCombo.setEnabled(true);

        this.insideHeatedVolumeCheckBox.setEnabled(false);
        this.kettleCoolDownCheckBox.setEnabled(false);
        this.designTemperatureCheckBox.setEnabled(false);
        this.designReturnTemperatureField.setEnabled(false);
        this.emissionSystemLabel.setEnabled(false);
        this.emissionSystemCombo.setEnabled(false);

        this.coolingGeneratorTypeLabel.setEnabled(false);
        this.coolingGeneratorCombo.setEnabled(false);

        // Container.remove does nothing if the central combo is not in this panel, so this can be
        // called whichever combo is shown.
        this.remove(centralHeatGeneratorCombo);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(localHeatGeneratorCombo, gbc);

    }

    /**
     * Local generator with cooling: same as enableComponentStatus1 except the cooling label and
     * combo are enabled.
     */
    public void enableComponentStatus2() {
        this.heatingGeneratorTypeLabel.setEnabled(true);
        this.localHeatGeneratorCombo.setEnabled(true);
        this.centralHeatGeneratorCombo.setEnabled(true);

        this.insideHeatedVolumeCheckBox.setEnabled(false);
        this.kettleCoolDownCheckBox.setEnabled(false);
        this.designTemperatureCheckBox.setEnabled(false);
        this.designReturnTemperatureField.setEnabled(false);
        this.emissionSystemLabel.setEnabled(false);
        this.emissionSystemCombo.setEnabled(false);

        this.coolingGeneratorTypeLabel.setEnabled(true);
        this.coolingGeneratorCombo.setEnabled(true);

        this.remove(centralHeatGeneratorCombo);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(localHeatGeneratorCombo, gbc);

    }

    /**
     * Central generator without cooling: the boiler controls follow the selected central generator
     * through enableCheckBoxesStatus, and the central combo replaces the local one in the shared
     * slot.
     */
    public void enableComponentStatus3() {
        this.heatingGeneratorTypeLabel.setEnabled(true);
        this.localHeatGeneratorCombo.setEnabled(true);
        this.centralHeatGeneratorCombo.setEnabled(true);

        enableCheckBoxesStatus();

        this.coolingGeneratorTypeLabel.setEnabled(false);
        this.coolingGeneratorCombo.setEnabled(false);

        this.remove(localHeatGeneratorCombo);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(centralHeatGeneratorCombo, gbc);

    }

    /**
     * Central generator with cooling: same as enableComponentStatus3 except the cooling label and
     * combo are enabled.
     */
    public void enableComponentStatus4() {
        this.heatingGeneratorTypeLabel.setEnabled(true);
        this.localHeatGeneratorCombo.setEnabled(true);
        this.centralHeatGeneratorCombo.setEnabled(true);

        enableCheckBoxesStatus();

        this.coolingGeneratorTypeLabel.setEnabled(true);
        this.coolingGeneratorCombo.setEnabled(true);

        this.remove(localHeatGeneratorCombo);
        GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(centralHeatGeneratorCombo, gbc);

    }

    public void setComponentStatus(boolean enabled) {

    }

    /**
     * Disables the heat generator controls, the boiler check boxes, the return temperature field,
     * the emission combo and the cooling controls.
     */
    public void disableAll() {
        this.heatingGeneratorTypeLabel.setEnabled(false);
        this.localHeatGeneratorCombo.setEnabled(false);
        this.centralHeatGeneratorCombo.setEnabled(false);

        this.insideHeatedVolumeCheckBox.setEnabled(false);
        this.kettleCoolDownCheckBox.setEnabled(false);
        this.designTemperatureCheckBox.setEnabled(false);
        this.designReturnTemperatureField.setEnabled(false);

        this.emissionSystemCombo.setEnabled(false);

        this.coolingGeneratorTypeLabel.setEnabled(false);
        this.coolingGeneratorCombo.setEnabled(false);
    }

    /**
     * Chooses enables from the selected central generator: a CONDENSING library item enables all
     * six boiler controls, NON_CONDENSING only the first two check boxes, AIRHEATING or ELECTRIC
     * only the inside heated volume check box, HEATPUMP only the emission label and combo, and
     * anything else that is not a library item, null included, disables all six.
     */
    public void enableCheckBoxesStatus() {

        Object gen = centralHeatGeneratorCombo.getSelectedItem();
        if (gen instanceof LibraryItemForm) {
            LibraryItemForm generator = (LibraryItemForm) gen;
            if (generator != null) {
                // A library item whose type matches none of the branches below leaves every enable
                // state as it was.
                Object type = generator.getElement("type");
                if (type.equals(HeatGeneratorOption.CONDENSING)) {
                    this.insideHeatedVolumeCheckBox.setEnabled(true);
                    this.kettleCoolDownCheckBox.setEnabled(true);
                    this.designTemperatureCheckBox.setEnabled(true);
                    this.designReturnTemperatureField.setEnabled(true);
                    this.emissionSystemLabel.setEnabled(true);
                    this.emissionSystemCombo.setEnabled(true);
                } else if (type.equals(HeatGeneratorOption.NON_CONDENSING)) {
                    this.insideHeatedVolumeCheckBox.setEnabled(true);
                    this.kettleCoolDownCheckBox.setEnabled(true);
                    this.designTemperatureCheckBox.setEnabled(false);
                    this.designReturnTemperatureField.setEnabled(false);
                    this.emissionSystemLabel.setEnabled(false);
                    this.emissionSystemCombo.setEnabled(false);
                } else if (type.equals(HeatGeneratorOption.AIRHEATING) || type.equals(HeatGeneratorOption.ELECTRIC)) {
                    this.insideHeatedVolumeCheckBox.setEnabled(true);
                    this.kettleCoolDownCheckBox.setEnabled(false);
                    this.designTemperatureCheckBox.setEnabled(false);
                    this.designReturnTemperatureField.setEnabled(false);
                    this.emissionSystemLabel.setEnabled(false);
                    this.emissionSystemCombo.setEnabled(false);
                }
            }
        } else {
            if (gen == HeatPumpOption.HEATPUMP) {
                this.insideHeatedVolumeCheckBox.setEnabled(false);
                this.kettleCoolDownCheckBox.setEnabled(false);
                this.designTemperatureCheckBox.setEnabled(false);
                this.designReturnTemperatureField.setEnabled(false);
                this.emissionSystemLabel.setEnabled(true);
                this.emissionSystemCombo.setEnabled(true);
            } else {
                this.insideHeatedVolumeCheckBox.setEnabled(false);
                this.kettleCoolDownCheckBox.setEnabled(false);
                this.designTemperatureCheckBox.setEnabled(false);
                this.designReturnTemperatureField.setEnabled(false);
                this.emissionSystemLabel.setEnabled(false);
                this.emissionSystemCombo.setEnabled(false);
            }
        }
        // Runs after every branch; it changes something only when the design temperature check box
        // is enabled, which only the CONDENSING branch does.
        enableTextFieldStatus();
    }


    /**
     * The return temperature and the emission system are alternatives: checked enables the field
     * and disables the emission controls, unchecked does the opposite. Example: CONDENSING with
     * the box unchecked leaves the field disabled and the emission combo enabled.
     */
    public void enableTextFieldStatus() {
        if (designTemperatureCheckBox.isEnabled()) {
            if (designTemperatureCheckBox.isSelected()) {
                this.designReturnTemperatureField.setEnabled(true);
                this.emissionSystemLabel.setEnabled(false);
                this.emissionSystemCombo.setEnabled(false);
            } else {
                this.designReturnTemperatureField.setEnabled(false);
                this.emissionSystemLabel.setEnabled(true);
                this.emissionSystemCombo.setEnabled(true);
            }
        }
    }

    /**
     * The parent three levels up must be a HeatingAndCoolingInstallationViewEPU, or the cast
     * throws. That view's status is set first, then the boiler controls are recomputed from the
     * current selection.
     */
    public void actionPerformed(final ActionEvent event) {
        ((HeatingAndCoolingInstallationViewEPU) (this.getParent().getParent().getParent())).setComponentStatus();
        enableCheckBoxesStatus();
    }


    /**
     * Returns the central combo selection: a library item, HeatPumpOption.HEATPUMP, or null when
     * the combo is empty.
     */
    public Object getHeatGenerator() {
        return this.centralHeatGeneratorCombo.getSelectedItem();
    }


}
