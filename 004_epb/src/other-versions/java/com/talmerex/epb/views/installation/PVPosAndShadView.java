/*
 * Builds a PV panel screen from a four-column table over PVPanelAPI, a spacing panel and a detail
 * view that the subclass supplies. The constructor creates the components, lays them out and
 * builds the aspect adaptor. It then wires one listener multicaster per editable column and
 * finally links table selection to the detail view, with each step reading fields set earlier.
 * Positioning is chosen from two fixed options shown through a DisplayOptionMapping, while
 * orientation and slope are typed into text fields handled by DoubleCellEditor. connectToAPI
 * attaches the adaptor and data handler; disconnectToAPI releases them together with the detail
 * view.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.handlers.TableDataHandler;
import com.talmerex.epb.binding.actions.PositioningValueAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.listeners.TableSelectionHandler;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.PositioningOption;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class PVPosAndShadView extends JPanelView{
	/**
	 * The COLUMN keys are looked up for the headers; the CHOISE keys go to positioningMapping.
	 */
	protected static final String COLUMN1 = "table.pvpanel.posnshad.column1";
    protected static final String COLUMN2 = "table.pvpanel.posnshad.column2";
    protected static final String COLUMN3 = "table.pvpanel.posnshad.column3";
    protected static final String COLUMN4 = "table.pvpanel.posnshad.column4";
    protected static final String CHOISE1 = "combo.pvpanel.positioning.choise1";
    protected static final String CHOISE2 = "combo.pvpanel.positioning.choise2";
    
	protected TablePanel tablePanel;
	protected JTable table;
	protected ApiTableModel tableModel;	
	protected JPanel spacingPanel;
	protected MyTableCellEditor positioningEditor;
    protected MyTableCellEditor orientationEditor;
    protected MyTableCellEditor slopeEditor;
    protected JComboBox positioningCombo;
    protected DisplayOptionMapping positioningMapping;

    /**
     * Set by the subclass in createDetailView, which runs inside this constructor before
     * layoutPanels adds it.
     */
    protected PVPanelDetailedView detailView;
	protected PositioningValueAction positioningAction;    
    protected DoubleCellEditor orientationAction;	
    protected DoubleCellEditor slopeAction;
	protected CellEditorListenerMulticaster positioningListener;
    protected CellEditorListenerMulticaster orientationListener;
    protected CellEditorListenerMulticaster slopeListener;
    protected TableDataHandler tableDataHandler;
	protected TableAspectAdaptor aspectAdaptor;    
	/**
	 * Four property names, as many as the table model has columns.
	 */
	private String aspectProperties[] = {"setName","positioning", "orientation", "slope"};
	protected TableSelectionHandler detailSelectionListener;
	
	/**
	 * createDetailView must have set detailView before layoutPanels and connectGUIListeners use
	 * it, and wireListeners needs the editors made in createTable.
	 */
	protected PVPosAndShadView(JFrame parent) {
		super(parent);
		initPanelComponents();
		layoutPanels();
		createAspectAdaptor();
		wireListeners();
		connectGUIListeners();
	}

	/**
	 * Creeert onderdelen in dit scherm.
	 */
	protected void initPanelComponents(){
		createTable();
		// Added between the table panel and the detail view in layoutPanels.
		spacingPanel = SpacingFactory.createVerticalSpacingType2();
		// Abstract; each subclass shown points detailView at its own detail view singleton.
		createDetailView();
	}

	/**
	 * Creeert en configureerd de tabel. Zie afstamende klassen voor details.
	 */
	protected void createTable() {
		table = new DTable();
		// Kolomnummers zijn boven de Strings niet verwijderen!
		tableModel = new ApiTableModel(4, PVPanelAPI.class, new int[] { 0 });
		table.setModel(tableModel);
		tablePanel = new TablePanel("", table);

		// Kolom 0
		setColumnHeader(resources.getString(COLUMN1), 0, table);
		setColumnRenderer(new IndexTableCellRenderer(), 0, table);

        // positioning
        positioningMapping = new DisplayOptionMapping(resources);
        // CHOISE1 maps to the integrated option and CHOISE2 to the freestanding one. The mapping
        // renders both the combo list and the column cells.
        positioningMapping.addDisplayOptionMapping(CHOISE1, PositioningOption.INTEGRATED);
        positioningMapping.addDisplayOptionMapping(CHOISE2, PositioningOption.FREESTANDING);
        
        // De werkelijke editor weet niets van vertalingen.
		positioningCombo = new DComboBox(PositioningOption.validChoises);
		positioningCombo.setRenderer(new MyListCellRenderer(positioningMapping));
		positioningEditor = new MyTableCellEditor(positioningCombo);
		setColumnEditor(positioningEditor, 1, table);
		// The renderer is set together with the editor, so column 1 shows translated text from
		// construction on.
		setColumnRenderer(new OptionMappingRenderer(positioningMapping), 1, table);
		setColumnHeader(resources.getString(COLUMN2), 1, table);

		// Kolom 2
        orientationEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(orientationEditor, 2, table);
        setColumnHeader(resources.getString(COLUMN3), 2, table);
        
        // Kolom 3 (helling)     
        slopeEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(slopeEditor, 3, table);
        setColumnHeader(resources.getString(COLUMN4), 3, table);
		// Runs only after all four columns have been configured.
		configureColumnWidths();
	}

	/**
	 * Preferred widths 32+256+64+64 add up to 416.
	 */
	protected void configureColumnWidths() {
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(256);
		table.getColumnModel().getColumn(2).setPreferredWidth(64);
		table.getColumnModel().getColumn(3).setPreferredWidth(64);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416);
	}
	
	/**
	 * Maakt detail view.
	 */
	protected abstract void createDetailView();

	/**
	 * The three parts are added with constraints whose first argument runs 0, 1, 2. detailView
	 * must be non-null by now.
	 */
	protected void layoutPanels() {
		setLayout(new GridBagLayout());

		// Voeg paneel toe.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel, c);

		// Voeg spacing paneel toe
		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, c);

		// Voeg detail paneel toe
		c = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(detailView, c);
	}

    protected void createAspectAdaptor(){
        // Uses "pvpanels", the same name the panels table uses, and is registered as a data
        // observer only in connectToAPI.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "pvpanels", aspectProperties);
    }
	
    protected void wireListeners(){    	
        // Shared by the three column multicasters.
        tableDataHandler = new TableDataHandler(resources, table);
        
        // Kolom 1 
        positioningAction = new PositioningValueAction(parent, resources, table, positioningEditor, 1);
        positioningListener = new CellEditorListenerMulticaster();
        positioningListener.addEditorListener(positioningAction); 
        positioningListener.addEditorListener(tableDataHandler);
        positioningEditor.addCellEditorListener(positioningListener);
        
        // Kolom 2
        orientationAction = new DoubleCellEditor(parent, resources, table, orientationEditor, "orientation", 2);
        orientationListener = new CellEditorListenerMulticaster();
        orientationListener.addEditorListener(orientationAction);
        orientationListener.addEditorListener(tableDataHandler);
        orientationEditor.addCellEditorListener(orientationListener);
        // Orientation and slope also listen for focus on their text fields, as well as for cell
        // editor events.
        orientationEditor.getComponent().addFocusListener(orientationListener);
        
        // Kolom 3 
        slopeAction = new DoubleCellEditor(parent, resources, table, slopeEditor, "slope", 3);
        slopeListener = new CellEditorListenerMulticaster();
        slopeListener.addEditorListener(slopeAction);
        slopeListener.addEditorListener(tableDataHandler);
        slopeEditor.addCellEditorListener(slopeListener);
        slopeEditor.getComponent().addFocusListener(slopeListener);        
    }

    /**
     * Voegt listener toe tussen tabel en detailview.
     */
	public void connectGUIListeners() {
		// Koppel tabel en detailview
		detailSelectionListener = new TableSelectionHandler(table, detailView);
        table.getSelectionModel().addListSelectionListener(detailSelectionListener);
		
	}

	/**
	 * The selection listener is attached in the constructor, so the first-row selection made here
	 * also reaches the handler that holds detailView.
	 */
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Voeg nu pas alle geinteresseerden toe.
		api.registerDataObserver(aspectAdaptor);
		tableDataHandler.bind(api);
		selectFirstRow(table);
	}

	/**
	 * Unbinds the handler and the three column actions, disconnects the adaptor, then passes the
	 * disconnect on to detailView.
	 */
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Verwijder de regestreerde objecten, zodat deze door de
        // garbage collector netjes verwijderd kunnen worden.
		tableDataHandler.unbind();

		positioningAction.unbind();
        orientationAction.unbind();
        slopeAction.unbind();
        aspectAdaptor.disconnect();
		detailView.disconnectToAPI();
	}

	  /**
	   * Forwards the reporter to the three column actions and to detailView.
	   */
	  public void setStatusReporter(StatusReporter sr){
		  super.setStatusReporter(sr);
	        positioningAction.setStatusReporter(sr);
	        orientationAction.setStatusReporter(sr);
	        slopeAction.setStatusReporter(sr);
	        detailView.setStatusReporter(sr);       
	  }

	/**
	 * Empty: texts are read from resources only during construction.
	 */
	public void localeChanged(LocaleChangeEvent event) {
	}
}
