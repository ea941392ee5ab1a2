package com.talmerex.epb.views.installation.hp.epu;

import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.calculation.CalculateHumidificationGenerationEffAction;
import com.talmerex.epb.actions.calculation.Calculate_Humidifier_f_DELTAtheta_Action;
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
 * Panel with a checkbox for whether the supply-to-return temperature difference is known, a number
 * field for the design value, and a label showing the calculated f_delta_theta. One shared
 * instance is built through getInstance.
 */
public class HumidifierTemperatureGainPanelEPU
    extends JPanelView
    implements GuiDimensions
{
    // The keys for panel resources.
    private final static String PANEL_BORDER = "border.hp.temperaturegain";

    protected final static String CHECKBOX = "label.hp.temperaturegain.checkbox";
    protected final static String FIELD_UNIT = "unit.celsius";
    protected final static String LABEL = "label.hp.temperaturegain.label";
    protected final static String LABEL_UNIT = "unit.no_unit";


    // The component declarations.
    protected JCheckBox checkBox;
    protected DNumberField numberField;
    protected JLabel label;
    protected DNumberLabel numberLabel;
    protected JPanel space;

    // Actions
    protected EditBooleanValueAction editBooleanValueAction;
    protected EditDoubleValueAction editDoubleValueAction;

    // Calculations.
    protected CalculateHumidificationGenerationEffAction calcGenEffHeatingAction;
    protected Calculate_Humidifier_f_DELTAtheta_Action calc_f_DELTAtheta_Action;

    // Composite Actions.
    protected DefaultActionComposite checkBoxComposite;
    protected DefaultActionComposite numberFieldComposite;


    // Aspect Adaptors.
    protected CheckBoxAspectAdaptor checkBoxAA;
    protected TextFieldAspectAdaptor numberFieldAA;
    protected LabelAspectAdaptor numberLabelAA;

    // Dependencies
    protected BooleanDependencyController tempDiffKnownDep;


    // The instance declaration.
    private static HumidifierTemperatureGainPanelEPU instance;


    /**
     * Constructor.
     **/
    protected HumidifierTemperatureGainPanelEPU(JFrame parent)
    {
        super(parent);

        // Link to the systems resources.
        setBorder(BorderFactory.createCompoundBorder(
            new TitledBorder(res.getString(PANEL_BORDER)),
            new EmptyBorder(0, 8, 6, 8)));
        // Components must exist first, because the adaptors, actions and dependency below read
        // checkBox, numberField and numberLabel. Moving any later step above this call throws a
        // NullPointerException.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIDependencies();
    }


    /**
     * Static access method.
     */
    public static HumidifierTemperatureGainPanelEPU getInstance(JFrame parent)
    {
        // Built on the first call only. The parent passed on any later call is ignored and the
        // same panel comes back.
        if (instance == null)
            instance = new HumidifierTemperatureGainPanelEPU(parent);
        return instance;
    }


    /**
     * Make the GUI Components of this panel.
     **/
    private void makeChildComponents()
    {
        // The checkbox.
        checkBox = new JCheckBox(res.getString(CHECKBOX));
        checkBox.setOpaque(false);
        checkBox.setPreferredSize(Lab18);

        // The number field.
        numberField = new DNumberField(res.getString(FIELD_UNIT));

        // The space.
        space = SpacingFactory.createHorizontalSpacingType2();

        // The label.
        label = new JLabel(res.getString(LABEL));

        // The number label.
        numberLabel = new DNumberLabel(res.getString(LABEL_UNIT));
    }


    /**
     * Layout management.
     **/
    private void setLayoutManagerAndConstraints()
    {
        // Make the layout and set with this panel.
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        // Make the constraints object.
        GridBagConstraints constraints;

        // The checkbox.
        constraints = ConstraintsFactory.createNewConstraints(0,0,1);
        add(checkBox, constraints);

        // The input field sits in the second column and is pushed to the line end, in the same way
        // as the calculated number below.
        constraints =
            ConstraintsFactory.createNewConstraints(1,0,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberField, constraints);

        // The space.
        constraints =
            ConstraintsFactory.createNewConstraints(0,1,2);
        add(space, constraints);

        // The text label.
        constraints = ConstraintsFactory.createNewConstraints(0,2,1);
        add(label, constraints);

        // The calculated number.
        constraints = ConstraintsFactory.createNewConstraints(1,2,1);
        constraints.anchor = GridBagConstraints.LINE_END;
        add(numberLabel, constraints);
    }


    /**
     * Connect the relevant Action Listeners to the GUI Components.
     **/
    private void connectActionListeners()
    {
        // Make the actions.
        calc_f_DELTAtheta_Action
            = new Calculate_Humidifier_f_DELTAtheta_Action(res);
        calcGenEffHeatingAction =
            new CalculateHumidificationGenerationEffAction(res);

        // For the checkBox.
        editBooleanValueAction =
            new EditBooleanValueAction(
                res,
                checkBox,
                "setTempDiffSupplyToReturnKnown");


        // As the composite.
        checkBoxComposite = new DefaultActionComposite();
        // The edit action is added before the two calculations, so the new checkbox value is
        // stored before f_DELTAtheta and then the generation efficiency are recalculated.
        checkBoxComposite.addAction(editBooleanValueAction);
        checkBoxComposite.addAction(calc_f_DELTAtheta_Action);
        checkBoxComposite.addAction(calcGenEffHeatingAction);

        // Connect.
        checkBox.addActionListener(checkBoxComposite);

        // For the numberField.
        editDoubleValueAction = new EditDoubleValueAction(
            res,
            numberField.getTextField(),
            "set_delta_theta_design");

        // As the composite.
        numberFieldComposite = new DefaultActionComposite();
        // This is the same chain as the checkbox, and it uses the same two calculation instances.
        // A change to either input runs both recalculations.
        numberFieldComposite.addAction(editDoubleValueAction);
        numberFieldComposite.addAction(calc_f_DELTAtheta_Action);
        numberFieldComposite.addAction(calcGenEffHeatingAction);

        // Connect
        numberField.addActionListener(numberFieldComposite);
        // The composite also listens to focus, so focus changes on the field reach the same
        // edit-and-recalculate chain as action events.
        numberField.addFocusListener(numberFieldComposite);
    }


    /**
     * Connect the components to the Data API with their Aspect Adaptors.
     **/

    private void connectAspectAdaptors()
    {
        // The checkbox adaptor.
        checkBoxAA =
            new CheckBoxAspectAdaptor(
                checkBox.getModel(),
                "setTempDiffSupplyToReturnKnown");

        // The labeled number field adaptor.
        numberFieldAA =
            new TextFieldAspectAdaptor(
                numberField.getTextFieldModel(),
                "set_delta_theta_design");

        // The number label adaptor.
        numberLabelAA =
            new LabelAspectAdaptor(
                numberLabel.getNumberLabel(),
                "get_f_delta_theta");
        // The result is formatted with the DCR_PRO_Prestatiecoefficient formatter, not with the
        // number label's own formatting.
        numberLabelAA.setFormatter(DCR_PRO_Prestatiecoefficient.getFormatter());
    }


    /**
     * Connect the dependencies between the widgets.
     */
    protected void connectGUIDependencies()
    {
        // This uses the same property name as the checkbox adaptor and its edit action. The three
        // must stay identical, or the number field stops following the checkbox.
        tempDiffKnownDep =
            new BooleanDependencyController(
                "setTempDiffSupplyToReturnKnown",
                new TempDiffKnownDependency());
    }


    /**
     * Connect the individual Aspect Adaptors, ActionComposites or other
     * ActionListeners to the api.
     * @param api ApplicationAPI
     */
    @Override
    public void connectToAPI(ApplicationAPI api)
    {
        // Every observer and composite connected here is released in disconnectToAPI. Add anything
        // new to both methods.
        super.connectToAPI(api);

        // Register the dependency.
        api.registerDataObserver(tempDiffKnownDep);

        // Register the Aspect Adaptors.
        api.registerDataObserver(checkBoxAA);
        api.registerDataObserver(numberFieldAA);
        api.registerDataObserver(numberLabelAA);

        // Connect the composites.
        checkBoxComposite.setTargetAPI(api);
        numberFieldComposite.setTargetAPI(api);
    }


    /**
     * Disconnect the individual Aspect Adaptors, ActionComposites or
     * other ActionListeners from the api.
     */
    @Override
    public void disconnectToAPI()
    {
        // Teardown runs in reverse order: composites first, then adaptors, then the dependency.
        super.disconnectToAPI();

        // Disconnect the composites.
        numberFieldComposite.disconnect();
        checkBoxComposite.disconnect();

        // Disconnect the Aspect Adaptors.
        numberLabelAA.disconnect();
        numberFieldAA.disconnect();
        checkBoxAA.disconnect();

        // Disconnect the dependency.
        tempDiffKnownDep.disconnect();
    }


    /**
     * Connect to the Status Reporter.
     * @param statusReporter StatusReporter
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter)
    {
        // Both composites get the reporter, so edits from the field and from the checkbox report
        // through the same channel.
        super.setStatusReporter(statusReporter);

        // Connect the composites.
        numberFieldComposite.setStatusReporter(statusReporter);
        checkBoxComposite.setStatusReporter(statusReporter);
    }


    /**
     * Texts are read from res only while the panel is built, so a locale change leaves this
     * panel's labels as they are.
     */
    @Override
    public void localeChanged(LocalChangeEvent e)
    {
    }


    /**
     * Does nothing in this panel.
     **/
    public void setComponentStatus(boolean status)
    {
    }


    /**
     * Disable all of the GUI components.
     **/
    public void disableAll()
    {
        // The spacer is left out. Only the dependency adaptors enable components again.
        checkBox.setEnabled(false);
        numberField.setEnabled(false);
        label.setEnabled(false);
        numberLabel.setEnabled(false);
    }


    /**
     * The dependency adaptor for View logic that depends on whether the
     * temperature difference is known.
     */
    private class TempDiffKnownDependency
        implements BooleanDependencyAdaptor
    {
        @Override
        public void adaptDependentComponents(boolean enable)
        {
            // Only the number field follows the flag. The checkbox and the result label are not
            // touched here.
            numberField.setEnabled(enable);
        }
    }


    /**
     * The components that are enabled/disabled as a result of the combination
     * of states.
     */
    public class HeatFluidumDependency
        implements HeatFluidumDependencyAdaptor
    {
        /**
         * The checkbox is enabled only in the water state. Every air state and the default state
         * disable it.
         */
        @Override
        public void adaptToFreshAirState()
        {
            checkBox.setEnabled(false);
        }
        @Override
        public void adaptToFreshAndExhaustAirState()
        {
            checkBox.setEnabled(false);
        }
        @Override
        public void adaptToSpaceAirState()
        {
            checkBox.setEnabled(false);
        }
        @Override
        public void adaptToWaterState()
        {
            checkBox.setEnabled(true);
        }
        @Override
        public void adaptToDefaultState()
        {
            checkBox.setEnabled(false);
        }
    }
}
