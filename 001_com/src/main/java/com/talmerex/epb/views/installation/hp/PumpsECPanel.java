/*
 * Shows a heat pump's pump settings in a titled, padded panel with two check boxes, an editable
 * kilowatt field and a read-only calculated value. The constructor builds and lays out the widgets
 * and then creates three kinds of helpers. Aspect adaptors tie widgets to named model aspects.
 * Action composites write a user edit to the model and then run calc_f_pumps_Action and
 * calcGenEffHeatingAction. Dependency controllers enable or disable widgets from boolean aspects.
 * connectToAPI registers the adaptors and controllers with the application API and hands that API
 * to the composites, and disconnectToAPI detaches all of them.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.Calculate_f_pumps_Action;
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
import com.talmerex.epb.listeners.hp.HeatSourceDependencyAdaptor;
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
 * Panel to display all the heat pump data that is to do with the pumps
 */
public class PumpsECPanel extends JPanelView implements GuiDimensions {

    //String resource references
    private static final String PANEL_BORDER = "border.hp.pump";
    /**
     * Keys passed to res.getString for the check box texts, the units and the caption of the
     * calculated value.
     */
    protected static final String CHECKBOX1 = "label.hp.pump.checkbox1";
    protected static final String CHECKBOX2 = "label.hp.pump.checkbox2";
    protected static final String FIELD_UNIT = "unit.kiloWatt";
    protected static final String LABEL = "label.hp.pump.label";
    protected static final String LABEL_UNIT = "unit.no_unit";

    //GUI Components
    protected JCheckBox checkBox1;
    protected JCheckBox checkBox2;
    protected DNumberField numberField;
    protected JLabel label;
    protected DNumberLabel numberLabel;
    protected JPanel space;

    //Action and data binding components
    protected EditBooleanValueAction editBooleanValueAction1;
    protected EditBooleanValueAction editBooleanValueAction2;
    protected EditDoubleValueAction editDoubleValueAction;
    protected Calculate_f_pumps_Action calc_f_pumps_Action;
    protected CalculateGenEffHeatingAction calcGenEffHeatingAction;
    /**
     * One composite per editable widget; the number label has none because it only displays a
     * value.
     */
    protected DefaultActionComposite checkBoxComposite1;
    protected DefaultActionComposite checkBoxComposite2;
    protected DefaultActionComposite numberFieldComposite;
    /**
     * The check box and text field adaptors use the same setter names as the edit actions, while
     * numberLabelAA reads get_f_pumps, which no widget here edits.
     */
    protected CheckBoxAspectAdaptor checkBoxAA1;
    protected CheckBoxAspectAdaptor checkBoxAA2;
    protected TextFieldAspectAdaptor numberFieldAA;
    protected LabelAspectAdaptor numberLabelAA;
    /**
     * Controllers that switch widgets on and off from the boolean aspects, through the inner
     * adaptor classes below.
     */
    protected BooleanDependencyController pumpPresentDep;
    protected BooleanDependencyController pumpPowerKnownDep;

    /**
     * Order matters: every later step dereferences widgets created in makeChildComponents, so that
     * call must come first, and the helpers made here do nothing with the model until connectToAPI
     * runs.
     */
    protected PumpsECPanel(JFrame parent) {
        super(parent);
        // Title border outside, then padding of 0 top, 8 left, 6 bottom and 8 right pixels between
        // the title frame and the children.
        setBorder(BorderFactory.createCompoundBorder(
                new TitledBorder(res.getString(PANEL_BORDER)),
                new EmptyBorder(0, 8, 6, 8)));
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIDependencies();
    }

