package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.installation.AddFanAction;
import com.talmerex.epb.binding.installation.ConnectionListener;
import com.talmerex.epb.binding.installation.ControlEditorListener;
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
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.FormTable;
import com.talmerex.epb.options.FanControl;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Singleton view that edits the fan list in a table with three model columns: the row index (0),
 * the power (1) and the control option (2). A connection checkbox column at index 3 is driven by
 * the connection adaptor rather than by the table model.
 */
public class FanInputView extends JPanelView {
    // Resource names
    private static final String ADD_FAN = "button.addfan";
    private static final String REMOVE_FAN = "button.removefan";
    private static final String FAN_NAME = "table.fan.column1";
    private static final String FAN_POWER = "table.fan.column2";
    private static final String FAN_CONTROL = "table.fan.column3";
    
    // Resource keys for combobox choises
    private static final String CONTROL_CHOISE1 = "combo.fan.control.choise1"; // No control
    private static final String CONTROL_CHOISE2 = "combo.fan.control.choise2";
    private static final String CONTROL_CHOISE3 = "combo.fan.control.choise3"; // Inletvane
    private static final String CONTROL_CHOISE4 = "combo.fan.control.choise4"; // Turnable blades
    private static final String CONTROL_CHOISE5 = "combo.fan.control.choise5";
    
    // The panel with the fan data
    private TablePanel fanTablePanel;
    private JTable fanTable;
    private FormTable fanTableModel;
    
    // Handles control choises
    private JComboBox controlComboBox;
    private DisplayOptionMapping controlOptionMapping;
    
    // The panel with the add/remove buttons
    private TableControlPanel controlPanel;

    private MyTableCellEditor fanNameEditor;
    
    private MyTableCellEditor controlEditor;
    
    private MyTableCellEditor connectionEditor;
    
    private AddFanAction addFanAction;
    private RemoveRowAction removeFanAction;
    
    private DoubleCellEditor fanNameListener;
    private ControlEditorListener controlListener;
    private ConnectionListener connectionListener;
    
    // The API connection with the connection column of the table inside this view
    private TableConnectionAspectAdaptor connectionAdaptor;
    
    // The API connection with the table. Registers any changes made
    // to the table by the user.
    private TableAspectAdaptor tableAdaptor;
    
    // The properties that should be registered by the table adaptor
    String[] propertyNames = {"", "set_P_instal_j", "control"};
    
    // Singleton
    private static FanInputView instance;
    
