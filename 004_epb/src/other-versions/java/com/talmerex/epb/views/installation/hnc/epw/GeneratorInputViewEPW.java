/*
 * Builds the heating-generator tab for the EPW variant, where the user picks a central heat
 * generator from the library or a heat pump. It also edits three generator flags and a design
 * return temperature, and shows the resulting heating generation efficiency. Each input writes to
 * the model through an editor wrapped in an ActionListenerMulticaster that also feeds a shared
 * ElectricityCostBinder. A matching aspect adaptor reads the same property back into the widget.
 * Enabling of the inputs follows the selected generator's type, and each change is reported up to
 * HeatingAndCoolingInstallationViewEPW so it can enable or disable the heat-pump tab. The view is
 * a lazy singleton whose listeners are attached on connect and detached on disconnect or while the
 * generator list is rebuilt.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HeatingAndCoolingSystemAPI_EPW;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.common.ElectricityCostBinder;
import com.talmerex.epb.binding.installation.GeneratorStatusBinder;
import com.talmerex.epb.forms.library.LibraryItemForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DSpace;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.HeatGeneratorOption;
import com.talmerex.epb.options.HeatPumpOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.GeneratorInputView;

import java.awt.Dimension;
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
 * Listens to the generator combo box and the design-temperature checkbox itself, so that the
 * enabled state of the other inputs and of the parent's tabs is recomputed after each change.
 */
public class GeneratorInputViewEPW extends GeneratorInputView implements ActionListener{
    /**
     * Keys into the resource bundle for the visible texts; localeChanged looks them up again when
     * the language changes.
     */
    private static final String HEATING_GENERATOR_TYPE = "label.heatinggeneratortype";
    private static final String DEVICE_PROTECTED = "label.deviceprotected";
    private static final String KETTLE_COOL = "label.kettlecool";
    private static final String DESIGN_TEMPERATURE = "label.designtemperature";

    private static final String GENERATOR_EFF_HEATING = "label.generatoreff.heating";
    private static final String GENERATOR_EFF_UNIT = "label.generationeffunit";
    private static final String CELSIUS = "label.celsius";
    /**
     * Display key for the extra heat-pump entry that connectToLibraryAPI appends after the library
     * generators.
     */
    private static final String HEATPUMP = "combo.generator.heatpump";
    
    private JLabel heatingGeneratorTypeLabel;
    private JComboBox heatGeneratorComboBox;
    /**
     * Maps combo items to display texts; it is rebuilt on every connectToLibraryAPI from the
     * library content plus the heat-pump entry.
     */
    private DisplayOptionMapping heatGeneratorOptionMapping;
    private JCheckBox insideHeatedVolumeCheckBox;
    private JCheckBox kettleCoolCheckBox;
    private JCheckBox designTemperatureCheckBox;
    private DNumberField designTemperatureField;
    private JLabel efficiencyLabel;
    private DNumberLabel efficiencyNumberLabel;
    
    private JPanel horizontalSpacingPanel;
    private JPanel designTemperatureSpacer;
    private JPanel heatGeneratorSpacer;
    
    private GeneratorStatusBinder generatorStatusBinder;
    
    private CheckBoxEditor insideHeatedVolumeBinder;
    private CheckBoxEditor kettleCoolBinder;
    private CheckBoxEditor designTemperatureBinder;
    private TextFieldEditor designTemperatureFieldBinder;

    /**
     * One ElectricityCostBinder instance is added to every multicaster below, so any edit in this
     * view reaches it.
     */
    private ElectricityCostBinder sharedEventListener;
    /**
     * Each multicaster fans one widget event out to that widget's own editor or binder and then to
     * the shared electricity cost listener.
     */
    private ActionListenerMulticaster heatGeneratorListener;
    private ActionListenerMulticaster insideHeatedVolumeListener;
    private ActionListenerMulticaster kettleCoolListener;
    private ActionListenerMulticaster designTemperatureListener;
    private ActionListenerMulticaster designTemperatureFieldListener;
    
    /**
     * Aspects carry model values back into the widgets; each uses the same property name as the
     * editor of that widget, so both sides address the same model value.
     */
    private ComboBoxAspectAdaptor heatGeneratorAspect;
    private CheckBoxAspectAdaptor insideHeatedVolumeAspect;
    private CheckBoxAspectAdaptor kettleCoolAspect;
    private CheckBoxAspectAdaptor designTemperatureAspect;
    private TextFieldAspectAdaptor designTemperatureFieldAspect;
    private LabelAspectAdaptor efficiencyAspect;
    
    /**
     * Held by getInstance; only the first call creates the view.
     */
    private static GeneratorInputViewEPW instance;
    
