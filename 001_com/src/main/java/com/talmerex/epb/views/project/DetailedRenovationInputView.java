package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditBooleanValueAction;
import com.talmerex.epb.actions.project.EditFunctionAction;
import com.talmerex.epb.actions.project.EditFunctionConversionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.CheckBoxListener;
import com.talmerex.epb.listeners.FunctionConversionListener;
import com.talmerex.epb.options.FunctionConversionType;
import com.talmerex.epb.options.SubProjectFunction;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * View for the management of the renovation variables of the current project.
 */
public class DetailedRenovationInputView extends JPanelView {

    /** Key associated with the title of this view. */
    private static final String TITLE = "label.project.renovation.title";

    /** Key associated with the modification of this view. */
    private static final String MODIFICATION = "label.project.renovation.modfication";

    /** Key associated with the replacement of windows of this view. */
    private static final String WINDOWS_REPLACEMENT = "label.project.renovation.windowreplacement";

    /** Key associated with the function of this view. */
    private static final String FUNCTION = "label.project.renovation.function";

    /** Key associated with the first choise for the conversion of this view. */
    private static final String CONVERSION_CHOISE1 = "combo.project.conversion.choise1";

    /** Key associated with the second choise for the conversion of this view. */
    private static final String CONVERSION_CHOISE2 = "combo.project.conversion.choise2";

    /** Key associated with the third choise for the conversion of this view. */
    private static final String CONVERSION_CHOISE3 = "combo.project.conversion.choise3";

    /** Key associated with the fourth choise for the conversion of this view. */
    private static final String CONVERSION_CHOISE4 = "combo.project.conversion.choise4";

    /** Key associated with the first choise for the function of this view. */
    private static final String FUNCTION_CHOISE1 = "combo.project.function.choise12";

    /** Key associated with the second choise for the function of this view. */
    private static final String FUNCTION_CHOISE2 = "combo.project.function.choise13";

    /** Key associated with the edit warning of this view. */
    protected static final String EDIT_WARNING = "warning.editsubprojectprops.msg";

    /** Label for the function conversion combo box. */
    private JLabel functionConversionLabel;

    /** Combo box for the function conversion. */
    private JComboBox functionConversionComboBox;

    /** Display option mapping for the conversion combo box. */
    private DisplayOptionMapping functionConversionMapping;

    /**
     * Check box to indicate replacement of windows in the case of a renovation.
     */
    private JCheckBox windowReplacementCheckBox;

    /** Function label. */
    private JLabel functionLabel;

    /** Function combo box. */
    private JComboBox functionComboBox;

    /** Function display option mapping. */
    private DisplayOptionMapping functionMapping;

    /** Edit warning for this view. */
    private JLabel editWarning;

    /** Aspect adaptor for the function conversion combo box. */
    private ComboBoxAspectAdaptor functionConversionAA;

    /** Aspect adaptor for the window replacement check box. */
    private CheckBoxAspectAdaptor windowReplacementAA;

    /** Aspect adaptor for the functions. */
    private ComboBoxAspectAdaptor functionAA;

    /** Action to set the window replacement. */
    private EditBooleanValueAction editWindowReplacementAction;

    /** Action to set the function conversion. */
    private EditFunctionConversionAction editFunctionConversionAction;

    /** Action to set the function. */
    private EditFunctionAction editFunctionAction;

    /** Listener for the window replacement check box. */
    private CheckBoxListener functionListener;

    /** Listener for the function conversion choise. */
    private FunctionConversionListener functionConversionListener;

    /** Instance of this view. */
    private static DetailedRenovationInputView instance;


    /**
     * Construct the detailed renovation input view.
     * 
     * @param parent
     *        Parent frame of this view.
     */
    private DetailedRenovationInputView(JFrame parent) {
        // The base constructor runs first, because res and size constants such as
        // SubProjDetailView and Lab09 are not declared in this class and are read right below.
        super(parent);

        // The order matters: every later step uses components created here, and running any of
        // them first would reach null fields.
        makeChildComponents();
        setLayoutManagerAndConstraints();
        connectAspectAdaptors();
        connectActionListeners();
        // This runs after connectActionListeners, so the check box and the conversion combo each
        // end up with two action listeners: the edit action and the GUI listener.
        connectGUIListeners();
    }


