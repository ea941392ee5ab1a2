/*
 * Provides the shared frame for a heating and cooling installation editor. It offers two combo
 * boxes for the system types above a tabbed pane holding emission, generator and heat-pump panels.
 * The constructor builds the components, lays them out, lets the subclass create its actions, and
 * builds the combo aspect adaptors, in that order. Subclasses supply the tab panels, the cooling
 * input, the actions and the rule in setComponentStatus. That rule runs on every combo item event
 * and after the library is connected. Status reporters, locale changes and disconnects are
 * forwarded to the three child views.
 */
package com.talmerex.epb.views.installation.hnc;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.installations.EditCoolingSystemTypeAction;
import com.talmerex.epb.actions.installations.EditHeatingSystemTypeAction;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTabbedLayoutView;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.CoolingSystemType;
import com.talmerex.epb.options.HeatingSystemType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.installation.hp.HeatPumpInputView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public abstract  class HeatingAndCoolingInstallationView extends JPanelView implements ItemListener {
	protected static final String EMISSION = "tab.label.emissionsystem";
	protected static final String GENERATOR = "tab.label.generator";
	protected static final String HEATPUMP = "tab.label.heatpump";
	protected static final String HEATING = "label.heating";
	protected static final String COOLING = "label.cooling";
	protected static final String NONE = "combo.system.none";
    protected static final String LOCAL = "combo.system.local";
    protected static final String CENTRAL = "combo.system.central";
    protected static final String NO_ACTIVE_COOLING = "combo.system.cooling.noactive";    
    //Gui -parts
    // heatingType
    protected JLabel heatingLabel;
    protected JComboBox heatingComboBox;
    protected DisplayOptionMapping heatingTypeMapping;
    // coolingType
    protected JLabel coolingLabel;
    protected JComboBox coolingComboBox;
    protected DisplayOptionMapping coolingTypeMapping;
    // Tabbed Panels and their children
    protected JPanel space;
    protected JTabbedPane tabbedPane;
    protected EmissionSystemInputView emissionView;
    protected GeneratorInputView generatorView;
    /**
     * These three child views and the tab panels that hold them are set by the subclass's
     * make*TabPanel methods. Most forwarding methods below call them directly, so they must not be
     * left null.
     */
    protected HeatPumpInputView heatpumpView;
    protected DTabbedLayoutView emissionTabPanel;
    protected DTabbedLayoutView generatorTabPanel;
    protected DTabbedLayoutView heatpumpTabPanel;
    protected JPanel space1;
    //Actions
    protected EditHeatingSystemTypeAction editHeatingSystemTypeAction;
    protected EditCoolingSystemTypeAction editCoolingSystemTypeAction; // derived actions
    protected DefaultActionComposite compositeHeatingSystemTypeAction;
    protected DefaultActionComposite compositeCoolingSystemTypeAction;
    protected CalculateGenEffHeatingAction calcGenEffHeatingAction;
    //AspAdaptor
    protected ComboBoxAspectAdaptor heatingSystemTypeAA;
    protected ComboBoxAspectAdaptor coolingSystemTypeAA;
        
        
    /**
     * The heat-pump tab is the third one added in makeChildComponents, so it sits at index 2.
     */
    protected static final int HEATPUMPTAB_INDEX = 2;

    /**
     * The abstract methods called from here run before the subclass's own field initializers and
     * constructor body. They must not rely on those fields. connectActionListeners is not called
     * here, so the combo listeners are attached only when a subclass calls it.
     */
    protected HeatingAndCoolingInstallationView(JFrame parent) {
        super(parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        createActionListeners();
        connectAspectAdaptors();
    }

    protected abstract void createActionListeners();

    /**
     * Create all GUI-elements. 
     */
    protected void makeChildComponents() {
        makeHeatingTypeInput();
        makeCoolingTypeInput();
        this.space = SpacingFactory.createHorizontalSpacingType2();
        this.space1 = SpacingFactory.createHorizontalSpacingType4();
        
        tabbedPane = new JTabbedPane();
        makeEmissionTabPanel();        
        makeGeneratorTabPanel();
        makeHeatPumpTabPanel();

        tabbedPane.addTab(res.getString(EMISSION),emissionTabPanel);
        tabbedPane.addTab(res.getString(GENERATOR),generatorTabPanel);
        tabbedPane.addTab(res.getString(HEATPUMP),heatpumpTabPanel);
    }    
    

    protected abstract void makeHeatPumpTabPanel(); 

    protected abstract void makeGeneratorTabPanel(); 
    

    protected abstract void makeEmissionTabPanel(); 


    /**
     * Only the generator and heat-pump views take the library; the emission view does not.
     * Component status is recomputed afterwards so it reflects the newly connected library.
     */
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        super.connectToLibraryAPI(libraryAPI);
        generatorView.connectToLibraryAPI(libraryAPI);
        this.heatpumpView.connectToLibraryAPI(libraryAPI);
        setComponentStatus();
    }

    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        generatorView.disconnectToLibraryAPI();
        this.heatpumpView.disconnectToLibraryAPI();
    }


    
    /**
     * Set the input method for the Heating System type, which kind of heat-generation-source will be used.
     */
    protected void makeHeatingTypeInput() {
        heatingLabel = new JLabel(res.getString(HEATING));
        heatingLabel.setPreferredSize(Lab04);

        // The mapping pairs each resource key with a HeatingSystemType. The renderer uses it to
        // show translated text for the option objects the combo actually holds, which come from
        // validChoisesEPU.
        heatingTypeMapping = new DisplayOptionMapping(res);
        heatingTypeMapping.addDisplayOptionMapping(NONE,HeatingSystemType.NONE);
        heatingTypeMapping.addDisplayOptionMapping(LOCAL,HeatingSystemType.LOCAL);
        heatingTypeMapping.addDisplayOptionMapping(CENTRAL,HeatingSystemType.CENTRAL);
                
        heatingComboBox = new DComboBox(HeatingSystemType.validChoisesEPU);
        heatingComboBox.setRenderer(new MyListCellRenderer(heatingTypeMapping));
        heatingComboBox.setPreferredSize(Lab06);
    }

    protected abstract void makeCoolingTypeInput();

    protected void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        // Labels go in column 0 and combos in column 1 on rows 0 and 1. Two spacers follow on rows
        // 2 and 3, and the tabbed pane sits on row 4.
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        this.add(heatingLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,0,1);
        this.add(heatingComboBox,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        this.add(coolingLabel,constraints);

        constraints = ConstraintsFactory.createNewConstraints(1,1,1);
        this.add(coolingComboBox,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,2,2);
        this.add(space,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,3,2);
        this.add(space1,constraints);

        constraints = ConstraintsFactory.createNewConstraints(0,4,2);
        this.add(tabbedPane,constraints);

    }

    // Connect Actionlisteners to GUI-elements
    protected void connectActionListeners() {
        heatingComboBox.addItemListener(compositeHeatingSystemTypeAction);
        heatingComboBox.addItemListener(this);
        coolingComboBox.addItemListener(this.compositeCoolingSystemTypeAction);
        coolingComboBox.addItemListener(this);
    }

    protected void disconnectActionListeners() {
        heatingComboBox.removeItemListener(compositeHeatingSystemTypeAction);
        heatingComboBox.removeItemListener(this);
        coolingComboBox.removeItemListener(compositeCoolingSystemTypeAction);
        coolingComboBox.removeItemListener(this);

    }

    /**
     * The adaptors bind each combo to its aspect name, but they are not registered with any API
     * here.
     */
    protected void connectAspectAdaptors() {
        heatingSystemTypeAA = new ComboBoxAspectAdaptor(heatingComboBox,"heatingsystemtype");
                
        coolingSystemTypeAA = new ComboBoxAspectAdaptor(coolingComboBox, "coolingsystemtype");
    }

    // Disconnect all components
    public void disconnectToAPI() {
        super.disconnectToAPI();
        editHeatingSystemTypeAction.disconnect();
        editCoolingSystemTypeAction.disconnect();
        calcGenEffHeatingAction.disconnect();

        emissionView.disconnectToAPI();
        generatorView.disconnectToAPI();
        this.heatpumpView.disconnectToAPI();

        heatingSystemTypeAA.disconnect();
        coolingSystemTypeAA.disconnect();

        disconnectActionListeners();
    }

    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        this.emissionView.setStatusReporter(statusReporter);
        this.generatorView.setStatusReporter(statusReporter);
        this.heatpumpView.setStatusReporter(statusReporter);
        this.editCoolingSystemTypeAction.setStatusReporter(statusReporter);
        this.editHeatingSystemTypeAction.setStatusReporter(statusReporter);
    }

    public void localeChanged(LocalChangeEvent e) {
        // As in the other views, a reference-identical resource object means nothing is reloaded.
        // Only the first two tab titles are reset here.
        if (e.getResources() == res) {
            return;
        } else {
            res = e.getResources();
        }
        tabbedPane.setTitleAt(0,res.getString(EMISSION));
        tabbedPane.setTitleAt(1,res.getString(GENERATOR));
        heatingLabel.setText(res.getString(HEATING));
        heatingTypeMapping.localeChanged(e);

        coolingLabel.setText(res.getString(COOLING));
        coolingTypeMapping.localeChanged(e);
        emissionView.localeChanged(e);
        generatorView.localeChanged(e);
        this.heatpumpView.localeChanged(e);
    }

    protected abstract void setComponentStatus();

    /**
     * The cast assumes the combo holds only HeatingSystemType items. With no selection the method
     * returns null.
     */
    public HeatingSystemType getHeatingSystemType() {
         return (HeatingSystemType)heatingComboBox.getSelectedItem();
    }

    /**
     * The cast assumes the subclass filled the cooling combo with CoolingSystemType items; any
     * other item type would throw a ClassCastException.
     */
    public CoolingSystemType getCoolingSystemType() {
        return (CoolingSystemType)coolingComboBox.getSelectedItem();
    }


    // ItemListener interface
    public void itemStateChanged(ItemEvent event) {
        setComponentStatus();
    }

}
