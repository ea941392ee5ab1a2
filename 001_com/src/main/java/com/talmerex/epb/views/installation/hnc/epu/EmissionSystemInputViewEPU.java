/*
 * A Swing panel for emission-system input: heating and cooling transport medium combo boxes, two
 * check boxes for per-space control and for mixing heated and cooled air, and two read-only
 * system-efficiency panels. Each input is wired to a composite action that first applies the edit
 * and then re-runs both efficiency calculations. Aspect adaptors registered as data observers keep
 * the widgets in step with the model. An ETA_SYS_DependencyController calls back into the
 * enableComponentStatus methods to switch groups of inputs on and off. The panel is a single
 * shared instance whose listeners exist only between connectToAPI and disconnectToAPI.
 */
package com.talmerex.epb.views.installation.hnc.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffCoolingAction;
import com.talmerex.epb.actions.calculation.CalculateSysEffHeatingActionEPU;
import com.talmerex.epb.actions.installations.EditCoolingTransportMediumAction;
import com.talmerex.epb.actions.installations.EditHeatingTransportMediumAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.hnc.epu.ETA_SYS_DependencyController;
import com.talmerex.epb.options.CoolingTransportMediumOption;
import com.talmerex.epb.options.HeatingTransportMediumOption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.installation.hnc.EmissionSystemInputView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Implements ActionListener only to recompute mixing availability when a medium changes, and
 * BooleanDependencyAdaptor so the dependency controller can drive which inputs are enabled.
 */
public class EmissionSystemInputViewEPU extends EmissionSystemInputView implements ActionListener, BooleanDependencyAdaptor{
    private static final long serialVersionUID = 1L;

    /**
     * Resource-bundle keys for the label texts; they are looked up again in localeChanged, so they
     * must exist in every bundle.
     */
    private static final String HEATING_TRANSPORT_MEDIUM = "label.heatingmedium";
    private static final String COOLING_TRANSPORT_MEDIUM = "label.coolingmedium";
    private static final String PER_SPACE = "label.perspace";
    private static final String MIXING = "label.mixing";
    private static final String SYSTEM_EFF_HEATING = "label.systemeff.heating";
    private static final String SYSYEM_EFF_COOLING = "label.systemeff.cooling";
    private static final String SYSTEM_EFF_UNIT = "label.systemeffunit";

    /**
     * The same three display keys serve both medium combos; each mapping ties them to its own
     * option class.
     */
    private static final String WATER = "combo.medium.water";
    private static final String WATER_AND_AIR = "combo.medium.waterandair";
    private static final String AIR = "combo.medium.air";

    /**
     * Key for the help text shown in the last grid row.
     */
    private static final String HELP_TEXT = "infolabel.heatncool.help";

    private JLabel heatingTransportMediumLabel;
    private JComboBox heatingTransportMediumComboBox;
    private DisplayOptionMapping heatingTransportMediumMapping;

    private JLabel coolingTransportMediumLabel;
    private JComboBox coolingTransportMediumComboBox;
    private DisplayOptionMapping coolingTranportMediumMapping;

    private JCheckBox heatingAndCoolingControlPerSpaceCheckBox;
    private JCheckBox mixingOfHeatedAndCooledAirCheckBox;

    private JLabel systemEfficiencyHeatingLabel;
    private EQ_DNumberPanel systemEfficiencyHeatingFeedbackLabel;

    private JLabel systemEfficiencyCoolingLabel;
    private EQ_DNumberPanel systemEfficiencyCoolingFeedbackLabel;

    /**
     * Non-opaque spacer panels that only reserve room in the grid.
     */
    private JPanel space;
    private JPanel space1;
    private JPanel space2;

    private JLabel helptext;

    private JPanel space3;
    private JPanel space4;

    /**
     * Receives this view as its adaptor in connectGUIDependencies and is registered as a data
     * observer in connectToAPI.
     */
    protected ETA_SYS_DependencyController controller;

