package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.controllers.VentilationController;
import com.talmerex.epb.binding.handlers.ConfigurationHandler;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.VentilationSystemActionListener;
import com.talmerex.epb.listeners.VentilationSystemStateListener;
import com.talmerex.epb.options.VentilationSystem;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.DBorderFactory;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Inputpanel for ventilation system data in the installation screen.
 * 
 */
public abstract class VentilationSystemEPInputView extends JPanelView implements VentilationSystemStateListener {

    /*
     * These fields label beans using the ResourceBundle. These are filled in
     * the constructor after creation of the beans.
     */
    protected static final String LOCATIONS = "table.location.title";
    /**
     * Resource bundle keys. localeChanged reads the same keys again to reset the texts after the
     * bundle is swapped.
     */
    protected static final String VENITILATION_SYSTEM = "label.vs.ventilationsystem";
    protected static final String SYSTEM_CHOISE1 = "combo.vs.system.choise1";
    protected static final String SYSTEM_CHOISE2 = "combo.vs.system.choise2";
    protected static final String SYSTEM_CHOISE3 = "combo.vs.system.choise3";
    protected static final String SYSTEM_CHOISE4 = "combo.vs.system.choise4";
    /**
     * Public, unlike the other keys. It is also set as the preheating checkbox's component name.
     */
    public static final String PREHEATING = "label.vs.preheating";

    protected static final String REDUCTION_HEATING = "label.vs.reductionheating";
    protected static final String REDUCTION_COOLING = "label.vs.reductioncooling";
    protected static final String NO_UNIT = "dialog.label.nounit";
    protected static final String PANEL_BORDER = "border.preheating";

    /*
     * These fields define the components for the ventilationsystem input
     * fields.
     */

    protected JLabel ventilationSystemLabel;
    protected JComboBox ventilationSystemComboBox;
    protected DisplayOptionMapping displayOptionMapping;
    protected JCheckBox preheatingCheckBox;

    protected JLabel locationsLabel;

    protected JLabel reductionHeatingLabel;
    protected DNumberLabel reductionHeatingValue;

    protected JLabel reductionCoolingLabel;
    protected DNumberLabel reductionCoolingValue;

    protected JPanel spacingPanel;
    protected JPanel preheatingSpacer;
    protected JPanel reductionSpacer;
    protected VentilationLocationsInputView locationsInputView;
    protected JPanel preheatingPanel;

    /*
     * These fields are editors to edit General ventilation data in the model.
     */

    protected VentilationController ventilationController;
    /**
     * Writes the checkbox state through the "setPreheatingOfVentilationAir" aspect.
     * preheatingAdaptor observes the same aspect name, so the two must be renamed together.
     */
    protected CheckBoxEditor preheatingSetter;

    /*
     * These fields are action listeners for the input components.
     */

    protected ConfigurationHandler configurationHandler;
    protected ActionListenerMulticaster systemChoiceListener;
    protected ActionListenerMulticaster preheatingListener;

    /*
     * These fields are aspect adaptors as observers.
     */

    protected ComboBoxAspectAdaptor systemComboAdaptor;
    protected CheckBoxAspectAdaptor preheatingAdaptor;
    protected LabelAspectAdaptor reductionHeatingAdaptor;
    protected LabelAspectAdaptor reductionCoolingAdaptor;

    /**
     * Drives the enable state of dependent controls. It listens to both the system combo box and
     * the preheating checkbox.
     */
    private VentilationSystemActionListener systemChangeHandler;

    /**
     * The steps below are overridable and run inside this constructor, so subclass overrides
     * execute before any subclass field initializer or constructor body. A subclass field with an
     * initializer would overwrite what its override created. Order matters: layout needs the
     * components, listeners and adaptors wrap the components, and the enable-state handler is
     * attached last.
     */
    protected VentilationSystemEPInputView(JFrame frame) {
        super(frame);
        createComponents();
        layoutComponents();
        createAdaptors();
        createListeners();
        attachSystemListener();
    }

