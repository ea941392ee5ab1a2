/*
 * Library view listing compression cooling items in a four-column table, with add, edit and copy
 * buttons beside it. One shared instance comes from getInstance. Its constructor builds the table
 * panel, lays out the control panel, spacer and table, and binds a TableAspectAdaptor to the table
 * model. It then wires the three actions to the control panel buttons, in an order where each step
 * depends on the ones before. connectToAPI hands the application API to the actions and registers
 * the adaptor as a data observer; disconnectToAPI undoes both. localeChanged relabels the title,
 * headers and actions when the resource bundle changes.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddCompressionCoolingAction;
import com.talmerex.epb.library.actions.EditCompressionCoolingAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.CompressionCoolingLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/** View for Compression Cooling items. */
public class CompressionCoolingLibraryView extends JPanelView
{
	/** Compressions title */
	private static final String COMPRESSIONS = "tabel.compression.title";
	/** table's column header */
	private static final String NAME = "table.compression.column1";
	/** table's column header */
	private static final String MANIFACTURER = "table.compression.column2";
	/** table's column header */
	private static final String PRODUCT_ID = "table.compression.column3";
	/** table's column header */
	private static final String GEN_EFF = "table.compression.column4";
	/** combo item */
	private static final String GAS = "combo.fuel.gas";
	/** combo item */
	private static final String PROPANE = "combo.fuel.propane";
	/** combo item */
	private static final String BUTANE = "combo.fuel.butane";
	/** combo item */
	private static final String LPG = "combo.fuel.lpg";
	/** combo item */
	private static final String OIL = "combo.fuel.oil";
	/** combo item */
	private static final String WOOD = "combo.fuel.wood";
	/** combo item */
	private static final String COALS = "combo.fuel.coals";
	/** combo item */
	private static final String ELECTRICITY = "combo.fuel.electricity";
	/** combo item */
	private static final String WWKELECTRICITY = "combo.fuel.wwkelectricity";
	
	/** Table Panel */
	private TablePanel tablePanel;
	/** Table */
	private JTable table;
	/** Table Model */
	private ApiTableModel tableModel;
	/** LibraryTableControlpanel */
	private LibraryTableControlPanel controlPanel;
	
	/** spacer panel */
	private JPanel spacingPanel;
	/** add action */
	private AddCompressionCoolingAction addAction;
	/** edit action */
	private EditCompressionCoolingAction editAction;
	/** Copy action */
	private CopyItemAction copyAction;
	/** Aspect adaptor */
	private TableAspectAdaptor aspectAdaptor;
	/**Property names for accessing associated aspect object */
	String[] aspectSetters = {"setName",
                              "setManufacturer",
                              "setProductid",
                              "setGenerationEfficiency"
	};
	
	/**
	 * Shared instance created lazily by getInstance and kept in a static field, so the parent
	 * frame from the first call is the one the view keeps.
	 */
	private static CompressionCoolingLibraryView instance;
	
	/**	 Creates instance of view
	 * 	@param parent
	 */
	private CompressionCoolingLibraryView(JFrame parent)
	{
		super(parent);
		// createPanels must run first because it creates table and tableModel, which
		// layoutComponents, connectAspectAdaptors and connectActionListeners all use.
		createPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
    /** Creates panel.  */
	 private void createPanels()
	 {
		 // createTable runs inside this call, so table and tableModel are assigned before the
		 // panel wraps the table.
		 tablePanel = new TablePanel(resourceBundle.getString(COMPRESSIONS), createTable());
		 spacingPanel = SpacingFactory.createVerticalSpacingType4();
		 controlPanel = new LibraryTableControlPanel();
	 }
	 /** 
	  * Creates table.
	  * @return Table.
	  */
	 private JTable createTable()
	 {
		 table = new DTable();
		  
		 // The column count 4, the four indices 0 to 3 here and the four aspectSetters entries
		 // line up one per column; changing the column set means keeping all three in step.
		 tableModel = new ApiTableModel(
	                                    4,
	                                    CompressionCoolingLibItemAPI.class,
	                                    new int[]
	                                             {
	                                                0,
	                                                1,
	                                                2,
	                                                3
	                                             }
	         );
		 
		 table.setModel(tableModel);
	     // Headers are set after setModel so they apply to the model's columns; localeChanged
	     // reapplies the same four keys when the language changes.
	     setColumnHeader(resourceBundle.getString(NAME),
	                     0,
	                     table);
	     setColumnHeader(resourceBundle.getString(MANIFACTURER),
	                     1,
	                     table);
	     setColumnHeader(resourceBundle.getString(PRODUCT_ID),
	                     2,
	                     table);
	     setColumnHeader(resourceBundle.getString(GEN_EFF),
	                     3,
	                     table);
	     setColumnHeader(DCR_LIB_Prestatiecoefficient,
                         3,
                         table);     
	     
	     resizeColumns(table);
	     
	     return table;
	 }
	 
	 /** Resize.
	  * Resizes colums to fit. Sets the preferred 'view port' size.
	  * @param table
	  */
	 private void resizeColumns(JTable table)
	 {
		// The preferred widths add up to 128 + 128 + 128 + 160 = 544 pixels, with the last column
		// the widest.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_544_BIB);
	 }
	 
	 /** Layout components */
	 private void layoutComponents()
	 {
		 // The three parts take first constraint arguments 0, 1 and 2 with the second fixed at 0,
		 // placing control panel, spacer and table in successive cells in that order.
		 setLayout(new GridBagLayout());
		 
	     GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0,
                                                                          0,
                                                                          1);
	     
	     // Only the control panel is stretched to fill its cell horizontally.
	     gbc.fill =  GridBagConstraints.HORIZONTAL;
	     add(controlPanel, gbc);
	     
	     gbc = ConstraintsFactory.createNewConstraints(1,
                                                       0,
                                                       1);
	     add(spacingPanel,gbc);
	     
	     gbc = ConstraintsFactory.createNewConstraints(2,
                                                       0,
                                                       1);
	     add(tablePanel, gbc);
	 }
	 
