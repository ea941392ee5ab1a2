/*
 * A single shared panel that lists compression-cooling library items in a four-column table, with
 * add, edit and copy buttons beside it. The constructor builds the table and model, lays out the
 * panel, creates the table's aspect adaptor and then wires the button actions. connectToAPI hands
 * the API to the actions and registers the adaptor as a data observer so the table model follows
 * the data. disconnectToAPI releases both. localeChanged reloads every visible string from the new
 * resource bundle.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddCompressionCoolingLibItemAction;
import com.talmerex.epb.actions.library.EditCompressionCoolingLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.CompressionCoolingLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class CompressionCoolingLibraryView extends JPanelView {

	//Components
	private TablePanel compressionTablePanel;
	/**
	 * compressionTable and compressionTableModel are assigned inside makeHeatGeneratorTable. The
	 * adaptor and the edit and copy actions depend on both.
	 */
	private JTable compressionTable;
	private ApplicationTableModel compressionTableModel;
	private LibraryTableControlPanel compressionTableControlPanel;
	
	//Spacing
	private JPanel space;
	
	//Actions
	private AddCompressionCoolingLibItemAction addCompressionAction;
	private EditCompressionCoolingLibItemAction editCompressionAction;
	private CopyAction copyCompressionAction;
	
	
	//AspectAdaptors
	private TableAspectAdaptor compressionTableAA;
	
	//Constants
	private static final String COMPRESSIONS = "tabel.compression.title";
	private static final String NAME = "table.compression.column1";
	private static final String MANIFACTURER = "table.compression.column2";
	private static final String PRODUCT_ID = "table.compression.column3";
	private static final String GEN_EFF = "table.compression.column4";
	
	/**
	 * There is one aspect per table column, listed in the same order as the four column headers.
	 * It is passed to the TableAspectAdaptor together with the model.
	 */
	String[] colAspects = {"setName", "setManufacturer", "setProductid", "setGenerationEfficiency"};
	
	/**
	 * The single shared instance. Only the parent passed on the first getInstance call is used.
	 */
	private static CompressionCoolingLibraryView instance;
	
	/**
	 * The order matters. connectAspectAdaptors needs the model created in makeChildComponents, and
	 * connectActionListeners needs both the table and the control panel.
	 */
	private CompressionCoolingLibraryView(JFrame parent) {
		super(parent);
		
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void makeChildComponents(){

		// Calling makeHeatGeneratorTable here also sets the compressionTable and
		// compressionTableModel fields as a side effect.
		compressionTablePanel = new TablePanel(res.getString(COMPRESSIONS), makeHeatGeneratorTable());
		space = SpacingFactory.createVerticalSpacingType4();
				
		compressionTableControlPanel = new LibraryTableControlPanel();
	}

	
	private JTable makeHeatGeneratorTable(){
		compressionTable = new DTable();
		int[] hiddenColumns={0,1,2,3};
		compressionTableModel = new ApplicationTableModel(4, CompressionCoolingLibItemAPI.class, hiddenColumns);
		compressionTable.setModel(compressionTableModel);
		// The headers are set after setModel because they are applied to the columns of the model
		// just installed.
		setTableColumnName(res.getString(NAME), 0, compressionTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, compressionTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, compressionTable);
		setTableColumnName(res.getString(GEN_EFF), 3, compressionTable);

		// Only column 3, the generation efficiency column, gets its own renderer. The other
		// columns keep the table's defaults.
		setTableCellRenderer(DCR_LIB_Prestatiecoefficient, 3, compressionTable);
		
		setLayoutHeatGeneratorTable(compressionTable);
		
		return compressionTable;
	}
	

	private void setLayoutHeatGeneratorTable(JTable table){
		// The preferred widths add up to 576 pixels (160 + 128 + 128 + 160).
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);
	}
	
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		// HORIZONTAL fill stretches the control panel to the full width of its grid cell.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(compressionTableControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1,0,1);
		add(space, constraints);
				
		constraints = ConstraintsFactory.createNewConstraints(2,0,1);
		add(compressionTablePanel, constraints);
		
	}
	
	/**
	 * This must run after the table exists. The edit and copy actions receive compressionTable,
	 * while the add action does not.
	 */
	public void connectActionListeners(){
		addCompressionAction = new AddCompressionCoolingLibItemAction(parent, res);
		compressionTableControlPanel.addActionListenerAddButton(addCompressionAction);
		
		editCompressionAction = new EditCompressionCoolingLibItemAction(parent, res, compressionTable);
		compressionTableControlPanel.addActionListenerEditButton(editCompressionAction);
		
		// The copy action uses the same "compressioncooling" key as the table's aspect adaptor.
		copyCompressionAction = new CopyAction(parent, res, compressionTable, "compressioncooling");
		compressionTableControlPanel.addActionListenerCopyButton(copyCompressionAction);
	}

	public void connectAspectAdaptors(){
		// The adaptor is only created here. It starts receiving data once connectToAPI registers
		// it with an API.
		compressionTableAA = new TableAspectAdaptor(compressionTableModel, "compressioncooling", colAspects);
	}
	
	/**
	 * Lazy creation: the first call builds the view, and later calls return that same object
	 * whatever parent they pass.
	 */
	public static CompressionCoolingLibraryView getInstance(JFrame parent){
		if(instance == null){
			instance = new CompressionCoolingLibraryView(parent);
		}
		return instance;
	}
	
	public void localeChanged(LocalChangeEvent e) {
		// An identical bundle object means the labels are already current, so relabelling is
		// skipped.
		if(e.getResources() == res){
			return;
		}
		// res must be replaced before the getString calls below, or they would reload the old
		// language.
		res = e.getResources();//update resource bundle
		
		compressionTablePanel.setTableTitle(res.getString(COMPRESSIONS));
		setTableColumnName(res.getString(NAME), 0, compressionTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, compressionTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, compressionTable);
		setTableColumnName(res.getString(GEN_EFF), 3, compressionTable);
		
		addCompressionAction.updateLocale(res);
		editCompressionAction.updateLocale(res);
		copyCompressionAction.updateLocale(res);
		
		compressionTableControlPanel.localeChanged(e);

	}
	
	/**
	 * The actions must get the target API before their buttons are used. Registering the adaptor
	 * lets API data changes reach the table model.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		//Connect actions
		addCompressionAction.setTargetAPI(api);
		editCompressionAction.setTargetAPI(api);
		copyCompressionAction.setTargetAPI(api);
		
		//Connect tables
		api.registerDataObserver(compressionTableAA);
	}
	
	/**
	 * Reverses connectToAPI. The adaptor stops observing and each action drops its API, so a later
	 * connectToAPI can attach to a different API.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		compressionTableAA.disconnect();
		
		addCompressionAction.disconnect();
		editCompressionAction.disconnect();
		copyCompressionAction.disconnect();		
	}
}
