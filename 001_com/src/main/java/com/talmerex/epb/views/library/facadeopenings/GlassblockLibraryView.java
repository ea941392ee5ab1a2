/*
 * Shows the glass block library as a four-column table with add, edit and copy buttons, and
 * getInstance creates it on the first call and reuses it after that. The constructor builds the
 * table and its model, puts the control panel, a spacer and the table panel into three GridBag
 * cells, and creates a TableAspectAdaptor that ties the model to the "glassblocks" data. It then
 * creates the three actions that work on the table. connectToAPI gives the API to the actions and
 * registers the adaptor as a data observer, and disconnectToAPI undoes both. localeChanged reloads
 * every visible text from the new resource bundle.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddGlassblockLibItemAction;
import com.talmerex.epb.actions.library.EditGlassblockLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.GlassblockLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;
import com.talmerex.epb.views.library.LibraryTableControlPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class represents the GUI of the GlassblockLibraryView
 */
public class GlassblockLibraryView extends JPanelView {
	/**
	 * These are resource-bundle keys, not display text; they are looked up through res when the
	 * view is built and again in localeChanged.
	 */
	private static final String TITLE = "libs.table.glassblock.title";
	private static final String COLUMN1 = "libs.table.glassblock.column1";
	private static final String COLUMN2 = "libs.table.glassblock.column2";
	private static final String COLUMN3 = "libs.table.glassblock.column3";
	private static final String COLUMN4 = "libs.table.glassblock.column4";

	private TablePanel libaryTablePanel;
	private DTable libaryTable;
	private ApplicationTableModel libaryTableModel;
	private LibraryTableControlPanel libaryTableControlPanel;
	private JPanel space;

	private AddGlassblockLibItemAction addAction;
	private EditGlassblockLibItemAction editAction;
	private CopyAction copyAction;
	
	private TableAspectAdaptor libraryTableAA;
	/**
	 * Four aspect names, the same count as the model's four columns, handed to the
	 * TableAspectAdaptor in connectAspectAdaptors.
	 */
	String [] colAspects = {"setName", "get_U_ind","wt_a_g","wt_gvalue"};

	/**
	 * Shared instance; once it exists, the parent passed to later getInstance calls is ignored.
	 */
	private static GlassblockLibraryView instance;

	/**
	 * Constructor. First it makes all the child components,
	 * Second it sets a layout manager with the proper constraints
	 *
	 */
	private GlassblockLibraryView(JFrame parent) {
		super(parent);
		// Child components must exist before the next three steps: layout adds them, the adaptor
		// needs libaryTableModel, and the actions need libaryTable and the control panel.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Makes all the child components
	 */
	private void makeChildComponents() {
		// makeLibraryTable also sets libaryTable and libaryTableModel as a side effect, so they
		// are filled in only after this line.
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());
		space = SpacingFactory.createVerticalSpacingType4();
		libaryTableControlPanel = new LibraryTableControlPanel();
	}

	/**
	 * Makes the library table of the GlassblockLibraryView and fits the layout
	 * in the associated JScrollPane.
	 *
	 * @return libaryTable DTable
	 */
	private JTable makeLibraryTable() {
		libaryTable = new DTable();
		// The column count 4 must match the four headers, renderers and widths set below, or
		// getColumn(3) would have no column to return.
		libaryTableModel = new ApplicationTableModel(4, GlassblockLibItemAPI.class,
				new int[]{0,1,2,3});
        libaryTable.setModel(libaryTableModel);

		setTableColumnName(res.getString(COLUMN1),0,libaryTable);

		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		// Columns 1 to 3 get shared number renderers from the superclass, while column 0 (the
		// name) keeps the table's default renderer.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K,1,libaryTable);

		setTableColumnName(res.getString(COLUMN3),2,libaryTable);
		setTableCellRenderer(DCR_LIB_Oppervlakte_m2,2,libaryTable);

		setTableColumnName(res.getString(COLUMN4),3,libaryTable);
		setTableCellRenderer(DCR_LIB_g_waarde,3,libaryTable);

		setLayoutFittingLibaryTable(libaryTable);

		return libaryTable;
	}
	
	

	/**
	 * Sets a layout of the GlassblockLibraryView table fitting for Glassblock
	 * Library View.
	 *
	 * @param table JTable
	 */
	private void setLayoutFittingLibaryTable(JTable table) {
		// Preferred widths add up to 160 + 128 + 160 + 160 = 608.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);

		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_608_BIB);
	}

	/**
	 * Sets a layout manager of the GlassblockLibraryView and the constraints of
	 * its components.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		GridBagConstraints constraints;

		// Grid positions 0, 1 and 2 place the control panel, spacer and table in that order, and
		// only the control panel is stretched horizontally.
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);

	}

	/**
	 * Connects the actions to the buttons of the GlassblockLibraryView
	 */
	public void connectActionListeners() {
		// This runs from the constructor after the table exists, because the edit and copy actions
		// are given libaryTable.
		addAction = new AddGlassblockLibItemAction(parent,res);
		libaryTableControlPanel
				.addActionListenerAddButton(addAction);
		
		editAction = new EditGlassblockLibItemAction(parent,res,libaryTable);
		libaryTableControlPanel
				.addActionListenerEditButton(editAction);
		
		// The "glassblocks" key is the same one the aspect adaptor uses, so copy and table display
		// refer to the same data.
		copyAction = new CopyAction(parent, res, libaryTable, "glassblocks");
		libaryTableControlPanel.addActionListenerCopyButton(copyAction);
	}
	
	public void connectAspectAdaptors() {
		// Only creates the adaptor; it starts receiving data when connectToAPI registers it.
		libraryTableAA = new TableAspectAdaptor(libaryTableModel, "glassblocks", colAspects);
	}

	/**
	 * @return the instance of the View, or creates it when instance is null (
	 *         Singleton )
	 */
	public static GlassblockLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new GlassblockLibraryView(parent);
		}
		return instance;
	}






	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is a reference comparison: it stops here only when the event carries the same
		// bundle object already in use.
		if(e.getResources() == res) return;

		res = e.getResources();
		libaryTablePanel.setTableTitle(res.getString(TITLE));

		setTableColumnName(res.getString(COLUMN1),0,libaryTable);
		setTableColumnName(res.getString(COLUMN2),1,libaryTable);
		setTableColumnName(res.getString(COLUMN3),2,libaryTable);
		setTableColumnName(res.getString(COLUMN4),3,libaryTable);
		// Besides the title and headers, the buttons and the three actions also get the new
		// bundle, so their texts follow the locale.
		libaryTableControlPanel.localeChanged(e);
		addAction.updateLocale(res);
		editAction.updateLocale(res);
		copyAction.updateLocale(res);
	}
	
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The actions cannot change data until they have a target API, so they are set here rather
		// than in the constructor.
		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);
		api.registerDataObserver(libraryTableAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// The adaptor is disconnected and every action released, the reverse of what connectToAPI
		// set up.
		libraryTableAA.disconnect();
		addAction.disconnect();		
		editAction.disconnect();
		copyAction.disconnect();
	}

}
