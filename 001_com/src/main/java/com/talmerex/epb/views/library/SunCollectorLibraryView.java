/*
 * Shows the project's sun collector library as a single shared panel with a control panel, a
 * spacer and a four-column table. The constructor builds the table and its model, lays out the
 * parts, creates the aspect adaptor and wires add, edit and copy. connectToAPI gives the API to
 * the actions and registers the adaptor as a data observer, and disconnectToAPI undoes that.
 * localeChanged reloads the title, the column names and the action texts. Unlike the roofs and
 * ceilings view, it wires no copy-to-global button and sets no default table selection.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddSunCollectorLibItemAction;
import com.talmerex.epb.actions.library.EditSunCollectorLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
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

public class SunCollectorLibraryView extends JPanelView{
 
	private static final String TITLE = "libs.inst.suncollector.title";	
	private static final String COLUMN1 = "libs.inst.suncollector.column1";
	private static final String COLUMN2 = "libs.inst.suncollector.column2";
	private static final String COLUMN3 = "libs.inst.suncollector.column3";
	private static final String COLUMN4 = "libs.inst.suncollector.column4";
			
	private TablePanel libaryTablePanel;
	private JTable libaryTable;
	private ApplicationTableModel libaryTableModel;
	
	private LibraryTableControlPanel libaryTableControlPanel;
	private JPanel space;
	
	// ACTION LISTENERS
	private AddSunCollectorLibItemAction addAction;
	private EditSunCollectorLibItemAction editAction;
	private CopyAction copyAction;
	
	// ASPECT ADAPTORS
	private TableAspectAdaptor libraryTableAA;

	/**
	 * One entry per table column, in column order 0 to 3; the adaptor pairs them with the
	 * "suncollectors" aspect.
	 */
	String[] colAspects = {
			"setName",
			"setManufacturer",
			"setProductid",
			"apperturesurface"
	};

	/**
	 * Created lazily by getInstance and shared afterwards.
	 */
	private static SunCollectorLibraryView instance;
	
	/**
	 * makeChildComponents must run first, because the layout, adaptor and actions use the table,
	 * model and control panel it creates.
	 */
	private SunCollectorLibraryView(JFrame parent){
		super(parent);
			
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	private void makeChildComponents() {	
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
		space = SpacingFactory.createVerticalSpacingType4();		
		libaryTableControlPanel = new LibraryTableControlPanel();
	}

	private JTable makeLibraryTable() {
		libaryTable = new DTable();
		// The column count of 4 matches the four column names, the renderer at index 3 and the
		// four colAspects entries.
		libaryTableModel = new ApplicationTableModel(4,SunCollectorLibItemAPI.class, new int[]{0,1,2,3});
		libaryTable.setModel(libaryTableModel);				
		setTableColumnName(res.getString(COLUMN1), 0,libaryTable);
		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		setTableColumnName(res.getString(COLUMN3),2,libaryTable);
		setTableColumnName(res.getString(COLUMN4),3,libaryTable);
		// Only column 3 gets a special renderer, the inherited DCR_LIB_ApertureSurface.
		setTableCellRenderer(DCR_LIB_ApertureSurface, 3, libaryTable);
		
		setLayoutFittingLibaryTable(libaryTable);
		return libaryTable;
	}
	
	private void setLayoutFittingLibaryTable(JTable table) {
		// The widths 160 + 128 + 128 + 160 add up to 576, the figure in the name of the viewport
		// dimension.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints;

		// Stacks the control panel, spacer and table panel with the first argument set to 0, 1 and
		// 2; only the control panel fills horizontally.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);
	}
	
	/**
	 * Registers the action listeners with the UI components.
	 */
	public void connectActionListeners()
	{
		// The edit and copy actions act on libaryTable; the copy action uses the same
		// "suncollectors" aspect as the adaptor.
		addAction = new AddSunCollectorLibItemAction(parent,res);
			libaryTableControlPanel.addActionListenerAddButton(addAction);
			
		editAction = new EditSunCollectorLibItemAction(parent,res,libaryTable);
			libaryTableControlPanel.addActionListenerEditButton(editAction);
		
		copyAction = new CopyAction(parent,res,libaryTable,"suncollectors");
			libaryTableControlPanel.addActionListenerCopyButton(copyAction);
	}
	
	/**
	 * Creates the aspect adaptor that connects the library table to its data.
	 */
	public void connectAspectAdaptors()
	{
		// Stays unconnected until connectToAPI registers it as a data observer.
		libraryTableAA = new TableAspectAdaptor(libaryTableModel,"suncollectors",colAspects);
	}	

	/**
	 * The parent from the first call becomes the view's parent; later calls ignore theirs.
	 */
	public static SunCollectorLibraryView getInstance(JFrame parent){
		if(instance==null){
			instance= new SunCollectorLibraryView(parent);
		}
		return instance;
	}

	public void localeChanged(LocalChangeEvent e) {
		// If the same bundle object arrives again, there is nothing to relabel.
		if(e.getResources()==res)
			return;

		res = e.getResources();
		libaryTablePanel.setTableTitle(res.getString(TITLE));
		setTableColumnName(res.getString(COLUMN1), 0,libaryTable);
		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		setTableColumnName(res.getString(COLUMN3),2,libaryTable);
		setTableColumnName(res.getString(COLUMN4),3,libaryTable);
		
		// The control panel and all three actions take the new locale as well.
		libaryTableControlPanel.localeChanged(e);
		addAction.updateLocale(res);
		editAction.updateLocale(res);
		copyAction.updateLocale(res);
	}

	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		// Registered after the actions have the API; no default selection is set here.
		api.registerDataObserver(libraryTableAA);
	}	
	
	public void disconnectToAPI(){
		super.disconnectToAPI();
		// Undoes connectToAPI after the base class disconnects.
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}	
}