    /**
     * Creates all the child components of this panel
     */
    private void makeChildComponents() {

        //Checkboxes
        checkBox1 = new JCheckBox(res.getString(CHECKBOX1));
        // Non-opaque boxes let the panel background show through, and the shared Lab18 preferred
        // size keeps both boxes the same width.
        checkBox1.setOpaque(false);
        checkBox1.setPreferredSize(Lab18);
        checkBox2 = new JCheckBox(res.getString(CHECKBOX2));
        checkBox2.setOpaque(false);
        checkBox2.setPreferredSize(Lab18);

        //Other
        numberField = new DNumberField(res.getString(FIELD_UNIT));
        space = SpacingFactory.createHorizontalSpacingType2();
        label = new JLabel(res.getString(LABEL));
        numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));
    }

    /**
     * Set the layoutManager and constraints of this panel.
     */
    private void setLayoutManagerAndConstraints() {
        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
        GridBagConstraints constraints;

        //checkboxes
        constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        this.add(checkBox1, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(checkBox2, constraints);

        //others
        constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
        // LINE_END pins the field to the trailing edge of its cell, matching numberLabel, which is
        // anchored the same way further down.
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(numberField, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
        this.add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 3, 1);
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(numberLabel, constraints);
    }

    /**
     * Connects the action listeners to the checkboxes and number field.
     */
    private void connectActionListeners() {
        // Created once and added to every composite below, so all three widgets trigger the same
        // two calculation objects.
        calc_f_pumps_Action = new Calculate_f_pumps_Action(res);
        calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);

        // These setter names must match those in connectAspectAdaptors and connectGUIDependencies
        // exactly; a mismatch in one place leaves that widget, its adaptor or its controller
        // working on a different aspect.
        editBooleanValueAction1 = new EditBooleanValueAction(res, checkBox1, "setHasHeatSupplyToEvaporator");
        editBooleanValueAction2 = new EditBooleanValueAction(res, checkBox2, "setPumpPowerKnown");
        editDoubleValueAction = new EditDoubleValueAction(res, numberField.getTextField(), "set_P_pumps");

        // In each composite the edit action is added before the two calculations, so the new value
        // is written ahead of the recalculation of get_f_pumps and of the value behind
        // calcGenEffHeatingAction.
        checkBoxComposite1 = new DefaultActionComposite();
        checkBoxComposite1.addAction(editBooleanValueAction1);
        checkBoxComposite1.addAction(calc_f_pumps_Action);
        checkBoxComposite1.addAction(calcGenEffHeatingAction);
        checkBox1.addActionListener(checkBoxComposite1);

        checkBoxComposite2 = new DefaultActionComposite();
        checkBoxComposite2.addAction(editBooleanValueAction2);
        checkBoxComposite2.addAction(calc_f_pumps_Action);
        checkBoxComposite2.addAction(calcGenEffHeatingAction);
        checkBox2.addActionListener(checkBoxComposite2);

        numberFieldComposite = new DefaultActionComposite();
        numberFieldComposite.addAction(editDoubleValueAction);
        numberFieldComposite.addAction(calc_f_pumps_Action);
        numberFieldComposite.addAction(calcGenEffHeatingAction);
        numberField.addActionListener(numberFieldComposite);
        // Registering the composite as a focus listener as well as an action listener lets focus
        // events on the field reach the same edit-and-recalculate chain, not only action events.
        numberField.addFocusListener(numberFieldComposite);
    }

    /**
     * Connects all the components on this panel to the aspects of the data model.
     */
    private void connectAspectAdaptors() {
        checkBoxAA1 = new CheckBoxAspectAdaptor(checkBox1.getModel(), "setHasHeatSupplyToEvaporator");
        checkBoxAA2 = new CheckBoxAspectAdaptor(checkBox2.getModel(), "setPumpPowerKnown");
        numberFieldAA = new TextFieldAspectAdaptor(numberField.getTextFieldModel(), "set_P_pumps");
        numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_pumps");
        // Formats the calculated value with the formatter taken from DCR_PRO_Prestatiecoefficient.
        numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }

    /**
     * Creates the aspect listeners (in this case Controllers) that enable
     * and disable the GUI components based on the heat pump data model.
     */
    protected void connectGUIDependencies() {
        // checkBox1's aspect gates checkBox2, and checkBox2's aspect gates numberField; each
        // adaptor sets only its own widget, so clearing the first box does not by itself disable
        // the number field.
        pumpPresentDep = new BooleanDependencyController(
                "setHasHeatSupplyToEvaporator",
                new PumpPresentDependency());
        pumpPowerKnownDep = new BooleanDependencyController(
                "setPumpPowerKnown",
                new PumpPowerKnownDependency());
    }

    /**
     * Connects to the data model, and makes the application api aware
     * of all observer/controllers for further notification.
     *
     * @param api the implementation of the application api to use
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The base class connects first, then both controllers and the four adaptors are
        // registered as data observers, and the composites receive the API last.
        super.connectToAPI(api);
        api.registerDataObserver(pumpPresentDep);
        api.registerDataObserver(pumpPowerKnownDep);
        api.registerDataObserver(checkBoxAA1);
        api.registerDataObserver(checkBoxAA2);
        api.registerDataObserver(numberFieldAA);
        api.registerDataObserver(numberLabelAA);
        checkBoxComposite1.setTargetAPI(api);
        checkBoxComposite2.setTargetAPI(api);
        numberFieldComposite.setTargetAPI(api);
    }

    /**
     * Disconnects from the data model, and also tell all
     * controllers etc. to unregister from the aspects.
     */
    @Override
    public void disconnectToAPI() {
        // Releases every helper attached in connectToAPI: first the three composites, then the
        // four adaptors, then the two controllers.
        super.disconnectToAPI();
        numberFieldComposite.disconnect();
        checkBoxComposite2.disconnect();
        checkBoxComposite1.disconnect();
        numberLabelAA.disconnect();
        numberFieldAA.disconnect();
        checkBoxAA2.disconnect();
        checkBoxAA1.disconnect();
        pumpPresentDep.disconnect();
        pumpPowerKnownDep.disconnect();
    }

    /**
     * Pass the status reported to the components that need access to it.
     *
     * @param statusReporter the object reporting status changes.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Only the composites receive the reporter, because they are the parts that run actions;
        // the adaptors and controllers do not get it.
        super.setStatusReporter(statusReporter);
        numberFieldComposite.setStatusReporter(statusReporter);
        checkBoxComposite1.setStatusReporter(statusReporter);
        checkBoxComposite2.setStatusReporter(statusReporter);
    }

    /**
     * When the locale changes.
     *
     * @param e the changed locale object.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {
    }


    /**
     * Disables every child except the spacer without touching the model; a later dependency
     * callback can turn checkBox1, checkBox2 or numberField back on.
     */
    public void disableAll() {
        checkBox1.setEnabled(false);
        checkBox2.setEnabled(false);
        numberField.setEnabled(false);
        label.setEnabled(false);
        numberLabel.setEnabled(false);
    }

    //Classes implementing the controller dependency adaptors

    public class PumpPresentDependency implements BooleanDependencyAdaptor {
        public void adaptDependentComponents(boolean enable) {
            checkBox2.setEnabled(enable);
        }
    }

    /**
     * Enables numberField only while the setPumpPowerKnown aspect reports true.
     */
    public class PumpPowerKnownDependency implements BooleanDependencyAdaptor {
        public void adaptDependentComponents(boolean enable) {
            numberField.setEnabled(enable);
        }
    }

    /**
     * Only the soil state enables checkBox1; the other five states disable it.
     */
    public class HeatSourceDependency implements HeatSourceDependencyAdaptor {
        public void adaptToDefaultState() {
            checkBox1.setEnabled(false);
        }

        public void adaptToExhaustAirState() {
            checkBox1.setEnabled(false);
        }

        public void adaptToFreshAirState() {
            checkBox1.setEnabled(false);
        }

        public void adaptToFreshAndExhaustAirState() {
            checkBox1.setEnabled(false);
        }

        public void adaptToGroundwaterState() {
            checkBox1.setEnabled(false);
        }

        public void adaptToSoilState() {
            checkBox1.setEnabled(true);
        }
    }
}