    /**
     * Make all the child components of the view.
     */
    private void makeChildComponents() {

        //Set the preferred size and border.
        this.setPreferredSize(SubProjDetailView);
        // The titled outer border gets an empty inner border that pads the content by 8 pixels
        // left and right and 6 at the bottom, with none at the top.
        this.setBorder(BorderFactory.createCompoundBorder(
                    new TitledBorder(res.getString(TITLE)),
                    new EmptyBorder(0, 8, 6, 8)
                    )
                );

        //Create the functionConversionLabel.
        functionConversionLabel = new JLabel(res.getString(MODIFICATION));
        functionConversionLabel.setPreferredSize(Lab09);

        //Creat a mapping for the Function conversion combo box.
        functionConversionMapping = new DisplayOptionMapping(res);
        // Each conversion type is mapped to its display key for the renderer.
        functionConversionMapping.addDisplayOptionMapping(
            CONVERSION_CHOISE1, FunctionConversionType.FROM_NONHEATED_TO_HEATED);
        functionConversionMapping.addDisplayOptionMapping(
            CONVERSION_CHOISE2, FunctionConversionType.FROM_INDUSTRY_TO_RESIDENTIAL);
        functionConversionMapping.addDisplayOptionMapping(
            CONVERSION_CHOISE3, FunctionConversionType.OTHER);
        // CHOISE4 maps to null, so the null entry added to the combo below also has a text to
        // show.
        functionConversionMapping.addDisplayOptionMapping(
            CONVERSION_CHOISE4, null);

        //Function conversion combo box.
        functionConversionComboBox = new DComboBox(FunctionConversionType.validChoises);
        // The null entry is appended after the valid choices, so the combo offers an empty
        // selection as its last item.
        functionConversionComboBox.addItem(null);
        functionConversionComboBox.setRenderer(
            new MyListCellRenderer(this.functionConversionMapping));
        functionConversionComboBox.setPreferredSize(Lab09);

        //Create the window replacement check box.
        windowReplacementCheckBox = new JCheckBox(res.getString(WINDOWS_REPLACEMENT));
        windowReplacementCheckBox.setOpaque(false);
        windowReplacementCheckBox.setPreferredSize(Lab09);

        //Function label.
        functionLabel = new JLabel(res.getString(FUNCTION));
        functionLabel.setPreferredSize(Lab03);

        //Function mapping.
        functionMapping = new DisplayOptionMapping(res);
        // Only two functions are mapped, and the function combo gets no null entry, unlike the
        // conversion combo.
        functionMapping.addDisplayOptionMapping(
            FUNCTION_CHOISE1, SubProjectFunction.INDUSTRY);
        functionMapping.addDisplayOptionMapping(
            FUNCTION_CHOISE2, SubProjectFunction.NO_INDUSTRY);

        //Create the function combo box.
        functionComboBox = new DComboBox(SubProjectFunction.validChoises);
        functionComboBox.setRenderer(
            new MyListCellRenderer(this.functionMapping));
        functionComboBox.setPreferredSize(Lab06);
        // Both components carry the FUNCTION key as their name. The same key is passed to the
        // CheckBoxListener in connectGUIListeners, so keep them equal.
        functionComboBox.setName(FUNCTION);
        functionLabel.setName(FUNCTION);

        //Create the edit warning label.
        editWarning = new JLabel(res.getString(EDIT_WARNING));
        // The width follows Lab09 and the height is fixed at 80 pixels. Top alignment keeps a
        // short message at the top of that box.
        editWarning.setPreferredSize(
            new Dimension((int) Lab09.getWidth(), 80));
        editWarning.setVerticalAlignment(SwingConstants.TOP);
    }


