/*
 * Builds a Swing panel for a correction on a library item. It holds a checkbox, a Default/Detailed
 * method choice, a drilled-layer combo, two read-only values and four number inputs. The
 * constructor creates the widgets, lays them out, creates adaptors that carry API data into the
 * widgets, and creates editors that write user input back. connectToAPI must run before the panel
 * is interactive: it registers the adaptors as data observers, binds every editor, attaches the
 * widget listeners and sets the initial enabled state. disconnectToAPI detaches the adaptors and
 * the multicaster listeners. In between, the checkbox and radio state decide which inputs are
 * enabled.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DisplayComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.IntegerFieldEditor;
import com.talmerex.epb.binding.RadioButtonEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.application.ApplicationBinding;
import com.talmerex.epb.library.actions.EditDrilledLayerAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.options.MaterialGroupOption;
import com.talmerex.epb.renderers.WallLayerChoiseRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The class is its own ActionListener so that clicking the checkbox or a radio re-runs
 * actionPerformed, which recomputes which inputs are enabled. Resource keys come unqualified from
 * LibItemCorrectionView_RSI.
 */
public class LibItemCorrectionView extends JPanelView implements ActionListener, LibItemCorrectionView_RSI {

    protected JCheckBox mechAttachedBox;
    protected JLabel calcMethodLabel;
    protected JRadioButton defaultRadio;
    protected JRadioButton detailedRadio;
    protected ButtonGroup calcMethodGroup;
    protected JLabel drilledLayerLabel;
    protected JLabel lengthLabel;
    protected JLabel corrWidthLabel;
    protected JLabel conductIsolLabel;
    protected JLabel diameterLabel;
    protected JLabel numberLabel;
    protected JLabel conductHookLabel;
    protected JComboBox layerCombo;
    protected DNumberField lengthField;
    /**
     * width and insulationLambdaLabel are display-only and are filled by their label adaptors.
     * lengthField, areaField, numberField and lambdaField are the editable inputs that
     * enableAllFields turns on.
     */
    protected DNumberLabel width;
    protected DNumberLabel insulationLambdaLabel;
    protected DNumberField areaField;
    protected DNumberField numberField;
    protected DNumberField lambdaField;
    protected JPanel spacerAfterCheck;
    protected JPanel spacerBeforeLength;
    protected JPanel spacerBeforeLayer;

    /**
     * Each editor is constructed with a widget and the name of the setter it drives. Each is
     * wrapped by one multicaster below and bound to the API in connectToAPI.
     */
    protected CheckBoxEditor mechAttachedController;
    protected RadioButtonEditor calcMethodController;
    protected EditDrilledLayerAction layerController;
    protected TextFieldEditor lengthController;
    protected TextFieldEditor areaController;
    protected IntegerFieldEditor numberController;
    protected TextFieldEditor lambdaController;
    
    /**
     * A single instance is added as the second listener of all seven multicasters, so it receives
     * every input event after the matching editor.
     */
    protected ApplicationBinding applicationController;

    /**
     * Each multicaster fans out one widget's events to its editor and to applicationController.
     * The number fields forward focus events as well as action events.
     */
    protected ActionListenerMulticaster mechAttachedSwitch;
    protected ActionListenerMulticaster calcMethodSwitch;
    protected ActionListenerMulticaster lengthSwitch;
    protected ActionListenerMulticaster layerSwitch;
    protected ActionListenerMulticaster areaSwitch;
    protected ActionListenerMulticaster numberSwitch;
    protected ActionListenerMulticaster lambdaSwitch;

    /**
     * Adaptors push model values into the widgets. They only receive updates while registered
     * through connectToAPI, and they stop at disconnectToAPI.
     */
    protected CheckBoxAspectAdaptor mechAttachedAdaptor;
    protected DualButtonGroupAspectAdaptor calcMethodAdaptor;
    protected TextFieldAspectAdaptor lengthAdaptor;
    protected DisplayComboBoxAspectAdaptor layerAdaptor;
    protected LabelAspectAdaptor widthLabelAdaptor;
    protected LabelAspectAdaptor lambdaLabelAdaptor;
    protected TextFieldAspectAdaptor areaAdaptor;
    protected TextFieldAspectAdaptor numberAdaptor;
    protected TextFieldAspectAdaptor lambdaAdaptor;