    /**
     * Creates the components for this panel.
     * 
     */
    protected void createComponents() {
        createSystemChoice();
        spacingPanel = SpacingFactory.createHorizontalSpacingType2();
        locationsLabel = new JLabel(resourceBundle.getString(LOCATIONS));
        // createPreheatingPanel adds locationsInputView and locationsLabel, so both must be built
        // before it.
        createLocationsView();
        createPreheatingPanel();
    }

    /**
     * Creates the preheating panel with components.
     * 
     */
    protected void createPreheatingPanel() {
        preheatingPanel = new JPanel();
        preheatingPanel.setBorder(DBorderFactory.getPanelBorder(resourceBundle.getString(PANEL_BORDER)));
        // Also creates the reduction labels and values that EPU lays out directly on its own view.
        // A Swing component has only one parent, so adding them to another container afterwards
        // moves them out of this panel.
        createHeatingReduction();
        createCoolingReduction();
        preheatingSpacer = SpacingFactory.createHorizontalSpacingType4();
        preheatingCheckBox = new JCheckBox(resourceBundle.getString(PREHEATING));
        preheatingCheckBox.setPreferredSize(Lab16);
        preheatingCheckBox.setName(PREHEATING);
        reductionSpacer = SpacingFactory.createHorizontalSpacingType4();
        // Now apply the layout.
        GridBagLayout layout = new GridBagLayout();
        preheatingPanel.setLayout(layout);
        // Rows: 0 heating reduction, 1 cooling reduction, 2 spacer, 3 preheating checkbox, 4
        // spacer, 5 locations label, 6 locations view. Labels sit in column 0 and values in column
        // 2.
        GridBagConstraints reductionHeatingLabelConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        preheatingPanel.add(reductionHeatingLabel, reductionHeatingLabelConstraints);
        GridBagConstraints reductionHeatingValueConstraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
        preheatingPanel.add(reductionHeatingValue, reductionHeatingValueConstraints);
        GridBagConstraints reductionCoolingLabelConstraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        preheatingPanel.add(reductionCoolingLabel, reductionCoolingLabelConstraints);
        GridBagConstraints reductionCoolingValueConstraints = ConstraintsFactory.createNewConstraints(2, 1, 1);
        preheatingPanel.add(reductionCoolingValue, reductionCoolingValueConstraints);
        GridBagConstraints reductionSpacerConstraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        preheatingPanel.add(reductionSpacer, reductionSpacerConstraints);
        GridBagConstraints preheatingCheckBoxConstraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        preheatingPanel.add(preheatingCheckBox, preheatingCheckBoxConstraints);
        GridBagConstraints preheatingSpacerConstraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        preheatingPanel.add(preheatingSpacer, preheatingSpacerConstraints);
        GridBagConstraints locationsLabelConstraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        preheatingPanel.add(locationsLabel, locationsLabelConstraints);
        GridBagConstraints locationsInputViewConstraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
        preheatingPanel.add(locationsInputView, locationsInputViewConstraints);
    }