    /**
     * Edit actions that write one input into the model; each is the first member of its composite
     * below.
     */
    private EditHeatingTransportMediumAction editHeatingTransportMediumAction;
    private EditCoolingTransportMediumAction editCoolingTransportMediumAction;
    private EditBooleanValueAction editPerSpaceAction;
    private EditBooleanValueAction editMixingAction;

    /**
     * One composite per input widget; connectActionListeners attaches them and connectToAPI sets
     * their target API.
     */
    private DefaultActionComposite compositeHeatingTransportMediumAction;
    private DefaultActionComposite compositeCoolingTransportMediumAction;
    private DefaultActionComposite compositePerSpaceAction;
    private DefaultActionComposite compositeMixingAction;

    /**
     * A single instance of each calculation is shared by all four composites, so disconnecting it
     * once covers every input.
     */
    private CalculateSysEffHeatingActionEPU calcSysEffHeatingAction;
    private CalculateSysEffCoolingAction calcSysEffCoolingAction;

    /**
     * Adaptors that copy model values into the widgets; they are registered with the API in
     * connectToAPI and disconnected in disconnectToAPI.
     */
    private ComboBoxAspectAdaptor heatingTransportMediumAA;
    private ComboBoxAspectAdaptor coolingTransportMediumAA;
    private CheckBoxAspectAdaptor perSpaceAA;
    private CheckBoxAspectAdaptor mixingAA;
    /**
     * Backing field for getInstance; once set, it is the one view returned for every later call.
     */
    private static EmissionSystemInputViewEPU instance;

    /**
     * Private so that getInstance is the only way to build the view. Widgets must exist before
     * layout, adaptors and actions use them, and the edit actions take the check boxes as
     * arguments, so the call order matters. No listeners are attached here.
     */
    private EmissionSystemInputViewEPU(JFrame parent) {
        super(parent);
        makeChildComponents();

        // This spacer is built outside makeChildComponents; it must exist before
        // setLayoutManagerAndConstraints adds it in row 4.
        space = SpacingFactory.createHorizontalSpacingType4();

        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectGUIDependencies();
        createActionListeners();
    }

    /**
     * Builds every widget and spacer referenced later; leaving any out would make the layout and
     * wiring steps fail on a null field.
     */
    private void makeChildComponents() {
        makeHeatingTransportMediumInput();
        makeCoolingTransportMediumInput();
        makeHeatingAndCoolingControlPerSpaceInput();
        makeMixinfOfHeatedAndCooledAirInput();
        makeSystemEfficiencyHeatingFeedback();
        makeSystemEfficiencyCoolingFeedback();
        // The help text is read from the resource bundle once here and is not refreshed in
        // localeChanged.
        helptext = new JLabel(res.getString(HELP_TEXT));

        // Two extra spacers with the Lab02 size, placed in rows 7 and 8 above the help text.
        space3 = new JPanel();
        space3.setOpaque(false);
        space3.setPreferredSize(Lab02);

        space4 = new JPanel();
        space4.setOpaque(false);
        space4.setPreferredSize(Lab02);
    }

    private void makeHeatingTransportMediumInput() {

        heatingTransportMediumLabel = new JLabel(res.getString(HEATING_TRANSPORT_MEDIUM));
        heatingTransportMediumLabel.setPreferredSize(Lab10);

        // Maps the display keys to option constants so the renderer can show localized text while
        // the combo holds the option objects themselves.
        heatingTransportMediumMapping = new DisplayOptionMapping(res);
        heatingTransportMediumMapping.addDisplayOptionMapping(WATER, HeatingTransportMediumOption.WATER);
        heatingTransportMediumMapping.addDisplayOptionMapping(WATER_AND_AIR, HeatingTransportMediumOption.WATER_AND_AIR);
        heatingTransportMediumMapping.addDisplayOptionMapping(AIR, HeatingTransportMediumOption.AIR);

        // The combo's items are the option objects from validChoises; enableMixingStatus compares
        // the selection with those same constants.
        heatingTransportMediumComboBox = new DComboBox(HeatingTransportMediumOption.validChoises);
        heatingTransportMediumComboBox.setRenderer(new MyListCellRenderer(heatingTransportMediumMapping));
        heatingTransportMediumComboBox.setPreferredSize(Lab06);

        // Spacer for the right-hand end of the heating medium row; it is created here even though
        // it belongs only to the layout.
        space2 = new JPanel();
        space2.setOpaque(false);
        space2.setPreferredSize(Lab02);

    }

