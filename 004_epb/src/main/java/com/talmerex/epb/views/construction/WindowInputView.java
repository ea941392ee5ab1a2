/*
 * Builds an eight-column window table with add and remove buttons, and binds each editable column
 * to a named property through listeners that also listen for focus on the editor component. The
 * constructor builds the table, the layout, the aspect adaptor and then the listeners, in that
 * order. The type column's combo box and its listener only become live in connectToLibraryAPI,
 * which merges four library categories into the options. connectToAPI lets the subclass choose the
 * row API class, attaches the aspect adaptor and recalculates U for every row. A locale change
 * re-labels the buttons and columns and passes the new bundle to each listener.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.calculation.Calculate_U_Window_Action;
import com.talmerex.epb.actions.construction.AddWindowAction;
import com.talmerex.epb.actions.construction.EditWindowTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.WindowAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.IntegerCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.StringCellEditor;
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
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Subclasses only supply registerApiClass, which picks the API type of the table rows.
 */
public abstract class WindowInputView extends JPanelView {

    // RESOURCE BUNDLE PROPERTIES
    private static final String ADD_WINDOW = "button.addwindow";
    private static final String REMOVE_WINDOW = "button.removewindow";
    /**
     * The eight column keys are read in createTable and again in localeChanged, so a new column
     * needs its key in both places.
     */
    private static final String WINDOW_NAME = "table.window.column1";
    private static final String WINDOW_TYPE = "table.window.column2";
    private static final String WINDOW_U = "table.window.column3";
    private static final String WINDOW_G = "table.window.column4";
    private static final String NUMBER = "table.window.column5";
    private static final String WINDOW_SURFACE = "table.window.column6";
    private static final String WINDOW_ORIENTATION = "table.window.column7";
    private static final String WINDOW_SLOPE = "table.window.column8";

    // GUI COMPONENTS
    protected TablePanel windowTablePanel;
    protected JTable windowTable;
    /**
     * Shared with the aspect adaptor and with subclasses, which set its row API type in
     * registerApiClass.
     */
    protected ApplicationTableModel windowTableModel;

    // EDITORS
    protected JComboBox typeComboBox;
    protected DisplayOptionMapping displayOptionMapping;
    protected TableControlPanel controlPanel;
    protected MyTableCellEditor nameEditor;
    /**
     * Replaced in connectToLibraryAPI by an editor over the library combo box; the instance built
     * in createTable never gets a listener.
     */
    protected MyTableCellEditor typeEditor;
    protected MyTableCellEditor numberEditor;
    protected MyTableCellEditor surfaceEditor;
    protected MyTableCellEditor orientationEditor;
    protected MyTableCellEditor slopeEditor;

    // LISTENERS
    protected AddWindowAction addWindowListener;
    protected RemoveRowAction removeWindowListener;
    protected StringCellEditor nameListener;
    protected IntegerCellEditor numberListener;
    protected DoubleCellEditor surfaceListener;
    protected DoubleCellEditor orientationListener;
    protected DoubleCellEditor slopeListener;
    /**
     * Combines slopeListener and windowCalculationListener so that the slope editor's events reach
     * both through a single registration.
     */
    protected CellEditorListenerMulticaster slopeCompositeListener;
    protected Calculate_U_Window_Action windowCalculationListener;
    /**
     * Null until connectToLibraryAPI runs; setStatusReporter, disconnectToAPI and localeChanged
     * call it without a check, so that call must come first.
     */
    protected EditWindowTypeAction typeListener;

    // ASPECT ADAPTORS
    protected TableAspectAdaptor aspectAdaptor;

    // MISC
    String[] propertyNames = {
        "setName",
        "setType",
        "getResult_U",
        "setPerpendicularSunEntryFactor",
        "set_n_j",
        "setSurface",
        "set_phi_In_Degrees",
        "set_theta_In_Degrees"
    };
    /**
     * Null until connectToLibraryAPI, which builds a new one on every call; disconnectToLibraryAPI
     * clears its values.
     */
    private DComboBox libraryComboBox;

