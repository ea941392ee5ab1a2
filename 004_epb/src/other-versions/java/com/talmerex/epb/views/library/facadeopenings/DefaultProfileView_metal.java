/*
 * Builds one shared Swing panel with a four-column table of WindowProfileAPI rows (name,
 * interruption, surface, U-value, going by the header keys) and a control panel with add and
 * remove buttons below it. The constructor builds the table and its two editors, lays out the
 * panels, creates a TableAspectAdaptor over the table model and wires the listeners, in that
 * order, because each step reads fields set by an earlier one. connectToAPI binds the add action
 * and both editor multicasters to an ApplicationAPI and registers the adaptor as a data observer;
 * disconnectToAPI undoes each of these. Each multicaster forwards events from one editor to a
 * column-specific edit action and to one shared ApiConnector3.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.connectors.ApiConnector3;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.library.actions.EditThicknessInterruptionEditor;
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
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Extends DefaultProfileView_generic, from which resourceBundle, parent, libraryAPI, the column
 * helper methods, refreshTable and the renderers used below are inherited.
 */
public class DefaultProfileView_metal extends DefaultProfileView_generic {
    /**
     * Resource bundle keys for the four column headers, read once in createTable and again on
     * every locale change.
     */
    private final static String PROFILE_NAME = "adddialog.window.table.column1";
    private final static String PROFILE_INTERRUPTION = "adddialog.window.table.column23";
    private final static String PROFILE_SURFACE = "adddialog.window.table.column3";
    private final static String PROFILE_UVALUE = "adddialog.window.table.column4";

    /**
     * Display-text keys for the sixteen interruption choices; createTable pairs each key with one
     * ThermalInterruption constant, and the sixteenth with UNKNOWN.
     */
    private final static String INTERRUPTION_CHOISE1 = "combo.window.interruption.choise1";
    private final static String INTERRUPTION_CHOISE2 = "combo.window.interruption.choise2";
    private final static String INTERRUPTION_CHOISE3 = "combo.window.interruption.choise3";
    private final static String INTERRUPTION_CHOISE4 = "combo.window.interruption.choise4";
    private final static String INTERRUPTION_CHOISE5 = "combo.window.interruption.choise5";
    private final static String INTERRUPTION_CHOISE6 = "combo.window.interruption.choise6";
    private final static String INTERRUPTION_CHOISE7 = "combo.window.interruption.choise7";
    private final static String INTERRUPTION_CHOISE8 = "combo.window.interruption.choise8";
    private final static String INTERRUPTION_CHOISE9 = "combo.window.interruption.choise9";
    private final static String INTERRUPTION_CHOISE10 = "combo.window.interruption.choise10";
    private final static String INTERRUPTION_CHOISE11 = "combo.window.interruption.choise11";
    private final static String INTERRUPTION_CHOISE12 = "combo.window.interruption.choise12";
    private final static String INTERRUPTION_CHOISE13 = "combo.window.interruption.choise13";
    private final static String INTERRUPTION_CHOISE14 = "combo.window.interruption.choise14";
    private final static String INTERRUPTION_CHOISE15 = "combo.window.interruption.choise15";
    private final static String INTERRUPTION_CHOISE16 = "combo.window.interruption.choise16";

    private TablePanel tablePanel;
    private JTable table;
    private ApiTableModel tableModel;
    private TableControlPanel controlPanel;
    /**
     * Combo-box editor installed on column 1; connectActionListeners attaches its listeners.
     */
    private MyTableCellEditor interruptionEditor;
    /**
     * Text-field editor installed on column 2, whose header key is PROFILE_SURFACE.
     */
    private MyTableCellEditor uValueEditor;
    private JComboBox interruptionCombo;
    private DisplayOptionMapping optionMapping;

    private AddFacadeWindowProfileAction addRowListener;
    private RemoveRowAction removeRowListener;
    private EditThicknessInterruptionEditor interruptionEditListener;
    private DoubleCellEditor uValueEditListener;
    private ApiConnector3 profileSelectionHandler;
    /**
     * Each multicaster fans one editor's events out to that column's edit action and to
     * profileSelectionHandler, and is bound to the API in connectToAPI.
     */
    private CellEditorListenerMulticaster uValueFocusListener;
    private CellEditorListenerMulticaster interruptionFocusListener;
    private TableAspectAdaptor aspectAdaptor;
    /**
     * Four property names, as many as the table has columns, handed to the aspect adaptor;
     * "set_A_f" is the same string given to the column 2 DoubleCellEditor.
     */
    String[] observedProperties = {"setName", "interruption", "set_A_f", "get_U_f"};