    /**
     * The order is fixed. Layout needs the widgets, adaptors read the widgets' models, and editors
     * take the widgets and text fields. Listeners are not attached here, so user input reaches
     * nothing until connectToAPI has bound the editors.
     */
    protected LibItemCorrectionView(JFrame app) {
        super(app);
        initComponents();
        layoutComponents();
        createAdaptors();
        createControllers();
    }

    /**
     * Spacers are created between the widget groups. spacerBeforeLength also gets a fixed
     * preferred size, which sets the gap above the length row.
     */
    protected void initComponents() {
        initMechAttachedBox();
        spacerAfterCheck = SpacingFactory.createHorizontalSpacingType2();
        spacerBeforeLayer = SpacingFactory.createHorizontalSpacingType4();
        initCalcMethodControls();
        spacerBeforeLength = SpacingFactory.createHorizontalSpacingType4();
        spacerBeforeLength.setPreferredSize(Lab07_spc2);
        initLayerControls();
        initNumberControls();
    }

    /**
     * setOpaque(false) lets the panel background show through the checkbox, and the same is done
     * for the radios.
     */
    private void initMechAttachedBox() {
        mechAttachedBox = new JCheckBox(E.getString(MECH_ATTACHED));
        mechAttachedBox.setOpaque(false);
    }

    /**
     * Both radios also notify this view, so switching method re-evaluates which inputs are
     * enabled. The ButtonGroup keeps at most one of the two selected.
     */
    private void initCalcMethodControls() {
        calcMethodLabel = new JLabel(E.getString(CALC_METHOD));
        defaultRadio = new JRadioButton(E.getString(DEFAULT));
        defaultRadio.setOpaque(false);
        defaultRadio.addActionListener(this);
        detailedRadio = new JRadioButton(E.getString(DETAILED));
        detailedRadio.setOpaque(false);
        detailedRadio.addActionListener(this);
        calcMethodGroup = new ButtonGroup();
        calcMethodGroup.add(defaultRadio);
        calcMethodGroup.add(detailedRadio);
    }

    /**
     * The label and combo get fixed preferred sizes so that the grid column widths do not depend
     * on the longest material name.
     */
    private void initLayerControls() {
        drilledLayerLabel = new JLabel(E.getString(DRILLED_LAYER));
        drilledLayerLabel.setPreferredSize(Lab12);
        layerCombo = new DComboBox();

        layerCombo.setPreferredSize(Lab09);
        // The mapping pairs each combo.matgroup resource key with the MaterialGroupOption of the
        // same name. It is used only by the renderer, together with the layer-prefix text.
        DisplayOptionMapping mapping = new DisplayOptionMapping(E);
        mapping.addDisplayOptionMapping(MASONRY, MaterialGroupOption.MASONRY);
        mapping.addDisplayOptionMapping(MASONRY, MaterialGroupOption.MASONRY);
        mapping.addDisplayOptionMapping(INDOOR_INSULATION, MaterialGroupOption.INDOOR_INSULATION);
        mapping.addDisplayOptionMapping(NATURAL_STONE, MaterialGroupOption.NATURAL_STONE);
        mapping.addDisplayOptionMapping(HEAVY_NORMAL_CONCRETE, MaterialGroupOption.HEAVY_NORMAL_CONCRETE);
        mapping.addDisplayOptionMapping(LIGHT_CONCRETE_SLAB_OR_LAYER, MaterialGroupOption.LIGHT_CONCRETE_SLAB_OR_LAYER);
        mapping.addDisplayOptionMapping(GYPSUM_WITH_OR_WITHOUT_GRANUL, MaterialGroupOption.GYPSUM_WITH_OR_WITHOUT_GRANUL);
        mapping.addDisplayOptionMapping(PLASTER, MaterialGroupOption.PLASTER);
        mapping.addDisplayOptionMapping(WOOD_OR_DERIVATIVE, MaterialGroupOption.WOOD_OR_DERIVATIVE);
        mapping.addDisplayOptionMapping(METALS, MaterialGroupOption.METALS);
        mapping.addDisplayOptionMapping(PUR_SQUIRTED_AT_LOCATION, MaterialGroupOption.PUR_SQUIRTED_AT_LOCATION);
        mapping.addDisplayOptionMapping(NONVENTILATED_AIR_LAYER, MaterialGroupOption.NONVENTILATED_AIR_LAYER);
        mapping.addDisplayOptionMapping(MODVENTILATED_AIR_LAYER, MaterialGroupOption.MODVENTILATED_AIR_LAYER);
        mapping.addDisplayOptionMapping(OTHER, MaterialGroupOption.OTHER);
        mapping.addDisplayOptionMapping(NON_ISOTROPE, MaterialGroupOption.NON_ISOTROPE);
        layerCombo.setRenderer(new WallLayerChoiseRenderer(mapping, layerCombo, E.getString(LAYER_PREFIX)));
    }