    /**
     * Order matters: layoutComponents adds the panels built by initTablePanel, and createListeners
     * attaches to controlPanel and to the editors that createTable creates.
     */
    protected WindowInputView (JFrame parent) {
        super(parent);

        initTablePanel();
        layoutComponents();
        
        createAspectAdaptor();
        createListeners();
    }

    private void initTablePanel () {
        windowTablePanel = new TablePanel("", createTable());
        controlPanel = new TableControlPanel(res.getString(ADD_WINDOW), res.getString(REMOVE_WINDOW));
    }

    private JTable createTable () {
        
        windowTable = new DTable();

        // Create apiTableModel
        windowTableModel = new ApplicationTableModel(8, new int[] {2,3});
        windowTable.setModel(windowTableModel);

        // String editor
        nameEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(nameEditor, 0, windowTable);
        setTableColumnName(res.getString(WINDOW_NAME), 0, windowTable);
        
        // Combobox editor
        displayOptionMapping = new DisplayOptionMapping(res);
        // Starts with an empty list; connectToLibraryAPI later installs a separate combo box
        // filled from the library, with a new editor for column 1.
        typeComboBox = new DComboBox(new Vector());
        typeComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
        typeEditor = new MyTableCellEditor(typeComboBox);
        setTableCellEditor(typeEditor, 1, windowTable);
        setTableCellRenderer(new OptionMappingRenderer(displayOptionMapping), 1, windowTable);
        setTableColumnName(res.getString(WINDOW_TYPE), 1, windowTable);
        
        // Double renderer
        setTableCellRenderer(DCR_PRO_U_waarde_Wm2K, 2, windowTable);
        setTableColumnName(res.getString(WINDOW_U), 2, windowTable);

        // Double renderer
        setTableCellRenderer(DCR_PRO_g_waarde, 3, windowTable);
        setTableColumnName(res.getString(WINDOW_G), 3, windowTable);

        // Integer editor
        numberEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(numberEditor, 4, windowTable);
        setTableColumnName(res.getString(NUMBER), 4, windowTable);
        
        // Double editor
        surfaceEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(surfaceEditor, 5, windowTable);
        setTableColumnName(res.getString(WINDOW_SURFACE), 5, windowTable);
        
        // Double editor
        orientationEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(orientationEditor, 6, windowTable);
        setTableColumnName(res.getString(WINDOW_ORIENTATION), 6, windowTable);
        
        // Double editor
        slopeEditor = new MyTableCellEditor(new DTextField());
        setTableCellEditor(slopeEditor, 7, windowTable);
        setTableColumnName(res.getString(WINDOW_SLOPE), 7, windowTable);

        // Table dimensions
        setColumnWidths(windowTable);

        return windowTable;
    }

