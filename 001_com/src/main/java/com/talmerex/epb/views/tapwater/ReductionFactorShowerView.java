/*
 * Builds the shower reduction-factor panel of a tap water node: a shower check box, a
 * default-factor check box, a heat exchanger connection combo, and net and gross reduction factors
 * entered through two equivalence panels. The constructor creates the components, lays them out,
 * and builds the aspect adaptors, actions and dependency controller, but none of them is live
 * until connectToAPI registers them and fetches the TapNodeForm that all enable and reset logic
 * reads. Enablement is driven by the form: the panel is active only for a BATH node with no
 * "connected" element, and the heat exchanger choice decides which factor panels open. Controls
 * that get disabled also have their form values reset, so the form never keeps a value the user
 * can no longer see.
 */
package com.talmerex.epb.views.tapwater;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.tapwater.EditTapNodeWarmtewisselaarAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.tapwater.TapNodeForm;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DHtmlLabelGrayedWhenDisabled;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQDoucheWmtTerugWinFactor_DNumberPanel;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.InsetsFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.options.ConnectionWw;
import com.talmerex.epb.options.TapNodeType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * Display panel for the reductionfactor shower.
 * 
 */
public class ReductionFactorShowerView extends JPanelView implements GuiDimensions, BooleanDependencyAdaptor {
    /**
     * Resource keys resolved through res; the WW_CHOISE keys become the display text of the three
     * ConnectionWw options.
     */
    private static final String WBO = "label.reductiefactor.wbo"; //$NON-NLS-1$
    private static final String PANEL_BORDER = "border.reductiefactor"; //$NON-NLS-1$
    private static final String LABEL = "label.reductiefactor"; //$NON-NLS-1$
    private static final String LABEL_GROSS = "label.reductiefactor.gross"; //$NON-NLS-1$
    private static final String UNIT_LABEL = "unit.no_unit"; //$NON-NLS-1$
    private static final String IS_DOUCHE = "label.tapnode.isdouche"; //$NON-NLS-1$
    private static final String LABEL_WW = "label.tapnode.type.ww"; //$NON-NLS-1$
    //resource locator for the warmte wisselaar
    private static final String WW_CHOISE1 = "combo.ww.option.1"; //$NON-NLS-1$
    private static final String WW_CHOISE2 = "combo.ww.option.2"; //$NON-NLS-1$
    private static final String WW_CHOISE3 = "combo.ww.option.3"; //$NON-NLS-1$

    /**
     * The default-factor check box is bound to the form key "setIs_reductionfactor_default", which
     * the dependency controller also watches.
     */
    private JCheckBox defaultValueCheckBox;

    private JLabel label;
    private JLabel labelGross;
    private EQ_DNumberPanel eqPanel;
    private EQ_DNumberPanel eqPanelGross;
    private JLabel glueColumn;
    private JCheckBox isDoucheValueCheckBox;
    private JLabel labelWarmtewisselaar;
    //combo box and mapping
    private DComboBox warmtewisselaar;
    private DisplayOptionMapping warmtewisselaarMapping;
    //Actions to disconnect to API
    private EditBooleanValueAction editBooleanAction;
    private EditBooleanValueAction editIsDoucheBooleanAction;
    private EditTapNodeWarmtewisselaarAction editWwAction;
    //aspect adaptors
    private CheckBoxAspectAdaptor defaultReductionFactorAA;
    private CheckBoxAspectAdaptor isDoucheAA;
    private ComboBoxAspectAdaptor warmtewisselaarAA;    
    //controller
    private BooleanDependencyController controller;

    /**
     * Stays null until connectToAPI; every method that reads the form fails with a
     * NullPointerException if it is called before then.
     */
    private TapNodeForm tapNodeForm;

    /**
     * The order matters: components must exist before they are laid out and before the adaptors
     * and actions are bound to their models.
     */
    public ReductionFactorShowerView(JFrame parent) {
        super(parent);
        //set border and create layout
        setBorder(BorderFactory.createCompoundBorder(new TitledBorder(
                res.getString(PANEL_BORDER)), new EmptyBorder(0, 8, 6, 8)));
        //connect GUI components
        makeChildComponents();
        setLayoutManagerAndConstraints();

        //connect logic
        //aspectadaptors
        connectAspectAdaptors();
        // action listeners
        connectActionListeners();
        //connect observers
        connectGUIDependencies();

    }

    /**
     * Connect the all dependent GUI components.
     */
    private void connectGUIDependencies() {
        // Watches the same form key as the default-factor check box and passes this view in its
        // BooleanDependencyAdaptor role.
        controller = new BooleanDependencyController("setIs_reductionfactor_default", this, true);
    }

