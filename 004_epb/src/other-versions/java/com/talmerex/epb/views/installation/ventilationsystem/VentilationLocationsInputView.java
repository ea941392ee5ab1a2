/*
 * An abstract view that pairs a two-column table of ventilation locations (an index and a type
 * picked from three VentilationLocation options) with add and remove buttons and a detailed input
 * view that subclasses supply. During construction, createPanels calls the createDetailedView
 * hook, so the detailed view exists before layout, actions and the selection updater use it. Add,
 * remove and cell-edit events each reach their own handler and also one shared
 * ConfigurationHandler; edits in the detailed view are delegated to that same handler. A
 * TableSelectionUpdater keeps the detailed view in step with the selected row. API, library,
 * locale and status-reporter changes are passed on to the actions and to the detailed view.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DelegatingEditorListener;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.config.ConfigurationHandler;
import com.talmerex.epb.binding.table.LocationCreateAction;
import com.talmerex.epb.binding.table.TableRowEditHandler;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.TableSelectionUpdater;
import com.talmerex.epb.listeners.VentilationFlowEnabler;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class VentilationLocationsInputView extends JPanelView{
    /**
     * Resource-bundle keys for the button texts, column headers and combo-box choices.
     */
    protected static final String ADD_LOCATION = "button.addlocation";
    protected static final String REMOVE_LOCATION = "button.removelocation";

    protected static final String LOCATION_ID = "table.location.column1";
    protected static final String LOCATION_TYPE = "table.location.column2";

    protected static final String LOCATION_CHOISE1 = "combo.location.type.choise1";
    protected static final String LOCATION_CHOISE2 = "combo.location.type.choise2";
    protected static final String LOCATION_CHOISE3 = "combo.location.type.choise3";



    protected TablePanel tablePanel;
    protected JTable locationTable;
    protected ApiTableModel tableModel;
    protected TableControlPanel tableControlPanel;
    protected MyTableCellEditor cellEditor;
    protected DisplayOptionMapping displayOptionMapping;
    protected JComboBox typeComboBox;


    protected JPanelView detailedInputView;
    protected JPanel spacerPanel;


    protected LocationCreateAction addAction;
    protected RemoveRowAction removeAction;
    protected TableRowEditHandler tableRowEditHandler;
    protected ConfigurationHandler configurationHandler;
    protected CellEditorListenerMulticaster tableEditorListener;
    protected ActionListenerMulticaster addButtonListener;
    protected ActionListenerMulticaster removeButtonListener;
    protected DelegatingEditorListener actionDelegater2;
    protected TableAspectAdaptor tableAspectAdaptor;

    /**
     * Column names given to the aspect adaptor for "locations"; the headers shown on screen come
     * from the bundle instead.
     */
    String[] columnNames = {"", "type"};

    private TableSelectionUpdater selectionUpdater;

    /**
     * Each step uses fields set by the steps before it: the table, editor and detailed view must
     * exist before the actions and listeners are attached.
     */
    protected VentilationLocationsInputView(JFrame parent){
        super(parent);
        createPanels();
        layoutComponents();
        createAspectAdaptor();
        createActions();
        registerSelectionListeners();        
    }

    private void createPanels(){
        // createTable runs here, so locationTable, tableModel and cellEditor are set before any
        // later step.
        tablePanel = new TablePanel("",createTable());
        tableControlPanel = new TableControlPanel(resourceBundle.getString(ADD_LOCATION),
                                                  resourceBundle.getString(REMOVE_LOCATION));
        spacerPanel = SpacingFactory.createVerticalSpacingType2();
        // This runs while the base constructor is still executing, so subclass constructor bodies
        // have not yet run.
        createDetailedView();
    }

    /**
     * An override must assign detailedInputView, and the view must implement
     * VentilationFlowEnabler, or the cast in registerSelectionListeners fails.
     */
    protected abstract void createDetailedView();


    private JTable createTable() {
        locationTable = new DTable();

        // Bound to VentilationLocationAPI here; each subclass replaces the API class once
        // construction is complete.
        tableModel = new ApiTableModel(2,VentilationLocationAPI.class,new int[]{0});
        locationTable.setModel(tableModel);


        // location id column
        setColumnHeader(resourceBundle.getString(LOCATION_ID), 0, locationTable);
        setColumnRenderer(new IndexTableCellRenderer(), 0, locationTable);

        // type column
        setColumnHeader(resourceBundle.getString(LOCATION_TYPE), 1, locationTable);
        // One mapping feeds both the combo-box renderer and the cell renderer, so the editor and
        // the displayed cell show the same localized text for each option.
        displayOptionMapping=new DisplayOptionMapping(resourceBundle);
        displayOptionMapping.addDisplayOptionMapping(LOCATION_CHOISE1,VentilationLocation.INLET_AND_OUTLET);
        displayOptionMapping.addDisplayOptionMapping(LOCATION_CHOISE2,VentilationLocation.INLET);
        displayOptionMapping.addDisplayOptionMapping(LOCATION_CHOISE3,VentilationLocation.OUTLET);
        typeComboBox = new DComboBox(VentilationLocation.validChoises);
        typeComboBox.setRenderer(new MyListCellRenderer(displayOptionMapping));        
        cellEditor = new MyTableCellEditor(typeComboBox);
        setColumnEditor(cellEditor,1,locationTable);
        setColumnRenderer(new OptionMappingRenderer(displayOptionMapping), 1, locationTable);

        // Overridable hook; it sizes locationTable directly and does not use its argument.
        configureColumns(locationTable);

        return locationTable;
    }

    protected void configureColumns(JTable table){
        // Widths of 32 + 224 = 256 match the 256-pixel width of the viewport.
        locationTable.getColumnModel().getColumn(0).setPreferredWidth(32);
        locationTable.getColumnModel().getColumn(1).setPreferredWidth(224);
        locationTable.setPreferredScrollableViewportSize(new Dimension(256, 271));
    }

    private void layoutComponents(){
        setLayout(new GridBagLayout());
        GridBagConstraints gbc;

        // createNewConstraints takes the column first and the row second. The table, spacer and
        // detailed view sit left to right in row 0, and the button panel goes below in row 3.
        gbc = ConstraintsFactory.createNewConstraints(0,0,1);
        add(tablePanel,gbc);

        gbc = ConstraintsFactory.createNewConstraints(1,0,1);
        add(spacerPanel,gbc);

        gbc = ConstraintsFactory.createNewConstraints(2,0,1);
        add(detailedInputView,gbc);

        gbc = ConstraintsFactory.createNewConstraints(0,3,3);
        add(tableControlPanel,gbc);
    }

    private void createActions(){
        // One handler is shared by the add button, the remove button, the cell edits and the
        // detailed view's edits.
        configurationHandler = new ConfigurationHandler(resourceBundle);
        addAction = new LocationCreateAction(resourceBundle);
        addButtonListener = new ActionListenerMulticaster();
        addButtonListener.addListener(addAction);
        addButtonListener.addListener(configurationHandler);
        tableControlPanel.addActionListenerButton1(addButtonListener);

        // Takes the table so it can act on the selected row.
        removeAction=new RemoveRowAction(resourceBundle,locationTable);
        removeButtonListener = new ActionListenerMulticaster();
        removeButtonListener.addListener(removeAction);
        removeButtonListener.addListener(configurationHandler);
        tableControlPanel.addActionListenerButton2(removeButtonListener);

        // The column argument 1 is the type column that the combo-box editor is installed on.
        tableRowEditHandler = new TableRowEditHandler(parent, resourceBundle, locationTable, cellEditor, 1);

	tableEditorListener = new CellEditorListenerMulticaster();
        tableEditorListener.addEditorListener(tableRowEditHandler);
        tableEditorListener.addEditorListener(configurationHandler);
        cellEditor.addCellEditorListener(tableEditorListener);
	// Focus events from the combo box also go to the multicaster, not only the editor's stop and
	// cancel events.
	cellEditor.getComponent().addFocusListener(tableEditorListener);

	actionDelegater2 = new DelegatingEditorListener(configurationHandler,resourceBundle);
	// Edits made in the detailed view are sent to the shared configuration handler through this
	// delegater.
	detailedInputView.setActionDelegater(actionDelegater2);
    }

    private void registerSelectionListeners(){
	selectionUpdater = new TableSelectionUpdater(locationTable,
						     detailedInputView,
						     (VentilationFlowEnabler)detailedInputView);
	// The updater reacts both to a finished cell edit and to a change of row selection.
	cellEditor.addCellEditorListener(selectionUpdater);
	locationTable.getSelectionModel().addListSelectionListener(selectionUpdater);
    }

    private void createAspectAdaptor(){
        tableAspectAdaptor = new TableAspectAdaptor(tableModel, "locations", columnNames);
    }

    /**
     * The aspect adaptor is registered before the first row is selected, so the table holds API
     * data when the selection is made. Calling valueChanged(null) then pushes that selection into
     * the detailed view without waiting for a selection event.
     */
    public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);
        addAction.bind(api);
        configurationHandler.bind(api);
        api.registerDataObserver(tableAspectAdaptor);
        selectFirstRow(locationTable);
	selectionUpdater.valueChanged(null);
    }

    public void disconnectToAPI() {
        super.disconnectToAPI();
        addAction.unbind();
        tableEditorListener.unbind();
        tableAspectAdaptor.disconnect();
        detailedInputView.disconnectToAPI();
    }

    public void localeChanged(LocaleChangeEvent e){
        // When the bundle object is unchanged, no headers, buttons or children are updated.
        if(e.getResourceBundle()==resourceBundle) return;
        resourceBundle = e.getResourceBundle();
        tableControlPanel.setTextButton1(resourceBundle.getString(ADD_LOCATION));
        tableControlPanel.setTextButton2(resourceBundle.getString(REMOVE_LOCATION));
        setColumnHeader(resourceBundle.getString(LOCATION_ID), 0, locationTable);
        setColumnHeader(resourceBundle.getString(LOCATION_TYPE), 1, locationTable);
        // Relabels both the combo-box entries and the rendered type cells through the shared
        // mapping.
        displayOptionMapping.localeChanged(e);
        addAction.setResourceBundle(resourceBundle);
        removeAction.setResourceBundle(resourceBundle);
        tableRowEditHandler.setResourceBundle(resourceBundle);
        configurationHandler.setResourceBundle(resourceBundle);
        detailedInputView.localeChanged(e);
    }

    public void setStatusReporter(StatusReporter sr){
        super.setStatusReporter(sr);
        addAction.setStatusReporter(sr);
        removeAction.setStatusReporter(sr);
        tableRowEditHandler.setStatusReporter(sr);
        detailedInputView.setStatusReporter(sr);
    }

    public void connectToLibraryAPI(LibraryAPI api){
        super.connectToLibraryAPI(api);
        detailedInputView.connectToLibraryAPI(api);
    }

    public void disconnectToLibraryAPI(){
        super.disconnectToLibraryAPI();
        detailedInputView.disconnectToLibraryAPI();
    }


    /**
     * When access is withdrawn, the selection is cleared before the updater refreshes, so the
     * detailed view no longer follows a row.
     */
    public void enableAll(boolean access){
	locationTable.setEnabled(access);
	tableControlPanel.setEnabled(access);
	if (!access)
	    locationTable.clearSelection();
	selectionUpdater.valueChanged(null);
    }
}