    /**
     * Every DNumberField and DNumberLabel receives its unit text from the resources. The two
     * DNumberLabels start with an empty value until their adaptors fill them.
     */
    private void initNumberControls() {
        lengthLabel = new JLabel(E.getString(LENGTH));
        lengthLabel.setPreferredSize(Lab18);
        corrWidthLabel = new JLabel(E.getString(CORR_WIDTH));
        conductIsolLabel = new JLabel(E.getString(CONDUCT_ISOL));
        diameterLabel = new JLabel(E.getString(DIAMETER));
        numberLabel = new JLabel(E.getString(NUMBER));
        conductHookLabel = new JLabel(E.getString(CONDUCT_HOOK));
        lengthField = new DNumberField(E.getString(METER));
        width = new DNumberLabel("", E.getString(METER));
        insulationLambdaLabel = new DNumberLabel("", E.getString(WATT_MK));
        areaField = new DNumberField(E.getString(SQUAREMETER));
        numberField = new DNumberField(E.getString(PER_METER));
        lambdaField = new DNumberField(E.getString(WATT_MK));
    }

    /**
     * Widgets are stacked from top to bottom in this order: checkbox, spacer, layer choice, the
     * two read-only values, spacer, method label and radios, spacer, then the four detailed
     * inputs. Each label shares its row index with its value so the two sit side by side.
     */
    private void layoutComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 3);
        add(mechAttachedBox, c);
        c = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(spacerAfterCheck, c);
        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(drilledLayerLabel, c);
        c = ConstraintsFactory.createNewConstraints(1, 2, 2);
        add(layerCombo, c);
        c = ConstraintsFactory.createNewConstraints(0, 3, 2);
        add(corrWidthLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 3, 1);
        add(width, c);
        c = ConstraintsFactory.createNewConstraints(0, 4, 2);
        add(conductIsolLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 4, 1);
        add(insulationLambdaLabel, c);
        c = ConstraintsFactory.createNewConstraints(0, 5, 1);
        add(spacerBeforeLayer, c);
        c = ConstraintsFactory.createNewConstraints(0, 6, 2);
        add(calcMethodLabel, c);
        c = ConstraintsFactory.createNewConstraints(0, 7, 2);
        add(defaultRadio, c);
        c = ConstraintsFactory.createNewConstraints(0, 8, 2);
        add(detailedRadio, c);
        c = ConstraintsFactory.createNewConstraints(1, 9, 1);
        add(spacerBeforeLength, c);
        c = ConstraintsFactory.createNewConstraints(0, 10, 2);
        add(lengthLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 10, 1);
        add(lengthField, c);
        c = ConstraintsFactory.createNewConstraints(0, 11, 2);
        add(diameterLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 11, 1);
        add(areaField, c);
        c = ConstraintsFactory.createNewConstraints(0, 12, 2);
        add(numberLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 12, 1);
        add(numberField, c);
        c = ConstraintsFactory.createNewConstraints(0, 13, 2);
        add(conductHookLabel, c);
        c = ConstraintsFactory.createNewConstraints(2, 13, 1);
        add(lambdaField, c);
    }

    // Each input's events go first to its own editor, then to the application binding.
    private void createControllers() {
            // A single ApplicationBinding is shared by every switch below.
            applicationController = new ApplicationBinding(E);
        
        // The setter name "setIsMechAttached" is the same one given to mechAttachedAdaptor, so the
        // editor's writes and the adaptor's updates concern the same property. Each editor/adaptor
        // pair below follows the same rule.
        mechAttachedController = new CheckBoxEditor(E, mechAttachedBox,
                "setIsMechAttached");
        mechAttachedSwitch = new ActionListenerMulticaster();
        mechAttachedSwitch.addListener(mechAttachedController);
        mechAttachedSwitch.addListener(applicationController);
 
        // A single editor covers both radios and drives one property through
        // "setIsCalcMethodDetailed".
        calcMethodController = new RadioButtonEditor(E, defaultRadio, detailedRadio,
                "setIsCalcMethodDetailed");
        calcMethodSwitch = new ActionListenerMulticaster();
        calcMethodSwitch.addListener(calcMethodController);
        calcMethodSwitch.addListener(applicationController);
        
        // The layer combo uses an action from the library package instead of a generic editor.
        layerController = new EditDrilledLayerAction(E);
        layerSwitch = new ActionListenerMulticaster();
        layerSwitch.addListener(layerController);
        layerSwitch.addListener(applicationController);
        
        // Text editors are given the inner text field of each DNumberField, not the composite
        // component.
        lengthController = new TextFieldEditor(E, lengthField.getTextField(), "set_l_mech");
        lengthSwitch = new ActionListenerMulticaster();
        lengthSwitch.addListener(lengthController);
        lengthSwitch.addListener(applicationController);
        
        areaController = new TextFieldEditor(E, areaField.getTextField(), "set_A_f");
        areaSwitch = new ActionListenerMulticaster();
        areaSwitch.addListener(areaController);
        areaSwitch.addListener(applicationController);
        
        // Only the count field uses IntegerFieldEditor. The other three number fields use
        // TextFieldEditor.
        numberController = new IntegerFieldEditor(E, numberField.getTextField(), "set_n_f");
        numberSwitch = new ActionListenerMulticaster();
        numberSwitch.addListener(numberController);
        numberSwitch.addListener(applicationController);
        
        lambdaController = new TextFieldEditor(E, lambdaField.getTextField(), "set_lambda_f");
        lambdaSwitch = new ActionListenerMulticaster();
        lambdaSwitch.addListener(lambdaController);
        lambdaSwitch.addListener(applicationController);
    }

    /**
     * Called only from connectToAPI after every editor is bound. The checkbox and radios feed both
     * their multicaster and this view. The layer combo gets only an action listener. Each number
     * field gets both action and focus listeners from the same multicaster.
     */
    private void addListeners() {
        mechAttachedBox.addActionListener(mechAttachedSwitch);
        mechAttachedBox.addActionListener(this);
        defaultRadio.addActionListener(calcMethodSwitch);
        defaultRadio.addActionListener(this);
        detailedRadio.addActionListener(calcMethodSwitch);
        detailedRadio.addActionListener(this);
        layerCombo.addActionListener(layerSwitch);
        lengthField.addActionListener(lengthSwitch);
        lengthField.addFocusListener(lengthSwitch);
        areaField.addActionListener(areaSwitch);
        areaField.addFocusListener(areaSwitch);
        numberField.addActionListener(numberSwitch);
        numberField.addFocusListener(numberSwitch);
        lambdaField.addActionListener(lambdaSwitch);
        lambdaField.addFocusListener(lambdaSwitch);
    }
    
    /**
     * Detaches each multicaster from its widget, reversing the multicaster part of addListeners.
     * It is called last in disconnectToAPI, after the adaptors are disconnected.
     */
    private void removeListeners(){
        mechAttachedBox.removeActionListener(mechAttachedSwitch);
        mechAttachedBox.addActionListener(this);
        defaultRadio.removeActionListener(calcMethodSwitch);
        defaultRadio.addActionListener(this);
        detailedRadio.removeActionListener(calcMethodSwitch);
        detailedRadio.addActionListener(this);
        layerCombo.removeActionListener(layerSwitch);
        lengthField.removeActionListener(lengthSwitch);
        lengthField.removeFocusListener(lengthSwitch);
        areaField.removeActionListener(areaSwitch);
        areaField.removeFocusListener(areaSwitch);
        numberField.removeActionListener(numberSwitch);
        numberField.removeFocusListener(numberSwitch);
        lambdaField.removeActionListener(lambdaSwitch);
        lambdaField.removeFocusListener(lambdaSwitch);

    }

    /**
     * The checkbox, radio and text adaptors use the same property names as their editors. The two
     * label adaptors have no editor counterpart and each gets a formatter for how its number is
     * shown.
     */
    private void createAdaptors() {
        mechAttachedAdaptor = new CheckBoxAspectAdaptor(mechAttachedBox.getModel(),
                "setIsMechAttached");
        calcMethodAdaptor = new DualButtonGroupAspectAdaptor(defaultRadio.getModel(),
                detailedRadio.getModel(), "setIsCalcMethodDetailed");
        // The combo adaptor takes the combo itself, a new DisplayOptionMapping, and three name
        // strings, rather than a widget model.
        layerAdaptor = new DisplayComboBoxAspectAdaptor(layerCombo,
                new DisplayOptionMapping(E), "getLayers", "setName", "drilledlayer");
        widthLabelAdaptor = new LabelAspectAdaptor(width.getNumberLabel(), 
                "set_d_eff_insulation");
        widthLabelAdaptor.setFormatter(DCR_LIB_Dikte_m.FA());
        lambdaLabelAdaptor = new LabelAspectAdaptor(insulationLambdaLabel.getNumberLabel(), 
                "set_lambda_insulation");
        lambdaLabelAdaptor.setFormatter(DCR_LIB_Lambda_waarde_WmK.FA());
        lengthAdaptor = new TextFieldAspectAdaptor(lengthField.getTextFieldModel(), 
                "set_l_mech");
        areaAdaptor = new TextFieldAspectAdaptor(areaField.getTextFieldModel(), 
                "set_A_f");
        numberAdaptor = new TextFieldAspectAdaptor(numberField.getTextFieldModel(), 
                "set_n_f");
        lambdaAdaptor = new TextFieldAspectAdaptor(lambdaField.getTextFieldModel(), 
                "set_lambda_f");
    }

    @Override
    public void connectToAPI(ApplicationAPI api) {
        api.registerDataObserver(mechAttachedAdaptor);
        api.registerDataObserver(calcMethodAdaptor);
        api.registerDataObserver(layerAdaptor);
        api.registerDataObserver(lengthAdaptor);
        api.registerDataObserver(widthLabelAdaptor);
        api.registerDataObserver(lambdaLabelAdaptor);
        api.registerDataObserver(areaAdaptor);
        api.registerDataObserver(numberAdaptor);
        api.registerDataObserver(lambdaAdaptor);
        
        mechAttachedController.bind(api);
        calcMethodController.bind(api);
        layerController.bind(api);
        lengthController.bind(api);
        areaController.bind(api);
        numberController.bind(api);
        lambdaController.bind(api);
        applicationController.bind(api);
        addListeners();
        actionPerformed(null);
    }

    @Override
    public void disconnectToAPI() {
        mechAttachedAdaptor.disconnect();
        calcMethodAdaptor.disconnect();
        layerAdaptor.disconnect();
        lengthAdaptor.disconnect();
        widthLabelAdaptor.disconnect();
        lambdaLabelAdaptor.disconnect();
        areaAdaptor.disconnect();
        numberAdaptor.disconnect();
        lambdaAdaptor.disconnect();
        removeListeners();
    }

    @Override
    public void setStatusReporter(StatusReporter reporter){
        super.setStatusReporter(reporter);
        mechAttachedController.setStatusReporter(reporter);
        calcMethodController.setStatusReporter(reporter);
        layerController.setStatusReporter(reporter);
        lengthController.setStatusReporter(reporter); 
        areaController.setStatusReporter(reporter);
        numberController.setStatusReporter(reporter); 
        lambdaController.setStatusReporter(reporter); 
    }
    @Override
    public void localeChanged(LocaleChangeEvent event) {
    }

    // Enables the inputs that apply to the chosen attachment and calculation method.
    @Override
    public void actionPerformed(ActionEvent e) {
        // Example: with the checkbox on and no radio selected yet, detailedRadio.isSelected() is
        // false, so enableSimpleFields runs. With the checkbox off, disableInputs runs whichever
        // radio is selected.
        if (mechAttachedBox.isSelected()) {
            if (detailedRadio.isSelected()) {
                enableAllFields();
            } else {
                enableSimpleFields();
            }
        } else {
            disableInputs();
        }
    }

    /**
     * Every widget except mechAttachedBox is disabled. The checkbox stays usable so the user can
     * re-enable the rest.
     */
    private void disableInputs() {
        calcMethodLabel.setEnabled(false);
        defaultRadio.setEnabled(false);
        detailedRadio.setEnabled(false);
        drilledLayerLabel.setEnabled(false);
        layerCombo.setEnabled(false);
        lengthLabel.setEnabled(false);
        lengthField.setEnabled(false);
        corrWidthLabel.setEnabled(false);
        width.setEnabled(false);
        conductIsolLabel.setEnabled(false);
        insulationLambdaLabel.setEnabled(false);
        diameterLabel.setEnabled(false);
        areaField.setEnabled(false);
        numberLabel.setEnabled(false);
        numberField.setEnabled(false);
        conductHookLabel.setEnabled(false);
        lambdaField.setEnabled(false);
    }

    /**
     * The method choice, layer combo and read-only values are enabled. The four detailed inputs
     * and their labels are disabled explicitly, because an earlier Detailed selection may have
     * left them enabled.
     */
    private void enableSimpleFields() {
        calcMethodLabel.setEnabled(true);
        defaultRadio.setEnabled(true);
        detailedRadio.setEnabled(true);
        drilledLayerLabel.setEnabled(true);
        layerCombo.setEnabled(true);
        corrWidthLabel.setEnabled(true);
        width.setEnabled(true);
        conductIsolLabel.setEnabled(true);
        insulationLambdaLabel.setEnabled(true);
        lengthLabel.setEnabled(false);
        lengthField.setEnabled(false);
        diameterLabel.setEnabled(false);
        areaField.setEnabled(false);
        numberLabel.setEnabled(false);
        numberField.setEnabled(false);
        conductHookLabel.setEnabled(false);
        lambdaField.setEnabled(false);
    }

    /**
     * Every widget in the panel except the checkbox is enabled. None of the three enabling methods
     * ever touches the checkbox.
     */
    private void enableAllFields() {
        calcMethodLabel.setEnabled(true);
        defaultRadio.setEnabled(true);
        detailedRadio.setEnabled(true);
        drilledLayerLabel.setEnabled(true);
        layerCombo.setEnabled(true);
        lengthLabel.setEnabled(true);
        lengthField.setEnabled(true);
        corrWidthLabel.setEnabled(true);
        width.setEnabled(true);
        conductIsolLabel.setEnabled(true);
        insulationLambdaLabel.setEnabled(true);
        diameterLabel.setEnabled(true);
        areaField.setEnabled(true);
        numberLabel.setEnabled(true);
        numberField.setEnabled(true);
        conductHookLabel.setEnabled(true);
        lambdaField.setEnabled(true);
    }
}
