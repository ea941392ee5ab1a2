/*
 * Builds and lays out a Swing panel for the emission settings of an installation: an emission-type
 * combo box (or a local heat generator combo box in its place), four checkboxes and a read-only
 * emission efficiency figure. Each editable control feeds a DefaultActionComposite. The composite
 * runs the control's edit action together with shared efficiency calculation actions, while aspect
 * adaptors copy named data aspects back into the controls and the efficiency label. One instance
 * is built by getInstance. connectToAPI then hands the API to every composite and registers every
 * adaptor as a data observer, and disconnectToAPI undoes both. setComponentStatus and its sibling
 * methods decide which controls are enabled and which combo box fills the first row.
 */
package com.talmerex.epb.views.installation.hnc.epw;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPW;
import com.talmerex.epb.actions.installations.EditEmissionSystemTypeAction;
import com.talmerex.epb.actions.installations.EditLocalHeatGeneratorAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.EmissionSystemOption;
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

/** this class represents the panel for the emission type and system in hnc
 *
 */
public class EmissionSystemPanel extends JPanelView implements GuiDimensions {

     // resource strings
    
    /** the emission system or generator type */    
    private static final String EMISSION_SYSTEM_TYPE = "label.emission.type";

    /** the system efficiency */
    private static final String SYSTEM_EFF_EMISSION = "label.systemeff.emission";
    
    /** the system efficiency unit */
    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";

    /** the surface emission option */
    private static final String SURFACE = "combo.emission.surface";

    /** the other emission option */
    private static final String OTHER = "combo.emission.other";

    /** the panel border  */
    private static final String PANEL_BORDER = "border.emission";

    /** the control per space checkbox */
    private static final String PER_SPACE = "label.controlperspace";

    /** the variable start temperature checkbox */
    private static final String VARIABLE = "label.variablestarttemp";

    /** the in front of glazing checkbox */
    private static final String GLAZING = "label.infrontofglass";

    /** the individual measurement */
    private static final String INDIVIDUAL_MEASUREMENT = "label.individualmeasurement";

    /**
     * Resource keys for the local heat generator choices; each is paired below with the
     * HeatGeneratorOption constant of the same name.
     */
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
    
    /**
     * Label for the first row; its preferred width is switched between Lab10 and Lab05 depending
     * on which combo box is shown beside it.
     */
    private JLabel emissionSystemLabel;
    private JComboBox emissionSystemComboBox;
    /**
     * Maps the emission-type options to resource keys so the renderer can show localized text
     * instead of the option objects.
     */
    private DisplayOptionMapping emissionSystemMapping;

     /**
      * Not placed by setLayoutManagerAndConstraints; it only enters the layout when
      * setComponentStatus(false) puts it in the cell of emissionSystemComboBox.
      */
     private JComboBox localGeneratorComboBox;
    private DisplayOptionMapping localGeneratorMapping;
    
    /**
     * The first three checkboxes follow the status flag of setComponentStatus, while the
     * individual measurement box is driven only by setComponentStatusCommon and disableAll.
     */
    private JCheckBox controlPerSpaceCheckBox;
    private JCheckBox variableStartTempCheckBox;
    private JCheckBox inFrontOfGlassCheckBox;
    private JCheckBox individualMeasurementCheckBox;
    private JLabel emissionEffLabel;
    /**
     * Shows the computed emission efficiency with its unit; its number part is written by
     * systemEfficiencyAA, not by user input.
     */
    private DNumberLabel emissionEffNumberLabel;

     /**
      * Spacer panels: space1 sits in column 3 of the first row, and space separates the checkbox
      * rows from the efficiency row.
      */
     private JPanel space, space1;
    