    /**
     * The steps depend on each other: layoutComponents adds the widgets and the spacing panel, so
     * these must exist first, and the aspects and editors wrap widget models created in
     * createComponents.
     */
    private GeneratorInputViewEPW(JFrame parent)
    {
        super(parent);
        createComponents();
        horizontalSpacingPanel = SpacingFactory.createHorizontalSpacingType4();
        layoutComponents();
        createAspectAdaptors();
        createControllers();
    }

    private void createComponents() {
        createHeatGeneratorComponents();
        createInsideHeatedVolumeComponents();
        createKettleCoolComponents();
        createDesignTemperatureComponents();
        createEfficiencyComponents();
    }

    private void createHeatGeneratorComponents() {
        heatingGeneratorTypeLabel = new JLabel( resources.getString(HEATING_GENERATOR_TYPE) );
        heatingGeneratorTypeLabel.setPreferredSize(new Dimension(336, 20));
        heatGeneratorComboBox = new DComboBox();
        // Replaced in connectToLibraryAPI by a renderer built on the filled option mapping.
        heatGeneratorComboBox.setRenderer(new MyListCellRenderer(heatGeneratorOptionMapping));
        heatGeneratorComboBox.setPreferredSize(Lab06);
        heatGeneratorSpacer = new DSpace(Lab02);
    }

    /**
     * Rebuilds the generator list from the library's "heatgenerator" content. Listeners are
     * detached during the rebuild and reattached at the end, so clearing and refilling the combo
     * box does not reach the editors, the status binder or actionPerformed.
     */
    public void connectToLibraryAPI(LibraryAPI libraryAPI)
    {
        removeListeners();
        Vector vector = libraryAPI.getLibaryContent("heatgenerator");
        // Each library item is shown through the mapping built from its "setName" value.
        heatGeneratorOptionMapping = createDisplayOptionMapping(vector, "setName");
        // The heat-pump option is not a library item, so it needs its own display mapping entry.
        heatGeneratorOptionMapping.addDisplayOptionMapping(HEATPUMP, HeatPumpOption.HEATPUMP);
        heatGeneratorComboBox.setRenderer(new MyListCellRenderer(heatGeneratorOptionMapping));
        // Emptying first keeps a second connect from duplicating entries.
        clearComboBoxValues(heatGeneratorComboBox);
        Iterator vectorIterator = vector.iterator();
        while(vectorIterator.hasNext())
        {
            heatGeneratorComboBox.addItem(vectorIterator.next());
        }
        // Appended last, so the heat pump always sits after every library generator.
        heatGeneratorComboBox.addItem(HeatPumpOption.HEATPUMP);
        // Registered again after the new items are in place, against the API stored by the
        // superclass.
        connectedAPI.registerDataObserver(heatGeneratorAspect);
        // Brings the checkbox and field enabling in line with whatever item the refilled combo box
        // now selects.
        enableCheckBoxesStatus();
        addListeners();
    }
    
    /**
     * Undoes connectToLibraryAPI's content by clearing the display mapping and the combo items;
     * listeners stay as they are.
     */
    public void disconnectToLibraryAPI()
    {
        clearDisplayOptionMapping(heatGeneratorOptionMapping);
        clearComboBoxValues(heatGeneratorComboBox);
    }

    private void createInsideHeatedVolumeComponents() {
        insideHeatedVolumeCheckBox = new JCheckBox();
        insideHeatedVolumeCheckBox.setOpaque(false);
        insideHeatedVolumeCheckBox.setText(resources.getString( DEVICE_PROTECTED ));
    }

    private void createKettleCoolComponents() {
        kettleCoolCheckBox = new JCheckBox();
        kettleCoolCheckBox.setOpaque(false);
        kettleCoolCheckBox.setText(resources.getString( KETTLE_COOL ));
    }

    private void createDesignTemperatureComponents() {
        designTemperatureCheckBox = new JCheckBox();
        designTemperatureCheckBox.setOpaque(false);
        designTemperatureCheckBox.setText(resources.getString( DESIGN_TEMPERATURE ));
        designTemperatureSpacer = new DSpace(Lab04);
        // The Celsius text is passed as the field's unit.
        designTemperatureField = new DNumberField(resources.getString(CELSIUS));
    }

    private void createEfficiencyComponents() {
        efficiencyLabel = new JLabel( resources.getString( GENERATOR_EFF_HEATING ) );
        // Starts with an empty value; efficiencyAspect fills it from "get_n_gen_heat".
        efficiencyNumberLabel = new DNumberLabel("", resources.getString(GENERATOR_EFF_UNIT));
    }

