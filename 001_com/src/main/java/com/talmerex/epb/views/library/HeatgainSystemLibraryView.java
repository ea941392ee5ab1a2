/*
 * Builds a Swing panel listing heatgain system library items in a four-column table, beneath a
 * control panel with add, edit and copy buttons. The constructor makes the table and model, lays
 * them out, binds the model to data through a TableAspectAdaptor and wires each button to its
 * action. The actions and adaptor reach data only after connectToAPI supplies an ApplicationAPI,
 * and disconnectToAPI releases them. localeChanged rereads all labels from the new bundle, and
 * getInstance keeps one shared instance.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddHeatgainSystemLibItemAction;
import com.talmerex.epb.actions.library.EditHeatgainSystemLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.HeatgainSystemLibItemAPI;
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

public class HeatgainSystemLibraryView extends JPanelView {
	private static final String HEATGAIN_SYSTEMS 	= "tabel.heatgainsystem.title";
	
	private static final String NAME 				= "table.heatgainsystem.column1";
	private static final String MANIFACTURER 		= "table.heatgainsystem.column2";
	private static final String PRODUCT_ID 			= "table.heatgainsystem.column3";
	private static final String THERMAL_EFF			= "table.heatgainsystem.column4";
	
	private TablePanel 							heatgainSystemTablePanel;
	private JTable							heatgainSystemTable;
	private ApplicationTableModel			heatgainSystemTableModel;
	private LibraryTableControlPanel		heatgainSystemTableControlPanel;
	
	private JPanel 								space;
	
	private AddHeatgainSystemLibItemAction 		addHeatgainSystemAction;
	private EditHeatgainSystemLibItemAction 	editHeatgainSystemAction;
	private CopyAction 							copyHeatgainSystemAction;
	private TableAspectAdaptor					heatgainSystemTableAA;
	
	/**
	 * One aspect name per table column in column order, used by the TableAspectAdaptor; its four
	 * entries match the model's column count.
	 */
	String colAspects[] = 	{
			"setName", 
			"setManufacturer", 
			"setProductid",
			"setThermalEfficieny" };
	
	/**
	 * Created lazily by getInstance; a parent frame passed on later calls is ignored.
	 */
	private static HeatgainSystemLibraryView instance;
	
	private HeatgainSystemLibraryView(JFrame parent){
		super(parent);
		
		// Children must exist before the layout, aspect adaptor and action wiring, which all read
		// these fields.
		makeChildComponents();
		
		setLayoutManagerAndConstraints();
		
		connectAspectAdaptors();
		
		connectActionListeners();
	}
	
	private void makeChildComponents(){
		// The table builder runs first as an argument, so the table and model fields are set
		// before the panel wraps them.
		heatgainSystemTablePanel = new TablePanel(res.getString(HEATGAIN_SYSTEMS), makeHeagainSystemTable());
		
		space = SpacingFactory.createVerticalSpacingType4();
		
		// Copy-to-global-library is not enabled on this control panel, and no listener is added
		// for it.
		heatgainSystemTableControlPanel = new LibraryTableControlPanel();
	}
	
	private JTable makeHeagainSystemTable(){
		heatgainSystemTable = new DTable();
		// Four columns with index array {0,1,2,3}, matching the colAspects entries and the four
		// headers set below.
		heatgainSystemTableModel =
				new ApplicationTableModel(
						4,
						HeatgainSystemLibItemAPI.class,
						new int[]{0,1,2,3});
		
		heatgainSystemTable.setModel(heatgainSystemTableModel);
		
		setTableColumnName(res.getString(NAME),0,heatgainSystemTable);
		setTableColumnName(res.getString(MANIFACTURER),1,heatgainSystemTable);
		setTableColumnName(res.getString(PRODUCT_ID),2,heatgainSystemTable);		
		
		setTableColumnName(res.getString(THERMAL_EFF),3,heatgainSystemTable);
		// The thermal efficiency column uses the DCR_LIB_Rendement renderer inherited from
		// JPanelView.
		setTableCellRenderer(DCR_LIB_Rendement, 3, heatgainSystemTable);
		
		setLayoutHeatgainSystemTable(heatgainSystemTable);
		
		return heatgainSystemTable;
	}
	
	/**
	 * Preferred widths add up to 160 + 128 + 128 + 160 = 576 pixels.
	 */
	private void setLayoutHeatgainSystemTable(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);
	}
	
	private void setLayoutManagerAndConstraints(){
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		
		// Control panel, spacer and table panel are added in that order; only the control panel
		// fills horizontally.
		GridBagConstraints c = ConstraintsFactory.createNewConstraints(0, 0, 1);
		c.fill = GridBagConstraints.HORIZONTAL;
		this.add(heatgainSystemTableControlPanel, c);
		
		c = ConstraintsFactory.createNewConstraints(1,  0, 1);
		this.add(space, c);
		
		c = ConstraintsFactory.createNewConstraints(2,  0, 1);	
		this.add(heatgainSystemTablePanel, c);
	}
		
	public void connectActionListeners(){
		// Actions are made without a target API; connectToAPI sets it later through setTargetAPI.
		addHeatgainSystemAction = new AddHeatgainSystemLibItemAction(parent, res);
		heatgainSystemTableControlPanel.addActionListenerAddButton(addHeatgainSystemAction);
		
		editHeatgainSystemAction = new EditHeatgainSystemLibItemAction(parent, res, heatgainSystemTable);
		heatgainSystemTableControlPanel.addActionListenerEditButton(editHeatgainSystemAction);
		
		copyHeatgainSystemAction = new CopyAction(parent, res, heatgainSystemTable, "heatgainsystem");
		heatgainSystemTableControlPanel.addActionListenerCopyButton(copyHeatgainSystemAction);
	}
	
	public void connectAspectAdaptors(){
		heatgainSystemTableAA = new TableAspectAdaptor(heatgainSystemTableModel, "heatgainsystem", colAspects);
	}

	
	/*
	 * Public API
	 */
	
	public static HeatgainSystemLibraryView getInstance(JFrame parent){
		// No library copier is set here, unlike the heat generator view.
		if(instance==null){
			instance = new HeatgainSystemLibraryView(parent);
		}
		return instance;
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Skips all work when the event carries the same bundle object.
		if(e.getResources()==res) return;

		// res must be replaced first because each label below is read through it.
		this.res = e.getResources();
		
		// renew children's translation
		heatgainSystemTablePanel.setTableTitle(res.getString(HEATGAIN_SYSTEMS));
		setTableColumnName(res.getString(NAME),0,heatgainSystemTable);
		setTableColumnName(res.getString(MANIFACTURER),1,heatgainSystemTable);
		setTableColumnName(res.getString(PRODUCT_ID),2,heatgainSystemTable);
		setTableColumnName(res.getString(THERMAL_EFF),3,heatgainSystemTable);
		
		addHeatgainSystemAction.updateLocale(res);
		editHeatgainSystemAction.updateLocale(res);
		copyHeatgainSystemAction.updateLocale(res);
		heatgainSystemTableControlPanel.localeChanged(e);
	}
	
	/**
	 * Points every action at the API and registers the adaptor so data updates reach the table
	 * model.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);
		
		addHeatgainSystemAction.setTargetAPI(api);
		editHeatgainSystemAction.setTargetAPI(api);
		copyHeatgainSystemAction.setTargetAPI(api);
		
		api.registerDataObserver(heatgainSystemTableAA);
	}
	
	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI once the superclass has disconnected.
		super.disconnectToAPI();
		heatgainSystemTableAA.disconnect();
		addHeatgainSystemAction.disconnect();
		editHeatgainSystemAction.disconnect();
		copyHeatgainSystemAction.disconnect();
	}
	
}
