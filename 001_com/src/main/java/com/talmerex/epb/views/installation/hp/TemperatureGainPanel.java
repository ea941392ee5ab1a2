/*
 * Builds a titled panel with a checkbox for whether the supply-to-return temperature difference is
 * known, a field for that difference in degrees Celsius, and a read-only factor read through the
 * "get_f_delta_theta" aspect. The constructor creates and lays out the components, then wires
 * aspect adaptors, two action composites and a boolean dependency. None of these reaches the data
 * model until connectToAPI registers the observers and gives the composites their target API. A
 * checkbox click or a field edit each runs its own editor, then the same two calculation actions.
 * disconnectToAPI undoes this wiring.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.Calculate_f_DELTAtheta_Action;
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
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.listeners.hp.HeatFluidumDependencyAdaptor;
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
 * Subclasses reach every component, action and adaptor through the protected fields, and the
 * constructor is protected too, so instances come from subclasses or this package.
 */
public class TemperatureGainPanel extends JPanelView implements GuiDimensions {
    
    // Statics.
    private static final String PANEL_BORDER = "border.hp.temperaturegain";
    // checkbox & translated label.
    protected static final String CHECKBOX = "label.hp.temperaturegain.checkbox";
    /**
     * Resource keys looked up through res when the components are built: FIELD_UNIT captions the
     * editable temperature difference and LABEL_UNIT the computed factor.
     */
    protected static final String FIELD_UNIT = "unit.celsius";
    protected static final String LABEL = "label.hp.temperaturegain.label";
    protected static final String LABEL_UNIT = "unit.no_unit";
    
    // Components.
    protected JCheckBox checkBox;
    protected DNumberField numberField;
    
    protected JLabel label;
    protected DNumberLabel numberLabel;
    
    // Space
    protected JPanel space;
    
    // Backend
    protected EditBooleanValueAction editBooleanValueAction;
    protected EditDoubleValueAction editDoubleValueAction;
    /**
     * One instance of each calculation is added to both composites, so a checkbox change and a
     * field edit trigger the same two calculation objects.
     */
    protected Calculate_f_DELTAtheta_Action calc_f_DELTAtheta_Action;
    protected CalculateGenEffHeatingAction calcGenEffHeatingAction;
    
    // Aspect composites.
    protected DefaultActionComposite checkBoxComposite;
    protected DefaultActionComposite numberFieldComposite;
    
    // Aspect adaptors.
    protected CheckBoxAspectAdaptor checkBoxAA;
    protected TextFieldAspectAdaptor numberFieldAA;
    protected LabelAspectAdaptor numberLabelAA;
    
    // Dependencies.
    protected BooleanDependencyController tempDiffKnownDep;
    
