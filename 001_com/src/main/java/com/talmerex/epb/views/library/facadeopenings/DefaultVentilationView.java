/*
 * Builds a Swing panel of three titled boxes: ventilation grate, fill panel, and the fill panel's
 * spaceholder/border. Each input or read-out is tied to a named model property ("wt_...") in two
 * ways: aspect adaptors observe the model and refresh the control, and edit actions write user
 * input back. Construction creates the components, lays them out, then creates the adaptors, the
 * actions and the GUI listeners, but none of these can reach the model until connectToAPI
 * registers the adaptors and gives the actions their target. connectToLibraryAPI separately fills
 * both combo boxes from library content plus a null "none" entry. Callbacks from the selection
 * listener and the dependency controllers then enable, disable or swap controls as the model
 * changes.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.EditDoubleValueAction;
import com.talmerex.epb.actions.library.EditFillpannelAction;
import com.talmerex.epb.actions.library.EditWindowVentilationAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.LabelAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DNumberLabel;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.EQ_DNumberPanel;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.WindowVentilationSelectionAdaptor;
import com.talmerex.epb.listeners.WindowVentilationSelectionListener;
import com.talmerex.epb.listeners.framework.BooleanDependencyAdaptor;
import com.talmerex.epb.listeners.framework.BooleanDependencyController;
import com.talmerex.epb.listeners.library.WindowFillPanelDependencyAdaptor;
import com.talmerex.epb.listeners.library.WindowFillPanelDependencyController;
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

/**
 * Panel shared through getInstance; the three implemented interfaces let the listeners and
 * dependency controllers call back into it to adjust which controls are usable.
 */