    private void makeCoolingTransportMediumInput() {
        coolingTransportMediumLabel = new JLabel(res.getString(COOLING_TRANSPORT_MEDIUM));


        coolingTransportMediumLabel.setPreferredSize(Lab11);

        coolingTranportMediumMapping = new DisplayOptionMapping(res);
        coolingTranportMediumMapping.addDisplayOptionMapping(WATER, CoolingTransportMediumOption.WATER);
        coolingTranportMediumMapping.addDisplayOptionMapping(WATER_AND_AIR, CoolingTransportMediumOption.WATER_AND_AIR);
        coolingTranportMediumMapping.addDisplayOptionMapping(AIR, CoolingTransportMediumOption.AIR);

        // Same construction as the heating combo, with the cooling option set and its own mapping.
        coolingTransportMediumComboBox = new DComboBox(CoolingTransportMediumOption.validChoises);
        coolingTransportMediumComboBox.setRenderer(new MyListCellRenderer(coolingTranportMediumMapping));
        coolingTransportMediumComboBox.setPreferredSize(Lab06);
    }

    private void makeHeatingAndCoolingControlPerSpaceInput() {

        // The check box is non-opaque so the panel background shows through; its text comes from
        // the bundle and is reset in localeChanged.
        heatingAndCoolingControlPerSpaceCheckBox = new JCheckBox();				
        heatingAndCoolingControlPerSpaceCheckBox.setOpaque(false);
        heatingAndCoolingControlPerSpaceCheckBox.setText(res.getString(PER_SPACE));
    }

    private void makeMixinfOfHeatedAndCooledAirInput() {

        // Built like the per-space check box; whether it may be used is decided later by
        // enableMixingStatus.
        mixingOfHeatedAndCooledAirCheckBox = new JCheckBox();
        mixingOfHeatedAndCooledAirCheckBox.setOpaque(false);
        mixingOfHeatedAndCooledAirCheckBox.setText(res.getString(MIXING));


    }

    private void makeSystemEfficiencyHeatingFeedback() {
        systemEfficiencyHeatingLabel = new JLabel(res.getString(SYSTEM_EFF_HEATING));

        space1 = new JPanel();
        space1.setOpaque(false);
        // Uses a different preferred size (Lab03_DOWN2) from the other spacers; it sits between
        // the heating efficiency label and its number panel.
        space1.setPreferredSize(Lab03_DOWN2);

        // The panel receives the same label key as the JLabel above plus the shared unit key and
        // formatter, and is wired to data only in connectToAPI.
        systemEfficiencyHeatingFeedbackLabel = new EQ_DNumberPanel(parent, "get_eta_sys_heat", "n_sys_heat_equivalence", SYSTEM_EFF_HEATING, SYSTEM_EFF_UNIT, DCR_PRO_Rendement.getFormatter(), Lab02, res);

    }

    private void makeSystemEfficiencyCoolingFeedback() {
        systemEfficiencyCoolingLabel = new JLabel(res.getString(SYSYEM_EFF_COOLING));

        // Same construction as the heating feedback panel with the cooling keys; no spacer is
        // built for this row.
        systemEfficiencyCoolingFeedbackLabel = new EQ_DNumberPanel(parent, "get_eta_sys_cool", "n_sys_cool_equivalence", SYSYEM_EFF_COOLING, SYSTEM_EFF_UNIT, DCR_PRO_Rendement.getFormatter(), Lab02, res);
    }