	 /** Add Action listeners to buttons etc..
	  */
	 public void connectActionListeners()
	 {
		 // Each action is kept in a field because connectToAPI, disconnectToAPI and localeChanged
		 // reach it later. Edit and copy also receive the table, while add gets only the parent
		 // and bundle.
		 addAction = new AddCompressionCoolingAction(parent,resourceBundle);
		 controlPanel.addActionListenerAddButton(addAction);
		 
		 editAction = new EditCompressionCoolingAction(parent,resourceBundle, table);
		 controlPanel.addActionListenerEditButton(editAction);
		 
		 // The copy action gets the same item key, compressioncooling, that connectAspectAdaptors
		 // passes to the table adaptor.
		 copyAction = new CopyItemAction(parent,resourceBundle, table, "compressioncooling");
		 controlPanel.addActionListenerCopyButton(copyAction);
	 }
	 /** 
	  * Associates Aspect classes to data API and this view.
	  */
	 public void connectAspectAdaptors()
	 {
		 // Binds tableModel to the compressioncooling data with one setter name per column. It
		 // receives no data until connectToAPI registers it as an observer.
		 aspectAdaptor = new TableAspectAdaptor(tableModel,"compressioncooling",aspectSetters);
	 }
	 /**
	  * return the singleton instance of the view
	  * @param parent
	  * @return
	  */
	 public static CompressionCoolingLibraryView getInstance(JFrame parent)
	 {
		 // After the first call the parent argument is ignored and the existing view is returned
		 // unchanged.
		 if(instance == null)
		 {
			 
			 instance = new CompressionCoolingLibraryView(parent);
		 }
		 
		 return instance;
	 }
    /**
     * Called when the view needs to change locale.
     * @param event Locale event.
     */
    public void localeChanged(LocaleChangeEvent event)
    {
        // Reference comparison: if the event carries the bundle already in use, there is nothing
        // to relabel and the method returns at once.
        if(event.getResourceBundle() == resourceBundle)return;

        // The new bundle is stored before any lookup, so every getString call below uses the new
        // locale.
        resourceBundle = event.getResourceBundle();
        tablePanel.setTableTitle(resourceBundle.getString(COMPRESSIONS));
        setColumnHeader(resourceBundle.getString(NAME),
                        0,
                        table);
        setColumnHeader(resourceBundle.getString(MANIFACTURER),
                        1,
                        table);
        setColumnHeader(resourceBundle.getString(PRODUCT_ID),
                        2,
                        table);
        setColumnHeader(resourceBundle.getString(GEN_EFF),
                        3,
                        table);
        
        // The actions hold their own bundle reference, so they must be updated here or they keep
        // using the previous one.
        addAction.setResourceBundle(resourceBundle);
        editAction.setResourceBundle(resourceBundle);
        copyAction.setResourceBundle(resourceBundle);
        
        // The event is passed on so the control panel can update itself as well.
        controlPanel.localeChanged(event);
    }
    
    /**
     * Connects view to API.
     * @param api API.
     */
    public void connectToAPI(ApplicationAPI api)
    {
        // The base connection comes first, then each action, and last the adaptor registration
        // that starts data flowing into the table.
        super.connectToAPI(api);
       
        addAction.connectToAPI(api);
        editAction.connectToAPI(api);
        copyAction.connectToAPI(api);
        
        api.registerDataObserver(aspectAdaptor);
    }
    /**
     * Disconnects view from API.
     */
    public void disconnectToAPI()
    {
        super.disconnectToAPI();

        // The adaptor is disconnected before the actions, so the table stops following data first,
        // mirroring connectToAPI in reverse.
        aspectAdaptor.disconnect();
        
        addAction.disconnectToAPI();
        editAction.disconnectToAPI();
        copyAction.disconnectToAPI();
    }
}