    private void setColumnWidths (JTable table) {
        // The preferred widths add up to 736 (160 + 160 + 64 + 64 + 64 + 96 + 64 + 64), the same
        // number as in the name of the viewport constant below.
        table.getColumnModel().getColumn(0).setPreferredWidth(160);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(64);
        table.getColumnModel().getColumn(3).setPreferredWidth(64);
        table.getColumnModel().getColumn(4).setPreferredWidth(64);
        table.getColumnModel().getColumn(5).setPreferredWidth(96);
        table.getColumnModel().getColumn(6).setPreferredWidth(64);
        table.getColumnModel().getColumn(7).setPreferredWidth(64);

        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_736);
    }

    private void layoutComponents () {
        setLayout(new GridBagLayout());
        
        GridBagConstraints gbc;

        gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(windowTablePanel, gbc);

        gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(controlPanel, gbc);

    }

    private void createListeners () {
        // Add window listener
        addWindowListener = new AddWindowAction(res);
        controlPanel.addActionListenerButton1(addWindowListener);

        // Remove window listener
        removeWindowListener = new RemoveRowAction(res, windowTablePanel.getTable());
        controlPanel.addActionListenerButton2(removeWindowListener);

        // Listen to name editor
        nameListener = new StringCellEditor(parent, res, windowTable, nameEditor, "setName", 0);
        // One listener object serves as both the cell editor listener and the focus listener on
        // the text field; its property name setName and column 0 match entry 0 of propertyNames.
        nameEditor.addCellEditorListener(nameListener);
        nameEditor.getComponent().addFocusListener(nameListener);

        // Listen to n_j editor
        numberListener = new IntegerCellEditor(parent, res, windowTable, numberEditor, "set_n_j", 4);
        numberEditor.addCellEditorListener(numberListener);
        numberEditor.getComponent().addFocusListener(numberListener);

        // Listen to surface editor
        surfaceListener = new DoubleCellEditor(parent, res, windowTable, surfaceEditor , "setSurface", 5);
        surfaceEditor.addCellEditorListener(surfaceListener);
        surfaceEditor.getComponent().addFocusListener(surfaceListener);

        // Listen to orientation editor
        orientationListener = new DoubleCellEditor(parent, res, windowTable, orientationEditor, "set_phi_In_Degrees", 6);
        orientationEditor.addCellEditorListener(orientationListener);
        orientationEditor.getComponent().addFocusListener(orientationListener);

        // Listen to slope editor
        slopeListener =
                new DoubleCellEditor(parent, res, windowTable, slopeEditor, "set_theta_In_Degrees", 7);
        // The Calculate_U_Window_Action listener is built only for the slope column, so an edit of
        // column 7 reaches both the theta setter and this action through the multicaster.
        windowCalculationListener = new Calculate_U_Window_Action(res, windowTable);
        slopeCompositeListener = new CellEditorListenerMulticaster();
        slopeCompositeListener.addEditorListener(slopeListener);
        slopeCompositeListener.addEditorListener(windowCalculationListener);
        // slopeListener is never added to slopeEditor directly, so its events arrive only through
        // the multicaster.
        slopeEditor.addCellEditorListener(slopeCompositeListener);
        slopeEditor.getComponent().addFocusListener(slopeCompositeListener);
        
    }

    private void createAspectAdaptor () {
        // The adaptor pairs windowTableModel with the "windows" data and with propertyNames, whose
        // entry i belongs to column i. Column 2 uses the getter getResult_U, while every other
        // column uses a setter.
        aspectAdaptor = new TableAspectAdaptor(windowTableModel, "windows", propertyNames);
    }

    public void setStatusReporter (StatusReporter statusReporter) {
        super.setStatusReporter(statusReporter);

        // The reporter goes to every listener except slopeCompositeListener and
        // windowCalculationListener, and typeListener must already exist.
        typeListener.setStatusReporter(statusReporter);
        numberListener.setStatusReporter(statusReporter);
        surfaceListener.setStatusReporter(statusReporter);
        orientationListener.setStatusReporter(statusReporter);
        slopeListener.setStatusReporter(statusReporter);
        nameListener.setStatusReporter(statusReporter);
        addWindowListener.setStatusReporter(statusReporter);
        removeWindowListener.setStatusReporter(statusReporter);
    }

    public void connectToAPI (ApplicationAPI api) {
        super.connectToAPI(api);

        // Sets the model's row API type through the subclass before the aspect adaptor is
        // registered with the api.
        registerApiClass();
        
        addWindowListener.setTargetAPI(api);
        api.registerDataObserver(aspectAdaptor);
        
        // Recomputes U for each row on connect. Every row API must be a WindowAPI or the cast
        // fails, and with zero rows the loop does nothing.
        int nrRows = windowTable.getRowCount();
        for (int row = 0; row < nrRows; row++) {
            WindowAPI windowApi = (WindowAPI) windowTableModel.getRowAPI(row);
            windowApi.calculate_U();
        }

        setDefaultTableSelection(windowTable);
    }

    /**
     * Implementations set the row API class on windowTableModel; it runs on every connectToAPI.
     */
    protected abstract void registerApiClass();

    public void disconnectToAPI () {
        super.disconnectToAPI();

        // typeListener.disconnect below needs connectToLibraryAPI to have run; the aspect adaptor
        // is detached last.
        addWindowListener.disconnect();
        windowCalculationListener.disconnect();
        nameListener.unbind();
        numberListener.unbind();
        surfaceListener.unbind();
        orientationListener.unbind();
        slopeListener.unbind();
        typeListener.disconnect();

        aspectAdaptor.disconnect();
    }

    public void localeChanged (LocalChangeEvent event) {
        // The comparison is by object identity, so an event carrying the bundle already held is
        // ignored even if its contents differ.
        if (event.getResources() == res) {
            return;
        }
        res = event.getResources();
        
        // Button panel
        controlPanel.setTextButton1(res.getString(ADD_WINDOW));
        controlPanel.setTextButton2(res.getString(REMOVE_WINDOW));

        // Table
        setTableColumnName(res.getString(WINDOW_NAME), 0, windowTable);
        setTableColumnName(res.getString(WINDOW_TYPE), 1, windowTable);
        setTableColumnName(res.getString(WINDOW_U), 2, windowTable);
        setTableColumnName(res.getString(WINDOW_G), 3, windowTable);
        setTableColumnName(res.getString(NUMBER), 4, windowTable);
        setTableColumnName(res.getString(WINDOW_SURFACE), 5, windowTable);
        setTableColumnName(res.getString(WINDOW_ORIENTATION), 6, windowTable);
        setTableColumnName(res.getString(WINDOW_SLOPE), 7, windowTable);

        // Listeners
        addWindowListener.updateLocale(res);
        // For the slope column the bundle goes to slopeCompositeListener rather than to
        // slopeListener.
        removeWindowListener.setResourceBundle(res);
        nameListener.setResourceBundle(res);
        numberListener.setResourceBundle(res);
        surfaceListener.setResourceBundle(res);
        orientationListener.setResourceBundle(res);
        slopeCompositeListener.setResourceBundle(res);
        typeListener.updateLocale(res);
    }

    public void connectToLibraryAPI (LibraryAPI libapi) {
        super.connectToLibraryAPI(libapi);

        // Combobox editor
        Vector libaryContent = libapi.getLibaryContent("windows");
        libaryContent.addAll(libapi.getLibaryContent("curtainwalls"));
        libaryContent.addAll(libapi.getLibaryContent("glassblocks"));
        libaryContent.addAll(libapi.getLibaryContent("transparantdoors"));
        displayOptionMapping = createLibraryItemMapping(libaryContent, "setName");
        libraryComboBox = new DComboBox(libaryContent);
        libraryComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));
        // Each call replaces the column 1 editor and renderer from createTable, and column 1 gets
        // its listener only here.
        typeEditor = new MyTableCellEditor(libraryComboBox);
        setTableCellEditor(typeEditor, 1, windowTable);
        setTableCellRenderer(new OptionMappingRenderer(displayOptionMapping), 1, windowTable);

        // Listen to type editor
        typeListener = new EditWindowTypeAction(parent, res, windowTable, typeEditor, 1);
        typeEditor.addCellEditorListener(typeListener);
        typeEditor.getComponent().addFocusListener(typeListener);
        typeEditor.setAction(typeListener);
        typeListener.setEditor(typeEditor);
    }

    public void disconnectToLibraryAPI () {
        super.disconnectToLibraryAPI();

        // Only the mapping and the combo values are cleared; the editor and typeListener stay in
        // place until the next connectToLibraryAPI replaces them.
        clearDisplayOptionMapping(displayOptionMapping);
        clearComboBoxValues(libraryComboBox);

    }

}
