/*
 * Builds a titled humidifier air-flow panel: a checkbox bound to whether f_AHU uses its default,
 * supply and extract air flow fields in cubic metres per hour, and a read-only f_AHU value. The
 * constructor creates and lays out the components and wires three action composites, four aspect
 * adaptors and a default-calculation dependency. None of them sees the data model until
 * connectToAPI registers the observers and gives the composites their target API. Each input runs
 * its own editor, then the f_AHU calculation, then the humidification generation-efficiency
 * calculation. Two inner adaptor classes choose which inputs are enabled per fluid state, and the
 * panel is handed out as a lazily created singleton.
 */
package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.calculation.Calculate_Humidifier_f_AHU_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.hp.DefaultCalcDependencyAdaptor;
import com.talmerex.epb.listeners.hp.DefaultCalcDependencyControler;
import com.talmerex.epb.listeners.hp.HeatSourceFluidumDependencyAdaptor;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Fields and constructor are protected so subclasses can reuse the wiring; other callers go
 * through getInstance.
 */
public class HumidifierAirFlowPanelEPU extends JPanelView implements GuiDimensions{
    
    //Statics
    private static final String PANEL_BORDER    = "border.hp.airflow";
    protected static final String CHECKBOX      = "label.hp.airflow.checkbox";
    protected static final String LABEL1        = "label.hp.airflow.label1";
    protected static final String LABEL2        = "label.hp.airflow.label2";
    /**
     * Both flow fields share this unit key, while LABEL and LABEL_UNIT caption the computed,
     * unitless f_AHU.
     */
    protected static final String FIELD_UNIT    = "unit.cubicmeter_hour";
    
    protected static final String LABEL         = "label.hp.airflow.label";
    protected static final String LABEL_UNIT    = "unit.no_unit";

    // Components.
    protected JCheckBox checkBox;
    protected JLabel label1;
    protected DNumberField numberField1;
    protected JLabel label2;
    protected DNumberField numberField2;
    protected JLabel label;
    protected DNumberLabel numberLabel;

    // Space
    protected JPanel space;

    // Backend
    protected EditBooleanValueAction editBooleanValueAction;
    protected EditDoubleValueAction editDoubleValueAction1;
    protected EditDoubleValueAction editDoubleValueAction2;
    protected Calculate_Humidifier_f_AHU_Action calc_f_AHU_Action;
    /**
     * Both calculations are single instances shared by all three composites, so every input
     * triggers the same two calculation objects.
     */
    protected CalculateHumidificationGenerationEffAction calcGenEffHeatingAction;
    
    // Aspect composites.
    protected DefaultActionComposite checkBoxComposite;
    protected DefaultActionComposite numberFieldComposite1;
    protected DefaultActionComposite numberFieldComposite2;
    
    // Aspect adaptors.
    protected CheckBoxAspectAdaptor checkBoxAA;
    protected TextFieldAspectAdaptor numberFieldAA1;
    protected TextFieldAspectAdaptor numberFieldAA2;
    protected LabelAspectAdaptor    numberLabelAA;
    
    // Dependencies.
    protected DefaultCalcDependencyControler useDefaultDep;
    
    /**
     * Created on the first getInstance call and kept for the life of the class.
     */
    private static HumidifierAirFlowPanelEPU instance;

    /**
     * Components must exist before layout and wiring, because every later step dereferences them.
     * The suppressed warning concerns this being handed out during construction, for example to
     * the UseDefaultDependency adaptor created in connectGUIDependencies.
     */
    @SuppressWarnings("LeakingThisInConstructor")
    protected HumidifierAirFlowPanelEPU(JFrame parent) {
        super(parent);
        setBorder(BorderFactory.createCompoundBorder(new TitledBorder(res.getString(PANEL_BORDER)), new EmptyBorder(0,8,6,8))); // Titled border with margins.
        // Setup GUI.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        // Link GUI to backend.
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIDependencies();
    }
    
    /** getInstance.
     * @param parent
     * @return instance */
    public static HumidifierAirFlowPanelEPU getInstance(JFrame parent){
        // The first call creates the panel with that call's parent; later calls return the same
        // panel and ignore their argument.
        if(instance == null){
            instance = new HumidifierAirFlowPanelEPU(parent);
        }
        return instance;
    }
    