public class DefaultVentilationView extends JPanelView implements
        WindowVentilationSelectionAdaptor, BooleanDependencyAdaptor,
        WindowFillPanelDependencyAdaptor
{
    // translation keys
    private static final String VENTILATION =
            "adddialog.window.ventilation";
    private static final String VENTILATION_TYPE =
            "adddialog.window.ventilationtype";
    private static final String U_VALUE =
            "adddialog.window.uvalueventilation";
    private static final String SURFACE_VENTILATION =
            "adddialog.window.surfaceventilation";
    private static final String TOTAL_SURFACE =
            "adddialog.window.totalsurface";
    private static final String WINDOW_U_UNIT =
            "adddialog.window.windowuunit";
    private static final String SIZE_UNIT =
            "adddialog.window.sizeunit";
    private static final String SURFACE_UNIT =
            "adddialog.window.surfaceunit";
    private static final String NONE =
            "adddialog.window.noventilation";
    private static final String FILLPANNEL_TYPE =
            "adddialog.window.fillpanneltype";
    private static final String FILLPANNEL_SURFACE =
            "adddialog.window.fillpannelsurface";
    private static final String FILLPANNEL =
            "adddialog.window.fillpannel";
    private static final String FILLPANNEL_SPACEHOLDER =
            "adddialog.window.pannelbordereffect";
    private static final String NO_BORDER_CONNECTION =
            "adddialog.window.noborderconnection";
    private static final String SPACEHOLDER_LENGTH =
            "adddialog.window.spaceholderlenght";
    private static final String SPACEHOLDER_PSI =
            "adddialog.window.borderpsivalue";

    // Eq.
    private static final String WINDOW_PSI_UNIT =
            "unit.WattpermeterKelvin";

    // ventilation selection view
    private JLabel ventilationLabel;

    /**
     * Holds the library grate objects plus a trailing null for "none"; ventilationMapping supplies
     * the text each item is drawn with.
     */
    private JComboBox ventilation;
    private DisplayOptionMapping ventilationMapping;

    private JLabel uValueVentilationLabel;
    /**
     * Read-only display of property "wt_u_r", filled by uValueVentilationAA.
     */
    private DNumberLabel uValueVentilation;

    private JLabel surfaceVentilationLabel;
    /**
     * Read-only view of "wt_a_r"; it shares row (2,3,1) with surfaceVentilationInput, and only one
     * of the two sits in ventilationView at a time.
     */
    private DNumberLabel surfaceVentilationFeedback;
    /**
     * Editable view of the same "wt_a_r" property; it is not placed by
     * setLayoutManagerAndConstraints and only enters the panel through enableSlotVentilationInput.
     */
    private DNumberField surfaceVentilationInput;

    // filpanel view
    private JLabel fillpannelTypeLabel;
    /**
     * Holds the library fill panel objects plus a trailing null; it gets a renderer only once
     * connectToLibraryAPI has run.
     */
    private JComboBox fillpannelType;
    // lookup for fillpannel description
    private DisplayOptionMapping fillpannelMapping;

    private JLabel uvalueFillpannelLabel;
    private DNumberLabel uvalueFillpannel;

    private JLabel fillpannelSurfaceLabel;
    /**
     * Edits property "wt_a_p" through editSurfaceAction and shows it through fillpannelSurfaceAA.
     */
    private DNumberField fillpannelSurface;

    // fillpannel spaceholder view
    private JCheckBox noBorderConnection;

    private JLabel lengthSpaceholderLabel;
    private DNumberField lengthSpaceholder;

    // psi value of the spaceholder, shown through an EQ panel
    private JLabel psiSpaceholderLabel;
    /**
     * Shows the spaceholder psi value; it has its own API connection, made and removed alongside
     * this panel's.
     */
    private EQ_DNumberPanel psiEq;

    // spacing and views
    private JPanel space1;
    private JPanel space2;
    private JPanel space3;
    private JPanel space4;
    private JPanel space5;

    private JPanel ventilationView;
    private JPanel fillpannelView;
    private JPanel spaceholderview;

    // actions
    private EditWindowVentilationAction editVentilationAction;
    private EditDoubleValueAction editSurfaceAction;
    private EditDoubleValueAction editSurfaceVentilationeAction;
    private EditFillpannelAction editFillpannelAction;
    private EditBooleanValueAction editNoBorderConnectionAction;
    private EditDoubleValueAction editLengthSpaceholderAction;

    // aspect adaptors
    private ComboBoxAspectAdaptor ventilationAA;
    private LabelAspectAdaptor uValueVentilationAA;
    private LabelAspectAdaptor surfaceVentilationOutAA;
    private TextFieldAspectAdaptor surfaceVentilationInAA;
    private ComboBoxAspectAdaptor fillpannelTypeAA;
    private TextFieldAspectAdaptor fillpannelSurfaceAA;
    private CheckBoxAspectAdaptor noBorderConnectionAA;
    private TextFieldAspectAdaptor lengthSpaceholderAA;
    private LabelAspectAdaptor fillpanelUValueAA;

    // Listeners for ventilation selection and related 
    // GUI adjustments
    private WindowVentilationSelectionListener ventilationListener;
    // Dependency listenting on noBorderConnection property
    // this will enabled or disable the input controls for
    // no border connection
    private BooleanDependencyController noBorderConnectionDep;
    // Listensing on fillpannel 
    private WindowFillPanelDependencyController fillPanelDep;

    // singleton instance
    private static DefaultVentilationView instance;

    /**
     * Private so that getInstance controls creation; the order matters because the layout,
     * adaptors, actions and listeners all reference components that makeChildComponents must
     * create first.
     */
    private DefaultVentilationView (JFrame parent)
    {
        super (parent);
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        connectGUIListeners();
    }

    private void makeChildComponents ()
    {
        //ventilation view        
        space1 = SpacingFactory.createHorizontalSpacingType2();
        // The 192-pixel-wide strut sits alone in the middle column, so it keeps the label and
        // value columns apart by a fixed gap.
        space1.setPreferredSize (new Dimension (192, 5));

        ventilationView = new JPanel();
        ventilationView.setOpaque (false);
        ventilationView.setBorder (BorderFactory
                .createTitledBorder (res.getString (VENTILATION)));
        // The compound border keeps the translated title and adds 8 pixels of padding on the sides
        // and 6 at the bottom inside it.
        ventilationView
                .setBorder (BorderFactory
                        .createCompoundBorder (new TitledBorder (
                                res.getString (VENTILATION)),
                                new EmptyBorder (0, 8, 6, 8)));

        // Builds the combo row first and then the two read-out rows that sit under it in
        // ventilationView.
        makeVentilationTypeInput();
        makeVentilationFeedback();

        //fillpannel view
        space2 = SpacingFactory.createHorizontalSpacingType4();
        space3 = SpacingFactory.createHorizontalSpacingType2();
        space3.setPreferredSize (new Dimension (192, 5));

        fillpannelView = new JPanel();
        fillpannelView.setOpaque (false);
        fillpannelView.setBorder (BorderFactory
                .createTitledBorder (res.getString (FILLPANNEL)));
        // Same title-plus-padding border as the ventilation box, so the three boxes look alike.
        fillpannelView.setBorder (BorderFactory
                .createCompoundBorder (new TitledBorder (
                        res.getString (FILLPANNEL)),
                        new EmptyBorder (0, 8, 6, 8)));

        makeFillpannelTypeInput();
        makeFillpannelUValueFeedback();
        makeFillpannelSurfaceInput();

        //spaceholder pannel view
        space4 = SpacingFactory.createHorizontalSpacingType4();

        spaceholderview = new JPanel();
        spaceholderview.setOpaque (false);
        spaceholderview.setBorder (BorderFactory
                .createTitledBorder (res
                        .getString (FILLPANNEL_SPACEHOLDER)));
        spaceholderview.setBorder (BorderFactory
                .createCompoundBorder (new TitledBorder (
                        res.getString (FILLPANNEL_SPACEHOLDER)),
                        new EmptyBorder (0, 8, 6, 8)));

        // The checkbox goes first because it governs the length field and psi button below it
        // through adaptDependentComponents.
        makeNoBorderConnectionInput();
        makeBorderConnectionInput();
        space5 = SpacingFactory.createHorizontalSpacingType2();
        space5.setPreferredSize (new Dimension (192, 5));
        makeSpaceholderPsiFeedback();
    }

    private void makeVentilationTypeInput ()
    {
        ventilationLabel = new JLabel (res
                .getString (VENTILATION_TYPE));
        ventilationLabel.setPreferredSize (Lab06_UP2);

        // This mapping starts with no library entries; connectToLibraryAPI replaces it, together
        // with the renderer, once library content is known.
        ventilationMapping = new DisplayOptionMapping (res);
        ventilation = new DComboBox();
        ventilation
                .setRenderer (new MyListCellRenderer (ventilationMapping));
        ventilation.setPreferredSize (Lab08);
    }

    private void makeVentilationFeedback ()
    {
        uValueVentilationLabel = new JLabel (res.getString (U_VALUE));
        uValueVentilationLabel.setPreferredSize (Lab06);
        // Starts with empty text; the unit string is shown alongside the number that the aspect
        // adaptor writes later.
        uValueVentilation = new DNumberLabel (
                "",
                res.getString (WINDOW_U_UNIT));

        surfaceVentilationLabel = new JLabel (res
                .getString (SURFACE_VENTILATION));
        surfaceVentilationLabel.setPreferredSize (Lab06);
        surfaceVentilationFeedback = new DNumberLabel (
                "",
                res.getString (SURFACE_UNIT));
        // Built here but left out of the layout until the ventilation listener asks for slot
        // input.
        surfaceVentilationInput = new DNumberField (res
                .getString (SURFACE_UNIT));
    }

    private void makeFillpannelTypeInput ()
    {
        fillpannelTypeLabel = new JLabel (res
                .getString (FILLPANNEL_TYPE));
        fillpannelTypeLabel.setPreferredSize (Lab06_UP2);

        fillpannelType = new DComboBox();
        fillpannelType.setPreferredSize (Lab08);
    }

    private void makeNoBorderConnectionInput ()
    {
        noBorderConnection = new JCheckBox (res
                .getString (NO_BORDER_CONNECTION));
        noBorderConnection.setOpaque (false);
        noBorderConnection.setPreferredSize (Lab08);
    }

    private void makeBorderConnectionInput ()
    {
        lengthSpaceholderLabel = new JLabel (res
                .getString (SPACEHOLDER_LENGTH));
        lengthSpaceholderLabel.setPreferredSize (Lab05);

        lengthSpaceholder = new DNumberField (res.getString (SIZE_UNIT));
    }

    private void makeSpaceholderPsiFeedback ()
    {
        psiSpaceholderLabel = new JLabel (res
                .getString (SPACEHOLDER_PSI));
        psiSpaceholderLabel.setPreferredSize (Lab05);
        // SPACEHOLDER_PSI and WINDOW_PSI_UNIT go in as untranslated keys together with res, while
        // the two property-like strings name what the EQ panel reads; the formatter fixes how the
        // psi number is printed.
        psiEq = new EQ_DNumberPanel (
                parent,
                "get_Psi_p",
                "psi_p_eq",
                SPACEHOLDER_PSI,
                WINDOW_PSI_UNIT,
                DCR_LIB_Psi_waarde_WmK.getFormatter(), res);
    }

    private void makeFillpannelUValueFeedback ()
    {
        uvalueFillpannelLabel = new JLabel (res.getString (U_VALUE));
        uvalueFillpannelLabel.setPreferredSize (Lab06);
        uvalueFillpannel = new DNumberLabel (
                "",
                res.getString (WINDOW_U_UNIT));
    }

    private void makeFillpannelSurfaceInput ()
    {
        fillpannelSurfaceLabel = new JLabel (res
                .getString (FILLPANNEL_SURFACE));
        fillpannelSurfaceLabel.setPreferredSize (Lab06);
        fillpannelSurface = new DNumberField (res
                .getString (SURFACE_UNIT));
    }

    /**
     * The outer grid stacks five pieces in column 0: ventilation box, spacer, fill panel box,
     * spacer, spaceholder box. Inside each box, labels use the first argument 0, the struts 1 and
     * the values 2, which keeps the read-outs aligned across rows.
     */
    private void setLayoutManagerAndConstraints ()
    {
        GridBagLayout layout = new GridBagLayout();
        setLayout (layout);
        GridBagConstraints constraints;

        // Each container gets its own GridBagLayout instance; the local variable is just reused.
        layout = new GridBagLayout();
        ventilationView.setLayout (layout);

        constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
        ventilationView.add (ventilationLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (1, 0, 2);
        ventilationView.add (ventilation, constraints);
        constraints = ConstraintsFactory.createNewConstraints (1, 1, 1);
        ventilationView.add (space1, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
        ventilationView.add (uValueVentilationLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 2, 1);
        ventilationView.add (uValueVentilation, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
        ventilationView.add (surfaceVentilationLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 3, 1);
        // The surface feedback is placed with (2, 3, 1), the same arguments
        // enableFixedVentilationInput and enableSlotVentilationInput use, so a swapped control
        // lands in this very cell.
        ventilationView.add (surfaceVentilationFeedback, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
        // Horizontal fill stretches the bordered box across the outer column so that the boxes
        // above and below line up.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add (ventilationView, constraints);
        constraints = ConstraintsFactory.createNewConstraints (0, 1, 1);
        add (space2, constraints);

        layout = new GridBagLayout();
        fillpannelView.setLayout (layout);

        constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
        fillpannelView.add (fillpannelTypeLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (1, 0, 2);
        fillpannelView.add (fillpannelType, constraints);
        constraints = ConstraintsFactory.createNewConstraints (1, 1, 1);
        fillpannelView.add (space3, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
        fillpannelView.add (uvalueFillpannelLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 2, 2);
        fillpannelView.add (uvalueFillpannel, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
        fillpannelView.add (fillpannelSurfaceLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 3, 2);
        fillpannelView.add (fillpannelSurface, constraints);

        constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        add (fillpannelView, constraints);
        constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
        add (space4, constraints);

        layout = new GridBagLayout();
        spaceholderview.setLayout (layout);
        constraints = ConstraintsFactory.createNewConstraints (0, 0, 3);
        spaceholderview.add (noBorderConnection, constraints);
        constraints = ConstraintsFactory.createNewConstraints (0, 1, 1);
        spaceholderview.add (lengthSpaceholderLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 1, 1);
        // Right-aligns the length field within its cell.
        constraints.anchor = GridBagConstraints.EAST;
        spaceholderview.add (lengthSpaceholder, constraints);
        constraints = ConstraintsFactory.createNewConstraints (1, 2, 1);
        spaceholderview.add (space5, constraints);
        constraints = ConstraintsFactory.createNewConstraints (0, 3, 1);
        spaceholderview.add (psiSpaceholderLabel, constraints);
        constraints = ConstraintsFactory.createNewConstraints (2, 3, 1);
        constraints.anchor = GridBagConstraints.EAST;
        spaceholderview.add (psiEq, constraints);
        constraints = ConstraintsFactory.createNewConstraints (0, 4, 1);
        add (spaceholderview, constraints);
    }

    /**
     * Write side of the bindings. Text fields get both an action listener for Enter and a focus
     * listener, so leaving a field also commits it. Until connectToAPI sets their target API the
     * actions have no model to write to.
     */
    private void connectActionListeners ()
    {
        this.editVentilationAction = new EditWindowVentilationAction (res);
        this.ventilation.addActionListener (this.editVentilationAction);
        this.editFillpannelAction = new EditFillpannelAction (res);
        this.fillpannelType.addActionListener (editFillpannelAction);

        // "wt_a_r" is written here and read back by both surfaceVentilationInAA and
        // surfaceVentilationOutAA, so an edit reaches whichever surface control is currently
        // shown.
        this.editSurfaceVentilationeAction =
                new EditDoubleValueAction (
                        res,
                        surfaceVentilationInput.getTextField(), "wt_a_r");
        this.surfaceVentilationInput
                .addActionListener (this.editSurfaceVentilationeAction);
        this.surfaceVentilationInput
                .addFocusListener (this.editSurfaceVentilationeAction);
        this.editSurfaceAction =
                new EditDoubleValueAction (
                        res, 
                        fillpannelSurface.getTextField(), "wt_a_p");
        this.fillpannelSurface.addActionListener (editSurfaceAction);
        this.fillpannelSurface.addFocusListener (editSurfaceAction);
        // The checkbox writes "wt_borderConnection", the same property that noBorderConnectionDep
        // watches in order to enable or disable the length and psi controls.
        this.editNoBorderConnectionAction = new EditBooleanValueAction (
                res,
                noBorderConnection,
                "wt_borderConnection");
        this.noBorderConnection
                .addActionListener (this.editNoBorderConnectionAction);
        this.editLengthSpaceholderAction = new EditDoubleValueAction (
                res,
                lengthSpaceholder.getTextField(),
                "wt_l_p");
        this.lengthSpaceholder
                .addActionListener (this.editLengthSpaceholderAction);
        this.lengthSpaceholder
                .addFocusListener (this.editLengthSpaceholderAction);
    }

    /**
     * Read side of the bindings: each adaptor pairs a control's model with a property name and is
     * only fed once connectToAPI registers it as a data observer. The formatters on the label
     * adaptors fix how U values and surfaces are printed.
     */
    private void connectAspectAdaptors ()
    {
        this.ventilationAA = new ComboBoxAspectAdaptor (ventilation,
                "wt_ventilationgrate");
        this.uValueVentilationAA = new LabelAspectAdaptor (
                uValueVentilation.getNumberLabel(),
                "wt_u_r");
        uValueVentilationAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());

        this.surfaceVentilationInAA = new TextFieldAspectAdaptor (
                surfaceVentilationInput.getTextFieldModel(),
                "wt_a_r");
        this.surfaceVentilationOutAA = new LabelAspectAdaptor (
                surfaceVentilationFeedback.getNumberLabel(),
                "wt_a_r");
        surfaceVentilationOutAA.setFormatter(DCR_LIB_Oppervlakte_m2.getFormatter());
        this.fillpannelTypeAA = new ComboBoxAspectAdaptor (fillpannelType,
                "wt_fillpannel");
        this.fillpannelSurfaceAA = new TextFieldAspectAdaptor (
                fillpannelSurface.getTextFieldModel(),
                "wt_a_p");
        this.noBorderConnectionAA = new CheckBoxAspectAdaptor (
                noBorderConnection.getModel(),
                "wt_borderConnection");
        this.lengthSpaceholderAA = new TextFieldAspectAdaptor (
                lengthSpaceholder.getTextFieldModel(),
                "wt_l_p");
        this.fillpanelUValueAA = new LabelAspectAdaptor (
                uvalueFillpannel.getNumberLabel(),
                "wt_u_p");
        this.fillpanelUValueAA.setFormatter(DCR_LIB_U_waarde_Wm2K.getFormatter());
    }

    /**
     * Called from the constructor. The selection listener and fillPanelDep receive this panel as
     * their adaptor; noBorderConnectionDep is given this panel together with the property it
     * watches.
     */
    public void connectGUIListeners ()
    {
        this.ventilationListener = new
                WindowVentilationSelectionListener (this);

        this.ventilation.addActionListener (this.ventilationListener);

        this.noBorderConnectionDep = new BooleanDependencyController (
                "wt_borderConnection",
                this);
        this.fillPanelDep = new WindowFillPanelDependencyController();
        this.fillPanelDep.addAdaptor (this);
    }

    /**
     * Registers every adaptor and both dependency controllers as observers and points all six edit
     * actions at the API.
     */
    @Override
    public void connectToAPI (ApplicationAPI api)
    {
        this.psiEq.connectToAPI (api);

        api.registerDataObserver (this.fillPanelDep);
        api.registerDataObserver (this.noBorderConnectionDep);

        api.registerDataObserver (this.ventilationAA);
        api.registerDataObserver (this.uValueVentilationAA);
        api.registerDataObserver (this.surfaceVentilationOutAA);
        api.registerDataObserver (this.surfaceVentilationInAA);
        api.registerDataObserver (this.fillpannelTypeAA);
        api.registerDataObserver (this.fillpannelSurfaceAA);
        api.registerDataObserver (this.noBorderConnectionAA);
        api.registerDataObserver (this.lengthSpaceholderAA);
        api.registerDataObserver (this.fillpanelUValueAA);

        this.editVentilationAction.setTargetAPI (api);
        this.editFillpannelAction.setTargetAPI (api);
        this.editSurfaceVentilationeAction.setTargetAPI (api);
        this.editSurfaceAction.setTargetAPI (api);
        this.editNoBorderConnectionAction.setTargetAPI (api);
        this.editLengthSpaceholderAction.setTargetAPI (api);
        // Runs only the selection listener, not editVentilationAction, once with a synthetic event
        // from the combo, so the panel's enable state and surface control match the current
        // selection without writing anything to the model.
        this.ventilationListener.actionPerformed (
                new ActionEvent(ventilation, 0, ""));
    }

    /**
     * Every observer and action wired in connectToAPI is disconnected here; the Swing listeners
     * added during construction stay on their components.
     */
    @Override
    public void disconnectToAPI ()
    {
        this.psiEq.disconnectToAPI();
        this.fillPanelDep.disconnect();
        this.noBorderConnectionDep.disconnect();
        this.editFillpannelAction.disconnect();
        this.editNoBorderConnectionAction.disconnect();
        this.editLengthSpaceholderAction.disconnect();
        this.editSurfaceAction.disconnect();
        this.editSurfaceVentilationeAction.disconnect();
        this.editVentilationAction.disconnect();
        this.ventilationAA.disconnect();
        this.uValueVentilationAA.disconnect();
        this.surfaceVentilationInAA.disconnect();
        this.surfaceVentilationOutAA.disconnect();
        this.fillpannelTypeAA.disconnect();
        this.fillpannelSurfaceAA.disconnect();
        this.noBorderConnectionAA.disconnect();
        this.lengthSpaceholderAA.disconnect();
        this.fillpanelUValueAA.disconnect();
    }

    /**
     * Only the six edit actions report status; adaptors and listeners get no reporter.
     */
    @Override
    public void setStatusReporter (StatusReporter statusReporter)
    {
        this.editVentilationAction.setStatusReporter (statusReporter);
        this.editFillpannelAction.setStatusReporter (statusReporter);
        this.editSurfaceVentilationeAction.setStatusReporter (statusReporter);
        this.editSurfaceAction.setStatusReporter (statusReporter);
        this.editNoBorderConnectionAction.setStatusReporter (statusReporter);
        this.editLengthSpaceholderAction.setStatusReporter (statusReporter);
    }

    /**
     * Each mapping is built from the library items before null is appended, and NONE is then
     * mapped to null, so the extra null entry is drawn with the translated "no ventilation" text.
     * For example, three grates give four combo entries, the last drawn as NONE. A new renderer is
     * needed because the earlier renderer still holds the earlier mapping object.
     */
    @Override
    public void connectToLibraryAPI (LibraryAPI library)
    {
        Vector grates = library.getLibaryContent ("supplygrates");
        ventilationMapping = createLibraryItemMapping (grates, "setName");
        grates.add (null);
        ventilationMapping.addDisplayOptionMapping (NONE, null);
        updateComboBoxValues (ventilation, grates.toArray());
        ventilation.setRenderer (new MyListCellRenderer (ventilationMapping));

        Vector fillpannels = library.getLibaryContent ("fillpanels");
        fillpannelMapping = createLibraryItemMapping (fillpannels, "setName");
        fillpannels.add (null);
        fillpannelMapping.addDisplayOptionMapping (NONE, null);
        updateComboBoxValues (fillpannelType, fillpannels.toArray());
        fillpannelType.setRenderer (new MyListCellRenderer (
                fillpannelMapping));
    }

    /**
     * Empties both combos and drops the mappings; the renderers keep the mapping they were given
     * until the next connectToLibraryAPI installs new ones.
     */
    @Override
    public void disconnectToLibraryAPI ()
    {
        clearComboBoxValues (ventilation);
        ventilationMapping = null;

        clearComboBoxValues (fillpannelType);
        fillpannelMapping = null;
    }

    /**
     * Creates the panel lazily on the first call; the parent argument is used only then, and later
     * calls return the same instance whatever parent they pass.
     */
    public static DefaultVentilationView getInstance (JFrame parent)
    {
        if (instance == null)
        {
            instance = new DefaultVentilationView (parent);
        }

        return instance;
    }

    /**
     * Shows the read-only surface label in the shared cell. Both controls are removed first so
     * that whichever was present goes away without duplicates; removing a component that is not a
     * child leaves the container unchanged. Revalidate and repaint make the swapped control
     * appear, because the container has changed.
     */
    @Override
    public void enableFixedVentilationInput (boolean enable)
    {
        this.uValueVentilationLabel.setEnabled (enable);
        this.uValueVentilation.setEnabled (enable);
        this.surfaceVentilationLabel.setEnabled (enable);
        this.surfaceVentilationFeedback.setEnabled (enable);
        this.ventilationView.remove (this.surfaceVentilationInput);
        this.ventilationView.remove (this.surfaceVentilationFeedback);
        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints (2, 3, 1);
        this.ventilationView.add (surfaceVentilationFeedback, constraints);
        this.ventilationView.revalidate();
        this.ventilationView.repaint();
    }

    /**
     * Mirror of enableFixedVentilationInput that puts the editable field in the shared cell; the
     * feedback label's enabled state is left as it was.
     */
    @Override
    public void enableSlotVentilationInput (boolean enable)
    {
        this.uValueVentilationLabel.setEnabled (enable);
        this.uValueVentilation.setEnabled (enable);
        this.surfaceVentilationLabel.setEnabled (enable);
        this.surfaceVentilationInput.setEnabled (enable);
        this.ventilationView.remove (this.surfaceVentilationInput);
        this.ventilationView.remove (this.surfaceVentilationFeedback);
        GridBagConstraints constraints = ConstraintsFactory
                .createNewConstraints (2, 3, 1);
        this.ventilationView.add (surfaceVentilationInput, constraints);
        this.ventilationView.revalidate();
        this.ventilationView.repaint();
    }

    /**
     * Empty, so the translated texts stay as they were when the panel was constructed.
     */
    @Override
    public void
            localeChanged (LocalChangeEvent e)
    {}

    /**
     * True means there is no border connection: the length label, the length field and only the EQ
     * panel's button are disabled, while the psi label keeps its state.
     */
    @Override
    public void
            adaptDependentComponents (boolean noBorderConnectionActive)
    {
        this.lengthSpaceholderLabel.setEnabled (
                !noBorderConnectionActive);
        this.lengthSpaceholder.setEnabled (
                !noBorderConnectionActive);
        this.psiEq.getButton().setEnabled (!noBorderConnectionActive);

    }

    /**
     * A fill panel is selected, so its dependent inputs become usable.
     */
    @Override
    public void adaptToFillPanel ()
    {
        this.enableFillPanelInput (true);
    }

    /**
     * "None" or no fill panel, so its dependent inputs are greyed out.
     */
    @Override
    public void adaptToNoFillPanel ()
    {
        this.enableFillPanelInput (false);
    }

    /**
     * Covers the fill panel's U value and surface and the spaceholder checkbox and psi panel; the
     * length label and field are not touched here, so their state comes only from
     * adaptDependentComponents.
     */
    private void enableFillPanelInput (boolean enable)
    {
        this.uvalueFillpannelLabel.setEnabled (enable);
        this.uvalueFillpannel.setEnabled (enable);
        this.fillpannelSurfaceLabel.setEnabled (enable);
        this.fillpannelSurface.setEnabled (enable);
        this.noBorderConnection.setEnabled (enable);
        this.psiSpaceholderLabel.setEnabled (enable);
        this.psiEq.setEnabled (enable);
    }
}
