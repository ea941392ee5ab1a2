/*
 * Shows the fittings as a three-column table (a count, a type picked from library objects, and a
 * ceiling-fitting check box), with add and remove buttons beneath it. Each button and cell editor
 * feeds a multicaster chain that passes the event to its own action or editor listener, the shared
 * ApiDataHandler and the shared ApiDataObserver. A TableAspectAdaptor over the table model is
 * registered with the application API as a data observer. The constructor only builds the chains;
 * they are attached to the Swing components in connectToAPI and connectToLibraryAPI, each of which
 * detaches them first, and they are detached in disconnectToAPI. connectToLibraryAPI refills the
 * type combo box from the library and rebuilds the renderers that display the type names.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.IntegerCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.data.ApiDataHandler;
import com.talmerex.epb.binding.data.ApiDataObserver;
import com.talmerex.epb.binding.installation.AddFittingAction;
import com.talmerex.epb.binding.installation.ControlValueListener;
import com.talmerex.epb.conditions.FluxKnownCheck;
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
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class FittingsInputView extends JPanelView {
    // Resource names
    private static final String ADD_FITTING = "label.fitting.add";
    private static final String REMOVE_FITTING = "label.fitting.remove";
    private static final String FITTING_NUMBER = "label.fitting.number";
    private static final String FITTING_TYPE = "label.fitting.type";
    private static final String CEILING_FITTING = "label.fitting.ceilingfitting";
    
    // The panel showing the fitting table
    private TablePanel fittingTablePanel;
    private JTable fittingTable;
    private ApiTableModel fittingTableModel;
    
    private TableControlPanel controlPanel;
    
    private MyTableCellEditor numberEditor;
    
    private MyTableCellEditor typeEditor;
    private DisplayOptionMapping optionMapping;
    private JComboBox typeComboBox;
    
    private MyTableCellEditor ceilingEditor;
    private JCheckBox ceilingCheckBox;
    
    private AddFittingAction addFittingAction;
    private RemoveRowAction removeFittingAction;
    
    private IntegerCellEditor numberListener;
    private ControlValueListener typeListener;
    private BooleanCellEditor ceilingListener;
    
    private ApiDataHandler fittingHandler;
    private ApiDataObserver fittingObserver;
    
    private ActionListenerMulticaster addButtonChain;
    private ActionListenerMulticaster removeButtonChain;
    private CellEditorListenerMulticaster numberEditorChain;
    private CellEditorListenerMulticaster typeEditorChain;
    private CellEditorListenerMulticaster ceilingEditorChain;
    
    // The API connection with the table. Registers any changes made
    // to the table by the user.
    private TableAspectAdaptor fittingAdaptor;
    
    // The properties that should be registered by the table adaptor
    String[] propertyNames = {"set_n_k", "setType", "setIsCeilingFitting"};
    
    // Singleton
    private static FittingsInputView instance;
    
    /**
     * Creates new form FittingInputView
     * @param frame the parent object, with important gui functions
     */
    private FittingsInputView(JFrame frame) {
        // The order matters: createTable builds the panels that layoutComponents adds, the model
        // that createAdaptor wraps, and the editors and table that createListeners needs. No
        // listener is attached to a component here.
        super(frame);
        createTable();
        layoutComponents();
        createAdaptor();
        createListeners();
    }
    
    /**
     * Creates the table with the fittings. Creates also all the cell editors &
     * renderes.
     */
    private void createTable() {
        fittingTable = new DTable();
        String apiClassName = "com.talmerex.epb.apis.installation.FittingAPI";
        // The FittingAPI class is loaded by name once and kept in the static fittingApiClass, so
        // later calls reuse it. If the class is missing, loadClass throws a NoClassDefFoundError
        // whose cause is the ClassNotFoundException.
        fittingTableModel = new ApiTableModel(3, fittingApiClass == null ? (fittingApiClass = loadClass(apiClassName)) : fittingApiClass);
        fittingTable.setModel(fittingTableModel);
        // The panel is built here rather than in layoutComponents, because it wraps the table just
        // created.
        fittingTablePanel = new TablePanel("", fittingTable);
        
        DTextField textField = new DTextField();
        textField.setHorizontalAlignment(DTextField.RIGHT);
        numberEditor = new MyTableCellEditor(textField);
        this.setColumnEditor(numberEditor, 0, fittingTable);
        this.setColumnRenderer(new NumberInputCellRenderer(), 0, fittingTable);
        this.setColumnHeader(resourceBundle.getString(FITTING_NUMBER), 0, fittingTable);
        
        // Creates the type combobox
        optionMapping = new DisplayOptionMapping(resourceBundle);
        // The combo box starts empty; connectToLibraryAPI fills it with library objects.
        typeComboBox = new DComboBox();
        typeComboBox.setRenderer(new MyListCellRenderer(optionMapping));
        typeEditor = new MyTableCellEditor(typeComboBox);
        this.setColumnEditor(typeEditor, 1, fittingTable);
        this.setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, fittingTable);
        this.setColumnHeader(resourceBundle.getString(FITTING_TYPE), 1, fittingTable);
        
        // Creates the ceiling fitting checkbox
        ceilingCheckBox = new JCheckBox();
        ceilingCheckBox.setHorizontalAlignment(JCheckBox.CENTER);
        ceilingEditor = new MyTableCellEditor(ceilingCheckBox);
        this.setColumnEditor(ceilingEditor, 2, fittingTable);
        this.setColumnRenderer(new CheckBoxTableCellRenderer(), 2, fittingTable);
        this.setColumnHeader(resourceBundle.getString(CEILING_FITTING), 2, fittingTable);
        // The FluxKnownCheck condition is attached to column 2, the ceiling-fitting check box
        // column.
        fittingTableModel.addCondition(new FluxKnownCheck(), 2);
        
        // The preferred widths add up to 128 + 160 + 384 = 672, the same number as in the viewport
        // dimension constant used on the next lines.
        fittingTable.getColumnModel().getColumn(0).setPreferredWidth(128);
        fittingTable.getColumnModel().getColumn(1).setPreferredWidth(160);
        fittingTable.getColumnModel().getColumn(2).setPreferredWidth(384);
        fittingTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672);
        
        controlPanel = new TableControlPanel(
                resourceBundle.getString(ADD_FITTING),
                resourceBundle.getString(REMOVE_FITTING));
    }
    
    /**
     * Connect functionality involving the use of library components,
     * to the library API.
     * @param api the API to connect to.
     */
    @Override
    public void connectToLibraryAPI(LibraryAPI api) {
        // The chains are detached while the combo box is emptied and refilled, and attached again
        // at the end. After this call they are attached whether or not connectToAPI has run.
        super.connectToLibraryAPI(api);
        detachListeners();
        Vector objects = api.getLibaryContent("fitting");
        // This replaces the mapping built in createTable. The combo box renderer and the column 1
        // renderer were built around the old mapping object, so both are rebuilt below.
        optionMapping = createDisplayOptionMapping(objects, "setName");
        typeComboBox.setRenderer(new MyListCellRenderer(optionMapping));
        clearComboBoxValues(typeComboBox);
        // The same vector that built the mapping supplies the combo items, one item per library
        // object in vector order.
        for (Object o : objects) {
            typeComboBox.addItem(o);
        }
        setColumnRenderer(new OptionMappingRenderer(optionMapping), 1, fittingTable);
        attachListeners();
    }
    
    /**
     * Disconnects all functionality involving library components from the library API.
     */
    @Override
    public void disconnectToLibraryAPI() {
        super.disconnectToLibraryAPI();
        // Only the mapping entries and combo items are cleared; the renderers keep pointing at the
        // now empty mapping.
        clearDisplayOptionMapping(optionMapping);
        clearComboBoxValues(typeComboBox);
    }
    
    /**
     * Layouts all components using the specified layout manager.
     */
    private void layoutComponents() {
        // Creates new layout
        setLayout(new GridBagLayout());
        // The table panel goes in grid row 0 and the button panel in row 1 of column 0.
        GridBagConstraints gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
        add(fittingTablePanel, gridBagConstraints);
        gridBagConstraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
        add(controlPanel, gridBagConstraints);
    }
    
    /**
     * Creates all listeners used automatically by this class.
     */
    private void createListeners() {
        // The one handler and the one observer are shared by all five chains, so every button
        // press and every cell edit reaches both.
        fittingHandler = new ApiDataHandler(resourceBundle);
        fittingObserver = new ApiDataObserver(resourceBundle);
        addFittingAction = new AddFittingAction(resourceBundle);
        // In each chain the specific action or editor listener is added first, then the handler,
        // then the observer.
        addButtonChain = new ActionListenerMulticaster();
        addButtonChain.addListener(addFittingAction);
        addButtonChain.addListener(fittingHandler);
        addButtonChain.addListener(fittingObserver);
        removeFittingAction = new RemoveRowAction(resourceBundle, fittingTable);
        removeButtonChain = new ActionListenerMulticaster();
        removeButtonChain.addListener(removeFittingAction);
        removeButtonChain.addListener(fittingHandler);
        removeButtonChain.addListener(fittingObserver);
        typeListener = new ControlValueListener(parent, resourceBundle, fittingTable, typeEditor, 1);
        typeEditorChain = new CellEditorListenerMulticaster();
        typeEditorChain.addEditorListener(typeListener);
        typeEditorChain.addEditorListener(fittingHandler);
        typeEditorChain.addEditorListener(fittingObserver);
        // Column 0 edits go through an IntegerCellEditor bound to the "set_n_k" property, the
        // first entry of propertyNames.
        numberListener = new IntegerCellEditor(parent, resourceBundle, fittingTable, numberEditor, "set_n_k", 0);
        numberEditorChain = new CellEditorListenerMulticaster();
        numberEditorChain.addEditorListener(numberListener);
        numberEditorChain.addEditorListener(fittingHandler);
        numberEditorChain.addEditorListener(fittingObserver);
        // The check box column uses "setIsCeilingFitting", the third entry of propertyNames, with
        // column index 2.
        ceilingListener = new BooleanCellEditor(parent, resourceBundle, fittingTable, ceilingEditor, "setIsCeilingFitting", 2);
        ceilingEditorChain = new CellEditorListenerMulticaster();
        ceilingEditorChain.addEditorListener(ceilingListener);
        ceilingEditorChain.addEditorListener(fittingHandler);
        ceilingEditorChain.addEditorListener(fittingObserver);
    }
    
    /**
     * Attaches the listeners to the Swing components.
     */
    private void attachListeners() {
        controlPanel.addActionListenerButton1(addButtonChain);
        controlPanel.addActionListenerButton2(removeButtonChain);
        // Each editor chain is registered both as a cell editor listener and as a focus listener
        // on its editor's component, so CellEditorListenerMulticaster must implement both listener
        // interfaces.
        numberEditor.addCellEditorListener(numberEditorChain);
        numberEditor.getComponent().addFocusListener(numberEditorChain);
        typeEditor.addCellEditorListener(typeEditorChain);
        typeEditor.getComponent().addFocusListener(typeEditorChain);
        ceilingEditor.addCellEditorListener(ceilingEditorChain);
        ceilingEditor.getComponent().addFocusListener(ceilingEditorChain);
    }
    
    /**
     * Removes the listeners from the Swing components.
     */
    private void detachListeners() {
        // This mirrors attachListeners one for one, removing the same chain objects from the same
        // components.
        controlPanel.removeActionListenerButton1(addButtonChain);
        controlPanel.removeActionListenerButton2(removeButtonChain);
        numberEditor.removeCellEditorListener(numberEditorChain);
        numberEditor.getComponent().removeFocusListener(numberEditorChain);
        typeEditor.removeCellEditorListener(typeEditorChain);
        typeEditor.getComponent().removeFocusListener(typeEditorChain);
        ceilingEditor.removeCellEditorListener(ceilingEditorChain);
        ceilingEditor.getComponent().removeFocusListener(ceilingEditorChain);
    }
    
    /**
     * Creates the fitting adaptor.
     */
    private void createAdaptor() {
        // The adaptor maps table columns to propertyNames by position under the "fittings" aspect;
        // it does nothing until connectToAPI registers it.
        fittingAdaptor = new TableAspectAdaptor(
                fittingTableModel, 
                "fittings", 
                propertyNames);
    }
    
    /**
     * Standard way to get an instance.
     * @param frame the operating frame, used if an instance is created.
     * @return this instance or a newly created one.
     */
    public static FittingsInputView getInstance(JFrame frame) {
        // The frame is used only by the first call that creates the instance; frames passed to
        // later calls are ignored.
        if (instance == null) {
            instance = new FittingsInputView(frame);
        }
        return instance;
    }
    
    /**
     * Connects all listeners that will use the API, with the API. This allows
     * the listeners to be invoked at event ococcurances.
     * @param api The API to connect with.
     */
    @Override
    public void connectToAPI(ApplicationAPI api) {
        // The add action, the handler and the observer are bound before the adaptor is registered
        // and the listeners are attached, so that the chains have an API by the time they can
        // receive events.
        super.connectToAPI(api);
        addFittingAction.bind(api);
        fittingHandler.bind(api);
        fittingObserver.bind(api);
        api.registerDataObserver(fittingAdaptor);
        // Detaching right before attaching means the attach always follows a matching remove of
        // the same chain objects, even when the chains were already attached by
        // connectToLibraryAPI.
        detachListeners();
        attachListeners();
        // The first row is selected only after the adaptor has been registered and the listeners
        // attached.
        selectFirstRow(fittingTable);
    }
    
    /**
     * Disconnects all listeners from their APIs, if any.
     */
    @Override
    public void disconnectToAPI() {
        // The API side is released first (the action, two editor chains and the adaptor), and then
        // the chains are removed from the components.
        super.disconnectToAPI();
        addFittingAction.unbind();
        typeEditorChain.unbind();
        numberEditorChain.unbind();
        fittingAdaptor.disconnect();
        detachListeners();
    }
    
    /**
     * Sets the status reporter of all components that have one.
     * @param statusReporter the stats reporteor that will be used.
     */
    @Override
    public void setStatusReporter(StatusReporter statusReporter) {
        // The status reporter goes to the two button actions and to the number and ceiling editor
        // listeners.
        super.setStatusReporter(statusReporter);
        addFittingAction.setStatusReporter(statusReporter);
        removeFittingAction.setStatusReporter(statusReporter);
        numberListener.setStatusReporter(statusReporter);
        ceilingListener.setStatusReporter(statusReporter);
    }
    
    /**
     * Translates all needed Swing components.
     * @param event the locale changed event
     */
    @Override
    public void localeChanged(LocaleChangeEvent event) {
        // Bundles are compared by identity, so the update runs only when a different bundle object
        // arrives.
        if (event.getResourceBundle() == resourceBundle) {
            return;
        }
        resourceBundle = event.getResourceBundle();
        this.setColumnHeader(resourceBundle.getString(FITTING_NUMBER), 0, fittingTable);
        this.setColumnHeader(resourceBundle.getString(FITTING_TYPE), 1, fittingTable);
        this.setColumnHeader(resourceBundle.getString(CEILING_FITTING), 2, fittingTable);
        controlPanel.setTextButton1(resourceBundle.getString(ADD_FITTING));
        controlPanel.setTextButton2(resourceBundle.getString(REMOVE_FITTING));
        // The repaint redraws the table with the new headers.
        repaint();
    }
    static Class fittingApiClass;

    static Class loadClass(String className) {
        try {
        return Class.forName(className);
    } catch (ClassNotFoundException exception) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
    }
    }
}