    /**
     * Creates the system choice fields.
     * 
     */
    protected void createSystemChoice() {
        ventilationSystemLabel = new JLabel(resourceBundle.getString(VENITILATION_SYSTEM));
        ventilationSystemLabel.setPreferredSize(Lab06);
        displayOptionMapping = new DisplayOptionMapping(resourceBundle);
        // Each display key is tied to one VentilationSystem option. localeChanged relabels them
        // through displayOptionMapping.
        displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE1, VentilationSystem.NATURAL_INLET_AND_NATURAL_OUTLET);
        displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE2, VentilationSystem.MECH_INLET_AND_NATURAL_OUTLET);
        displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE3, VentilationSystem.NATURAL_INLET_AND_MECH_OUTLET);
        displayOptionMapping.addDisplayOptionMapping(SYSTEM_CHOISE4, VentilationSystem.MECH_INLET_AND_MECH_OUTLET);
        // The items are the VentilationSystem.validChoises values, and the renderer shows each
        // through displayOptionMapping, so each valid choice needs a mapping above.
        ventilationSystemComboBox = new DComboBox(VentilationSystem.validChoises);
        ventilationSystemComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
        ventilationSystemComboBox.setPreferredSize(Lab10);
    }

    /** Creates the reduction on heating. **/
    private void createHeatingReduction() {
        reductionHeatingLabel = new JLabel(resourceBundle.getString(REDUCTION_HEATING));
        reductionHeatingLabel.setPreferredSize(Lab16);
        // Starts with empty text. reductionHeatingAdaptor fills in the value once it is registered
        // with the API.
        reductionHeatingValue = new DNumberLabel("", resourceBundle.getString(NO_UNIT));
    }

    /** Creates the reduction on cooling. **/
    private void createCoolingReduction() {
        reductionCoolingLabel = new JLabel(resourceBundle.getString(REDUCTION_COOLING));
        reductionCoolingLabel.setPreferredSize(Lab16);
        reductionCoolingValue = new DNumberLabel("", resourceBundle.getString(NO_UNIT));
    }

    /**
     * Creates the ventilation locations input panel.
     * 
     */
    protected abstract void createLocationsView();

    /**
     * Layout the components for this panel.
     * 
     */
    protected abstract void layoutComponents();

    /**
     * Creates the listeners that handle changes made on the SWING input
     * component elements.
     * 
     */
    protected void createListeners() {
        // Each multicaster forwards one component's action both to its model editor and to the
        // shared configurationHandler.
        systemChoiceListener = new ActionListenerMulticaster();
        preheatingListener = new ActionListenerMulticaster();
        // creates general handler.
        configurationHandler = new ConfigurationHandler(resourceBundle);
        // Init the controller.
        ventilationController = new VentilationController(resourceBundle);
        systemChoiceListener.addListener(ventilationController);
        systemChoiceListener.addListener(configurationHandler);
        ventilationSystemComboBox.addActionListener(systemChoiceListener);
        // Now the preeheating checkbox setter.
        preheatingSetter = new CheckBoxEditor(resourceBundle, preheatingCheckBox, "setPreheatingOfVentilationAir");
        preheatingListener.addListener(preheatingSetter);
        preheatingListener.addListener(configurationHandler);
        preheatingCheckBox.addActionListener(preheatingListener);
    }

    /**
     * Adds the listener to the system choice and the preheating checkbox to
     * handle the enable state.
     * 
     */
    protected void attachSystemListener() {
        // Registered after the multicasters from createListeners, so it is an additional listener
        // on the same combo box and checkbox.
        systemChangeHandler = new VentilationSystemActionListener(ventilationSystemComboBox, this);
        ventilationSystemComboBox.addActionListener(systemChangeHandler);
        preheatingCheckBox.addActionListener(systemChangeHandler);
    }

    /**
     * Creates the aspect adaptors to automatically update the SWING components.
     * 
     */
    protected void createAdaptors() {
        // Aspect names must match the names the editors use for the same data. For example,
        // preheatingSetter and preheatingAdaptor share "setPreheatingOfVentilationAir".
        systemComboAdaptor = new ComboBoxAspectAdaptor(ventilationSystemComboBox, "setVentilationsystem");
        preheatingAdaptor = new CheckBoxAspectAdaptor(preheatingCheckBox.getModel(),
                "setPreheatingOfVentilationAir");
        reductionHeatingAdaptor = new LabelAspectAdaptor(reductionHeatingValue.getNumberLabel(),
                "get_r_preh_heat_zonez");
        // Both reduction factors use the same formatter, so they display alike.
        reductionHeatingAdaptor.setFormatter(DCR_PRO_Reductiefactor.getFormatter());
        reductionCoolingAdaptor = new LabelAspectAdaptor(reductionCoolingValue.getNumberLabel(),
                "get_r_preh_cool_zonez");
        reductionCoolingAdaptor.setFormatter(DCR_PRO_Reductiefactor.getFormatter());
    }

    /**
     * Connects this view, its handlers and adaptors to the API.
     * 
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Handlers bind before the adaptors register, and the enable state is applied only after
        // every observer and the locations view are connected.
        super.connectToAPI(api);
        configurationHandler.bind(api);
        ventilationController.bind(api);
        preheatingSetter.bind(api);
        // bind the adaptors to the model.
        api.registerDataObserver(systemComboAdaptor);
        api.registerDataObserver(preheatingAdaptor);
        api.registerDataObserver(reductionHeatingAdaptor);
        api.registerDataObserver(reductionCoolingAdaptor);
        // Connected before the enable state is computed below. That call passes a null event, so
        // the handler must not read the event.
        locationsInputView.connectToAPI(api);
        // Apply the initial enable state.
        systemChangeHandler.actionPerformed(null);
    }

    /**
     * Disconnects the GUI from the handler and model.
     * 
     */
    @Override
    public void disconnectToAPI() {
        // Mirrors connectToAPI: every bind and every registered adaptor is undone here. A new
        // editor or adaptor needs an entry in both methods.
        super.disconnectToAPI();
        // Disconnect the complete handler.
        configurationHandler.unbind();
        // Disconnect the controller.
        ventilationController.unbind();
        // Disconnect the setter.
        preheatingSetter.unbind();
        // Disconnect the adaptors.
        reductionCoolingAdaptor.disconnect();
        reductionHeatingAdaptor.disconnect();
        systemComboAdaptor.disconnect();
        preheatingAdaptor.disconnect();
        locationsInputView.disconnectToAPI();
    }

    /**
     * Sets the status reporter.
     * 
     * @param reporter
     *            the reporter.
     */
    @Override
    public void setStatusReporter(StatusReporter reporter) {
        super.setStatusReporter(reporter);
        // Only the view, the controller, the setter and the locations view receive the reporter.
        // configurationHandler is not given one here.
        ventilationController.setStatusReporter(reporter);
        preheatingSetter.setStatusReporter(reporter);
        locationsInputView.setStatusReporter(reporter);
    }

    /**
     * Handle the locale change event.
     * 
     * @param event
     *            the locale change event.
     */
    @Override
    public void localeChanged(LocaleChangeEvent event) {
        // Identity comparison: an event carrying the bundle already in use changes nothing. A
        // subclass override still runs its own part after this early return.
        if (event.getLocale() == resourceBundle) {
            return;
        }
        // get the new resource bundle.
        resourceBundle = event.getLocale();
        // reset the component texts in this view.
        ventilationSystemLabel.setText(resourceBundle.getString(VENITILATION_SYSTEM));
        // reset the component texts in this view.
        displayOptionMapping.localeChanged(event);
        // change the checkbox text.
        preheatingCheckBox.setText(resourceBundle.getString(PREHEATING));
        reductionHeatingLabel.setText(resourceBundle.getString(REDUCTION_HEATING));
        reductionCoolingLabel.setText(resourceBundle.getString(REDUCTION_COOLING));
    }

    /**
     * Sets the library API where this view has to fetch data from.
     * 
     * @param libraryAPI
     *            the library API.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        super.connectToLibraryAPI(libraryAPI);
        locationsInputView.connectToLibraryAPI(libraryAPI);
    }

    /**
     * Disconnect the library API.
     * 
     */
    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        locationsInputView.disconnectToLibraryAPI();
    }

    /**
     * Enables preheating
     * 
     * @param enabled
     */
    public void enablePreHeating(boolean enabled) {
        preheatingCheckBox.setEnabled(enabled);
    }

    /**
     * Enable the locations if the preheating checkbox is selected.
     * 
     * @param enabled
     *            the state to enable.
     */
    public void enableLocations(boolean enabled) {
        // The argument only counts while preheating is selected. Otherwise the locations stay
        // disabled whatever is passed, so enableLocations(true) with preheating unticked disables
        // them.
        if (preheatingCheckBox.isSelected()) {
            locationsLabel.setEnabled(enabled);
            locationsInputView.enableAll(enabled);
        } else {
            locationsLabel.setEnabled(false);
            locationsInputView.enableAll(false);
        }
    }
}