    /**
     * Rows 0 to 3 hold the inputs. Rows 4 and 5 stay empty, which GridBagLayout collapses, so the
     * spacing panel in row 6 alone separates the efficiency row 7 from the inputs.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());
        
        // heating generator type combobox
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(heatingGeneratorTypeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        constraints.anchor = GridBagConstraints.EAST;
        add(heatGeneratorComboBox, constraints);
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        add(heatGeneratorSpacer, constraints);
        
        // inside heated volume checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(insideHeatedVolumeCheckBox, constraints);
        
        // kettle cool checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(kettleCoolCheckBox, constraints);
        
        // design temperature checkbox and textfield
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        add(designTemperatureCheckBox, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
        add(designTemperatureSpacer, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 3, 2);
        add(designTemperatureField, constraints);
        
        // efficiency components
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 3);
        add(horizontalSpacingPanel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 2);
        add(efficiencyLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints(2, 7, 2);
        add(efficiencyNumberLabel, constraints);
    }

    /**
     * Builds the editors and multicasters but binds none of them; binding to a model happens in
     * connectToAPI.
     */
    private void createControllers() {
        sharedEventListener = new ElectricityCostBinder( resources );
        generatorStatusBinder = new GeneratorStatusBinder( resources );
        
        heatGeneratorListener = new ActionListenerMulticaster();
        heatGeneratorListener.addListener(generatorStatusBinder);
        heatGeneratorListener.addListener(sharedEventListener);
        
        // The property name given here must match the one used by the matching aspect in
        // createAspectAdaptors.
        insideHeatedVolumeBinder = new CheckBoxEditor( resources , insideHeatedVolumeCheckBox, "setInsideHeatedVolume" );
        insideHeatedVolumeListener = new ActionListenerMulticaster();
        insideHeatedVolumeListener.addListener(insideHeatedVolumeBinder);
        insideHeatedVolumeListener.addListener(sharedEventListener);
        
        kettleCoolBinder = new CheckBoxEditor(resources,kettleCoolCheckBox, "setKettleCanCoolDown");
        kettleCoolListener = new ActionListenerMulticaster();
        kettleCoolListener.addListener(kettleCoolBinder);
        kettleCoolListener.addListener(sharedEventListener);
        
        // This editor is given "designtempknown" rather than a "set…" name; the same name is used
        // by its aspect.
        designTemperatureBinder = new CheckBoxEditor(resources,designTemperatureCheckBox, "designtempknown");
        designTemperatureListener = new ActionListenerMulticaster();
        designTemperatureListener.addListener(designTemperatureBinder);
        designTemperatureListener.addListener(sharedEventListener);
        
        designTemperatureFieldBinder = new TextFieldEditor(resources,designTemperatureField.getTextField(), "setDesignReturnTemperature");
        designTemperatureFieldListener = new ActionListenerMulticaster();
        designTemperatureFieldListener.addListener(designTemperatureFieldBinder);
        designTemperatureFieldListener.addListener(sharedEventListener);
    }

    /**
     * Must mirror removeListeners exactly, since it is called from both connect methods and
     * repeated adding would register a listener twice.
     */
    private void addListeners() {
        heatGeneratorComboBox.addActionListener(heatGeneratorListener);
        heatGeneratorComboBox.addActionListener(this);
        
        insideHeatedVolumeCheckBox.addActionListener(insideHeatedVolumeListener);
        
        kettleCoolCheckBox.addActionListener(kettleCoolListener);
        
        designTemperatureCheckBox.addActionListener(designTemperatureListener);
        designTemperatureCheckBox.addActionListener(this);

        designTemperatureField.addActionListener(designTemperatureFieldListener);
        // Listening to focus as well as Enter means a typed temperature reaches the model when the
        // user tabs away.
        designTemperatureField.addFocusListener(designTemperatureFieldListener);
    }

    /**
     * Removes exactly what addListeners adds; removing a listener that is not attached has no
     * effect in Swing.
     */
    private void removeListeners() {
        heatGeneratorComboBox.removeActionListener(heatGeneratorListener);
        heatGeneratorComboBox.removeActionListener(this);
        
        insideHeatedVolumeCheckBox.removeActionListener(insideHeatedVolumeListener);
        
        kettleCoolCheckBox.removeActionListener(kettleCoolListener);
        
        designTemperatureCheckBox.removeActionListener(designTemperatureListener);
        designTemperatureCheckBox.removeActionListener(this);

        designTemperatureField.removeActionListener(designTemperatureFieldListener);
        designTemperatureField.removeFocusListener(designTemperatureFieldListener);
    }