    /**
     * Adds all widgets to a GridBagLayout row by row; the second factory argument rises from 0 to
     * 9 in the calls below, and full-width items such as the check boxes, spacers and help text
     * pass 4 as the third argument.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);

        GridBagConstraints constraints;

        //heating transport medium

        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(heatingTransportMediumLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 0, 2);
        this.add(heatingTransportMediumComboBox, constraints);

        constraints = ConstraintsFactory.createNewConstraints(3, 0, 1);
        this.add(space2, constraints);
        //cooling transport medium

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(coolingTransportMediumLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 1, 2);
        this.add(coolingTransportMediumComboBox, constraints);

        //heating and cooling control per space

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 4);
        // The two check boxes take whole rows of their own, below the two medium rows.
        this.add(heatingAndCoolingControlPerSpaceCheckBox, constraints);

        //mixing
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 4);
        this.add(mixingOfHeatedAndCooledAirCheckBox, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 4);
        // The spacer built in the constructor separates the inputs from the efficiency rows.
        this.add(space, constraints);

        //sys eff heating

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
        this.add(systemEfficiencyHeatingLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
        // Only the heating row has this spacer; the cooling number panel is added at the same
        // first argument (2) without one.
        this.add(space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 5, 2);
        this.add(systemEfficiencyHeatingFeedbackLabel, constraints);

        //sys eff cooling
        constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
        this.add(systemEfficiencyCoolingLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(2, 6, 2);
        this.add(systemEfficiencyCoolingFeedbackLabel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 7, 4);
        // Two spacer rows put room between the efficiency panels and the help text in row 9.
        this.add(space3, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 8, 4);
        this.add(space4, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 9, 4);
        this.add(helptext, constraints);
    }

    /**
     * Builds the two shared calculation actions first because every composite below adds them.
     */
    private void createActionListeners() {
        calcSysEffHeatingAction = new CalculateSysEffHeatingActionEPU(res);
        calcSysEffCoolingAction = new CalculateSysEffCoolingAction(res);

        //heating transport medium action

        editHeatingTransportMediumAction = new EditHeatingTransportMediumAction(res);

        // Each composite adds the edit action before both calculations, so the edit comes first
        // and the two efficiencies follow it.
        compositeHeatingTransportMediumAction = new DefaultActionComposite();
        compositeHeatingTransportMediumAction.addAction(editHeatingTransportMediumAction);
        compositeHeatingTransportMediumAction.addAction(calcSysEffHeatingAction);
        compositeHeatingTransportMediumAction.addAction(calcSysEffCoolingAction);

        //cooling transport medium action

        editCoolingTransportMediumAction = new EditCoolingTransportMediumAction(res);

        compositeCoolingTransportMediumAction = new DefaultActionComposite();
        compositeCoolingTransportMediumAction.addAction(editCoolingTransportMediumAction);
        compositeCoolingTransportMediumAction.addAction(calcSysEffHeatingAction);
        compositeCoolingTransportMediumAction.addAction(calcSysEffCoolingAction);

        //per space action

        editPerSpaceAction = new EditBooleanValueAction(res, heatingAndCoolingControlPerSpaceCheckBox, "setControlHeatingAndCoolgin");

        // The boolean edit action is given the check box and a property name; the aspect adaptor
        // for this box uses the same property name, so the two must be changed together.
        compositePerSpaceAction = new DefaultActionComposite();
        compositePerSpaceAction.addAction(editPerSpaceAction);
        compositePerSpaceAction.addAction(calcSysEffHeatingAction);
        compositePerSpaceAction.addAction(calcSysEffCoolingAction);

        //mixing action
        editMixingAction = new EditBooleanValueAction(res, mixingOfHeatedAndCooledAirCheckBox, "setMixedHeatedAndCooledAir");

        compositeMixingAction = new DefaultActionComposite();
        compositeMixingAction.addAction(editMixingAction);
        compositeMixingAction.addAction(calcSysEffHeatingAction);
        compositeMixingAction.addAction(calcSysEffCoolingAction);

    }