    /**
     * The order matters: layout, adaptors and listeners all dereference checkBox, numberField or
     * numberLabel, so running any of them before makeChildComponents would throw a
     * NullPointerException.
     */
    protected TemperatureGainPanel(JFrame parent) {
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
    
    private void makeChildComponents() {
        checkBox = new JCheckBox(res.getString(CHECKBOX));
        checkBox.setOpaque(false);
        checkBox.setPreferredSize(Lab18);
        numberField = new DNumberField(res.getString(FIELD_UNIT));
        
        // Space
        space = SpacingFactory.createHorizontalSpacingType2();
        
        // Label
        label = new JLabel(res.getString(LABEL));
        numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));
    }
    
    /**
     * Three rows, judging by the coordinates given to ConstraintsFactory: checkbox and field on
     * row 0, the spacer on row 1 spanning both columns, and the caption with the computed value on
     * row 2. The right-hand cells are anchored to LINE_END so both numbers sit on the trailing
     * edge.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        add(checkBox,constraints);
        constraints = ConstraintsFactory.createNewConstraints(1,0,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberField,constraints);
        // Space
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        add(space, constraints);
        // Label
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberLabel, constraints);
    }
    
    /**
     * Each composite gets actions in a fixed order: first the editor bound to its setter aspect,
     * then the f_DELTAtheta calculation, then the heating generation-efficiency calculation.
     */
    private void connectActionListeners() {
        // Budgets.
        calc_f_DELTAtheta_Action = new Calculate_f_DELTAtheta_Action(res);
        calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);
        
        // Budget editors.
        editBooleanValueAction = new EditBooleanValueAction(res,checkBox,"setTempDiffSupplyToReturnKnown");
        // The editor reads the field's inner text field and uses the same aspect string as
        // numberFieldAA in connectAspectAdaptors, so keep the two in step.
        editDoubleValueAction = new EditDoubleValueAction(res,numberField.getTextField(),"set_delta_theta_design");
        
        // Aspect composites.
        checkBoxComposite = new DefaultActionComposite();
        checkBoxComposite.addAction(editBooleanValueAction);
        checkBoxComposite.addAction(calc_f_DELTAtheta_Action);
        checkBoxComposite.addAction(calcGenEffHeatingAction);
        checkBox.addActionListener(checkBoxComposite);
        numberFieldComposite = new DefaultActionComposite();
        numberFieldComposite.addAction(editDoubleValueAction);
        numberFieldComposite.addAction(calc_f_DELTAtheta_Action);
        numberFieldComposite.addAction(calcGenEffHeatingAction);
        numberField.addActionListener(numberFieldComposite);
        // The composite is also added as a focus listener, so it receives the field's focus events
        // as well as its action events.
        numberField.addFocusListener(numberFieldComposite);
    }
    
    private void connectAspectAdaptors() {
        checkBoxAA = new CheckBoxAspectAdaptor(checkBox.getModel(),"setTempDiffSupplyToReturnKnown");
        numberFieldAA = new TextFieldAspectAdaptor(numberField.getTextFieldModel(), "set_delta_theta_design");
        // The label only displays: it is bound to a getter aspect and has no editor or composite
        // attached.
        numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_delta_theta");
        numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }
    
    /**
     * Protected so subclasses can replace the dependency. The controller is tied to the checkbox
     * aspect, and TempDiffKnownDependency turns the resulting flag into numberField's enabled
     * state.
     */
    protected void connectGUIDependencies() {        
        // Dependencies.
        //dependency implementation
        tempDiffKnownDep = new BooleanDependencyController("setTempDiffSupplyToReturnKnown",new TempDiffKnownDependency());
    }
    
    /**
     * Call once after construction, since every object registered here is created by the
     * constructor. The dependency controller is registered before the adaptors, and the composites
     * get the API last.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        api.registerDataObserver(tempDiffKnownDep);
        api.registerDataObserver(checkBoxAA);
        api.registerDataObserver(numberFieldAA);
        api.registerDataObserver(numberLabelAA);
        
        // Aspect composites.
        checkBoxComposite.setTargetAPI(api);
        numberFieldComposite.setTargetAPI(api);
    }

    /**
     * Exact reverse of connectToAPI: composites first, then the adaptors from last registered to
     * first, then the dependency controller.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        
        // Aspect Composites.
        numberFieldComposite.disconnect();
        checkBoxComposite.disconnect();
        
        // Aspect adaptors.
        numberLabelAA.disconnect();
        numberFieldAA.disconnect();
        checkBoxAA.disconnect();
        
        // Dependencies.
        tempDiffKnownDep.disconnect();
    }

    /**
     * Both composites receive the reporter, so the editor and calculations behind either control
     * can report through it.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        numberFieldComposite.setStatusReporter(statusReporter);
        checkBoxComposite.setStatusReporter(statusReporter);
    }
    
    @Override
    public void localeChanged(LocalChangeEvent e) {}

    public void setComponentStatus(boolean status) {}
    
    /**
     * Disables the four visible controls. The spacer is not touched, and nothing in this class
     * enables them again.
     */
    public void disableAll() {
        checkBox.setEnabled(false);
        numberField.setEnabled(false);
        label.setEnabled(false);
        numberLabel.setEnabled(false);
    }
    
    // Dependency classes.
    private class TempDiffKnownDependency implements BooleanDependencyAdaptor {
        
        /**
         * Receives the state tracked by tempDiffKnownDep: true makes numberField editable and
         * false greys it out. The checkbox itself is left alone.
         */
        @Override
        public void adaptDependentComponents(boolean enable) {
            numberField.setEnabled(enable);
        }

    }
    /**
     * Only the water state enables the checkbox; fresh air, fresh-and-exhaust air, space air and
     * default all disable it. As a non-static inner class it needs an enclosing panel, as in
     * panel.new HeatFluidumDependency().
     */
    public class HeatFluidumDependency implements HeatFluidumDependencyAdaptor{

        @Override
        public void adaptToFreshAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToFreshAndExhaustAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToSpaceAirState() {
            checkBox.setEnabled(false);
        }

        @Override
        public void adaptToWaterState() {
            checkBox.setEnabled(true);
        }

        @Override
        public void adaptToDefaultState() {
            checkBox.setEnabled(false);
        }
    }
    
}