    /**
     * Shared view, created by the first getInstance call.
     */
    private static DefaultProfileView_metal instance;

    /**
     * Private, so getInstance is the only way to get a view; createAspectAdaptor needs tableModel
     * from createTable, and connectActionListeners needs table, controlPanel and both editors, so
     * these calls cannot be reordered.
     */
    private DefaultProfileView_metal(JFrame frame) {
        super(frame);

        createPanels();
        layoutPanel();
        createAspectAdaptor();
        connectActionListeners();
    }

    private void createPanels() {
        // createTable runs here, so table, tableModel and both editors exist once createPanels
        // returns.
        tablePanel = new TablePanel("", createTable());

        // Starts with empty texts; setAddButtonText and setRemoveButtonText fill in its two
        // buttons later.
        controlPanel = new TableControlPanel("", "");
    }

    private void layoutPanel() {
        setLayout(new GridBagLayout());

        // Only the table panel is set to stretch horizontally; the control panel keeps whatever
        // fill ConstraintsFactory gives it.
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

        // Define interruption column
        optionMapping = new DisplayOptionMapping(resourceBundle);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE1, ThermalInterruption.INTERRUPTION_8);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE2, ThermalInterruption.INTERRUPTION_10);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE3, ThermalInterruption.INTERRUPTION_12);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE4, ThermalInterruption.INTERRUPTION_14);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE5, ThermalInterruption.INTERRUPTION_16);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE6, ThermalInterruption.INTERRUPTION_18);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE7, ThermalInterruption.INTERRUPTION_20);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE8, ThermalInterruption.INTERRUPTION_22);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE9, ThermalInterruption.INTERRUPTION_24);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE10, ThermalInterruption.INTERRUPTION_26);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE11, ThermalInterruption.INTERRUPTION_28);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE12, ThermalInterruption.INTERRUPTION_30);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE13, ThermalInterruption.INTERRUPTION_32);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE14, ThermalInterruption.INTERRUPTION_34);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE15, ThermalInterruption.INTERRUPTION_36);
        optionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE16, ThermalInterruption.UNKNOWN);

        // The combo items are the ThermalInterruption.validChoises values; MyListCellRenderer
        // draws each one through optionMapping.
        interruptionCombo = new DComboBox(ThermalInterruption.validChoises);
        interruptionCombo.setRenderer(new MyListCellRenderer(optionMapping));
        interruptionEditor = new MyTableCellEditor(interruptionCombo);

        // Column 1 edits through the combo, and OptionMappingRenderer draws the same mapped text
        // when the cell is not being edited.
        setColumnEditor(interruptionEditor, 1, table);
        setColumnHeader(resourceBundle.getString(PROFILE_INTERRUPTION), 1, table);
        setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, table);

        // Define surface and uValue columns
        uValueEditor = new MyTableCellEditor(new DTextField());

        // Column 2 edits through a plain text field; its edits go to the DoubleCellEditor attached
        // in connectActionListeners.
        setColumnEditor(uValueEditor, 2, table);
        setColumnHeader(resourceBundle.getString(PROFILE_SURFACE), 2, table);

        // Column 3 gets a header and a renderer but no editor of its own here.
        setColumnHeader(resourceBundle.getString(PROFILE_UVALUE), 3, table);
        setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 3, table);

        setColumnWidths(table);

        return table;
    }

    private void setColumnWidths(JTable table) {
        // The preferred widths sum to 512 pixels: 32 for the name column, 224 for the interruption
        // choice and 128 each for the last two.
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(224);
        table.getColumnModel().getColumn(2).setPreferredWidth(128);
        table.getColumnModel().getColumn(3).setPreferredWidth(128);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
    }

    private void createAspectAdaptor() {
        // Observes tableModel under the "wt_profiles" key for the four observedProperties; it is
        // registered in connectToAPI and detached in disconnectToAPI.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "wt_profiles", observedProperties);
    }

    /**
     * Called once by the constructor; each further call creates new listeners and adds them again
     * to the buttons and editors, so every event would be handled twice.
     */
    public void connectActionListeners() {
        // Action & event handler connection
        profileSelectionHandler = new ApiConnector3(resourceBundle);

        // Add row
        addRowListener = new AddFacadeWindowProfileAction(resourceBundle);
        // Button 1 adds a row; this action has no API until connectToAPI binds it.
        controlPanel.addActionListenerButton1(addRowListener);

        // Remove row
        removeRowListener = new RemoveRowAction(resourceBundle, table);
        // RemoveRowAction gets the table itself, not an API binding.
        controlPanel.addActionListenerButton2(removeRowListener);

        // Modify interruption combo
        interruptionEditListener = new EditThicknessInterruptionEditor(parent, resourceBundle, table, interruptionEditor, 1);
        interruptionFocusListener = new CellEditorListenerMulticaster();
        interruptionFocusListener.addEditorListener(interruptionEditListener);
        interruptionFocusListener.addEditorListener(profileSelectionHandler);
        // Registered both as a cell editor listener and as a focus listener on the combo
        // component, so the multicaster receives editor events as well as focus changes.
        interruptionEditor.addCellEditorListener(interruptionFocusListener);
        interruptionEditor.getComponent().addFocusListener(interruptionFocusListener);

        // Modify surface cell editor
        uValueEditListener = new DoubleCellEditor(parent, resourceBundle, table, uValueEditor, "set_A_f", 2);
        uValueFocusListener = new CellEditorListenerMulticaster();
        uValueFocusListener.addEditorListener(uValueEditListener);
        uValueFocusListener.addEditorListener(profileSelectionHandler);
        uValueEditor.addCellEditorListener(uValueFocusListener);
        // As with the combo, the text field's focus changes reach the same multicaster as its
        // editor events.
        uValueEditor.getComponent().addFocusListener(uValueFocusListener);
    }

    /**
     * Lazy singleton: only the first call's frame is used, and later calls return the existing
     * view and ignore their argument.
     */
    public static DefaultProfileView_metal getInstance(JFrame frame) {
        if (instance == null) {
            instance = new DefaultProfileView_metal(frame);
        }
        return instance;
    }

    /**
     * Relies on connectActionListeners having run, because it binds addRowListener and both
     * multicasters.
     */
    public void connectToAPI(ApplicationAPI epapi) {
        addRowListener.bind(epapi);

        epapi.registerDataObserver(aspectAdaptor);
        // refreshTable runs after the adaptor is registered and before the two editor multicasters
        // are bound.
        refreshTable(table);

        uValueFocusListener.bind(epapi);
        interruptionFocusListener.bind(epapi);
    }

    /**
     * The base view, both row actions and both multicasters get the reporter;
     * interruptionEditListener and uValueEditListener are not handed it directly.
     */
    public void setStatusReporter(StatusReporter statusReport) {
        super.setStatusReporter(statusReport);
        addRowListener.setStatusReporter(statusReport);
        removeRowListener.setStatusReporter(statusReport);
        uValueFocusListener.setStatusReporter(statusReport);
        interruptionFocusListener.setStatusReporter(statusReport);
    }

    public void connectToLibraryAPI(LibraryAPI lapi) {
        // Stores the library API in the inherited field; no other method in this class reads it.
        libraryAPI = lapi;
    }

    public void disconnectToLibraryAPI() {
        libraryAPI = null;
    }

    /**
     * Undoes connectToAPI: unbinds the add action and both multicasters, then detaches the aspect
     * adaptor.
     */
    public void disconnectToAPI() {
        addRowListener.unbind();
        uValueFocusListener.unbind();
        interruptionFocusListener.unbind();

        aspectAdaptor.disconnect();
    }

    public void localeChanged(LocaleChangeEvent e) {
        // Compares bundle identity, not contents, so passing the bundle already in use does
        // nothing, while an equal but distinct bundle still relabels everything.
        if (e.getResourceBundle() == resourceBundle)
            return;
        else
            resourceBundle = e.getResourceBundle();
        // Re-reads the four header keys from the new bundle and then passes the bundle on to the
        // add and remove actions.
        String str = resourceBundle.getString(PROFILE_NAME);
        setColumnHeader(str, 0, table);
        str = resourceBundle.getString(PROFILE_INTERRUPTION);
        setColumnHeader(str, 1, table);
        str = resourceBundle.getString(PROFILE_SURFACE);
        setColumnHeader(str, 2, table);
        str = resourceBundle.getString(PROFILE_UVALUE);
        setColumnHeader(str, 3, table);

        addRowListener.setResourceBundle(resourceBundle);
        removeRowListener.setResourceBundle(resourceBundle);

    }

    /**
     * These three setters forward to the table panel's title and to the control panel's first and
     * second buttons, which carry the add and remove actions.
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
