/*
 * Builds the PV panel table screen: a five-column table backed by an ApiTableModel over
 * PVPanelAPI, plus a control panel with add and remove buttons. The constructor runs a fixed
 * sequence, and each step reads fields set by the steps before it. Columns 2 and 3 get their
 * editors during construction. The column 1 library combo is built only in connectToLibraryAPI,
 * from the library content. connectToAPI registers the aspect adaptor and binds the handlers to
 * the application data, and the disconnect methods release them again.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.IntegerCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.handlers.TableDataHandler;
import com.talmerex.epb.binding.actions.AddRowAction;
import com.talmerex.epb.binding.actions.LibraryValueAction;
import com.talmerex.epb.binding.actions.TypeValueAction;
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
import com.talmerex.epb.options.TransformatorOption;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public abstract class PVPanelsView extends JPanelView {
    // Deze Strings halen we uit de locale bundel.
	protected static final String COLUMN1 = "table.pvpanel.pvpanel.column1";
    protected static final String COLUMN2 = "table.pvpanel.pvpanel.column2";
    protected static final String COLUMN3 = "table.pvpanel.pvpanel.column3";
    protected static final String COLUMN4 = "table.pvpanel.pvpanel.column4";
    protected static final String COLUMN5 = "table.pvpanel.pvpanel.column5";
    protected static final String ADD = "button.pvpanel.add";
    protected static final String REMOVE = "button.pvpanel.remove";
    protected static final String CHOISE1 = "combo.pvpanel.transformator.choise1";
    protected static final String CHOISE2 = "combo.pvpanel.transformator.choise2";
    
	protected TablePanel tablePanel;
	protected TableControlPanel controlPanel;
	protected JTable table;
	protected ApiTableModel tableModel;    
    /**
     * Created only in connectToLibraryAPI, together with libraryCombo and libraryMapping.
     */
    protected MyTableCellEditor libraryEditor;
    protected MyTableCellEditor typeEditor;
    protected MyTableCellEditor numberEditor;
    protected JComboBox libraryCombo;
    protected DisplayOptionMapping libraryMapping;
    protected JComboBox typeCombo;
    protected DisplayOptionMapping typeMapping;
    
    protected AddRowAction addAction;
    protected RemoveRowAction removeAction;    
    protected LibraryValueAction libraryAction;    
    protected TypeValueAction typeAction;    
    protected IntegerCellEditor numberAction;    
    /**
     * Each multicaster passes one column editor's events to that column's action and to
     * tableDataHandler.
     */
    protected CellEditorListenerMulticaster libraryListener;
    protected CellEditorListenerMulticaster typeListener;
    protected CellEditorListenerMulticaster numberListener;    
    protected TableDataHandler tableDataHandler;
	protected TableAspectAdaptor aspectAdaptor;	
	/**
	 * Five property names, as many as the table model has columns.
	 */
	private String aspectProperties[] = {"setName", "type", "transformator", "number", "get_W_pv"};
	
	/**
	 * Order matters: layoutPanels, createAspectAdaptor and wireListeners all read the table,
	 * model, editors and control panel that initTableAndControls sets. These calls run inside the
	 * constructor, so a subclass override runs before that subclass's own field initializers.
	 */
	protected PVPanelsView(JFrame parent) {
		super(parent);
		initTableAndControls();
		layoutPanels();
		createAspectAdaptor();
		wireListeners();
		connectGUIListeners();
	}

	/**
	 * Maakt tabel en control paneel.
	 */
	protected void initTableAndControls() {
		createTable();
		createControlPanel();
	}
	   
    /**
     * Creeert en configureerd de tabel. Zie afstamende klassen voor details.
     */
    protected void createTable(){
        table = new DTable();
        // Kolomnummers zijn boven de Strings niet verwijderen!
        tableModel = new ApiTableModel(5, PVPanelAPI.class, new int[] {0, 4});
        table.setModel(tableModel);
        tablePanel = new TablePanel("", table);
              
        // Kolom 0
        setColumnHeader(resources.getString(COLUMN1), 0, table);
        setColumnRenderer(new IndexTableCellRenderer(), 0, table);
        
        // Kolom 1 
        // De framework geeft voor dit element een combo-box terug. Deze
        // krijgt nu pas zijn Strings via ModelChangeEventen.
        setColumnHeader(resources.getString(COLUMN2), 1, table);
        
        // Kolom 2 (transformator)
        typeMapping = new DisplayOptionMapping(resources);
        // Maps the two resource keys to the two transformator options. The same mapping drives the
        // combo's list renderer here and the column renderer set in wireListeners.
        typeMapping.addDisplayOptionMapping(CHOISE1, TransformatorOption.CENTRAL);
        typeMapping.addDisplayOptionMapping(CHOISE2, TransformatorOption.ACMODULES);
        
        // De werkelijke editor weet niets van vertalingen.
        typeCombo = new DComboBox(TransformatorOption.validChoises);
        typeCombo.setRenderer(new MyListCellRenderer(typeMapping));
        typeEditor = new MyTableCellEditor(typeCombo);
        setColumnEditor(typeEditor, 2, table);
        setColumnHeader(resources.getString(COLUMN3), 2, table);
        
        // Kolom 3 (Aantal)   
        numberEditor = new MyTableCellEditor(new DTextField());
        setColumnEditor(numberEditor, 3, table);
        setColumnHeader(resources.getString(COLUMN4), 3, table);
        
        // Kolom 4
        setColumnHeader(resources.getString(COLUMN5), 4, table);
        // Uses an inherited renderer and gets no editor.
        setColumnRenderer(DCR_PRO_Energieverbruik_kWh, 4, table);
        
        configureColumnWidths(table);
    }    
    
    /**
     * Preferred widths 32+128+192+96+192 add up to 640.
     */
    protected void configureColumnWidths(JTable table){
    	this.table.getColumnModel().getColumn(0).setPreferredWidth(32);
        this.table.getColumnModel().getColumn(1).setPreferredWidth(128);
        this.table.getColumnModel().getColumn(2).setPreferredWidth(192);
        this.table.getColumnModel().getColumn(3).setPreferredWidth(96);
        this.table.getColumnModel().getColumn(4).setPreferredWidth(192);
        this.table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640);
    }
    
	protected void createControlPanel() {
		controlPanel = new TableControlPanel(resources.getString(ADD),
				resources.getString(REMOVE));
	}

	/**
	 * Needs tablePanel and controlPanel to exist. The two constraints differ only in their second
	 * argument, 0 and then 1.
	 */
	protected void layoutPanels() {
		setLayout(new GridBagLayout());

		// Voeg tabelpaneel toe
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel, c);

		// Voeg controlpaneel toe
		c = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(controlPanel, c);
	}
	
	  protected void createAspectAdaptor(){
        // The adaptor uses the name "pvpanels" and receives updates only after connectToAPI
        // registers it as a data observer.
        aspectAdaptor = new TableAspectAdaptor(tableModel, "pvpanels", aspectProperties);
    }
	
    protected void wireListeners(){
    	    	
        // One handler is shared by all three column multicasters.
        tableDataHandler = new TableDataHandler(resources, table);
        
        // The add and remove actions go to the first and second buttons, in the same order as the
        // ADD and REMOVE labels in createControlPanel.
        addAction = new AddRowAction(resources);
        controlPanel.addActionListenerButton1(addAction);
        removeAction = new RemoveRowAction(resources, table);
        controlPanel.addActionListenerButton2(removeAction);
        
        // Kolom 1
        // De library actie wordt pas uitgevoerd, wanneer de library API bekend is.
        // Deze wordt eerst gecreeerd. Bij het connecten van de library api
        // wordt de actie gevuld met gegevens uit de library api.                
        libraryAction = new LibraryValueAction(parent, resources, table, libraryEditor,1);    
        libraryListener = new CellEditorListenerMulticaster();
        libraryListener.addEditorListener(libraryAction);        
        libraryListener.addEditorListener(tableDataHandler);
        
        // Kolom 2
        typeAction = new TypeValueAction(parent, resources, table, typeEditor,2);
        typeListener = new CellEditorListenerMulticaster();
        typeListener.addEditorListener(typeAction);        
        typeListener.addEditorListener(tableDataHandler);
        typeEditor.addCellEditorListener(typeListener);  
        // Same typeMapping as the combo, so each cell shows the translated text of its stored
        // option value.
        setColumnRenderer(new OptionMappingRenderer(typeMapping), 2, table);
        
        // Kolom 3        
        numberAction = new IntegerCellEditor(parent, resources, table, numberEditor, "number", 3);   
        numberListener = new CellEditorListenerMulticaster();
        numberListener.addEditorListener(numberAction);
        numberListener.addEditorListener(tableDataHandler);
        numberEditor.addCellEditorListener(numberListener); 
        // The multicaster also listens for focus on the text field itself, not only for cell
        // editor events.
        numberEditor.getComponent().addFocusListener(numberListener);        
    }
    
    public void connectGUIListeners() {
    }
	
	/**
	 * Relies on the constructor having created aspectAdaptor, tableDataHandler and addAction.
	 * selectFirstRow runs last, once the adaptor is registered and the handlers are bound.
	 */
	public void connectToAPI(ApplicationAPI api) {
        super.connectToAPI(api);        
        // Voeg nu pas alle geinteresseerden toe.  
        api.registerDataObserver(aspectAdaptor);        
        tableDataHandler.bind(api); 
        addAction.bind(api);         
        selectFirstRow(table);
    }
    
    /**
     * Also unbinds the library, type and number actions. The aspect adaptor is disconnected last.
     */
    public void disconnectToAPI(){
        super.disconnectToAPI();
        // Verwijder de regestreerde objecten, zodat deze door de
        // garbage collector netjes verwijderd kunnen worden.    
        tableDataHandler.unbind();
        addAction.unbind();
        libraryAction.unbind();
        typeAction.unbind();
        numberAction.unbind();        
        aspectAdaptor.disconnect();
    }
    
    /**
     * Passes the same reporter to the five actions made in wireListeners, so it must run after
     * construction.
     */
    public void setStatusReporter(StatusReporter sr){
        super.setStatusReporter(sr);
        addAction.setStatusReporter(sr);
        removeAction.setStatusReporter(sr);
        libraryAction.setStatusReporter(sr);
        typeAction.setStatusReporter(sr);           
        numberAction.setStatusReporter(sr);        
    }
    
    /**
     * Koppel library API, zodat de juiste combo objekten gevuld kunnen worden.
     */
    public void connectToLibraryAPI(LibraryAPI api){
        super.connectToLibraryAPI(api);
        Vector v = api.getLibaryContent("pvpanels");
        
        // Voor deze kolom is een DisplayOptionMapping nodig. Voor elke string in de Vector zou een display 
        // string en optie opgegeven moeten worden. In dit geval zijn displaywaarde en optiewaarde gelijk.
        
        libraryMapping = createDisplayOptionMapping(v, "setName");
        
        // Combo's zijn niet gekoppeld aan model.
        libraryCombo = new DComboBox(v);
        libraryCombo.setRenderer(new MyListCellRenderer(libraryMapping));
        
        // Editor er omheen zodat de framework klassen gebruikt kunnen worden.
        libraryEditor = new MyTableCellEditor(libraryCombo);
        setColumnEditor(libraryEditor, 1, table);
        // libraryListener and libraryAction exist since wireListeners, but only from here on do
        // column 1 edits reach them.
        libraryEditor.addCellEditorListener(libraryListener); 
        libraryEditor.setAction(libraryAction);
        
        libraryAction.setCellEditor(libraryEditor);
        // Er is altijd een optiemapping nodig. We maken deze op basisi van de Vector
        // die de library teruggeeft.
        setColumnRenderer(new OptionMappingRenderer(libraryMapping), 1, table);
    }
    
    /**
     * Empties the mapping and combo but leaves libraryEditor installed on column 1. Both fields
     * are set only by connectToLibraryAPI, so this must follow it.
     */
    public void disconnectToLibraryAPI(){
        super.disconnectToLibraryAPI();
        clearDisplayOptionMapping(libraryMapping);
        clearComboBoxValues(libraryCombo);
    }
    
    /**
     * Empty: headers and labels are read from resources only during construction.
     */
    public void localeChanged(LocaleChangeEvent event){
    }
}