    /**
     * Attaches each composite to its widget, plus this view to both combos for the mixing check.
     * Called only from connectToAPI; Swing does not filter duplicate listeners, so connecting
     * twice without disconnecting in between would run every action twice per event.
     */
    private void connectActionListeners() {
        heatingTransportMediumComboBox.addActionListener(compositeHeatingTransportMediumAction);
        coolingTransportMediumComboBox.addActionListener(compositeCoolingTransportMediumAction);
        heatingAndCoolingControlPerSpaceCheckBox.addActionListener(compositePerSpaceAction);
        mixingOfHeatedAndCooledAirCheckBox.addActionListener(compositeMixingAction);
        heatingTransportMediumComboBox.addActionListener(this);
        coolingTransportMediumComboBox.addActionListener(this);
    }

    /**
     * Removes exactly the listeners added in connectActionListeners.
     */
    private void disconnectActionListeners() {
        heatingTransportMediumComboBox.removeActionListener(compositeHeatingTransportMediumAction);
        coolingTransportMediumComboBox.removeActionListener(compositeCoolingTransportMediumAction);
        heatingAndCoolingControlPerSpaceCheckBox.removeActionListener(compositePerSpaceAction);
        mixingOfHeatedAndCooledAirCheckBox.removeActionListener(compositeMixingAction);
        heatingTransportMediumComboBox.removeActionListener(this);
        coolingTransportMediumComboBox.removeActionListener(this);
    }

    /**
     * The combo adaptors work on the combo boxes themselves, while the check box adaptors are
     * given the button models, so model updates set the selection state directly.
     */
    private void connectAspectAdaptors() {
        heatingTransportMediumAA = new ComboBoxAspectAdaptor(heatingTransportMediumComboBox, "heatingtransportmedium");
        coolingTransportMediumAA = new ComboBoxAspectAdaptor(coolingTransportMediumComboBox, "coolingtransportmedium");

        perSpaceAA = new CheckBoxAspectAdaptor(heatingAndCoolingControlPerSpaceCheckBox.getModel(), "setControlHeatingAndCoolgin");
        mixingAA = new CheckBoxAspectAdaptor(mixingOfHeatedAndCooledAirCheckBox.getModel(), "setMixedHeatedAndCooledAir");
    }

    /**
     * Registers this view as the adaptor whose enableComponentStatus and adaptDependentComponents
     * methods the controller calls.
     */
    private void connectGUIDependencies() {
        controller = new ETA_SYS_DependencyController();
        controller.addAdaptor(this);
    } 

    /**
     * The parent is used only on the first call; later calls return the existing view whatever
     * frame is passed.
     */
    public static EmissionSystemInputViewEPU getInstance(JFrame parent) {
        if (instance == null) {
            instance = new EmissionSystemInputViewEPU(parent);
        }
        return instance;
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The superclass connects first, then this class wires its own actions, observers and
        // panels to the same API.
        super.connectToAPI(api);

        // Every composite gets its target before any listener is attached, so no user edit can
        // reach an action without an API.
        compositeHeatingTransportMediumAction.setTargetAPI(api);
        compositeCoolingTransportMediumAction.setTargetAPI(api);
        compositePerSpaceAction.setTargetAPI(api);
        compositeMixingAction.setTargetAPI(api);

        // Registers the adaptors so model changes are reflected in the combos and check boxes.
        api.registerDataObserver(heatingTransportMediumAA);
        api.registerDataObserver(coolingTransportMediumAA);
        api.registerDataObserver(perSpaceAA);
        api.registerDataObserver(mixingAA);

        // The feedback panels must be connected before the calculations run so they can show the
        // results.
        systemEfficiencyCoolingFeedbackLabel.connectToAPI(api);
        systemEfficiencyHeatingFeedbackLabel.connectToAPI(api);

        // Runs both calculations once with a null event so the efficiency values are current when
        // the view opens, before any edit has happened.
        calcSysEffCoolingAction.actionPerformed(null);
        calcSysEffHeatingAction.actionPerformed(null);

        // The dependency controller is registered after the widgets are wired, and listeners are
        // attached last of all.
        api.registerDataObserver(controller);
        connectActionListeners();

    }

