/*
 * Builds one shared Swing panel with a four-column table of WindowProfileAPI rows (name,
 * thickness, surface, U-value, going by the header keys) and add and remove buttons below it. The
 * constructor builds the table and its editors, lays out the panels, creates a TableAspectAdaptor
 * over the table model and then wires the listeners, each step using fields set by the one before.
 * Combo and text-field edits go through CellEditorListenerMulticaster instances that forward each
 * event to a column-specific edit action and to one shared ApiConnector3. connectToAPI binds these
 * listeners and registers the adaptor as a data observer; disconnectToAPI reverses each of these
 * steps.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.connectors.ApiConnector3;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.EditProfileThicknessEditor;
import com.talmerex.epb.library.actions.AddFacadeWindowProfileAction;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.ProfileThickness;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Relies on DefaultProfileView_generic for the inherited resourceBundle, parent and libraryAPI
 * fields, the column helper methods, refreshTable and the renderers used below.
 */
public class DefaultProfileView_wood extends DefaultProfileView_generic {
    private final static String PROFILE_NAME = "adddialog.window.table.column1";
    /**
     * Header key for column 1, which holds a ProfileThickness choice.
     */
    private final static String PROFILE_THICKNESS = "adddialog.window.table.column22";
    private final static String PROFILE_SURFACE = "adddialog.window.table.column3";
    private final static String PROFILE_UVALUE = "adddialog.window.table.column4";

    /**
     * Display-text keys for the twelve thickness choices; the first is paired with DEFAULT_50 and
     * the twelfth with UNKNOWN.
     */
    private final static String THICKNESS_CHOISE1 = "combo.window.thickness.choise1";
    private final static String THICKNESS_CHOISE2 = "combo.window.thickness.choise2";
    private final static String THICKNESS_CHOISE3 = "combo.window.thickness.choise3";
    private final static String THICKNESS_CHOISE4 = "combo.window.thickness.choise4";
    private final static String THICKNESS_CHOISE5 = "combo.window.thickness.choise5";
    private final static String THICKNESS_CHOISE6 = "combo.window.thickness.choise6";
    private final static String THICKNESS_CHOISE7 = "combo.window.thickness.choise7";
    private final static String THICKNESS_CHOISE8 = "combo.window.thickness.choise8";
    private final static String THICKNESS_CHOISE9 = "combo.window.thickness.choise9";
    private final static String THICKNESS_CHOISE10 = "combo.window.thickness.choise10";
    private final static String THICKNESS_CHOISE11 = "combo.window.thickness.choise11";
    private final static String THICKNESS_CHOISE12 = "combo.window.thickness.choise12";

    private TablePanel tablePanel;
    private JTable table;
    private ApiTableModel tableModel;
    private TableControlPanel controlPanel;
    /**
     * Despite its name, this holds the column 1 thickness combo editor.
     */
    private MyTableCellEditor interruptionEditor;
    private MyTableCellEditor uValueEditor;
    private JComboBox thicknessCombo;
    private DisplayOptionMapping optionMapping;

    private AddFacadeWindowProfileAction addRowListener;
    private RemoveRowAction removeRowListener;
    private EditProfileThicknessEditor thicknessEditListener;
    private DoubleCellEditor uValueEditListener;
    private ApiConnector3 profileSelectionHandler;
    private CellEditorListenerMulticaster uValueFocusListener;
    /**
     * Multicasters for the column 2 text field and the column 1 combo; both are bound in
     * connectToAPI and unbound in disconnectToAPI.
     */
    private CellEditorListenerMulticaster thicknessFocusListener;
    private TableAspectAdaptor aspectAdaptor;
    /**
     * Four names, one per table column, passed to the aspect adaptor; "set_A_f" matches the
     * property given to the column 2 DoubleCellEditor.
     */
    String[] observedProperties = {"setName", "thickness", "set_A_f", "get_U_f"};

    /**
     * Shared view, created on the first getInstance call.
     */
    private static DefaultProfileView_wood instance;