    // actionlisteners
    private EditLocalHeatGeneratorAction editLocalHeatGeneratorAction;
    private EditEmissionSystemTypeAction editSystemTypeAction;
    private EditBooleanValueAction editControlPerSpaceAction;
    private EditBooleanValueAction editVariableStartTempAction;
    private EditBooleanValueAction editInFrontOfGlassAction;
    private EditBooleanValueAction editIndividualMeasurementAction;
    /**
     * A single instance of this action is added to all six composites, so every editable control
     * triggers the same system efficiency calculation.
     */
    private CalculateSysEffHeatingActionEPW calculateSysEffHeatingAction;

    /**
     * Shared only by the two combo box composites; the checkbox composites do not recalculate
     * generator efficiency.
     */
    private CalculateGenEffHeatingAction calculateGenEffHeatingAction;
    
    // action composites
    private DefaultActionComposite editLocalHeatGeneratorActionComposite;
    /**
     * Each composite bundles one edit action with the calculation actions and is the single
     * ActionListener registered on its control.
     */
    private DefaultActionComposite editEmissionSystemTypeActionComposite;
    private DefaultActionComposite editControlPerSpaceActionComposite;
    private DefaultActionComposite editVariableStartTempActionComposite;
    private DefaultActionComposite editInFrontOfGlassActionComposite;
    private DefaultActionComposite editIndividualMeasurementActionComposite;
    