    /**
     * Set the layout manager and insert all the components.
     */
    private void setLayoutManagerAndConstraints() {

        // In the constraints below, a gridwidth of 0 is GridBagConstraints.REMAINDER, so rows 0,
        // 1, 2 and 4 each take a whole row. In row 3, RELATIVE makes the label next-to-last and
        // the combo at gridx 1 takes the rest. Only the warning has nonzero weights (100, 100), so
        // it absorbs all spare space and, anchored LAST_LINE_START, sits bottom-left while the
        // other rows stay packed at the top. The check box gets 8 pixels above and below.
        setLayout(new GridBagLayout());

        //Insert the function conversion label.
        this.add(functionConversionLabel,
            new GridBagConstraints(0, 0, 0, 1, 0, 0,
            GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

        //Insert the function conversion combo box.
        this.add(functionConversionComboBox,
            new GridBagConstraints(0, 1, 0, 1, 0, 0,
            GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

        //Insert the window replacement check box.
        this.add(windowReplacementCheckBox,
            new GridBagConstraints(0, 2, 0, 1, 0, 0,
            GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
            new Insets(8, 0, 8, 0), 0, 0));

        //Insert the function label.
        this.add(functionLabel,
            new GridBagConstraints(0, 3, GridBagConstraints.RELATIVE, 1, 0, 0,
            GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));

        //Insert the function combo box.
        this.add(functionComboBox,
            new GridBagConstraints(1, 3, 0, 1, 0, 0,
            GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0), 0, 0));

        //Insert the warning edit label.
        this.add(editWarning,
            new GridBagConstraints(0, 4, 0, 1, 100, 100,
            GridBagConstraints.LAST_LINE_START, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 0, 0), 0, 0));
    }


    /**
     * Connect the components to their aspects so the values in combo
     * box for example appear as a updated value in the view.
     */
    private void connectAspectAdaptors() {

        // The aspect strings name the values these adaptors observe. "windowsreplaced" is also
        // passed to EditBooleanValueAction below, and the two must stay equal.
        functionConversionAA = new ComboBoxAspectAdaptor(
            functionConversionComboBox, "renovationtype");
        windowReplacementAA = new CheckBoxAspectAdaptor(
            windowReplacementCheckBox.getModel(), "windowsreplaced");
        functionAA = new ComboBoxAspectAdaptor(
            functionComboBox, "destination");
    }


    /**
     * Connect the action listeners to the components of the view.
     */
    private void connectActionListeners() {

        //Listener for the window replacement check box.
        editWindowReplacementAction =
            new EditBooleanValueAction(
                res,
                windowReplacementCheckBox,
                "windowsreplaced");
        windowReplacementCheckBox.addActionListener(editWindowReplacementAction);

        //Listener for the function conversion combo box.
        editFunctionConversionAction = new EditFunctionConversionAction(res);
        functionConversionComboBox.addActionListener(editFunctionConversionAction);

        //Listener for the function combo box.
        editFunctionAction = new EditFunctionAction(res);
        functionComboBox.addActionListener(editFunctionAction);
    }


    /**
     * Connect listeners that takes care of the GUI-inner workings of this
     * view. For example, enabling/disabling of certain fields when required.
     */
    private void connectGUIListeners() {

        // This is built with this view and the FUNCTION key, the name given to the function label
        // and combo. It is notified on every check box action, alongside the edit action.
        functionListener = new CheckBoxListener(this, FUNCTION, "");
        windowReplacementCheckBox.addActionListener(functionListener);

        // This is added to the conversion combo next to its edit action. connectToAPI also runs it
        // once by hand.
        functionConversionListener = new FunctionConversionListener(this);
        functionConversionComboBox.addActionListener(functionConversionListener);
    }


    /**
     * Return the instance of this view.
     * 
     * @param parent
     *        Parent frame of this view when first instantiated.
     * @return Instance of this view.
     */
    public static DetailedRenovationInputView getInstance(JFrame parent) {

        // Lazy creation: parent is used only on the first call. Later calls return the existing
        // view and ignore the frame they pass.
        if(instance == null) {
            instance = new DetailedRenovationInputView(parent);
        }
        return instance;
    }


    /**
     * Pass the status reporter on to the actions of this view.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {

        // The actions exist from construction on, so this may be called any time after
        // getInstance.
        editWindowReplacementAction.setStatusReporter(statusReporter);
        editFunctionConversionAction.setStatusReporter(statusReporter);
        editFunctionAction.setStatusReporter(statusReporter);
    }


    /**
     * Connect the actions and aspect adaptors of this view to the API.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {

        super.connectToAPI(api);

        // Until connectToAPI runs, the three actions have no target API.
        editWindowReplacementAction.setTargetAPI(api);
        editFunctionConversionAction.setTargetAPI(api);
        editFunctionAction.setTargetAPI(api);

        // Each GUI listener runs once, right after its adaptor is registered, with a synthetic
        // event, so dependent fields follow the current state without user input. The listener
        // must not rely on the event id (0) or the empty command.
        api.registerDataObserver(functionConversionAA);
        functionConversionListener.actionPerformed(
            new ActionEvent(functionConversionComboBox, 0, ""));

        api.registerDataObserver(windowReplacementAA);
        // This is the same step for the check box, with the check box as the source.
        functionListener.actionPerformed(
            new ActionEvent(windowReplacementCheckBox, 0, ""));

        // The function combo has no GUI listener, so no synthetic event follows.
        api.registerDataObserver(functionAA);
    }


    /**
     * Disconnect the actions and aspect adaptors of this view.
     */
    @Override
    public void disconnectToAPI() {

        // This undoes connectToAPI for the actions and adaptors. The two GUI listeners stay
        // attached to their components.
        super.disconnectToAPI();

        editWindowReplacementAction.disconnect();
        editFunctionConversionAction.disconnect();
        editFunctionAction.disconnect();

        functionConversionAA.disconnect();
        windowReplacementAA.disconnect();
        functionAA.disconnect();
    }


    /**
     * Take over the resources of a changed locale.
     */
    @Override
    public void localeChanged(LocalChangeEvent e) {

        // This is a reference comparison: receiving the same bundle object changes nothing.
        if(e.getResources() == this.res) {
            return;
        }
        res = e.getResources();

        ((TitledBorder) ((CompoundBorder) getBorder()).getOutsideBorder()).setTitle(res.getString(TITLE));
        functionConversionLabel.setText(res.getString(MODIFICATION));
        windowReplacementCheckBox.setText(res.getString(WINDOWS_REPLACEMENT));
        functionLabel.setText(res.getString(FUNCTION));
        editWarning.setText(res.getString(EDIT_WARNING));

        // The combo mappings hold resource keys and look them up in the new bundle.
        functionConversionMapping.localeChanged(e);
        functionMapping.localeChanged(e);
    }


    /**
     * Enable the input fields for this detailed input view.
     */
    public void enableDetailedInput() {

        // The function label and combo are disabled in both methods; only the check box differs.
        windowReplacementCheckBox.setEnabled(true);
        functionLabel.setEnabled(false);
        functionComboBox.setEnabled(false);
    }


    /**
     * Disable the detailed input fields for this detailed input view.
     */
    public void disableDetailedInput() {

        // Neither method touches the conversion combo.
        windowReplacementCheckBox.setEnabled(false);
        functionLabel.setEnabled(false);
        functionComboBox.setEnabled(false);
    }
}