    private void makeChildComponents() {
        checkBox = new JCheckBox(res.getString(CHECKBOX));
        checkBox.setOpaque(false);
        checkBox.setPreferredSize(Lab18);
        label1 = new JLabel(res.getString(LABEL1));
        label2 = new JLabel(res.getString(LABEL2));
        // Supply and extract air flow fields.
        numberField1 = new DNumberField(res.getString(FIELD_UNIT));
        numberField2 = new DNumberField(res.getString(FIELD_UNIT));
        // Space
        space = SpacingFactory.createHorizontalSpacingType2();
        // Label
        label = new JLabel(res.getString(LABEL));
        numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));
    }
    
    /**
     * Five rows, by the coordinates given: checkbox on row 0, supply caption and field on row 1,
     * extract caption and field on row 2, the spacer across both columns on row 3, and the f_AHU
     * caption and value on row 4. The values in column 1 are anchored to LINE_END.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        add(checkBox,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,1,1);
        add(label1,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,1,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberField1,constraints);
        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        add(label2,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,2,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberField2,constraints);
        // Space
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(space, constraints);
        // Label
        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
        add(label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberLabel, constraints);
    }
    
    /**
     * The three composites differ only in their first action. The checkbox gets the boolean editor
     * for setIs_f_AHU_default, and each flow field gets its own double editor for set_V_supply or
     * set_V_extr. Each composite then adds the f_AHU and generation-efficiency calculations, in
     * that order.
     */
    private void connectActionListeners() {
        // Budgets.
        calc_f_AHU_Action = new Calculate_Humidifier_f_AHU_Action(res);
        calcGenEffHeatingAction = new CalculateHumidificationGenerationEffAction(res);
        
        // Budget editors.
        editBooleanValueAction = new EditBooleanValueAction(res,checkBox,"setIs_f_AHU_default");
        editDoubleValueAction1 = new EditDoubleValueAction(res,numberField1.getTextField(),"set_V_supply");
        editDoubleValueAction2 = new EditDoubleValueAction(res,numberField2.getTextField(),"set_V_extr");
        
        // Aspect composites.
        checkBoxComposite = new DefaultActionComposite();
        checkBoxComposite.addAction(editBooleanValueAction);
        checkBoxComposite.addAction(calc_f_AHU_Action);
        checkBoxComposite.addAction(calcGenEffHeatingAction);
        checkBox.addActionListener(checkBoxComposite);
        numberFieldComposite1 = new DefaultActionComposite();
        numberFieldComposite1.addAction(editDoubleValueAction1);
        numberFieldComposite1.addAction(calc_f_AHU_Action);
        numberFieldComposite1.addAction(calcGenEffHeatingAction);
        numberField1.addActionListener(numberFieldComposite1);
        // Each field's composite listens for both action and focus events from that field;
        // numberField2 is wired the same way below.
        numberField1.addFocusListener(numberFieldComposite1);
        numberFieldComposite2 = new DefaultActionComposite();
        numberFieldComposite2.addAction(editDoubleValueAction2);
        numberFieldComposite2.addAction(calc_f_AHU_Action);
        numberFieldComposite2.addAction(calcGenEffHeatingAction);
        numberField2.addActionListener(numberFieldComposite2);
        numberField2.addFocusListener(numberFieldComposite2);
    }
    
    /**
     * Each adaptor uses the same aspect string as the matching editor in connectActionListeners.
     * The label reads get_f_AHU and has no editor, so it only shows the result.
     */
    private void connectAspectAdaptors() {
        checkBoxAA = new CheckBoxAspectAdaptor(checkBox.getModel(), "setIs_f_AHU_default");
        numberFieldAA1 = new TextFieldAspectAdaptor(numberField1.getTextFieldModel(), "set_V_supply");
        numberFieldAA2 = new TextFieldAspectAdaptor(numberField2.getTextFieldModel(), "set_V_extr");
        numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_AHU");
        numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }
    
    /**
     * Protected so subclasses can supply another setup. The controller takes no aspect name, and
     * its behaviour comes from the adaptor added here; it is registered as a data observer only in
     * connectToAPI.
     */
    protected void connectGUIDependencies() {        
        // Dependencies.
        //dependency implementation
        useDefaultDep = new DefaultCalcDependencyControler();
        useDefaultDep.addAdaptor(new UseDefaultDependency());
    }
    
    /**
     * Call once after construction. The dependency controller is registered before the four
     * adaptors, and the three composites get the API last.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(useDefaultDep);
        api.registerDataObserver(checkBoxAA);
        api.registerDataObserver(numberFieldAA1);
        api.registerDataObserver(numberFieldAA2);
        api.registerDataObserver(numberLabelAA);
        
        // Aspect composites.
        checkBoxComposite.setTargetAPI(api);
        numberFieldComposite1.setTargetAPI(api);
        numberFieldComposite2.setTargetAPI(api);
    }

    /**
     * Exact reverse of connectToAPI: composites, then the adaptors from last registered to first,
     * then the dependency controller.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        // Aspect Composites.
        numberFieldComposite2.disconnect();
        numberFieldComposite1.disconnect();
        checkBoxComposite.disconnect();
        // Aspect adaptors.
        numberLabelAA.disconnect();
        numberFieldAA2.disconnect();
        numberFieldAA1.disconnect();
        checkBoxAA.disconnect();
        // Dependencies.
        useDefaultDep.disconnect();
    }

    /**
     * All three composites receive the reporter, so the editor and calculations behind any input
     * can report through it.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        numberFieldComposite1.setStatusReporter(statusReporter);
        checkBoxComposite.setStatusReporter(statusReporter);
        numberFieldComposite2.setStatusReporter(statusReporter);
    }
    
    /**
     * Texts read from res at construction are left unchanged.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {}

    public void setComponentStatus(boolean status) {}
    
    // Dependency classes.
    public class UseDefaultDependency implements DefaultCalcDependencyAdaptor{
        
        /**
         * UseDefaultDependency decides which flow inputs are editable in each state. Default
         * disables both pairs, fresh air enables both, fresh-and-exhaust air enables only the
         * extract pair, and FEARA fresh air enables only the supply pair. Each method switches a
         * caption together with its field, so they always agree.
         */
        @Override
        public void adaptToDefaultState() {
            label1.setEnabled(false);
            numberField1.setEnabled(false);
            label2.setEnabled(false);
            numberField2.setEnabled(false);
        }

        @Override
        public void adaptToFluidumFreshAirState() {
            label1.setEnabled(true);
            numberField1.setEnabled(true);
            label2.setEnabled(true);
            numberField2.setEnabled(true);
        }

        /**
         * Example: in this state a user can type an extract flow into numberField2, while
         * numberField1, the supply flow, stays greyed out.
         */
        @Override
        public void adaptToFluidumFreshAndExhaustAirState() {
            label1.setEnabled(false);
            numberField1.setEnabled(false);
            label2.setEnabled(true);
            numberField2.setEnabled(true);
        }

        @Override
        public void adaptToFEARAFluidumFreshAirState() {
            label1.setEnabled(true);
            numberField1.setEnabled(true);
            label2.setEnabled(false);
            numberField2.setEnabled(false);
        }

    }
    
    /**
     * Enables the checkbox in four states: FE fresh air, FE fresh-and-exhaust air, plain
     * fresh-and-exhaust air and FEARA fresh air. The other nine, including plain fresh air,
     * default, groundwater and soil, disable it. As a non-static inner class it needs an enclosing
     * panel, as in panel.new HeatSourceFluidumDependency().
     */
    public class HeatSourceFluidumDependency implements HeatSourceFluidumDependencyAdaptor{

        @Override
        public void adaptToFEFluidumFreshAirState() {
            checkBox.setEnabled(true);
        }

        @Override
        public void adaptToFEFluidumFreshAndExhaustAirState() {
            checkBox.setEnabled(true);
        }

        @Override
        public void adaptToFEFluidumSpaceAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToFEFluidumWaterState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToDefaultState() {
            checkBox.setEnabled(false);
        }

        /**
         * Plain fresh air disables the checkbox, whereas the FE and FEARA fresh air states enable
         * it.
         */
        @Override
        public void adaptToFreshAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToFreshAndExhaustAirState() {
            checkBox.setEnabled(true);
        }

        @Override
        public void adaptToGroundwaterState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToSoilState() {
            checkBox.setEnabled(false);
        }
        
        @Override
        public void adaptToFEARAFluidumFreshAirState() {
            checkBox.setEnabled(true);
        }

        /**
         * FEARA fresh-and-exhaust air disables the checkbox, while the FE and plain
         * fresh-and-exhaust states enable it.
         */
        @Override
        public void adaptToFEARAFluidumFreshAndExhaustAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToFEARAFluidumSpaceAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToFEARAFluidumWaterState() {
            checkBox.setEnabled(false);
        }

    }
}