    private void makeChildComponents() {

        //reductionfactor_default
        defaultValueCheckBox = new JCheckBox(res.getString(WBO));
        defaultValueCheckBox.setPreferredSize(Lab12);
        //isDouche
        isDoucheValueCheckBox = new JCheckBox(res.getString(IS_DOUCHE));
        isDoucheValueCheckBox.setPreferredSize(Lab12);
        //warmte wisselaar
        labelWarmtewisselaar = new JLabel(res.getString(LABEL_WW));
        labelWarmtewisselaar.setPreferredSize(Lab07);

        // Maps each resource key to a ConnectionWw value so the renderer can show the localized
        // text for each option.
        warmtewisselaarMapping = new DisplayOptionMapping(res);
        warmtewisselaarMapping.addDisplayOptionMapping(WW_CHOISE1, ConnectionWw.SHOWER_AND_WO_APP);
        warmtewisselaarMapping.addDisplayOptionMapping(WW_CHOISE2, ConnectionWw.ONLY_SHOWER);
        warmtewisselaarMapping.addDisplayOptionMapping(WW_CHOISE3, ConnectionWw.ONLY_WO_APP);
        
        // The combo items come from ConnectionWw.validChoises, while the mapping only covers the
        // three options added above.
        warmtewisselaar = new DComboBox(ConnectionWw.validChoises);
        warmtewisselaar.setRenderer(new MyListCellRenderer(warmtewisselaarMapping));
        warmtewisselaar.setPreferredSize(Lab08);

        //Equivalence buttons
        label = new DHtmlLabelGrayedWhenDisabled(res.getString(LABEL));
        // Bound to the form keys "set_reductionfactor" and "reductionfactor_equivalence", the same
        // keys that resetDefaultsReductionFactor and clearReductionFactor rewrite, so these names
        // must be kept in sync.
        eqPanel = new EQDoucheWmtTerugWinFactor_DNumberPanel(parent, "set_reductionfactor", "reductionfactor_equivalence", LABEL,
                UNIT_LABEL, TWO_DIGITS.getFormatter(), res);
        label.setPreferredSize(Lab11_2ROWS);

        labelGross = new DHtmlLabelGrayedWhenDisabled(res.getString(LABEL_GROSS));
        // The gross panel uses its own key pair, which matches resetDefaultsReductionFactorGross
        // and clearReductionFactorGross.
        eqPanelGross = new EQDoucheWmtTerugWinFactor_DNumberPanel(parent, "set_reductionfactor_gross", "reductionfactor_gross_equivalence", LABEL_GROSS,
                UNIT_LABEL, TWO_DIGITS.getFormatter(), res);
        labelGross.setPreferredSize(Lab11_2ROWS);
        //Used to glue things together
        glueColumn = new JLabel();
    }