    /**
     * The combo-box aspect uses the property "centralheatgenerator", while its editor side is the
     * GeneratorStatusBinder in createControllers.
     */
    private void createAspectAdaptors() {
        heatGeneratorAspect = new ComboBoxAspectAdaptor(heatGeneratorComboBox, "centralheatgenerator");
        insideHeatedVolumeAspect = new CheckBoxAspectAdaptor(insideHeatedVolumeCheckBox.getModel(), "setInsideHeatedVolume");
        kettleCoolAspect = new CheckBoxAspectAdaptor(kettleCoolCheckBox.getModel(), "setKettleCanCoolDown");
        designTemperatureAspect = new CheckBoxAspectAdaptor(designTemperatureCheckBox.getModel(), "designtempknown");
        designTemperatureFieldAspect = new TextFieldAspectAdaptor(designTemperatureField.getTextFieldModel(), "setDesignReturnTemperature");
        // The efficiency label is output only and has an aspect but no editor.
        efficiencyAspect = new LabelAspectAdaptor(efficiencyNumberLabel.getNumberLabel(), "get_n_gen_heat");
        efficiencyAspect.setFormatter(DCR_PRO_Rendement.getFormatter());
    }

    /**
     * The frame argument matters only on the first call; later calls return the existing view
     * whatever frame is passed.
     */
    public static GeneratorInputViewEPW getInstance(JFrame frame) {
        if(instance == null)
        {
            instance = new GeneratorInputViewEPW(frame);
        }
        return instance;
    }
    
    /**
     * Binds the editors, then registers every aspect, then asks for the heating generator
     * efficiency, and only then attaches the listeners. A second call without disconnectToAPI in
     * between adds every listener again.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        super.connectToAPI(api);
        heatGeneratorListener.bind(api);
        insideHeatedVolumeListener.bind(api);
        kettleCoolListener.bind(api);
        designTemperatureBinder.bind(api);
        designTemperatureFieldListener.bind(api);
        
        // register data observers
        api.registerDataObserver(heatGeneratorAspect);
        api.registerDataObserver(insideHeatedVolumeAspect);
        api.registerDataObserver(kettleCoolAspect);
        api.registerDataObserver(designTemperatureAspect);
        api.registerDataObserver(designTemperatureFieldAspect);
        api.registerDataObserver(efficiencyAspect);
        
        ((HeatingAndCoolingSystemAPI_EPW) api).calculateGeneratorEfficiencyHeating();
        addListeners();
    }
    
    /**
     * Unbinds the editors and disconnects every aspect before removing the widget listeners.
     */
    public void disconnectToAPI()
    {
        super.disconnectToAPI();
        heatGeneratorListener.unbind();
        insideHeatedVolumeListener.unbind();
        kettleCoolListener.unbind();
        designTemperatureFieldListener.unbind();
        designTemperatureListener.unbind();
        
        heatGeneratorAspect.disconnect();
        insideHeatedVolumeAspect.disconnect();
        kettleCoolAspect.disconnect();
        designTemperatureAspect.disconnect();
        designTemperatureFieldAspect.disconnect();
        efficiencyAspect.disconnect();
        
        removeListeners();
    }
    
    /**
     * Forwards the reporter to each binder and editor that reports status, as well as to the
     * superclass.
     */
    public void setStatusReporter(StatusReporter reporter)
    {
        super.setStatusReporter(reporter);
        generatorStatusBinder.setStatusReporter(reporter);
        designTemperatureFieldBinder.setStatusReporter(reporter);
        designTemperatureBinder.setStatusReporter(reporter);
        insideHeatedVolumeBinder.setStatusReporter(reporter);
        kettleCoolBinder.setStatusReporter(reporter);
    }

    /**
     * Returns early when the event carries the same bundle instance, compared by identity and not
     * by content.
     */
    public void localeChanged(LocaleChangeEvent e) {
        // nothing to do when the resources are unchanged
        if( e.getResources() == resources) {
            return;
        }
        resources = e.getResources();
        
        // update displayed text
        heatingGeneratorTypeLabel.setText( resources.getString( HEATING_GENERATOR_TYPE ) );
        insideHeatedVolumeCheckBox.setText( resources.getString( DEVICE_PROTECTED ) );
        kettleCoolCheckBox.setText( resources.getString( KETTLE_COOL ) );
	    designTemperatureCheckBox.setText( resources.getString( DESIGN_TEMPERATURE ) );
	    efficiencyLabel.setText( resources.getString( GENERATOR_EFF_HEATING ) );
        
        repaint();
    }

