/*
 * Shows the glass block library as a four-column table, with an add/edit/copy control panel above
 * it. The constructor builds the components, lays them out, creates the aspect adaptor and then
 * the actions, in that order. The adaptor needs the model and the edit and copy actions need the
 * table, and createTable makes both. connectToAPI binds the three actions and registers the
 * adaptor as a data observer of the API, and disconnectToAPI undoes both. localeChanged swaps the
 * resource bundle and re-reads the title and headers.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddGlassblockAction;
import com.talmerex.epb.library.actions.EditGlassblockItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class GlassblockLibraryView extends JPanelView{
	
	private static final String TITLE="libs.table.glassblock.title";
	private static final String COLUMN1="libs.table.glassblock.column1";
	private static final String COLUMN2="libs.table.glassblock.column2";
	private static final String COLUMN3="libs.table.glassblock.column3";
	private static final String COLUMN4="libs.table.glassblock.column4";

	
	private TablePanel tablePanel;
	private DTable table;
	private ApiTableModel model;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacer;
	
	private AddGlassblockAction addAction;
	private EditGlassblockItemAction editAction;
	private CopyItemAction copyAction;
	
	
	private TableAspectAdaptor aspectAdaptor;
	
	
	/**
	 * Passed unchanged to the TableAspectAdaptor in connectAspectAdaptors; it has four entries,
	 * the same count as the model's columns.
	 */
	String[] aspectMethodNames={"setName",
			                    "get_U_ind", 
			                    "wt_a_g", 
			                    "wt_gvalue"};

	
	
	private GlassblockLibraryView(JFrame parent){
		super(parent);
	    this.createComponents();
		this.layoutComponents();
		this.connectAspectAdaptors();
		this.connectActionListeners();
	}
	
	
	private void createComponents(){
		//Create components
		this.tablePanel = new TablePanel(resourceBundle.getString(TITLE), 
				this.createTable());
		this.spacer = SpacingFactory
				.createVerticalSpacingType4();
		this.controlPanel = new LibraryTableControlPanel();
	}

	
	
	// Lazily resolved item API class for the table model
	private static Class glassblockLibItemApiClass;
	
	/**
	 * Builds the table and its model and stores both in fields, so it must run before
	 * connectAspectAdaptors and connectActionListeners, which read them.
	 */
	private JTable createTable(){
		this.table = new DTable();
		// The item API class is looked up by name only on the first call and kept in the static
		// field, so later calls reuse it; a missing class surfaces as NoClassDefFoundError from
		// loadClass.
		this.model = new ApiTableModel(4,
				(glassblockLibItemApiClass == null) ? (glassblockLibItemApiClass =
						loadClass("com.talmerex.epb.apis.library.GlassblockLibItemAPI"))
						:  glassblockLibItemApiClass, new int[] { 0,1,2,3 });
		table.setModel(model);
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		// Only the numeric columns 1 to 3 get a renderer; column 0 keeps the table's default one.
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		setColumnRenderer(DCR_LIB_Oppervlakte_m2, 2, table);
		setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
		setColumnRenderer(DCR_LIB_g_waarde, 3, table);
		
		this.setColumnWidths(table);
		
		return table;
	}

	/**
	 * The preferred widths add up to 128 + 128 + 160 + 160 = 576, the figure that also appears in
	 * the viewport size constant's name.
	 */
	private void setColumnWidths(JTable table){
		
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);
	}
	
	
	/**
	 * The three constraints differ only in their first argument (0, 1, 2), stacking control panel,
	 * spacer and table in that order; only the control panel is stretched horizontally.
	 */
	private void layoutComponents(){
		this.setLayout(new GridBagLayout());
		
		//structure
		//control panel
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		c.fill = GridBagConstraints.HORIZONTAL;
		this.add(this.controlPanel,c);

		//spacer
		c = ConstraintsFactory.createNewConstraints(1, 0, 1);
		this.add(this.spacer,c);

		//table
		c = ConstraintsFactory.createNewConstraints(2, 0, 1);
		this.add(this.tablePanel,c);

	}
	
	
	/**
	 * The actions exist from construction on but do nothing with data until connectToAPI binds
	 * them; edit and copy get the table, and copy gets the same "glassblocks" key the aspect
	 * adaptor uses.
	 */
	public void connectActionListeners(){
		//Add button
		 this.addAction=new AddGlassblockAction(parent,resourceBundle);
		 controlPanel.addActionListenerAddButton(this.addAction);
		 
		 //Edit button
		 this.editAction=new EditGlassblockItemAction(parent,resourceBundle,table);
		 controlPanel.addActionListenerEditButton(this.editAction);
		 
		 //Copy button
		 this.copyAction=new CopyItemAction(parent,resourceBundle,table,"glassblocks");
		 controlPanel.addActionListenerCopyButton(this.copyAction);

	}
	
	public void connectAspectAdaptors(){
		 this.aspectAdaptor=new TableAspectAdaptor(model,
				                               "glassblocks",
				                               aspectMethodNames);
	}
	
	
	/**
	 * Singleton access method.
	 */
	private static GlassblockLibraryView instance;
	
	/**
	 * Lazy, unsynchronized singleton: the parent is used only on the first call, and later calls
	 * return the same view whatever parent they pass.
	 */
	public static GlassblockLibraryView getInstance(JFrame parent){
		if (instance==null){
			instance=new GlassblockLibraryView(parent);
		}
		return instance;
	}

	/**
	 * The bundle is compared by identity, so an event carrying the current bundle object does
	 * nothing. Otherwise the title and all four headers are re-read, while the column renderers
	 * set in createTable stay in place.
	 */
	public void localeChanged(LocaleChangeEvent e){
		if (e.getResourceBundle()==resourceBundle){
			return;
		}
		this.resourceBundle=e.getResourceBundle();
		//Set the titles to the text corresponding to the new locale
		
		tablePanel.setTableTitle(resourceBundle.getString(TITLE));
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);

		setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
		
		//Pass on the message
		this.controlPanel.localeChanged(e);
		this.addAction.setResourceBundle(this.resourceBundle);
		this.editAction.setResourceBundle(this.resourceBundle);
		this.copyAction.setResourceBundle(this.resourceBundle);
		
		
	}
	

	/**
	 * The superclass is connected first, then each action is bound, and only then does the adaptor
	 * start receiving data changes.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);
		api.registerDataObserver(this.aspectAdaptor);
	}

	/**
	 * The adaptor is disconnected before the actions are unbound, so the table stops following
	 * data changes first.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}
	
    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError that keeps it as its
     * cause, so the static-field initialisation in createTable needs no try block.
     */
    static Class loadClass(String className) {
        try {
                return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
                throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
}
