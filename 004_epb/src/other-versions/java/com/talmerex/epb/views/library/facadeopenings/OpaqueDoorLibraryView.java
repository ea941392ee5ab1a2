/*
 * Shows the opaque door library as a four-column table with an add/edit/copy control panel above
 * it. The fourth column turns FacadeOpeningCalcMethod values into localized text through a
 * DisplayOptionMapping. The constructor builds the table and model first, because the aspect
 * adaptor and the edit and copy actions created afterwards need them. connectToAPI registers the
 * adaptor as a data observer and binds the actions; disconnectToAPI reverses this. localeChanged
 * re-reads only the table title and the four headers.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddOpaqueDoorAction;
import com.talmerex.epb.library.actions.EditOpDoorItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.events.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.renderers.WindowTypeTableCellRenderer;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class OpaqueDoorLibraryView extends JPanelView {

	private static final String OPAQUE_DOORS = "table.lib.opaquedoors.tile";
	private static final String NAME = "table.lib.windows.column1";
	private static final String U_VALUE = "table.lib.windows.column2";
	private static final String SURFACE = "table.lib.windows.column3";
	private static final String CALC_METHOD = "table.lib.windows.column4";
	
	
	private static final String CALCMETHOD_CHOISE1 = "combo.windows.calcmethod.choise1";
	private static final String CALCMETHOD_CHOISE2 = "combo.windows.calcmethod.choise2";
	private static final String CALCMETHOD_CHOISE3 = "combo.windows.calcmethod.choise3";
	private static final String CALCMETHOD_CHOISE4 = "combo.windows.calcmethod.choise4";

	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel model;
	private LibraryTableControlPanel controlPanel;
	private DisplayOptionMapping displayMapping;
	private JPanel spacer;
	
	private AddOpaqueDoorAction addAction;
	private EditOpDoorItemAction editAction;
	private CopyItemAction copyAction;
	
	private TableAspectAdaptor aspectAdaptor;
	

	
	
	/**
	 * Passed unchanged to the TableAspectAdaptor together with the "opaquedoors" key; four entries
	 * for the four model columns.
	 */
	String[] aspectMethodNames={"setName","get_U_ind", "get_A_w","wt_calcmethod"};
	
	
	
	private OpaqueDoorLibraryView(JFrame parent){
		super(parent);
	    this.createComponents();
		this.layoutComponents();
		this.connectAspectAdaptors();
		this.connectActionListeners();
	}
	
	
	private void createComponents(){
		//Create components
		this.tablePanel = new TablePanel(resourceBundle.getString( OPAQUE_DOORS), this.createTable());
		this.spacer = SpacingFactory.createVerticalSpacingType4();
		this.controlPanel = new LibraryTableControlPanel();
	}

	// Lazily resolved item API class for the table model
	private static Class opDoorLibItemApiClass;
	
	/**
	 * Fills the table, model and displayMapping fields; the constructor relies on this running
	 * before the adaptor and actions are created.
	 */
	private JTable createTable(){
		this.table = new DTable();
		//maak het model.
		this.model = new ApiTableModel(4,(opDoorLibItemApiClass == null) ? (opDoorLibItemApiClass =
				loadClass("com.talmerex.epb.apis.library.OpDoorLibItemAPI"))
				:  opDoorLibItemApiClass);
		table.setModel(model);
		// The model is disabled right after it is attached to the table.
		model.setEnabled(false);
		setColumnHeader(resourceBundle.getString(NAME),0,table);
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K,1,table);
		setColumnHeader(resourceBundle.getString(U_VALUE),1,table);
		// The surface column uses a WindowTypeTableCellRenderer built with the number format of
		// the shared area renderer, not that renderer itself.
		setColumnRenderer(new WindowTypeTableCellRenderer(DCR_LIB_Oppervlakte_m2.getNumberFormat()),2,table);
		setColumnHeader(resourceBundle.getString(SURFACE),2,table);
		
		// The mapping is created with the bundle current at construction time and receives
		// resource keys, not texts.
		this.displayMapping=new DisplayOptionMapping(this.resourceBundle);
		
		// Each choice key is paired with one calculation method: choice 1 with
		// SIMPLIFIED_NO_VENTILATION, 2 with SIMPLIFIED_VENTILATION, 3 with DEFAULT and 4 with EQ;
		// the renderer on column 3 displays the cell value through this mapping.
		displayMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE1      		
                , FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION);

		displayMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE2        		
                , FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION);
		displayMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE3                          		
                , FacadeOpeningCalcMethod.DEFAULT);
		displayMapping.addDisplayOptionMapping(CALCMETHOD_CHOISE4                         		
                , FacadeOpeningCalcMethod.EQ);
		setColumnRenderer(new OptionMappingRenderer(displayMapping),3,table);
		setColumnHeader(resourceBundle.getString(CALC_METHOD),3,table);
		
		this.setColumnWidths(table);
		return table;
	}
	
	/**
	 * Column 3, which shows the calculation method text, gets 224 against 128 for each of the
	 * others.
	 */
	private void setColumnWidths(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(224);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640_BIB);
	}
	
	
	
	/**
	 * Same stacking as the other library views: control panel (stretched horizontally), spacer,
	 * then table, with first constraint argument 0, 1 and 2.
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
	 * Edit and copy receive the table; copy uses the same "opaquedoors" key as the aspect adaptor.
	 * Nothing acts on data until connectToAPI binds them.
	 */
	public void connectActionListeners(){
		//Add button
		 this.addAction=new AddOpaqueDoorAction(parent,resourceBundle);
		 controlPanel.addActionListenerAddButton(this.addAction);
		 		
		 //Edit button
		 this.editAction=new EditOpDoorItemAction(parent,resourceBundle,table);
		 controlPanel.addActionListenerEditButton(this.editAction);

		 //Copy button
		 this.copyAction=new CopyItemAction(parent,resourceBundle,table,"opaquedoors");
		 controlPanel.addActionListenerCopyButton(this.copyAction);
		 		 
		 
	}
	
	public void connectAspectAdaptors(){
		 this.aspectAdaptor=new TableAspectAdaptor(model,
				                               "opaquedoors",
				                               aspectMethodNames);
	}	
	
	
	/**
	 * Singleton access method.
	 */
	private static OpaqueDoorLibraryView instance;
	
	/**
	 * Lazy, unsynchronized singleton; only the first call's parent is used.
	 */
	public static OpaqueDoorLibraryView getInstance(JFrame parent){
		if (instance==null){
			instance=new OpaqueDoorLibraryView(parent);
		}
		return instance;
	}

	/**
	 * An event carrying the same bundle object is ignored. Otherwise the title and the four
	 * headers are re-read; the control panel, the three actions and the display mapping are not
	 * handed the new bundle here.
	 */
	public void localeChanged(LocaleChangeEvent e){
		if (e.getResourceBundle()==resourceBundle){
			return;
		}
		this.resourceBundle=e.getResourceBundle();
		//Set the titles to the text corresponding to the new locale
		tablePanel.setTableTitle(resourceBundle.getString( OPAQUE_DOORS));
		 
	    
		setColumnHeader(resourceBundle.getString(NAME),0,table);
		
		setColumnHeader(resourceBundle.getString(U_VALUE),1,table);	
		
		setColumnHeader(resourceBundle.getString(SURFACE),2,table);
		
		setColumnHeader(resourceBundle.getString(CALC_METHOD),3,table);

	}
	
    /**
     * Registers the adaptor before binding the actions, the opposite order to the glass block
     * view.
     */
    public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		api.registerDataObserver(this.aspectAdaptor);

		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);
	}

	/**
	 * Undoes connectToAPI: the adaptor stops observing first, then each action is unbound.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}
	
	
    /**
     * Turns a missing class into a NoClassDefFoundError that carries the ClassNotFoundException as
     * its cause, so the static field can be filled inline in createTable.
     */
    static  Class loadClass(String className) {
        try {
                return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
                throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
	

}