    /**
     * Passing true enables only the generator label and combo box and leaves the four flag inputs
     * to enableCheckBoxesStatus, which decides them by generator type. Passing false disables all
     * of them.
     */
    public void setComponentStatus(boolean status) {
        heatingGeneratorTypeLabel.setEnabled(status);
        heatGeneratorComboBox.setEnabled(status);
        if(!status)
        {
            insideHeatedVolumeCheckBox.setEnabled(false);
            kettleCoolCheckBox.setEnabled(false);
            designTemperatureCheckBox.setEnabled(false);
            designTemperatureField.setEnabled(false);
        }
        // The efficiency output stays enabled for either status; only disableAll greys it out.
        efficiencyLabel.setEnabled(true);
        efficiencyNumberLabel.setEnabled(true);
    }
    
    /**
     * Used by the installation view when no heating system is selected.
     */
    public void disableAll()
    {
        heatingGeneratorTypeLabel.setEnabled(false);
        heatGeneratorComboBox.setEnabled(false);
        insideHeatedVolumeCheckBox.setEnabled(false);
        kettleCoolCheckBox.setEnabled(false);
        designTemperatureCheckBox.setEnabled(false);
        designTemperatureField.setEnabled(false);
        efficiencyLabel.setEnabled(false);
        efficiencyNumberLabel.setEnabled(false);
    }
    
    public void enableComponentStatus1()
    {
        
    }
    
    public void enableComponentStatus2()
    {
        
    }
    
    public void enableComponentStatus3()
    {
        
    }
    
    public void enableComponentStatus4()
    {
        
    }

    /**
     * Enables the inputs that apply to the selected generator type. Condensing enables all four,
     * non-condensing enables the volume and cooling flags only, and air heating or electric
     * enables only the heated-volume flag. Any other type leaves the current states unchanged. A
     * selection that is not a LibraryItemForm, such as the heat-pump option or no selection,
     * disables all four.
     */
    public void enableCheckBoxesStatus() 
    {
        if(heatGeneratorComboBox.getSelectedItem() instanceof LibraryItemForm)
        {
            LibraryItemForm libraryItemForm = (LibraryItemForm) heatGeneratorComboBox.getSelectedItem();
            if(libraryItemForm != null)
            {
                // The generator type is read from the library item's "type" element and compared
                // with the HeatGeneratorOption constants.
                Object object = libraryItemForm.getElement("type");
                if(object.equals(HeatGeneratorOption.CONDENSING))
                {
                    insideHeatedVolumeCheckBox.setEnabled(true);
                    kettleCoolCheckBox.setEnabled(true);
                    designTemperatureCheckBox.setEnabled(true);
                    designTemperatureField.setEnabled(true);
                }
                else if(object.equals(HeatGeneratorOption.NON_CONDENSING))
                {
                    insideHeatedVolumeCheckBox.setEnabled(true);
                    kettleCoolCheckBox.setEnabled(true);
                    designTemperatureCheckBox.setEnabled(false);
                    designTemperatureField.setEnabled(false);
                }
                else if(object.equals(HeatGeneratorOption.AIRHEATING) || object.equals(HeatGeneratorOption.ELECTRIC))
                {
                    insideHeatedVolumeCheckBox.setEnabled(true);
                    kettleCoolCheckBox.setEnabled(false);
                    designTemperatureCheckBox.setEnabled(false);
                    designTemperatureField.setEnabled(false);
                }
            }
        }
        else
        {
            insideHeatedVolumeCheckBox.setEnabled(false);
            kettleCoolCheckBox.setEnabled(false);
            designTemperatureCheckBox.setEnabled(false);
            designTemperatureField.setEnabled(false);
        }
        // Runs last so the temperature field follows the checkbox state just set above.
        enableTextFieldStatus();
    }
    
    /**
     * Only adjusts the field while its checkbox is enabled. For a condensing generator with the
     * checkbox unticked the field is disabled, and ticking it enables the field.
     */
    public void enableTextFieldStatus()
    {
        if(designTemperatureCheckBox.isEnabled()) {
            designTemperatureField.setEnabled(designTemperatureCheckBox.isSelected());
        }
    }
    
    /**
     * Fires for generator choices and for design-temperature checkbox clicks.
     */
    public void actionPerformed(ActionEvent e) {
        ((HeatingAndCoolingInstallationViewEPW)this.getParent().getParent().getParent()).setComponentStatus();
        enableCheckBoxesStatus();
    }

    /**
     * Returns a library item, HeatPumpOption.HEATPUMP or null; the installation view compares it
     * by identity with HEATPUMP.
     */
    public Object getHeatGenerator()
    {
        return heatGeneratorComboBox.getSelectedItem();
    }
}