    /**
     * Creates standard fan input gui
     * @param frame the parent object, with important gui functions
     * @return This instance of FanInputView
     */
    public static FanInputView getInstance(JFrame frame) {
        // The frame is used only on the first call. Later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            instance = new FanInputView(frame);
        }
        return instance;
    }
    
    /** 
     * Creats new form FanInputView. 
     * @param frame the parent object, with important gui functions
     */
    private FanInputView(JFrame frame) {
        super(frame);
        // The order matters. createPanels builds the table, editors and control panel that
        // layoutComponents adds. createListeners wires to those editors and panels. createAdaptors
        // needs fanTableModel and connectionEditor.
        createPanels();
        layoutComponents();
        createListeners();
        createAdaptors();
    }
    
    /**
     * Creates the panels used by this view.
     */
    private void createPanels() {
        // createTable runs here, before the panel is built, so fanTable, fanTableModel and all
        // three editors exist once createPanels returns.
        fanTablePanel = new TablePanel("", createTable());
        controlPanel = new TableControlPanel(
                resourceBundle.getString(ADD_FAN),
                resourceBundle.getString(REMOVE_FAN));
    }
    
    /**
     * Organises all panels used by this view.
     */
    private void layoutComponents() {
        // Creates new layout
        setLayout(new GridBagLayout());
        // Adds its components
        GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(fanTablePanel, constraints);
        GridBagConstraints constraints1 = ConstraintsFactory.createNewConstraints(0, 2, 1);
        add(controlPanel, constraints1);
    }
    
    /**
     * Creates the table showing the various fans and their corresponding properties.
     * @return The table
     */
    private JTable createTable() {
        fanTable = new DTable();
        String apiClassName = "com.talmerex.epb.apis.installation.FanAPI";
        // The API class is loaded on first use and cached in the static fanApiClass, so every
        // later table reuses it. If the class is missing, this throws NoClassDefFoundError.
        fanTableModel = new FormTable(3, fanApiClass == null ? (fanApiClass = loadClass(apiClassName)) : fanApiClass, new int[] { 0 });
        fanTable.setModel(fanTableModel);
        setColumnHeader(resourceBundle.getString(FAN_NAME), 0, fanTable);
        // Column 0 gets a renderer but no editor. Its entry in propertyNames is empty, so the
        // table adaptor registers no property for it.
        this.setColumnRenderer(new IndexTableCellRenderer(), 0, fanTable);
        DTextField textField = new DTextField();
        textField.setHorizontalAlignment(DTextField.RIGHT);
        fanNameEditor = new MyTableCellEditor(textField);
        // The column 1 editor's text is parsed by fanNameListener, which writes it through
        // "set_P_instal_j". That is the same property propertyNames lists for column 1.
        this.setColumnEditor(fanNameEditor, 1, fanTable);
        this.setColumnRenderer(new NumberInputCellRenderer(), 1, fanTable);
        this.setColumnHeader(resourceBundle.getString(FAN_POWER), 1, fanTable);
        
        // Create the control combobox, with possible choises.
        controlOptionMapping = new DisplayOptionMapping(resourceBundle);
        // Every option in FanControl.validChoises needs a mapping entry here. Otherwise the combo
        // renderer and the column renderer have no localized text for it.
        controlOptionMapping.addDisplayOptionMapping(CONTROL_CHOISE1, FanControl.NONE);
        controlOptionMapping.addDisplayOptionMapping(CONTROL_CHOISE2, FanControl.SMOOR);
        controlOptionMapping.addDisplayOptionMapping(CONTROL_CHOISE3, FanControl.INLET);
        controlOptionMapping.addDisplayOptionMapping(CONTROL_CHOISE4, FanControl.BLADE);
        controlOptionMapping.addDisplayOptionMapping(CONTROL_CHOISE5, FanControl.CHOKE);
        // The combo offers exactly FanControl.validChoises. The mapping above only supplies the
        // labels.
        controlComboBox = new DComboBox(FanControl.validChoises);
        controlComboBox.setRenderer(new MyListCellRenderer(controlOptionMapping));
        controlEditor = new MyTableCellEditor(controlComboBox);
        this.setColumnEditor(controlEditor, 2, fanTable);
        this.setColumnRenderer(new OptionMappingRenderer(controlOptionMapping), 2, fanTable);
        this.setColumnHeader(resourceBundle.getString(FAN_CONTROL), 2, fanTable);
        // This checkbox editor is not installed on any column here. It is handed to the connection
        // adaptor, which uses it for column 3.
        JCheckBox checkBox = new JCheckBox();
        checkBox.setHorizontalAlignment(JCheckBox.CENTER);
        connectionEditor = new MyTableCellEditor(checkBox);
        
        // Widths can only be set once the model has created the columns, so this must follow
        // setModel.
        configureColumnWidths(fanTable);
        // Automatic column creation is turned off so that later model structure changes do not
        // rebuild the columns. A rebuild would drop the editors, renderers, headers and widths set
        // above.
        fanTable.setAutoCreateColumnsFromModel(false);
        
        return fanTable;
    }
    
    /**
     * Sets the column widths of the table.
     * @param table The table to set column widhts for
     */
    private void configureColumnWidths(JTable table) {
        // The three widths add up to 384 (32 + 160 + 192).
        table.getColumnModel().getColumn(0).setPreferredWidth(32);
        table.getColumnModel().getColumn(1).setPreferredWidth(160);
        table.getColumnModel().getColumn(2).setPreferredWidth(192);
        table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384);
    }
    
    /**
     * Creates all listeners needed by this view. Then they are registered with 
     * the proper input Swing components.
     */
    private void createListeners() {
        addFanAction = new AddFanAction(resourceBundle);
        controlPanel.addActionListenerButton1(addFanAction);
        removeFanAction = new RemoveRowAction(resourceBundle, fanTable);
        controlPanel.addActionListenerButton2(removeFanAction);
        // The listener is registered both as a cell editor listener and as a focus listener on the
        // editor component. Removing either registration changes when the value is committed.
        fanNameListener = new DoubleCellEditor(parent, resourceBundle, fanTable, fanNameEditor, "set_P_instal_j", 1);
        fanNameEditor.addCellEditorListener(fanNameListener);
        fanNameEditor.getComponent().addFocusListener(fanNameListener);
        controlListener = new ControlEditorListener(parent, resourceBundle, fanTable, controlEditor, 2);
        controlEditor.addCellEditorListener(controlListener);
        controlEditor.getComponent().addFocusListener(controlListener);
        // The connection listener only listens for editor events, not focus events.
        connectionListener = new ConnectionListener(resourceBundle, fanTable);
        connectionEditor.addCellEditorListener(connectionListener);
    }
    
    /**
     * Creates the table adaptor and the connection adaptor.
     */
    private void createAdaptors() {
        // The table adaptor links model columns to the "fans" aspect. propertyNames holds one name
        // per model column, in column order.
        tableAdaptor = new TableAspectAdaptor(
                fanTableModel, 
                "fans", 
                propertyNames);
        // Index 3 places the connection column right after the three model columns.
        // connectionEditor and the checkbox renderer are used for that column.
        connectionAdaptor = new TableConnectionAspectAdaptor(
                fanTable,
                "detailedes",
                "fans",
                "setName",
                "esconnections",
                "connected",
                3,
                connectionEditor,
                new CheckBoxTableCellRenderer());
    }
    
    /**
     * Sets the status reporter of all components that have one.
     * @param statusReporter the stats reporteor that will be used.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // Every listener and action must already exist, so this only works once the constructor
        // has finished.
        super.setStatusReporter(statusReporter);
        fanNameListener.setStatusReporter(statusReporter);
        connectionListener.setStatusReporter(statusReporter);
        controlListener.setStatusReporter(statusReporter);
        addFanAction.setStatusReporter(statusReporter);
        removeFanAction.setStatusReporter(statusReporter);
    }
    
    /**
     * Connects all listeners that will use the API, with the API. This allows
     * the listeners to be invoked at event ocurrences.
     * @param api The API to connect with.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The listeners are bound first and the adaptors registered as observers afterwards.
        // disconnectToAPI undoes both.
        super.connectToAPI(api);
        addFanAction.bind(api);
        controlListener.bind(api);
        fanNameListener.bind(api);
        connectionListener.bind(api);
        api.registerDataObserver(tableAdaptor);
        api.registerDataObserver(connectionAdaptor);
    }
    
    /**
     * Disconnects all listeners from their APIs, if any.
     */
    @Override
    public void disconnectToAPI() {
        super.disconnectToAPI();
        controlListener.unbind();
        fanNameListener.unbind();
        addFanAction.unbind();
        connectionListener.unbind();
        tableAdaptor.disconnect();
        connectionAdaptor.disconnect();
    }
    
    /**
     * Translates all needed Swing components.
     * @param event the locale changed event
     */
    @Override
    public void localeChanged(LocaleChangeEvent event) {
        // This is an identity check on the bundle. A repeated event with the same bundle object
        // does nothing, and only a different object triggers retranslation.
        if (event.getResourceBundle() == resourceBundle) {
            return;
        }
        // The new bundle is stored before any lookups, so every getString below reads the new
        // locale.
        resourceBundle = event.getResourceBundle();
        controlPanel.setTextButton1(resourceBundle.getString(ADD_FAN));
        controlPanel.setTextButton2(resourceBundle.getString(REMOVE_FAN));

        this.setColumnHeader(resourceBundle.getString(FAN_NAME), 0, fanTable);
        this.setColumnHeader(resourceBundle.getString(FAN_POWER), 1, fanTable);
        this.setColumnHeader(resourceBundle.getString(FAN_CONTROL), 2, fanTable);

        // The option mapping retranslates the control labels itself. Both the combo renderer and
        // the column renderer share it.
        controlOptionMapping.localeChanged(event);

        addFanAction.setResourceBundle(resourceBundle);
        removeFanAction.setResourceBundle(resourceBundle);
        fanNameListener.setResourceBundle(resourceBundle);
        controlListener.setResourceBundle(resourceBundle);
        connectionListener.setResourceBundle(resourceBundle);
    }
    /**
     * API class cache, shared by all users of this class and filled once by createTable.
     */
    static Class fanApiClass;

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original exception as its cause, so callers need no try block.
     */
    static Class loadClass(String className) {
        try {
        return Class.forName(className);
    } catch (ClassNotFoundException exception) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
    }
    }
}