    @Override
    public void disconnectToAPI() {
        // Tears down in roughly the reverse order of connectToAPI; the controller is disconnected
        // first so it makes no further enable calls.
        super.disconnectToAPI();

        // Each edit and calculation action is disconnected on its own; the composites themselves
        // are not.
        controller.disconnect();

        editCoolingTransportMediumAction.disconnect();
        editHeatingTransportMediumAction.disconnect();
        editPerSpaceAction.disconnect();
        editMixingAction.disconnect();

        calcSysEffCoolingAction.disconnect();
        calcSysEffHeatingAction.disconnect();

        systemEfficiencyCoolingFeedbackLabel.disconnectToAPI();
        systemEfficiencyHeatingFeedbackLabel.disconnectToAPI();

        heatingTransportMediumAA.disconnect();
        coolingTransportMediumAA.disconnect();
        perSpaceAA.disconnect();
        mixingAA.disconnect();

        // Removing the listeners here pairs with connectActionListeners, so a later connectToAPI
        // can attach them again without duplicates.
        disconnectActionListeners();
    }

    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Passes the reporter on to the four edit actions; the calculation actions do not receive
        // it.
        super.setStatusReporter(statusReporter);

        editHeatingTransportMediumAction.setStatusReporter(statusReporter);
        editCoolingTransportMediumAction.setStatusReporter(statusReporter);
        editPerSpaceAction.setStatusReporter(statusReporter);
        editMixingAction.setStatusReporter(statusReporter);
    }

    @Override
    public void localeChanged(LocalChangeEvent e) {
        // The bundles are compared by reference; an event carrying the bundle already in use
        // changes nothing.
        if (e.getResources() == res) {
            return;
        }
        // The new bundle replaces the inherited field, so later lookups such as those below use
        // it.
        res = e.getResources();

        // Each label and check box text is looked up again with its key; the number panels and the
        // help text are not updated here.
        heatingTransportMediumLabel.setText(res.getString(HEATING_TRANSPORT_MEDIUM));
        // The mappings are told of the change so the combo renderers show the option names in the
        // new language.
        heatingTransportMediumMapping.localeChanged(e);

        coolingTransportMediumLabel.setText(res.getString(COOLING_TRANSPORT_MEDIUM));
        coolingTranportMediumMapping.localeChanged(e);

        heatingAndCoolingControlPerSpaceCheckBox.setText(res.getString(PER_SPACE));
        mixingOfHeatedAndCooledAirCheckBox.setText(res.getString(MIXING));

        systemEfficiencyHeatingLabel.setText(res.getString(SYSTEM_EFF_HEATING));
        systemEfficiencyCoolingLabel.setText(res.getString(SYSYEM_EFF_COOLING));

        //hier fehlen die Namen der Nummernfelder

        this.repaint();
    }


    /***************************************************************************************************
     * Dependency Adaptor															adaption to components (alle inclusive labels und nummernfelder) 
     **************************************************************************************************/

    @Override
    public void enableComponentStatus1() {
        // Disables every input widget, including the labels; the efficiency labels and panels are
        // left as they are.
        heatingTransportMediumLabel.setEnabled(false);
        heatingTransportMediumComboBox.setEnabled(false);

        coolingTransportMediumLabel.setEnabled(false);
        coolingTransportMediumComboBox.setEnabled(false);

        heatingAndCoolingControlPerSpaceCheckBox.setEnabled(false);
        mixingOfHeatedAndCooledAirCheckBox.setEnabled(false);
    }

    // mixing is only possible when both heating and cooling use air
    private void enableMixingStatus() {
        // Both comparisons are evaluated; the selection must be the very option constant used in
        // the combo model for the check to pass. For example, heating AIR with cooling WATER gives
        // false and disables the box.
        boolean enable = (heatingTransportMediumComboBox.getSelectedItem() == HeatingTransportMediumOption.AIR ) & 
        ( coolingTransportMediumComboBox.getSelectedItem() == CoolingTransportMediumOption.AIR);

        mixingOfHeatedAndCooledAirCheckBox.setEnabled(enable);
    }


    @Override
    public void enableComponentStatus2() {
        // Only the cooling medium stays editable; heating, per-space and mixing are off.
        heatingTransportMediumLabel.setEnabled(false);
        heatingTransportMediumComboBox.setEnabled(false);

        coolingTransportMediumLabel.setEnabled(true);
        coolingTransportMediumComboBox.setEnabled(true);

        heatingAndCoolingControlPerSpaceCheckBox.setEnabled(false);
        mixingOfHeatedAndCooledAirCheckBox.setEnabled(false);
    }



    @Override
    public void enableComponentStatus3() {
        // Heating medium and per-space control are editable; cooling medium and mixing are off.
        heatingTransportMediumLabel.setEnabled(true);
        heatingTransportMediumComboBox.setEnabled(true);

        coolingTransportMediumLabel.setEnabled(false);
        coolingTransportMediumComboBox.setEnabled(false);

        heatingAndCoolingControlPerSpaceCheckBox.setEnabled(true);
        mixingOfHeatedAndCooledAirCheckBox.setEnabled(false);

    }

    @Override
    public void enableComponentStatus4() {
        // Same as state 3 except that per-space control is also disabled, leaving only the heating
        // medium editable.
        heatingTransportMediumLabel.setEnabled(true);
        heatingTransportMediumComboBox.setEnabled(true);

        coolingTransportMediumLabel.setEnabled(false);
        coolingTransportMediumComboBox.setEnabled(false);

        heatingAndCoolingControlPerSpaceCheckBox.setEnabled(false);
        mixingOfHeatedAndCooledAirCheckBox.setEnabled(false);
    }


    @Override
    public void enableComponentStatus5() {
        // Enables both media and per-space control; mixing is not simply enabled but decided from
        // the current medium selections.
        heatingTransportMediumLabel.setEnabled(true);
        heatingTransportMediumComboBox.setEnabled(true);

        coolingTransportMediumLabel.setEnabled(true);
        coolingTransportMediumComboBox.setEnabled(true);

        heatingAndCoolingControlPerSpaceCheckBox.setEnabled(true);
        // Mixing follows the media here, and actionPerformed keeps it current while both combos
        // stay enabled.
        enableMixingStatus();
    }

    @Override
    public void disableAll() {
        // Disabling everything is defined as state 1, so changes to state 1 also change this
        // method.
        this.enableComponentStatus1();
    }

    @Override
    public void actionPerformed(ActionEvent event){

        // Called for changes in either medium combo. It only recomputes whether mixing is allowed
        // and leaves the other widgets as the current status set them. Both medium combos are
        // enabled together only in state 5, so mixing is recomputed only then.
        if (heatingTransportMediumComboBox.isEnabled() && coolingTransportMediumComboBox.isEnabled()) {
            // Only the mixing check box changes here; edits and recalculation are handled by the
            // composite actions on the same combos.
            enableMixingStatus();
        }

    }

    /**
     * Left empty; this view reacts only through the numbered status methods and
     * adaptDependentComponents.
     */
    @Override
    public void setComponentStatus(boolean enabled) {

    }

    @Override
    public void adaptDependentComponents(boolean enabled) {
        //dependent numbers
        systemEfficiencyHeatingFeedbackLabel.getButton().setEnabled(enabled);
        // Enables or disables the buttons of both efficiency panels together; the panels' numbers
        // themselves are not touched.
        systemEfficiencyCoolingFeedbackLabel.getButton().setEnabled(enabled);
    }

    /**
     * Empty, like setComponentStatus, so calls from the adaptor interface to it have no effect on
     * this view.
     */
    @Override
    public void setComponentStatusCommon(boolean enabled) {

    }

    /**
     * Empty as well; the flag is ignored.
     */
    @Override
    public void setComponentStatusNone(boolean flag) {

    }

}
