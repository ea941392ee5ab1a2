/*
 * Shows a heat pump's start-temperature settings: a check box, an embedded
 * EQOpwekkingssysteem_DNumberPanel for the design supply temperature, and a read-only get_f_theta
 * value. The check box is bound through an action composite and an aspect adaptor, and a
 * dependency controller enables the embedded panel from the check box's aspect. The embedded panel
 * handles its own model binding, so connectToAPI, disconnectToAPI and setStatusReporter forward to
 * it. Its overridden actionPerformed runs calc_f_theta_Action and calcGenEffHeatingAction after
 * its own handling, so temperature edits trigger the same recalculation as the check box.
 */
package com.talmerex.epb.views.installation.hp;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateGenEffHeatingAction;
import com.talmerex.epb.actions.calculation.Calculate_f_theta_Action;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.EQOpwekkingssysteem_DNumberPanel;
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
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This panel displays the data to do with calculating the factor f_theta
 */
public class StartTemperaturePanel extends JPanelView implements GuiDimensions {

    //String resource references
    protected static final String PANEL_BORDER = "border.hp.starttemperature";
    /**
     * Keys for the check box, unit and caption texts; THETA_SUPPLY_SV_LABEL is not resolved here
     * but passed, together with res, to the embedded panel.
     */
    protected static final String CHECKBOX = "label.hp.starttemperature.checkbox";
    protected static final String FIELD_UNIT = "unit.celsius";
    protected static final String LABEL = "label.hp.starttemperature.label";
    protected static final String LABEL_UNIT = "unit.no_unit";
    protected static final String THETA_SUPPLY_SV_LABEL = "label.ontwerpvertrektemperature";

    //GUI Components
    protected JCheckBox checkBox;
    /**
     * The embedded panel holds the temperature input, so this class declares no text field adaptor
     * or composite for it.
     */
    protected EQOpwekkingssysteem_DNumberPanel eqPanel;
    protected JLabel label;
    protected DNumberLabel numberLabel;
    protected JPanel space;

    //Action and data binding components
    protected EditBooleanValueAction editBooleanValueAction;
    protected EditDoubleValueAction editDoubleValueAction;
    protected Calculate_f_theta_Action calc_f_theta_Action;
    protected CalculateGenEffHeatingAction calcGenEffHeatingAction;
    protected DefaultActionComposite checkBoxComposite;
    protected CheckBoxAspectAdaptor checkBoxAA;
    protected LabelAspectAdaptor numberLabelAA;
    protected BooleanDependencyController startTempKnownDep;

    /**
     * The order matters: the anonymous eqPanel subclass reads the calculation fields only when an
     * event fires, and those fields are assigned in connectActionListeners, which runs after
     * makeChildComponents but before the constructor returns.
     */
    protected StartTemperaturePanel(JFrame parent) {
        super(parent);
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
        checkBox = new JCheckBox(res.getString(CHECKBOX));
        checkBox.setOpaque(false);
        // Non-opaque so the panel background shows through, and sized to Lab18.
        checkBox.setPreferredSize(Lab18);

        // Arguments are the setter aspect set_theta_supply_design, the name
        // thetasupplyequivalence, the unresolved label key, the Celsius unit key, a one-digit
        // formatter and res.
        eqPanel = new EQOpwekkingssysteem_DNumberPanel(parent, "set_theta_supply_design",
                "thetasupplyequivalence",
                THETA_SUPPLY_SV_LABEL, StartTemperaturePanel.FIELD_UNIT, ONE_DIGIT.getFormatter(), res) {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // The panel's own handling runs first and the two calculations follow it, so they
                // are triggered after the embedded panel has handled the event.
                super.actionPerformed(arg0);
                calc_f_theta_Action.actionPerformed(arg0);
                calcGenEffHeatingAction.actionPerformed(arg0);
            }
        };