    /**
     * The calls run in this order because createAspectAdaptor reads tableModel and
     * connectActionListeners reads table, controlPanel and both editors.
     */
    private DefaultProfileView_wood(JFrame frame) {
        super(frame);

        createPanels();
        layoutPanel();
        createAspectAdaptor();
        connectActionListeners();
    }

    private void createPanels() {
        // Calling createTable here sets table, tableModel and both editors before any later step
        // needs them.
        tablePanel = new TablePanel("", createTable());

        // Button texts start empty and are set later by setAddButtonText and setRemoveButtonText.
        controlPanel = new TableControlPanel("", "");
    }

    private void layoutPanel() {
        setLayout(new GridBagLayout());

        // The table panel fills horizontally; the control panel gets the factory's default
        // constraints.
        GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
        c.fill = GridBagConstraints.HORIZONTAL;
        add(tablePanel, c);

        c = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(controlPanel, c);
    }

    private JTable createTable() {
        table = new DTable();

        // Create table model
        tableModel = new ApiTableModel(4, WindowProfileAPI.class, new int[]{0, 3});
        table.setModel(tableModel);

        // Define name column
        setColumnHeader(resourceBundle.getString(PROFILE_NAME), 0, table);
        setColumnRenderer(INDEX_RENDERER, 0, table);

        // Define thickness column
        optionMapping = new DisplayOptionMapping(resourceBundle);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE1, ProfileThickness.DEFAULT_50);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE2, ProfileThickness.THICKNESS_60);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE3, ProfileThickness.THICKNESS_70);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE4, ProfileThickness.THICKNESS_80);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE5, ProfileThickness.THICKNESS_90);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE6, ProfileThickness.THICKNESS_100);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE7, ProfileThickness.THICKNESS_110);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE8, ProfileThickness.THICKNESS_120);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE9, ProfileThickness.THICKNESS_130);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE10, ProfileThickness.THICKNESS_140);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE11, ProfileThickness.THICKNESS_150);
        optionMapping.addDisplayOptionMapping(THICKNESS_CHOISE12, ProfileThickness.UNKNOWN);

        // The combo offers ProfileThickness.validChoises, drawn through optionMapping.
        thicknessCombo = new DComboBox(ProfileThickness.validChoises);
        thicknessCombo.setRenderer(new MyListCellRenderer(optionMapping));
        interruptionEditor = new MyTableCellEditor(thicknessCombo);

        // The combo edits column 1, and OptionMappingRenderer shows the same mapped text when the
        // cell is not being edited.
        setColumnEditor(interruptionEditor, 1, table);
        setColumnHeader(resourceBundle.getString(PROFILE_THICKNESS), 1, table);
        setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, table);

        // Define surface and uValue columns
        uValueEditor = new MyTableCellEditor(new DTextField());

        // Column 2 edits through a text field whose edits go to the DoubleCellEditor created in
        // connectActionListeners.
        setColumnEditor(uValueEditor, 2, table);
        setColumnHeader(resourceBundle.getString(PROFILE_SURFACE), 2, table);

        // Column 3 has a header and renderer only, with no editor set here.
        setColumnHeader(resourceBundle.getString(PROFILE_UVALUE), 3, table);
        setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 3, table);

        setColumnWidths(table);

        return table;
    }

    private void setColumnWidths(JTable table) {
        // Preferred widths of 32, 224, 128 and 128 pixels add up to 512.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(224);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
    }

    private void createAspectAdaptor() {
        // Watches tableModel for "wt_profiles" and the four observedProperties; it is registered
        // with the API only in connectToAPI.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "wt_profiles", observedProperties);
    }

    /**
     * Run once by the constructor; a second call would register a second set of listeners on the
     * same buttons and editors.
     */
    public void connectActionListeners() {
        // Action & event handler connection
        profileSelectionHandler = new ApiConnector3(resourceBundle);

        // Add row
        addRowListener = new AddFacadeWindowProfileAction(resourceBundle);
        controlPanel.addActionListenerButton1(addRowListener);

        // Remove row
        removeRowListener = new RemoveRowAction(resourceBundle, table);
        controlPanel.addActionListenerButton2(removeRowListener);

        // Modify thickness combo
        thicknessEditListener = new EditProfileThicknessEditor(parent, resourceBundle, table, interruptionEditor, 1);
        thicknessFocusListener = new CellEditorListenerMulticaster();
        thicknessFocusListener.addEditorListener(thicknessEditListener);
        thicknessFocusListener.addEditorListener(profileSelectionHandler);
        // Added both as editor listener and as focus listener on the combo component, so the
        // multicaster hears edit events and focus changes.
        interruptionEditor.addCellEditorListener(thicknessFocusListener);
        interruptionEditor.getComponent().addFocusListener(thicknessFocusListener);

        // Modify surface cell editor
        uValueEditListener = new DoubleCellEditor(parent, resourceBundle, table, uValueEditor, "set_A_f", 2);
        uValueFocusListener = new CellEditorListenerMulticaster();
        uValueFocusListener.addEditorListener(uValueEditListener);
        uValueFocusListener.addEditorListener(profileSelectionHandler);
        uValueEditor.addCellEditorListener(uValueFocusListener);
        uValueEditor.getComponent().addFocusListener(uValueFocusListener);
    }

    /**
     * Lazy singleton; the frame passed on later calls is ignored.
     */
    public static DefaultProfileView_wood getInstance(JFrame frame) {
        if (instance == null) {
            instance = new DefaultProfileView_wood(frame);
        }
        return instance;
    }

    /**
     * Requires the listeners from connectActionListeners, since it binds addRowListener and both
     * multicasters.
     */
    public void connectToAPI(ApplicationAPI epapi) {
        addRowListener.bind(epapi);

        epapi.registerDataObserver(aspectAdaptor);
        // The table is refreshed once the adaptor is registered, before the editor multicasters
        // are bound.
        refreshTable(table);

        uValueFocusListener.bind(epapi);
        thicknessFocusListener.bind(epapi);
    }

    /**
     * Unlike the thickness action, uValueEditListener receives the reporter directly, in addition
     * to the base view, the row actions and both multicasters.
     */
    public void setStatusReporter(StatusReporter statusReport) {
        super.setStatusReporter(statusReport);
        addRowListener.setStatusReporter(statusReport);
        removeRowListener.setStatusReporter(statusReport);
        uValueEditListener.setStatusReporter(statusReport);
        uValueFocusListener.setStatusReporter(statusReport);
        thicknessFocusListener.setStatusReporter(statusReport);
    }

    public void connectToLibraryAPI(LibraryAPI lapi) {
        // Kept in the inherited field; this class does not read it elsewhere.
        libraryAPI = lapi;
    }

    public void disconnectToLibraryAPI() {
        libraryAPI = null;
    }

    /**
     * Mirrors connectToAPI by unbinding the three bound listeners and detaching the adaptor.
     */
    public void disconnectToAPI() {
        addRowListener.unbind();
        uValueFocusListener.unbind();
        thicknessFocusListener.unbind();

        aspectAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent e) {
        // An identical bundle instance returns early; any other instance, even with the same
        // contents, relabels the view.
        if (e.getResourceBundle() == resourceBundle)
            return;
        else
            resourceBundle = e.getResourceBundle();
        // Re-reads all four header keys and passes the new bundle to the add and remove actions.
        String str = resourceBundle.getString(PROFILE_NAME);
        setColumnHeader(str, 0, table);
        str = resourceBundle.getString(PROFILE_THICKNESS);
        setColumnHeader(str, 1, table);
        str = resourceBundle.getString(PROFILE_SURFACE);
        setColumnHeader(str, 2, table);
        str = resourceBundle.getString(PROFILE_UVALUE);
        setColumnHeader(str, 3, table);

        addRowListener.setResourceBundle(resourceBundle);
        removeRowListener.setResourceBundle(resourceBundle);

    }

    /**
     * Title and button-text setters delegate to the panels built in createPanels.
     */
    public void setTableTitle(String text) {
        tablePanel.setTableTitle(text);
    }

    public void setAddButtonText(String text) {
        controlPanel.setTextButton1(text);
    }

    public void setRemoveButtonText(String text) {
        controlPanel.setTextButton2(text);
    }
}