    // aspect adaptors
    private ComboBoxAspectAdaptor emissionSystemTypeAA;
    /**
     * Bound to the aspect name "localheatgenerator" as written, which differs in case from the
     * other aspect names.
     */
    private ComboBoxAspectAdaptor localGeneratorAA;
    private CheckBoxAspectAdaptor controlPerSpaceCheckBoxAA;
    private CheckBoxAspectAdaptor variableStartTempCheckBoxAA;
    private CheckBoxAspectAdaptor inFrontOfGlassCheckBoxAA;
    private CheckBoxAspectAdaptor individualMeasurementCheckBoxAA;
    /**
     * Read-only binding that pushes the "get_etha_emis_heat_seci" aspect into the efficiency
     * number label through the formatter set in connectAspectAdaptors.
     */
    private LabelAspectAdaptor systemEfficiencyAA;
    
    
    /** the constructor, creates new form EmissionSystemPanel
     * @param mainframe the active mainframe parent
     */
    private EmissionSystemPanel(JFrame mainframe) {
        // res, used from here on for every text, is inherited state, so the superclass constructor
        // must run first. The outer TitledBorder is later retitled by localeChanged, which relies
        // on this exact CompoundBorder structure. The inner EmptyBorder pads 0 px at the top, 8 px
        // left and right, and 6 px at the bottom. The components must exist before layout,
        // adaptors and listeners, because each of those steps dereferences them.
        super(mainframe);
        // setup panel appearance
        this.setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(PANEL_BORDER)),
                new EmptyBorder(0, 8, 6, 8)));
        
        // make child components
        makeChildComponents();
        // set layout manger and add child components
        setLayoutManagerAndConstraints();

         // connect aspect adaptors
        connectAspectAdaptors();
        // connect action listeners
        connectActionListeners();
    }//end constructor

    /** creates the child components */
    private void makeChildComponents() {
        
        // emission system type label
        emissionSystemLabel = new JLabel(res.getString(EMISSION_SYSTEM_TYPE));
        // Lab10 is the label width used while the emission-type combo box is shown;
        // setComponentStatus restores it in that case and switches to Lab05 otherwise.
        emissionSystemLabel.setPreferredSize(Lab10);
        
        // local heat generator combo box, with mapped display options
        localGeneratorMapping = new DisplayOptionMapping(res);
        // Twelve pairs of resource key and option; the renderer looks up each option shown in the
        // list here.
        localGeneratorMapping.addDisplayOptionMapping(COAL_STOVE, HeatGeneratorOption.COAL_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(WOOD_STOVE, HeatGeneratorOption.WOOD_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(OIL_STOVE, HeatGeneratorOption.OIL_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(NATURALGAS_STOVE, HeatGeneratorOption.NATURALGAS_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(PROPANE_STOVE, HeatGeneratorOption.PROPANE_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(BUTANE_STOVE, HeatGeneratorOption.BUTANE_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(LPG_STOVE, HeatGeneratorOption.LPG_STOVE);
        localGeneratorMapping.addDisplayOptionMapping(ELECTRIC_ACCUM_NO_EXT_SENSOR, HeatGeneratorOption.ELECTRIC_ACCUM_NO_EXT_SENSOR);
        localGeneratorMapping.addDisplayOptionMapping(ELECTRIC_ACCUM_WI_EXT_SENSOR, HeatGeneratorOption.ELECTRIC_ACCUM_WI_EXT_SENSOR);
        localGeneratorMapping.addDisplayOptionMapping(ELECTRIC_RAD_OR_CONV_BIMETAL, HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_BIMETAL);
        localGeneratorMapping.addDisplayOptionMapping(ELECTRIC_RAD_OR_CONV_ELECTRO, HeatGeneratorOption.ELECTRIC_RAD_OR_CONV_ELECTRO);
        localGeneratorMapping.addDisplayOptionMapping(ELECTRIC_RESIST_EMBEDDED, HeatGeneratorOption.ELECTRIC_RESIST_EMBEDDED);

        // The list content comes from HeatGeneratorOption.validLocalChoicesEPW, so an option in
        // that array without a pair above has no mapped display text.
        localGeneratorComboBox = new DComboBox(HeatGeneratorOption.validLocalChoicesEPW);
        localGeneratorComboBox.setRenderer(new MyListCellRenderer(localGeneratorMapping));
        localGeneratorComboBox.setPreferredSize(Lab11);

         // Fixed-width spacer for column 3 of the first row, sized by Lab02.
         space1 = SpacingFactory.createHorizontalSpacingType2();
        space1.setPreferredSize(Lab02);

         // emission system type combo box, with mapped display options
         emissionSystemMapping = new DisplayOptionMapping(res);
        emissionSystemMapping.addDisplayOptionMapping(SURFACE, EmissionSystemOption.SURFACE);
        emissionSystemMapping.addDisplayOptionMapping(OTHER, EmissionSystemOption.OTHER);

         // The items are the EmissionSystemOption values in validChoises, rendered through
         // emissionSystemMapping; only SURFACE and OTHER have mapped text.
         emissionSystemComboBox = new DComboBox(EmissionSystemOption.validChoises);
        emissionSystemComboBox.setRenderer(new MyListCellRenderer(emissionSystemMapping));
        emissionSystemComboBox.setPreferredSize(Lab06);

         // checkboxes
        controlPerSpaceCheckBox = new JCheckBox();
        // Non-opaque so the panel background shows through behind each checkbox.
        controlPerSpaceCheckBox.setOpaque(false);
        controlPerSpaceCheckBox.setText(res.getString(PER_SPACE));
        variableStartTempCheckBox = new JCheckBox();
        variableStartTempCheckBox.setOpaque(false);
        variableStartTempCheckBox.setText(res.getString(VARIABLE));
        inFrontOfGlassCheckBox = new JCheckBox();
        inFrontOfGlassCheckBox.setOpaque(false);
        inFrontOfGlassCheckBox.setText(res.getString(GLAZING));

         individualMeasurementCheckBox = new JCheckBox();
        individualMeasurementCheckBox.setOpaque(false);
        individualMeasurementCheckBox.setText(res.getString(INDIVIDUAL_MEASUREMENT));

         // This spacer keeps its default size, unlike space1.
         space = SpacingFactory.createHorizontalSpacingType2();

         // system efficiency display
        emissionEffLabel = new JLabel(res.getString(SYSTEM_EFF_EMISSION));
        // Starts with an empty value until systemEfficiencyAA supplies a number; the unit text is
        // set once here.
        emissionEffNumberLabel = new DNumberLabel("", res.getString(SYSTEM_EFF_UNIT));
    }//end makeChildComponents()

    /** sets the layout manager of this panel and adds the properly constrained
     * child components
     */
    private void setLayoutManagerAndConstraints() {
        // Grid: row 0 holds the type label and combo box, rows 2 to 5 the checkboxes, row 6 a
        // spacer and row 7 the efficiency; row 1 stays empty.
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints constraints;
        
        // emission system label, spans one column, anchor WEST (default)
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // Arguments are column, row and column span, so (0, 0, 1) is the top left cell spanning
        // one column.
        this.add(emissionSystemLabel, constraints);

         // emission system combo box, spans one column
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        // At first only column 1 is used; setComponentStatus later re-adds a combo box here with a
        // span of two, covering columns 1 and 2.
        this.add(emissionSystemComboBox, constraints);

         // horizontal spacing panel
        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        // Column 3 holds only this spacer in row 0, which gives the wide rows below and the
        // efficiency value a right edge to reach.
        this.add(space1, constraints);

         // control per space checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 4);
        // A span of 4 lets each checkbox run across columns 0 to 3, so long localized texts are
        // not cut to the first column's width.
        this.add(controlPerSpaceCheckBox, constraints);

         // variable start temperature checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 4);
        this.add(variableStartTempCheckBox, constraints);

         // in front of glazing checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 4);
        this.add(inFrontOfGlassCheckBox, constraints);

         // individual measurement checkbox
        constraints = ConstraintsFactory.createNewConstraints(0, 5, 4);
        this.add(individualMeasurementCheckBox, constraints);

         // spacing panel
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 4);
        this.add(space, constraints);


         // effictiency emission label, spans one column, anchor WEST (default)
        constraints = ConstraintsFactory.createNewConstraints(0, 7, 1);
        this.add(emissionEffLabel, constraints);

         // efficiency emission number label, spans three columns, anchor LINE_END
        constraints = ConstraintsFactory.createNewConstraints(1, 7, 3);
        // Spanning columns 1 to 3 with LINE_END pushes the value to the right edge, under the
        // spacer column.
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(emissionEffNumberLabel, constraints);

    }//end setLayoutManagerAndConstraints()

    
    /** creates the required action listeners and connects them to their 
     * associated components
     */
    private void connectActionListeners() {
        // create action listeners
        calculateSysEffHeatingAction = new CalculateSysEffHeatingActionEPW(res);
        // Both calculation actions are created once and shared between composites, so setTargetAPI
        // or disconnect on any composite reaches the same instances.
        calculateGenEffHeatingAction = new CalculateGenEffHeatingAction(res);
        // add action listeners to emission system type action composite
        editSystemTypeAction = new EditEmissionSystemTypeAction(res);
        editEmissionSystemTypeActionComposite = new DefaultActionComposite();
        // The edit action is added before the calculation actions, so within the composite it
        // comes first in order.
        editEmissionSystemTypeActionComposite.addAction(editSystemTypeAction);
        editEmissionSystemTypeActionComposite.addAction(calculateSysEffHeatingAction);
        editEmissionSystemTypeActionComposite.addAction(calculateGenEffHeatingAction);
        // add to combobox
        emissionSystemComboBox.addActionListener(editEmissionSystemTypeActionComposite);
        

         // add action listeners to local heat generator action composite
        editLocalHeatGeneratorAction = new EditLocalHeatGeneratorAction(res);
        editLocalHeatGeneratorActionComposite = new DefaultActionComposite();
        editLocalHeatGeneratorActionComposite.addAction(editLocalHeatGeneratorAction);
        // Same pair of calculations as for the emission type, so changing the local generator also
        // refreshes both efficiencies.
        editLocalHeatGeneratorActionComposite.addAction(calculateSysEffHeatingAction);
        editLocalHeatGeneratorActionComposite.addAction(calculateGenEffHeatingAction);
        // add to combobox
        localGeneratorComboBox.addActionListener(editLocalHeatGeneratorActionComposite);
        
        // controlPerSpace checkbox and actions
        editControlPerSpaceAction = new EditBooleanValueAction(res, controlPerSpaceCheckBox, "controlPerSpace");
        editControlPerSpaceActionComposite = new DefaultActionComposite();
        editControlPerSpaceActionComposite.addAction(editControlPerSpaceAction);
        // Checkbox composites recalculate only the system efficiency, not the generator
        // efficiency.
        editControlPerSpaceActionComposite.addAction(calculateSysEffHeatingAction);
        controlPerSpaceCheckBox.addActionListener(editControlPerSpaceActionComposite);
        
        // variableStartTemp checkbox and actions
        editVariableStartTempAction = new EditBooleanValueAction(res, variableStartTempCheckBox, "variableStartTemp");
        editVariableStartTempActionComposite = new DefaultActionComposite();
        editVariableStartTempActionComposite.addAction(editVariableStartTempAction);
        editVariableStartTempActionComposite.addAction(calculateSysEffHeatingAction);
        variableStartTempCheckBox.addActionListener(editVariableStartTempActionComposite);
        
        // InFrontOfGlazing checkbox and actions
        editInFrontOfGlassAction = new EditBooleanValueAction(res, inFrontOfGlassCheckBox, "setInFrontOfGlazing");
        editInFrontOfGlassActionComposite = new DefaultActionComposite();
        editInFrontOfGlassActionComposite.addAction(editInFrontOfGlassAction);
        editInFrontOfGlassActionComposite.addAction(calculateSysEffHeatingAction);
        inFrontOfGlassCheckBox.addActionListener(editInFrontOfGlassActionComposite);
        
        // IndividualMeasurement checkbox and actions
        editIndividualMeasurementAction = new EditBooleanValueAction(res, individualMeasurementCheckBox, "setHeatingBillIndividual");
        editIndividualMeasurementActionComposite = new DefaultActionComposite();
        editIndividualMeasurementActionComposite.addAction(editIndividualMeasurementAction);
        editIndividualMeasurementActionComposite.addAction(calculateSysEffHeatingAction);
        individualMeasurementCheckBox.addActionListener(editIndividualMeasurementActionComposite);
    }//end connectActionListeners()

    /** connects the aspect adaptors with the aspect of the data objects, which 
     * provide the aspects
     */
    private void connectAspectAdaptors() {
        // emissionSystem combo
        emissionSystemTypeAA = new ComboBoxAspectAdaptor(emissionSystemComboBox, "emissionSystemType");
        // localHeatGenerator combo
        localGeneratorAA = new ComboBoxAspectAdaptor(localGeneratorComboBox, "localheatgenerator");
        
        // controlPerSpace checkbox
        controlPerSpaceCheckBoxAA = new CheckBoxAspectAdaptor(controlPerSpaceCheckBox.getModel(), "controlPerSpace");
        // variableStartTemp checkbox
        variableStartTempCheckBoxAA = new CheckBoxAspectAdaptor(variableStartTempCheckBox.getModel(), "variableStartTemp");
        // in front of glazing checkbox
        inFrontOfGlassCheckBoxAA = new CheckBoxAspectAdaptor(inFrontOfGlassCheckBox.getModel(), "setInFrontOfGlazing");
        // individual measurement checkbox
        individualMeasurementCheckBoxAA = new CheckBoxAspectAdaptor(individualMeasurementCheckBox.getModel(), "setHeatingBillIndividual");

        // system efficiency
        systemEfficiencyAA = new LabelAspectAdaptor(emissionEffNumberLabel.getNumberLabel(), "get_etha_emis_heat_seci");
        // Checkbox adaptors are built on the button models, not the JCheckBox objects. The
        // efficiency adaptor writes into the inner number label and formats the value with the
        // formatter from DCR_PRO_Rendement.
        systemEfficiencyAA.setFormatter(DCR_PRO_Rendement.getFormatter());
    }// end connectAspectAdaptors()

    /** {@inheritDoc} */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // Must run after construction, which is guaranteed since all composites and adaptors are
        // created in the constructor. The superclass call comes first so inherited state is
        // connected before this panel's own actions.
        super.connectToAPI(api);
        // add api to emission system type actions
        editEmissionSystemTypeActionComposite.setTargetAPI(api);
        // add api to localgenerator type actions
        editLocalHeatGeneratorActionComposite.setTargetAPI(api);
        // add api to action listeners
        editControlPerSpaceActionComposite.setTargetAPI(api);
        // Setting the API on the composite covers its edit action and its shared calculation
        // actions.
        editVariableStartTempActionComposite.setTargetAPI(api);
        editInFrontOfGlassActionComposite.setTargetAPI(api);
        editIndividualMeasurementActionComposite.setTargetAPI(api);
        
        // register api to receive aspect change events
        api.registerDataObserver(emissionSystemTypeAA);
        // Every one of the seven adaptors registers as an observer, so data changes reach both
        // combo boxes even though only one of them is in the layout at a time.
        api.registerDataObserver(localGeneratorAA);
        api.registerDataObserver(controlPerSpaceCheckBoxAA);
        api.registerDataObserver(variableStartTempCheckBoxAA);
        api.registerDataObserver(inFrontOfGlassCheckBoxAA);
        api.registerDataObserver(individualMeasurementCheckBoxAA);
        api.registerDataObserver(systemEfficiencyAA);
    }// end connectToAPI()

    /** {@inheritDoc} */
    @Override
    public void disconnectToAPI() {
        // Reverses connectToAPI: composites drop their target API and adaptors detach themselves,
        // instead of the API being asked to unregister them.
        super.disconnectToAPI();
        // remove registered api from emission system type actions
        editEmissionSystemTypeActionComposite.disconnect();
        // remove registered api from localgenerator type actions
        editLocalHeatGeneratorActionComposite.disconnect();
        // remove registered api from action listeners
        editControlPerSpaceActionComposite.disconnect();
        editVariableStartTempActionComposite.disconnect();
        editInFrontOfGlassActionComposite.disconnect();
        editIndividualMeasurementActionComposite.disconnect();
        // deregister aspect adaptor observers
        emissionSystemTypeAA.disconnect();
        // Each adaptor registered in connectToAPI is disconnected here; an adaptor added there
        // must also be added here.
        localGeneratorAA.disconnect();
        controlPerSpaceCheckBoxAA.disconnect();
        variableStartTempCheckBoxAA.disconnect();
        inFrontOfGlassCheckBoxAA.disconnect();
        individualMeasurementCheckBoxAA.disconnect();
        systemEfficiencyAA.disconnect();
    }// end disconnectToAPI()
    
    /**
     * The combo box composites receive the reporter as a whole, but for the checkboxes only the
     * edit actions get it, not their composites.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        // for all actions with status requirements, report the status
        // reporter
        editEmissionSystemTypeActionComposite.setStatusReporter(statusReporter);
        editLocalHeatGeneratorActionComposite.setStatusReporter(statusReporter);
        editControlPerSpaceAction.setStatusReporter(statusReporter);
        editVariableStartTempAction.setStatusReporter(statusReporter);
        editInFrontOfGlassAction.setStatusReporter(statusReporter);
        editIndividualMeasurementAction.setStatusReporter(statusReporter);
    }//end setStatusReporter()

    
    //******************** creates the instance
    private static EmissionSystemPanel instance = null;

     /** singleton constructor implementation creates the instance upon first
     * use
     * @param mainFrame the currently active mainframe
     * @return a reference to the instance
     */
     public static EmissionSystemPanel getInstance(final JFrame mainFrame) {
        // Later calls return the existing instance and ignore the mainFrame argument, so the frame
        // given on the first call stays the parent.
        if (instance == null) {
            instance = new EmissionSystemPanel(mainFrame);
        }
        return instance;
    }// end getInstance()

     /** {@inheritDoc} */
     @Override
    public void localeChanged(LocalChangeEvent e) {
        // Reference comparison: the update is skipped only when the very same resource bundle
        // object is passed in again.
        if (e.getResources() == res) {
            return; // nothing has changed
        }
        // res is replaced before any lookup, so all texts below come from the new bundle.
        res = e.getResources();
        // Only the four checkbox texts and the border title are refreshed here.
        controlPerSpaceCheckBox.setText(res.getString(PER_SPACE));
        variableStartTempCheckBox.setText(res.getString(VARIABLE));
        inFrontOfGlassCheckBox.setText(res.getString(GLAZING));
        individualMeasurementCheckBox.setText(res.getString(INDIVIDUAL_MEASUREMENT));

        ((TitledBorder) ((CompoundBorder) getBorder()).getOutsideBorder()).setTitle(res.getString(PANEL_BORDER));

    }// end localeChanged()

     //**************************************************************************
    // example test program
     //**************************************************************************

    /** for test purpose only
 * @param args the command line arguments
 */

    public static void main(String args[]) {
        // Builds its own instance with a null frame, outside getInstance, and never connects it to
        // an API, so it shows the layout only.
        JFrame test = new JFrame();
        test.setContentPane(new EmissionSystemPanel(null));
        test.pack();
        test.setVisible(true);
    }//end main()


     //**************************************************************************
    // panel appearance

    public void setComponentStatus(boolean status) {
        // The labels and both combo boxes are always enabled here whatever status is; status only
        // drives the three checkboxes below and the choice of combo box.
        emissionSystemLabel.setEnabled(true);
        emissionSystemComboBox.setEnabled(true);
        localGeneratorComboBox.setEnabled(true);
        emissionEffLabel.setEnabled(true);
        emissionEffNumberLabel.setEnabled(true);

         controlPerSpaceCheckBox.setEnabled(status);
        variableStartTempCheckBox.setEnabled(status);
        inFrontOfGlassCheckBox.setEnabled(status);

         // true shows the emission-type combo box and false shows the local generator combo box,
         // each in cell (1, 0) with a span of 2. Removing a component that is not a child of the
         // panel does nothing in Swing, so repeated calls with the same value are harmless.
         if (status == true) {
            this.remove(localGeneratorComboBox);
            GridBagConstraints constraints;
            constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
            this.add(emissionSystemComboBox, constraints);
            // Restores the wider label that goes with the emission-type combo box.
            emissionSystemLabel.setPreferredSize(Lab10);
        } else {
            this.remove(emissionSystemComboBox);
            GridBagConstraints constraints;
            constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
            this.add(localGeneratorComboBox, constraints);
            // Lab05 replaces Lab10 while the local generator combo box is shown.
            emissionSystemLabel.setPreferredSize(Lab05);
        }

         // Refreshes the look after a child was removed and another added, so the swapped combo
         // box is laid out and painted.
         this.updateUI();

    }

     /**
      * Enables only the individual measurement checkbox; setComponentStatus leaves that box alone.
      */
     public void setComponentStatusCommon(boolean status) {
        individualMeasurementCheckBox.setEnabled(status);
    }

     /**
      * Enables only the local generator combo box, whether or not it is in the layout.
      */
     public void setComponentStatusNone(boolean status) {
        localGeneratorComboBox.setEnabled(status);
    }

     /**
      * Disables every control and label, including the combo box that is not in the layout; a
      * later setComponentStatus enables the labels and both combo boxes again.
      */
     public void disableAll() {
        emissionSystemLabel.setEnabled(false);
        emissionSystemComboBox.setEnabled(false);
        localGeneratorComboBox.setEnabled(false);
        emissionEffLabel.setEnabled(false);
        emissionEffNumberLabel.setEnabled(false);

         controlPerSpaceCheckBox.setEnabled(false);
        variableStartTempCheckBox.setEnabled(false);
        inFrontOfGlassCheckBox.setEnabled(false);
        individualMeasurementCheckBox.setEnabled(false);
    }

}//end class EmissionSystemPanel