        //Other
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
        this.add(checkBox, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
        // LINE_END aligns the embedded panel with numberLabel on the trailing edge of the grid.
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(eqPanel, constraints);

        //others
        constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
        this.add(space, constraints);
        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
        this.add(label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        constraints.anchor = GridBagConstraints.LINE_END;
        this.add(numberLabel, constraints);
    }

    /**
     * Connects the action listeners to the checkbox.
     */
    private void connectActionListeners() {
        // These two actions are shared by the check box composite and the eqPanel override; both
        // must be assigned before any user event arrives.
        calc_f_theta_Action = new Calculate_f_theta_Action(res);
        calcGenEffHeatingAction = new CalculateGenEffHeatingAction(res);

        // setSupplyTempToEmissionKnown must match the adaptor and the controller aspect names
        // exactly, or the check box, its displayed state and the enabling of eqPanel fall out of
        // step.
        editBooleanValueAction = new EditBooleanValueAction(res, checkBox, "setSupplyTempToEmissionKnown");

        checkBoxComposite = new DefaultActionComposite();
        // The edit action is added before the two calculations, the same order the eqPanel
        // override follows.
        checkBoxComposite.addAction(editBooleanValueAction);
        checkBoxComposite.addAction(calc_f_theta_Action);
        checkBoxComposite.addAction(calcGenEffHeatingAction);
        checkBox.addActionListener(checkBoxComposite);
    }

    /**
     * Connects all the components on this panel to the aspects of the data model.
     */
    private void connectAspectAdaptors() {
        checkBoxAA = new CheckBoxAspectAdaptor(checkBox.getModel(), "setSupplyTempToEmissionKnown");
        numberLabelAA = new LabelAspectAdaptor(numberLabel.getNumberLabel(), "get_f_theta");
        // The calculated get_f_theta value uses the formatter from DCR_PRO_Prestatiecoefficient.
        numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }

    /**
     * Creates the aspect listeners (in this case Controllers) that enable
     * and disable the GUI components based on the heat pump data model.
     */
    protected void connectGUIDependencies() {
        // Gates only eqPanel; the check box itself is switched by HeatFluidumDependency.
        startTempKnownDep = new BooleanDependencyController(
                "setSupplyTempToEmissionKnown",
                new StartTempKnownDependency());
    }

    /**
     * Connects to the data model, and makes the application api aware
     * of all observer/controllers for further notification.
     *
     * @param api the implementation of the application api to use
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The embedded panel connects last, after this panel's observers are registered and the
        // composite has its target API.
        super.connectToAPI(api);
        api.registerDataObserver(startTempKnownDep);
        api.registerDataObserver(checkBoxAA);
        api.registerDataObserver(numberLabelAA);
        checkBoxComposite.setTargetAPI(api);
        eqPanel.connectToAPI(api);
    }

    /**
     * Disconnects from the data model, and also tell all
     * controllers etc. to unregister from the aspects.
     */
    @Override
    public void disconnectToAPI() {
        // Releases this panel's composite, adaptors and controller first, then lets the embedded
        // panel detach its own bindings.
        super.disconnectToAPI();
        checkBoxComposite.disconnect();
        numberLabelAA.disconnect();
        checkBoxAA.disconnect();
        startTempKnownDep.disconnect();
        eqPanel.disconnectToAPI();
    }

    /**
     * Pass the status reported to the components that need access to it.
     *
     * @param statusReporter the object reporting status changes.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // The reporter goes to the composite and the embedded panel, the two parts that act on
        // user edits.
        super.setStatusReporter(statusReporter);
        checkBoxComposite.setStatusReporter(statusReporter);
        eqPanel.setStatusReporter(statusReporter);
    }

    /**
     * When the locale changes.
     *
     * @param e the changed locale object.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {
    }

    public void setComponentStatus(boolean status) {

    }

    /**
     * Disables every child except the spacer without touching the model; dependency callbacks can
     * re-enable checkBox or eqPanel later.
     */
    public void disableAll() {
        checkBox.setEnabled(false);
        eqPanel.setEnabled(false);
        label.setEnabled(false);
        numberLabel.setEnabled(false);
    }

    //Classes implementing the controller dependency adaptors
    public class StartTempKnownDependency implements BooleanDependencyAdaptor {
        public void adaptDependentComponents(boolean enable) {
            eqPanel.setEnabled(enable);
        }
    }

    /**
     * Only the water state enables the check box; the other four states disable it.
     */
    public class HeatFluidumDependency implements HeatFluidumDependencyAdaptor {
        public void adaptToDefaultState() {
            checkBox.setEnabled(false);
        }

        public void adaptToFreshAirState() {
            checkBox.setEnabled(false);
        }

        public void adaptToFreshAndExhaustAirState() {
            checkBox.setEnabled(false);
        }

        public void adaptToSpaceAirState() {
            checkBox.setEnabled(false);
        }

        public void adaptToWaterState() {
            checkBox.setEnabled(true);
        }
    }
}
