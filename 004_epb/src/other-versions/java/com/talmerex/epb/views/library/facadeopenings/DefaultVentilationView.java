/*
 * Builds a Swing panel where the user picks a supply ventilation grate and a fill panel for a
 * facade opening, and edits the surfaces, border connection and spaceholder length that go with
 * them. Each editable widget gets an editor tied to a "wt_" keyword, and aspect adaptors built
 * with the same keywords are registered as data observers to show values in the widgets.
 * connectToLibraryAPI fills the two combo boxes from library content, connectToAPI registers
 * observers and binds editors, and the matching disconnect methods undo both. Grate type, border
 * connection and fill panel presence switch related widgets through the VentilationInputEnabler
 * and DependentComponentsListener callbacks. A single shared instance is handed out by
 * getInstance.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.library.actions.EditVentilationAction;
import com.talmerex.epb.library.actions.EditFillPanelAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.viewdata.ViewDataListener;
import com.talmerex.epb.listeners.viewdata.ViewDataObserver;
import com.talmerex.epb.listeners.border.BorderConnectionObserver;
import com.talmerex.epb.listeners.border.DependentComponentsListener;
import com.talmerex.epb.listeners.GrateTypeListener;
import com.talmerex.epb.listeners.VentilationInputEnabler;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DefaultVentilationView extends JPanelView implements VentilationInputEnabler,
                                                                 DependentComponentsListener,
                                                                 ViewDataListener {

    // GUI resources
    private static final String VENTILATION = "adddialog.window.ventilation";
    /**
     * Resource bundle keys, mostly resolved with resourceBundle.getString when a widget is built;
     * SPACEHOLDER_PSI and WINDOW_PSI_UNIT are also passed unresolved to the psi panel together
     * with the bundle.
     */
    private static final String VENTILATION_TYPE = "adddialog.window.ventilationtype";
    private static final String U_VALUE = "adddialog.window.uvalueventilation";
    private static final String SURFACE_VENTILATION = "adddialog.window.surfaceventilation";
    private static final String TOTAL_SURFACE = "adddialog.window.totalsurface";
    private static final String WINDOW_U_UNIT = "adddialog.window.windowuunit";
    private static final String SIZE_UNIT = "adddialog.window.sizeunit";
    private static final String SURFACE_UNIT =   "adddialog.window.surfaceunit";
    private static final String NONE =  "adddialog.window.noventilation";
    private static final String FILLPANNEL_TYPE =  "adddialog.window.fillpanneltype";
    private static final String FILLPANNEL_SURFACE =   "adddialog.window.fillpannelsurface";
    private static final String FILLPANNEL =    "adddialog.window.fillpannel";
    private static final String FILLPANNEL_SPACEHOLDER =    "adddialog.window.pannelbordereffect";
    private static final String NO_BORDER_CONNECTION =      "adddialog.window.noborderconnection";
    private static final String SPACEHOLDER_LENGTH =    "adddialog.window.spaceholderlenght";
    private static final String SPACEHOLDER_PSI =   "adddialog.window.borderpsivalue";
    private static final String WINDOW_PSI_UNIT =    "unit.WattpermeterKelvin";

    //                       ****WIDGETS****
    // ventilation
    private JLabel ventilationTypeLabel;
    /**
     * Its items are set in connectToLibraryAPI and cleared in disconnectToLibraryAPI;
     * grateTypeListener and ventilationAction both listen to it.
     */
    private JComboBox ventilationComboBox;
    /**
     * Maps each grate object, plus null, to the text the renderer shows; the renderer built in
     * initVentilationTypeFields keeps the first mapping until connectToLibraryAPI installs a new
     * renderer, and disconnectToLibraryAPI sets this field to null.
     */
    private DisplayOptionMapping ventilationMapping;
    private JLabel uValueVentilationLabel;
    private DNumberLabel windowUUnitLabel;
    private JLabel surfaceVentilationLabel;
    private DNumberLabel surfaceUnitLabel;
    /**
     * Not added by layoutComponents; enableSlotVentilationInput puts it in the cell that
     * surfaceUnitLabel otherwise occupies, so the grate surface is only typed in that mode.
     */
    private DNumberField surfaceVentilationField;
    private JLabel fillPanelTypeLabel;
    private JComboBox fillPanelComboBox;
    /**
     * Same role as ventilationMapping for the fill panel combo box, which has no custom renderer
     * until connectToLibraryAPI.
     */
    private DisplayOptionMapping fillPanelMapping;
    private JLabel fillPanelUValueLabel;
    private DNumberLabel fillPanelUUnitLabel;
    private JLabel fillPanelSurfaceLabel;
    private DNumberField fillPanelSurfaceField;
    /**
     * Shows the "no border connection" text; a CheckBoxEditor, a CheckBoxAspectAdaptor and a
     * BorderConnectionObserver are all built with its keyword wt_borderConnection.
     */
    private JCheckBox borderConnectionCheckBox;
    private JLabel spaceholderLengthLabel;
    private DNumberField spaceholderLengthField;
    private JLabel psiLabel;
    /**
     * Holds its own button and connects to and disconnects from the application API separately
     * from the rest of this view.
     */
    private EQ_DNumberPanel psiPanel;

    // Containers
    private JPanel spacerVentilation;
    /**
     * Spacer panels from SpacingFactory separate the three titled groups and the rows inside them;
     * three of them are given a fixed 192 by 5 preferred size.
     */
    private JPanel ventilationSpacer;
    private JPanel fillPanelSpacer;
    private JPanel fillPanelBottomSpacer;
    private JPanel fillPanel;
    private JPanel borderEffectPanel;
    private JPanel borderEffectSpacer;
    /**
     * Titled group with the grate type, U-value and surface rows; the enable callbacks swap
     * widgets inside it at run time.
     */
    private JPanel ventilationPanel;

    // Keywords
    // wt_a_r - ventilationSurface
    // wt_a_p - fillPanelSurface
    // wt_l_p - fillPanelLength
    // wt_ventilationgrate - ventilationType
    // wt_borderConnection - borderConnection
    // wt_fillpannel - fillPanelType

    // Action listeners
    // Ventilation panel
    private EditVentilationAction ventilationAction;
    /**
     * Actions listen to combo box selection, and editors to action and, for text fields, focus
     * events; all six are bound in connectToAPI and unbound in disconnectToAPI.
     */
    private TextFieldEditor surfaceVentilationEditor;
    // Fill panel
    private TextFieldEditor surfaceFillPanelEditor;
    private EditFillPanelAction fillPanelAction;
    private CheckBoxEditor borderConnectionEditor;
    private TextFieldEditor spaceholderLengthEditor;

    // Aspect adaptors
    // Ventilation panel
    private ComboBoxAspectAdaptor ventilationAspectAdaptor;
    /**
     * Read-only number labels for the grate U-value (wt_u_r) and surface (wt_a_r), each given a
     * number formatter in createAspectAdaptors.
     */
    private LabelAspectAdaptor uValueVentilationAspect;
    private LabelAspectAdaptor surfaceVentilationAspect;
    /**
     * Observes wt_a_r for the editable surface field while surfaceVentilationAspect observes the
     * same keyword for the label, so whichever of the two widgets is in the layout is fed the
     * current value.
     */
    private TextFieldAspectAdaptor surfaceVentilationFieldAspect;
    // Fill panel
    private ComboBoxAspectAdaptor fillPanelAspect;
    private TextFieldAspectAdaptor fillPanelSurfaceAspect;
    private CheckBoxAspectAdaptor borderConnectionAspect;
    private TextFieldAspectAdaptor spaceholderLengthAspect;
    /**
     * Observes wt_u_p; the fill panel U-value is display only, with no field or editor.
     */
    private LabelAspectAdaptor fillPanelUValueAspect;

    // Observers
    private GrateTypeListener grateTypeListener;
    /**
     * Created in connectGUIListeners with this view as callback target; they get data only after
     * connectToAPI registers them.
     */
    private BorderConnectionObserver borderConnectionObserver;
    private ViewDataObserver viewDataObserver;

    // singleton
    private static DefaultVentilationView instance;


    /**
     * Private so that getInstance is the only way to obtain the view. The steps run in a fixed
     * order: widgets must exist before they are laid out, aspect adaptors and listeners wrap those
     * widgets, and connectGUIListeners hands the fully built view to its observers. No data model
     * or library is touched here; that waits for connectToAPI and connectToLibraryAPI.
     */
    private DefaultVentilationView(JFrame parent) {
        super(parent);
        initComponents();
        layoutComponents();
        createAspectAdaptors();
        createListeners();
        connectGUIListeners();
    }

    /**
     * Creates every widget and the three titled groups in the order ventilation, fill panel,
     * border effect; the init helpers it calls only build widgets, and placement happens in
     * layoutComponents.
     */
    private void initComponents() {
        // spacer
        spacerVentilation = SpacingFactory.createHorizontalSpacingType2();
        // The fixed 192 by 5 size lets this spacer, placed under the combo box in
        // layoutComponents, reserve width in that column.
        spacerVentilation.setPreferredSize(new Dimension(192, 5));
        // ventilation panel
        ventilationPanel = new JPanel();
        ventilationPanel.setOpaque(false);
        ventilationPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString(VENTILATION)));
        // The compound border pairs the bundle-resolved title with inner padding of 0 top, 8 left,
        // 6 bottom and 8 right pixels; the fill panel and border effect groups use the same
        // padding.
        ventilationPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(VENTILATION)),
                new EmptyBorder(0, 8, 6, 8)));
        // ventilation type
        initVentilationTypeFields();
        // u-value
        initUValueFields();

        // ventilationSpacer
        ventilationSpacer = SpacingFactory.createHorizontalSpacingType4();


        // fill panel spacer
        fillPanelSpacer = SpacingFactory.createHorizontalSpacingType2();
        fillPanelSpacer.setPreferredSize(new Dimension(192, 5));

        // fill panel panel
        fillPanel = new JPanel();
        fillPanel.setOpaque(false);
        fillPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString(FILLPANNEL)));
        fillPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(FILLPANNEL)),
                new EmptyBorder(0, 8, 6, 8)));

        // fill panel type
        initFillPanelTypeFields();
        // fill panel u
        initFillPanelUFields();
        // fill panel surface
        initFillPanelSurfaceFields();

        // fill panel bottom spacer
        fillPanelBottomSpacer = SpacingFactory.createHorizontalSpacingType4();

        // fill panel spaceholder
        borderEffectPanel = new JPanel();
        borderEffectPanel.setOpaque(false);
        borderEffectPanel.setBorder(BorderFactory.createTitledBorder(resourceBundle.getString(FILLPANNEL_SPACEHOLDER)));
        borderEffectPanel.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(resourceBundle.getString(FILLPANNEL_SPACEHOLDER)),
                new EmptyBorder(0, 8, 6, 8)));

        // border effect : border connection
        initBorderConnectionFields();

        // border effect : spaceholder length
        initSpaceholderFields();

        borderEffectSpacer = SpacingFactory.createHorizontalSpacingType2();
        borderEffectSpacer.setPreferredSize(new Dimension(192, 5));

        // boder effect : psi field
        initPsiFields();
    }


    /**
     * Builds the grate type row; the renderer installed here uses a fresh mapping made only from
     * the bundle and is replaced once connectToLibraryAPI supplies library entries.
     */
    private void initVentilationTypeFields() {
        // ventilation type
        ventilationTypeLabel = new JLabel(resourceBundle.getString(VENTILATION_TYPE));
        ventilationTypeLabel.setPreferredSize(Lab06_UP2);
        ventilationMapping = new DisplayOptionMapping(resourceBundle);
        ventilationComboBox = new DComboBox();
        ventilationComboBox.setRenderer(new MyListCellRenderer(ventilationMapping));
        ventilationComboBox.setPreferredSize(Lab08);
    }

    /**
     * Builds the grate U-value and surface rows; both DNumberLabels start with empty text and a
     * unit, and the surface has both a label and a field with the same unit, only one of which is
     * in the layout at a time.
     */
    private void initUValueFields() {
        // u-value
        uValueVentilationLabel = new JLabel(resourceBundle.getString(U_VALUE));
        uValueVentilationLabel.setPreferredSize(Lab06);
        windowUUnitLabel = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));
        // limit surface
        surfaceVentilationLabel = new JLabel(resourceBundle.getString(SURFACE_VENTILATION));
        surfaceVentilationLabel.setPreferredSize(Lab06);
        surfaceUnitLabel = new DNumberLabel("", resourceBundle.getString(SURFACE_UNIT));
        surfaceVentilationField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
    }


    /**
     * No renderer is set here, unlike the ventilation combo box; the fill panel combo box gets one
     * only in connectToLibraryAPI.
     */
    private void initFillPanelTypeFields() {
        // fill panel type
        fillPanelTypeLabel = new JLabel(resourceBundle.getString(FILLPANNEL_TYPE));
        fillPanelTypeLabel.setPreferredSize(Lab06_UP2);
        fillPanelComboBox = new DComboBox();
        fillPanelComboBox.setPreferredSize(Lab08);
    }

    /**
     * This check box spans the whole top row of the border effect group in layoutComponents.
     */
    private void initBorderConnectionFields() {
        borderConnectionCheckBox = new JCheckBox(resourceBundle.getString(NO_BORDER_CONNECTION));
        borderConnectionCheckBox.setOpaque(false);
        borderConnectionCheckBox.setPreferredSize(Lab08);
    }

    /**
     * The spaceholder length uses SIZE_UNIT, whereas both surface fields use SURFACE_UNIT.
     */
    private void initSpaceholderFields() {
        spaceholderLengthLabel = new JLabel(resourceBundle.getString(SPACEHOLDER_LENGTH));
        spaceholderLengthLabel.setPreferredSize(Lab05);
        spaceholderLengthField = new DNumberField(resourceBundle.getString(SIZE_UNIT));
    }

    /**
     * The psi panel receives the parent frame held by the superclass, two fixed strings, the raw
     * SPACEHOLDER_PSI and WINDOW_PSI_UNIT keys, a formatter and the bundle, so it resolves its own
     * texts.
     */
    private void initPsiFields() {
        psiLabel = new JLabel(resourceBundle.getString(SPACEHOLDER_PSI));
        psiLabel.setPreferredSize(Lab05);
        psiPanel = new EQ_DNumberPanel(parent, "get_Psi_p",
                "psi_p_eq", SPACEHOLDER_PSI,
                WINDOW_PSI_UNIT,
                DCR_LIB_Psi_waarde_WmK.getFormatter(),
                resourceBundle);

    }

    /**
     * The fill panel U-value is shown only through a DNumberLabel with the window U unit and empty
     * start text; no input field exists for it.
     */
    private void initFillPanelUFields() {
        // fill panel u
        fillPanelUValueLabel = new JLabel(resourceBundle.getString(U_VALUE));
        fillPanelUValueLabel.setPreferredSize(Lab06);
        fillPanelUUnitLabel = new DNumberLabel("", resourceBundle.getString(WINDOW_U_UNIT));
    }

    private void initFillPanelSurfaceFields() {
        // fill panel surface
        fillPanelSurfaceLabel = new JLabel(resourceBundle.getString(FILLPANNEL_SURFACE));
        fillPanelSurfaceLabel.setPreferredSize(Lab06);
        fillPanelSurfaceField = new DNumberField(resourceBundle.getString(SURFACE_UNIT));
    }

    /**
     * Nests GridBagLayouts: the view itself stacks the ventilation group, a spacer, the fill panel
     * group, a spacer and the border effect group with the second constraint argument 0 to 4, and
     * each group has its own grid.
     */
    private void layoutComponents() {
        this.setLayout(new GridBagLayout());
        // ventilation panel
        GridBagLayout layout = new GridBagLayout();
        ventilationPanel.setLayout(layout);

        GridBagConstraints gc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        ventilationPanel.add(ventilationTypeLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        ventilationPanel.add(ventilationComboBox, gc);

        gc = ConstraintsFactory.createNewConstraints(1, 1, 1);
        ventilationPanel.add(spacerVentilation, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        ventilationPanel.add(uValueVentilationLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(2, 2, 1);
        ventilationPanel.add(windowUUnitLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 3, 1);
        ventilationPanel.add(surfaceVentilationLabel, gc);

        // Only the read-only surface label goes into this cell at first; the enable callbacks
        // later swap it with surfaceVentilationField using the same constraints (2, 3, 1).
        gc = ConstraintsFactory.createNewConstraints(2, 3, 1);
        ventilationPanel.add(surfaceUnitLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        // Horizontal fill lets this group widen to the outer column; the fill panel group does the
        // same, while the border effect group at index 4 is added without it.
        gc.fill = GridBagConstraints.HORIZONTAL;
        this.add(ventilationPanel, gc);

        // ventilationSpacer
        gc = ConstraintsFactory.createNewConstraints(0, 1, 1);
        this.add(ventilationSpacer, gc);


        // fill panel panel
        GridBagLayout layout_fillPanel = new GridBagLayout();
        fillPanel.setLayout(layout_fillPanel);

        gc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        fillPanel.add(fillPanelTypeLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(1, 0, 2);
        fillPanel.add(fillPanelComboBox, gc);

        gc = ConstraintsFactory.createNewConstraints(1, 1, 1);
        fillPanel.add(fillPanelSpacer, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        fillPanel.add(fillPanelUValueLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(2, 2, 2);
        fillPanel.add(fillPanelUUnitLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 3, 1);
        fillPanel.add(fillPanelSurfaceLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(2, 3, 2);
        // Unlike the ventilation surface, the fill panel surface field stays in the layout
        // permanently and is only enabled or disabled.
        fillPanel.add(fillPanelSurfaceField, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        gc.fill = GridBagConstraints.HORIZONTAL;
        this.add(fillPanel, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 3, 1);
        this.add(fillPanelBottomSpacer, gc);

        // fill panel spaceholder
        GridBagLayout layout_spaceholder = new GridBagLayout();
        borderEffectPanel.setLayout(layout_spaceholder);

        gc = ConstraintsFactory.createNewConstraints(0, 0, 3);
        borderEffectPanel.add(borderConnectionCheckBox, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 1, 1);
        borderEffectPanel.add(spaceholderLengthLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(2, 1, 1);
        // The EAST anchor right-aligns the length field, and below it the psi panel, within their
        // cells.
        gc.anchor = GridBagConstraints.EAST;
        borderEffectPanel.add(spaceholderLengthField, gc);

        gc = ConstraintsFactory.createNewConstraints(1, 2, 1);
        borderEffectPanel.add(borderEffectSpacer, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 3, 1);
        borderEffectPanel.add(psiLabel, gc);

        gc = ConstraintsFactory.createNewConstraints(2, 3, 1);
        gc.anchor = GridBagConstraints.EAST;
        borderEffectPanel.add(psiPanel, gc);

        gc = ConstraintsFactory.createNewConstraints(0, 4, 1);
        this.add(borderEffectPanel, gc);
    }

    /**
     * Only builds actions and editors and attaches them to widgets; they receive the application
     * API later, in connectToAPI.
     */
    private void createListeners() {
        // action listeners
        // ventilation panel
        // grate type
        ventilationAction = new EditVentilationAction(resourceBundle);
        // The ventilation combo box gets a second action listener, grateTypeListener, in
        // connectGUIListeners, which runs after this method.
        ventilationComboBox.addActionListener(ventilationAction);
        // fill panel
        fillPanelAction = new EditFillPanelAction(resourceBundle);
        fillPanelComboBox.addActionListener(fillPanelAction);

        // Editors
        surfaceVentilationEditor = new TextFieldEditor(
                resourceBundle,
                surfaceVentilationField.getTextField(),
                "wt_a_r");
        // Each text editor is registered for both action and focus events of its field, so both
        // kinds of event reach the same editor under the same keyword.
        surfaceVentilationField.addActionListener(surfaceVentilationEditor);
        surfaceVentilationField.addFocusListener(surfaceVentilationEditor);

        surfaceFillPanelEditor = new TextFieldEditor(
                resourceBundle,
                fillPanelSurfaceField.getTextField(),
                "wt_a_p");
        fillPanelSurfaceField.addActionListener(surfaceFillPanelEditor);
        fillPanelSurfaceField.addFocusListener(surfaceFillPanelEditor);

        // The check box editor is attached only as an action listener; it has no focus listener.
        borderConnectionEditor = new CheckBoxEditor(
                resourceBundle,
                borderConnectionCheckBox,
                "wt_borderConnection");
        borderConnectionCheckBox.addActionListener(borderConnectionEditor);


        spaceholderLengthEditor = new TextFieldEditor(
                resourceBundle,
                spaceholderLengthField.getTextField(),
                "wt_l_p");
        spaceholderLengthField.addActionListener(spaceholderLengthEditor);
        spaceholderLengthField.addFocusListener(spaceholderLengthEditor);
    }

    /**
     * Each adaptor wraps a widget or its model plus a keyword; the editable widgets use the same
     * keywords as their editors (wt_a_r, wt_a_p, wt_l_p, wt_borderConnection), and wt_u_r and
     * wt_u_p go only to labels. Adaptors are registered as data observers in connectToAPI.
     */
    private void createAspectAdaptors() {
        // aspect adaptors
        // ventilation panel
        // grate type
        ventilationAspectAdaptor = new ComboBoxAspectAdaptor(ventilationComboBox, "wt_ventilationgrate");
        // grate u
        uValueVentilationAspect = new LabelAspectAdaptor(windowUUnitLabel.getNumberLabel(), "wt_u_r");
        uValueVentilationAspect.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
        // grate surface
        surfaceVentilationFieldAspect = new TextFieldAspectAdaptor(surfaceVentilationField.getTextFieldModel(), "wt_a_r");
        surfaceVentilationAspect = new LabelAspectAdaptor(surfaceUnitLabel.getNumberLabel(), "wt_a_r");
        surfaceVentilationAspect.setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());

        // fill panel panel
        // fill panel type
        fillPanelAspect = new ComboBoxAspectAdaptor(fillPanelComboBox, "wt_fillpannel");
        // fill panel surface
        fillPanelSurfaceAspect = new TextFieldAspectAdaptor(fillPanelSurfaceField.getTextFieldModel(), "wt_a_p");
        // border connection
        borderConnectionAspect = new CheckBoxAspectAdaptor(borderConnectionCheckBox.getModel(), "wt_borderConnection");
        // length of spaceholder
        spaceholderLengthAspect = new TextFieldAspectAdaptor(spaceholderLengthField.getTextFieldModel(), "wt_l_p");
        // fill panel u
        fillPanelUValueAspect = new LabelAspectAdaptor(fillPanelUUnitLabel.getNumberLabel(), "wt_u_p");
        fillPanelUValueAspect.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
    }

    /**
     * Creates the callbacks that point back at this view: grateTypeListener is added to the
     * ventilation combo box after ventilationAction, and the two observers are only constructed
     * here, to be registered in connectToAPI.
     */
    public void connectGUIListeners() {
        grateTypeListener = new GrateTypeListener(this);
        ventilationComboBox.addActionListener(grateTypeListener);

        borderConnectionObserver = new BorderConnectionObserver("wt_borderConnection", this);
        viewDataObserver = new ViewDataObserver();
        viewDataObserver.setListener(this);
    }

    /**
     * Connects the psi panel, registers both observers and all nine aspect adaptors, then binds
     * the six actions and editors. Last it calls grateTypeListener directly with a synthetic
     * ActionEvent whose source is ventilationComboBox, whose id is 0 and whose command is empty,
     * so the listener sees the same source as a real selection.
     */
    @Override
    public void connectToAPI(ApplicationAPI applicationAPI) {
        psiPanel.connectToAPI(applicationAPI);
        // Aspect adaptors connect
        applicationAPI.registerDataObserver(viewDataObserver);
        applicationAPI.registerDataObserver(borderConnectionObserver);
        applicationAPI.registerDataObserver(ventilationAspectAdaptor);
        applicationAPI.registerDataObserver(uValueVentilationAspect);
        applicationAPI.registerDataObserver(surfaceVentilationAspect);
        applicationAPI.registerDataObserver(surfaceVentilationFieldAspect);
        applicationAPI.registerDataObserver(fillPanelAspect);
        applicationAPI.registerDataObserver(fillPanelSurfaceAspect);
        applicationAPI.registerDataObserver(borderConnectionAspect);
        applicationAPI.registerDataObserver(spaceholderLengthAspect);
        applicationAPI.registerDataObserver(fillPanelUValueAspect);


        //Action listeners
        ventilationAction.bind(applicationAPI);
        fillPanelAction.bind(applicationAPI);
        surfaceVentilationEditor.bind(applicationAPI);
        surfaceFillPanelEditor.bind(applicationAPI);
        borderConnectionEditor.bind(applicationAPI);
        spaceholderLengthEditor.bind(applicationAPI);

        // bring the view in line with the current grate type selection
        this.grateTypeListener.actionPerformed(new ActionEvent(ventilationComboBox, 0, ""));
    }


    /**
     * Undoes connectToAPI: the psi panel is disconnected, the two observers and all nine adaptors
     * disconnect themselves instead of being unregistered through the API, and every action and
     * editor that was bound is unbound. grateTypeListener was never registered with the API and
     * needs no step here.
     */
    @Override
    public void disconnectToAPI() {
        psiPanel.disconnectToAPI();
        // Observers disconnect
        viewDataObserver.disconnect();
        borderConnectionObserver.disconnect();

        // Action listeners
        fillPanelAction.unbind();
        borderConnectionEditor.unbind();
        spaceholderLengthEditor.unbind();
        surfaceFillPanelEditor.unbind();
        surfaceVentilationEditor.unbind();
        ventilationAction.unbind();

        // Aspect adaptors disconnect
        ventilationAspectAdaptor.disconnect();
        uValueVentilationAspect.disconnect();
        surfaceVentilationFieldAspect.disconnect();
        surfaceVentilationAspect.disconnect();

        fillPanelAspect.disconnect();
        fillPanelSurfaceAspect.disconnect();
        borderConnectionAspect.disconnect();
        spaceholderLengthAspect.disconnect();
        fillPanelUValueAspect.disconnect();
    }

    /**
     * Gives one reporter to all six actions and editors; adaptors and observers get none. These
     * objects exist from the constructor on, so the call works before connectToAPI.
     */
    public void setStatusReporter(StatusReporter statusReporter) {
        // Action listeners
        ventilationAction.setStatusReporter(statusReporter);
        fillPanelAction.setStatusReporter(statusReporter);
        surfaceVentilationEditor.setStatusReporter(statusReporter);
        surfaceFillPanelEditor.setStatusReporter(statusReporter);
        borderConnectionEditor.setStatusReporter(statusReporter);
        spaceholderLengthEditor.setStatusReporter(statusReporter);
    }

    /**
     * Loads the "supplygrates" and "fillpanels" library lists and handles each the same way: build
     * the mapping from the vector, append a null item mapped to the NONE key, load all items into
     * the combo box, then install a renderer on the new mapping. Example: three grates give four
     * combo items, the last one null.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI libraryAPI) {
        Vector ventilationGrateVector = libraryAPI.getLibaryContent("supplygrates");
        /**
         * Create a mapping between the combobox display options and values.
         */
        ventilationMapping = createDisplayOptionMapping(ventilationGrateVector, "setName");
        // The null item is appended after the mapping is built, so createDisplayOptionMapping sees
        // only library objects; null gets its own entry on the next line.
        ventilationGrateVector.add(null);
        ventilationMapping.addDisplayOptionMapping(NONE, null);
        updateComboBoxValues(ventilationComboBox, ventilationGrateVector.toArray());
        // set the renderers. They use the mapping to determine the text values
        // belonging to each object.
        ventilationComboBox.setRenderer(new MyListCellRenderer(ventilationMapping));

        // fill panels
        Vector fillPanelVector = libraryAPI.getLibaryContent("fillpanels");
        /**
         * Create a mapping between the combobox display options and values.
         */
        fillPanelMapping = createDisplayOptionMapping(fillPanelVector, "setName");
        fillPanelVector.add(null);
        fillPanelMapping.addDisplayOptionMapping(NONE, null);
        updateComboBoxValues(fillPanelComboBox, fillPanelVector.toArray());
        // set the renderers. They use the mapping to determine the text values
        // belonging to each object.
        fillPanelComboBox.setRenderer(new MyListCellRenderer(fillPanelMapping));
    }

    /**
     * Empties both combo boxes and drops both mappings; the renderers installed in
     * connectToLibraryAPI are left on the combo boxes.
     */
    @Override
    public void disconnectToLibraryAPI() {
        clearComboBoxValues(ventilationComboBox);
        ventilationMapping = null;

        clearComboBoxValues(fillPanelComboBox);
        fillPanelMapping = null;
    }

    /**
     * Singleton
     */
    public static DefaultVentilationView getInstance(JFrame jFrame) {
        // The frame argument is used only on the first call; later calls return the existing view
        // whatever frame they pass.
        if (instance == null)
            instance = new DefaultVentilationView(jFrame);
        return instance;
    }

    /**
     * Fixed grate mode: sets the enabled state of the U-value and surface labels, then removes
     * both the surface field and unit label from the panel and adds the label back at (2, 3, 1).
     * Container.remove ignores a component that is not a child, so the swap works from either
     * prior mode.
     */
    @Override
    public void enableFixedVentilationInput(boolean enable) {
        uValueVentilationLabel.setEnabled(enable);
        windowUUnitLabel.setEnabled(enable);
        surfaceVentilationLabel.setEnabled(enable);
        surfaceUnitLabel.setEnabled(enable);
        ventilationPanel.remove(surfaceVentilationField);
        ventilationPanel.remove(surfaceUnitLabel);
        GridBagConstraints gc = ConstraintsFactory.createNewConstraints(2, 3, 1);
        ventilationPanel.add(surfaceUnitLabel, gc);
    }

    /**
     * Slot mode: the same swap, but the editable surfaceVentilationField goes into (2, 3, 1) and
     * takes the enabled flag with the labels; surfaceUnitLabel stays out of the panel and its
     * enabled state is not changed here.
     */
    @Override
    public void enableSlotVentilationInput(boolean enable) {
        uValueVentilationLabel.setEnabled(enable);
        windowUUnitLabel.setEnabled(enable);
        surfaceVentilationLabel.setEnabled(enable);
        surfaceVentilationField.setEnabled(enable);

        ventilationPanel.remove(surfaceVentilationField);
        ventilationPanel.remove(surfaceUnitLabel);
        GridBagConstraints gc = ConstraintsFactory.createNewConstraints(2, 3, 1);
        ventilationPanel.add(surfaceVentilationField, gc);
    }

    /**
     * Has an empty body, so locale change events cause no change in this view.
     */
    @Override
    public void localeChanged(LocaleChangeEvent localeChangeEvent) {

    }

    /**
     * Inverts the flag: true disables the spaceholder length label, its field and the psi panel's
     * button; false enables them. The psi label and the psi panel as a whole are set by
     * setFillPanelFieldsEnabled instead.
     */
    @Override
    public void adaptDependentComponents(boolean borderConnection) {
        spaceholderLengthLabel.setEnabled(!borderConnection);
        spaceholderLengthField.setEnabled(!borderConnection);
        psiPanel.getButton().setEnabled(!borderConnection);
    }

    /**
     * adaptToFillPanel and adaptToNoFillPanel both just call setFillPanelFieldsEnabled, with true
     * and false.
     */
    @Override
    public void adaptToFillPanel() {
        setFillPanelFieldsEnabled(true);
    }

    @Override
    public void adaptToNoFillPanel() {
        setFillPanelFieldsEnabled(false);
    }

    /**
     * Sets one enabled state on the fill panel value widgets, the border connection check box, the
     * psi label and the psi panel; the spaceholder length widgets are left to
     * adaptDependentComponents, so they keep their state when the fill panel is switched off.
     */
    private void setFillPanelFieldsEnabled(boolean enable) {
        fillPanelUValueLabel.setEnabled(enable);
        fillPanelUUnitLabel.setEnabled(enable);
        fillPanelSurfaceLabel.setEnabled(enable);
        fillPanelSurfaceField.setEnabled(enable);
        borderConnectionCheckBox.setEnabled(enable);
        psiLabel.setEnabled(enable);
        psiPanel.setEnabled(enable);
    }

}