    private void setLayoutManagerAndConstraints() {
        //Set layout Manager to a GridBagLayout
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);
        //Add components with appropriate layout contraints
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 3);
        add(isDoucheValueCheckBox, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 1, 3);
        add(defaultValueCheckBox, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 2, 1, InsetsFactory.createInsetsCheckBox());
        add(labelWarmtewisselaar, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 2, 1);
        add(warmtewisselaar, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 4, 1, InsetsFactory.createInsetsCheckBox());
        add(label, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 4, 1);
        add(eqPanel, constraints);

        constraints = ConstraintsFactory.createNewConstraints(0, 5, 1, InsetsFactory.createInsetsCheckBox());
        add(labelGross, constraints);
        constraints = ConstraintsFactory.createNewConstraints(1, 5, 1);
        add(eqPanelGross, constraints);

        //Used to glue things together up
        constraints = ConstraintsFactory.createNewConstraints(3, 6, 1);
        constraints.weightx = 1.0;
        add(glueColumn, constraints);

    }

    private void connectActionListeners() {
        // Edit boolean to edit is_reductionfactor_default
        editBooleanAction = new EditBooleanValueAction(res, defaultValueCheckBox, "setIs_reductionfactor_default");
        defaultValueCheckBox.addActionListener(editBooleanAction);
        // Action listener for IS_DOUCHE
        editIsDoucheBooleanAction = new EditBooleanValueAction(res, isDoucheValueCheckBox, "setDouche") {
            public void actionPerformed(ActionEvent evt) {
                super.actionPerformed(evt);
                if(!isDoucheValueCheckBox.isSelected()){
                    defaultValueCheckBox.setEnabled(false);
                    warmtewisselaar.setEnabled(false);
                    ReductionFactorShowerView.this.enableEquivalenceButton(false);
                    ReductionFactorShowerView.this.enableEquivalenceGrossButton(false);
                }else{
                    defaultValueCheckBox.setEnabled(true);
                }
            }
        };
        isDoucheValueCheckBox.addActionListener(editIsDoucheBooleanAction);
        // Trace of the selection: SHOWER_AND_WO_APP opens both panels and sets both factors to
        // null; ONLY_SHOWER opens the net panel with a null factor and resets the gross factor to
        // 1.0; ONLY_WO_APP does the reverse. Any other item, including null, leaves everything
        // unchanged.
        editWwAction = new EditTapNodeWarmtewisselaarAction(res){
            public void actionPerformed(ActionEvent e){
                super.actionPerformed(e);
                if(ConnectionWw.SHOWER_AND_WO_APP.equals(warmtewisselaar.getSelectedItem())){
                    //Enable reduction factor and gross
                    enableEquivalenceButton(true);
                    ReductionFactorShowerView.this.clearReductionFactor();
                    enableEquivalenceGrossButton(true);
                    ReductionFactorShowerView.this.clearReductionFactorGross();
                }else if(ConnectionWw.ONLY_SHOWER.equals(warmtewisselaar.getSelectedItem())){
                    enableEquivalenceButton(true);
                    ReductionFactorShowerView.this.clearReductionFactor();
                    enableEquivalenceGrossButton(false);
                    resetDefaultsReductionFactorGross(ReductionFactorShowerView.this.tapNodeForm);
                }else if(ConnectionWw.ONLY_WO_APP.equals(warmtewisselaar.getSelectedItem())){
                    enableEquivalenceButton(false);
                    resetDefaultsReductionFactor(ReductionFactorShowerView.this.tapNodeForm);
                    enableEquivalenceGrossButton(true);
                    ReductionFactorShowerView.this.clearReductionFactorGross();
                }
            }
        };
        warmtewisselaar.addActionListener(editWwAction);

    }

    /**
     * The adaptors only bind the Swing models to form keys here; they do not receive updates until
     * connectToAPI registers them.
     */
    private void connectAspectAdaptors() {
        defaultReductionFactorAA = new CheckBoxAspectAdaptor(defaultValueCheckBox.getModel(),
                "setIs_reductionfactor_default");
        isDoucheAA = new CheckBoxAspectAdaptor(isDoucheValueCheckBox.getModel(), "setDouche");
        warmtewisselaarAA = new ComboBoxAspectAdaptor(warmtewisselaar, "warmtewisselaar");
        
    }

    /**
     * api.getData() must return a TapNodeForm or the cast throws. The form is fetched first
     * because enableComponentBasedOnForm, called last, reads it once every observer and action is
     * attached.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        tapNodeForm = (TapNodeForm) api.getData();
        //AspectAdaptors
        api.registerDataObserver(defaultReductionFactorAA);
        api.registerDataObserver(isDoucheAA);
        api.registerDataObserver(warmtewisselaarAA);
        // Controller
        api.registerDataObserver(controller);
        // DEquivalence
        eqPanel.connectToAPI(api);
        eqPanelGross.connectToAPI(api);
        // Actions
        editBooleanAction.setTargetAPI(api);
        editIsDoucheBooleanAction.setTargetAPI(api);
        editWwAction.setTargetAPI(api);
        // Disable or enable components based on form
        enableComponentBasedOnForm();
    }

    /**
     * Undoes each registration made in connectToAPI; tapNodeForm keeps its last reference.
     */
    public void disconnectToAPI() {
        super.disconnectToAPI();
        controller.disconnect();

        eqPanel.disconnectToAPI();
        eqPanelGross.disconnectToAPI();
        defaultReductionFactorAA.disconnect();
        editBooleanAction.disconnect();
        editIsDoucheBooleanAction.disconnect();
        editWwAction.disconnect();
        isDoucheAA.disconnect();
        warmtewisselaarAA.disconnect();
    }
    
    
    /**
     * Set the status reporter for the view (Also forwarded to sub-panels).
     * 
     * @param statusReporter
     *            a instance of the StatusReporter
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);
        eqPanel.setStatusReporter(statusReporter);
        eqPanelGross.setStatusReporter(statusReporter);
        editBooleanAction.setStatusReporter(statusReporter);
        editIsDoucheBooleanAction.setStatusReporter(statusReporter);
        editWwAction.setStatusReporter(statusReporter);
    }

    /**
     * Callback for changes to the default-factor flag. Both factor panels are always closed here,
     * even when enable is true, so they only reopen once the user picks a heat exchanger option
     * and editWwAction runs. Disabling also clears the heat exchanger choice in the form and the
     * combo.
     */
    public void adaptDependentComponents(boolean enable) {
        enableWarmtewisselaar(enable);
        if (!enable) {
            resetDefaultsWarmteWisselaar(tapNodeForm);
        }
        enableEquivalenceButton(false);
        enableEquivalenceGrossButton(false);
    }

    /**
     * Enable components based on content of the form. Used when the view is connected to the API.
     */
    private void enableComponentBasedOnForm() {
        boolean circLineIsNull = (tapNodeForm.getElement("connected") == null);
        enablePanel(circLineIsNull);
        if (circLineIsNull) {
            if(!isShower()){
                resetDefaultsWarmteWisselaar(tapNodeForm);
                resetDefaultsReductionFactor(tapNodeForm);
                resetDefaultsReductionFactorGross(tapNodeForm);
                defaultValueCheckBox.setEnabled(false);
                enableWarmtewisselaar(false);
                enableEquivalenceButton(false);
                enableEquivalenceGrossButton(false);
            }else{
                defaultValueCheckBox.setEnabled(true);
                enableWarmtewisselaar(!defaultValueCheckBox.isSelected());
                enableEquivalenceButton(canUseReductionFactor());
                enableEquivalenceGrossButton(canUseReductionFactorGross());
            }
        } else {
            resetDefaultsWarmteWisselaar(tapNodeForm);
            resetDefaultsReductionFactor(tapNodeForm);
            resetDefaultsReductionFactorGross(tapNodeForm);
        }
    }

    /**
     * Example: a BATH node with the default factor off and ONLY_WO_APP selected gives false here
     * but true in canUseReductionFactorGross. The default flag is unboxed only when the type is
     * BATH, and it must then be non-null.
     */
    private boolean canUseReductionFactor() {
        Boolean reductionFactorDefault = (Boolean) tapNodeForm.getElement("setIs_reductionfactor_default");
        TapNodeType tapNodeType = (TapNodeType) tapNodeForm.getElement("type");
        ConnectionWw connectionWarmtewisselaar = (ConnectionWw) tapNodeForm.getElement("warmtewisselaar");
        //Reduction factor from equivalence is only used when
        //Type is Bath (and reductionfactorDefault is false) and warmtewisselaar has a value of SHOWER_AND_WO_APP or ONLY_SHOWER
        Boolean equivalenceButtonEnabled = (tapNodeType != null && tapNodeType.equals(TapNodeType.BATH)
                 && !reductionFactorDefault
                && (ConnectionWw.SHOWER_AND_WO_APP.equals(
                        connectionWarmtewisselaar) || ConnectionWw.ONLY_SHOWER
                       .equals(connectionWarmtewisselaar)));
        return equivalenceButtonEnabled;
    }
    
    /**
     * Mirrors canUseReductionFactor, except the gross panel accepts ONLY_WO_APP instead of
     * ONLY_SHOWER.
     */
    private boolean canUseReductionFactorGross() {
        Boolean reductionFactorDefault = (Boolean) tapNodeForm.getElement("setIs_reductionfactor_default");
        TapNodeType tapNodeType = (TapNodeType) tapNodeForm.getElement("type");
        ConnectionWw connectionWarmtewisselaar = (ConnectionWw) tapNodeForm.getElement("warmtewisselaar");
        //Reduction factor gross from equivalence is only used when
        //Type is Bath (and reductionfactorDefault is false) and warmtewisselaar has a value of SHOWER_AND_WO_APP or ONLY_WO_APP
        Boolean equivalenceButtonEnabled = (tapNodeType != null && tapNodeType.equals(TapNodeType.BATH)
                 && !reductionFactorDefault
                && (ConnectionWw.SHOWER_AND_WO_APP.equals(
                        connectionWarmtewisselaar) || ConnectionWw.ONLY_WO_APP
                       .equals(connectionWarmtewisselaar)));
        return equivalenceButtonEnabled;
    }

    /**
     * Unboxes the form value, so "setDouche" must be non-null when the node is checked.
     */
    private boolean isShower() {
        Boolean isDoucheFromForm = (Boolean)tapNodeForm.getElement("setDouche");
        return isDoucheFromForm;
    }

    /**
     * Only DComboBox sources count. A null selection calls enablePanel(true) and then disables the
     * individual controls. Any event from such a combo resets the heat exchanger and both factors,
     * then sets shower to false and default to true, ignoring rejected values.
     */
    public void updateView(ActionEvent e) {
        Object source = e.getSource();
        if (source instanceof DComboBox) {
            DComboBox combobox = (DComboBox) source;
            boolean circLineIsNull = (combobox.getSelectedItem() == null);
            enablePanel(circLineIsNull);
            if (circLineIsNull) {
                enableWarmtewisselaar(false);
                enableEquivalenceButton(false);
                enableEquivalenceGrossButton(false);
                defaultValueCheckBox.setEnabled(false);
            }
            resetDefaultsWarmteWisselaar(tapNodeForm);
            resetDefaultsReductionFactor(tapNodeForm);
            resetDefaultsReductionFactorGross(tapNodeForm);
            //reset shower flags
            try {
                tapNodeForm.addElement("setDouche", Boolean.FALSE);
                tapNodeForm.addElement("setIs_reductionfactor_default", Boolean.TRUE);
            } catch (ConstraintFailedException e1) {}
        }
    }

    /**
     * For a BATH node the panel's own enabled flag follows the argument. For any other type, or a
     * null type, the panel is disabled and reset no matter what the argument is.
     */
    private void enablePanel(boolean enable) {
        TapNodeType tnt = (TapNodeType) tapNodeForm.getElement("type");
        if (tnt != null && tnt == TapNodeType.BATH) {
            setEnabled(enable);
        } else {
            setEnabled(false);
            enableEquivalenceButton(false);
            enableEquivalenceGrossButton(false);
            enableWarmtewisselaar(false);
            resetDefaultsWarmteWisselaar(tapNodeForm);
            resetDefaultsReductionFactor(tapNodeForm);
            resetDefaultsReductionFactorGross(tapNodeForm);

        }
    }

    private void enableWarmtewisselaar(boolean enable) {
        labelWarmtewisselaar.setEnabled(enable);
        warmtewisselaar.setEnabled(enable);
    }

    /**
     * The label, the panel and the panel's button are each switched explicitly.
     */
    private void enableEquivalenceButton(boolean enable) {
        label.setEnabled(enable);
        eqPanel.setEnabled(enable);
        eqPanel.getButton().setEnabled(enable);
    }
    
    private void enableEquivalenceGrossButton(boolean enable){
        labelGross.setEnabled(enable);
        eqPanelGross.setEnabled(enable);
        eqPanelGross.getButton().setEnabled(enable);
        
    }

    /**
     * The form is written before the combo, so if the form rejects null the exception skips the
     * combo update too and both keep their old value.
     */
    private void resetDefaultsWarmteWisselaar(TapNodeForm tapNodeForm) {
        // Reset warmtewisselaar
        try {
            tapNodeForm.addElement("warmtewisselaar", null);
            warmtewisselaar.setSelectedItem(null);
        } catch (ConstraintFailedException e) {
        }

    }

    /**
     * Resets the factor to 1.0, the value kept while the panel is disabled; a rejected value is
     * silently ignored.
     */
    private void resetDefaultsReductionFactor(TapNodeForm tapNodeForm) {
        // Reset reductionfactor
        tapNodeForm.clearEQData("set_reductionfactor", "reductionfactor_equivalence", Boolean.FALSE);
        try {
            tapNodeForm.addElement("set_reductionfactor", Double.valueOf(1.0));
        } catch (ConstraintFailedException e) {
        }
    }
    
    private void resetDefaultsReductionFactorGross(TapNodeForm tapNodeForm) {
        // Reset reductionfactorGross
        tapNodeForm.clearEQData("set_reductionfactor_gross", "reductionfactor_gross_equivalence", Boolean.FALSE);
        try {
            tapNodeForm.addElement("set_reductionfactor_gross", Double.valueOf(1.0));
        } catch (ConstraintFailedException e) {
        }
    }

    /**
     * Unlike the reset methods, this writes null so an enabled panel starts empty and waits for
     * user input.
     */
    private void clearReductionFactorGross() {
        tapNodeForm.clearEQData("set_reductionfactor_gross", "reductionfactor_gross_equivalence", Boolean.FALSE);
        try{
            tapNodeForm.addElement("set_reductionfactor_gross", null);
        } catch (ConstraintFailedException e1) {}
    }
    
    private void clearReductionFactor() {
        tapNodeForm.clearEQData("set_reductionfactor", "reductionfactor_equivalence", Boolean.FALSE);
        try{
            tapNodeForm.addElement("set_reductionfactor", null);
        } catch (ConstraintFailedException e1) {}
    }
}
