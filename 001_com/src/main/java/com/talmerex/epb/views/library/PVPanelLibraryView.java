package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddPVPanelLibItemAction;
import com.talmerex.epb.actions.library.EditPVPanelLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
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

/**
 * Main View of the PVPanelLibraryView
 */
public class PVPanelLibraryView extends JPanelView
{

	private static final String TITLE = "libs.inst.pvpanel.title";
	private static final String COLUMN1 = "libs.inst.pvpanel.column1";	// name
	private static final String COLUMN2 = "libs.inst.pvpanel.column2";	// manufacturer
	private static final String COLUMN3 = "libs.inst.pvpanel.column3";	// product id
	private static final String COLUMN4 = "libs.inst.pvpanel.column4";	// vermogen

	private TablePanel libaryTablePanel;
	private JTable libaryTable;
	private ApplicationTableModel libaryTableModel;
	private LibraryTableControlPanel libaryTableControlPanel;
	private JPanel space;

	// ActionListeners

	private AddPVPanelLibItemAction addAction;
	private EditPVPanelLibItemAction editAction;
	private CopyAction copyAction;

	// Aspect Adaptors
	private TableAspectAdaptor libraryTableAA;

	// Indexes of the datamodel that need to be updated for the table
	// order of this IMPORTANT!!!
	String[] colAspects = { "setName", "setManufacturer", "setProductid", "set_P_pv_i" };

	private static PVPanelLibraryView instance;

	/**
	 * the private singleton constructor
	 */
	private PVPanelLibraryView(JFrame parent)
	{
		super(parent);
		// Order matters: the child components must exist before they are laid out, the table model
		// before the aspect adaptor is made, and the table and control panel before the actions
		// are attached.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * make the child components: table panel, spacing and control panel
	 */
	private void makeChildComponents()
	{
		// the panel containing the table
		libaryTablePanel = new TablePanel(res.getString(TITLE), makeLibraryTable());

		// the distance in between
		space = SpacingFactory.createVerticalSpacingType4();

		// the control panel
		libaryTableControlPanel = new LibraryTableControlPanel();

	}

	/**
	 * make the LibraryTable (put a modeler and tablestyling there)
	 */
	private JTable makeLibraryTable()
	{
		// Table size 4 columns
		libaryTable = new DTable();
		// Four columns with model indexes 0 to 3; the headers, the column widths and the power
		// renderer on column 3 all rely on this count and order.
		libaryTableModel = new ApplicationTableModel(4, PVPanelLibItemAPI.class, new int[] { 0, 1,
			2, 3 });
		libaryTable.setModel(libaryTableModel);

		setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libaryTable);
		setTableColumnName(res.getString(COLUMN4), 3, libaryTable);

		setTableCellRenderer(DCR_LIB_Vermogen_W, 3, libaryTable);

		// styling of table
		// set preferred width and heigth
		setLayoutFittingLibaryTable(libaryTable);

		return libaryTable;
	}

	private void setLayoutFittingLibaryTable(JTable table)
	{

		// set preferred layout
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(160);
		// The column widths add up to 576 (160 + 128 + 128 + 160), the width named in this
		// viewport size.
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_576_BIB);

	}

	/**
	 * set the layout manager and constraints of this main panel
	 */
	private void setLayoutManagerAndConstraints()
	{

		// set layout manager
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints;
		// control panel
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(libaryTableControlPanel, constraints);

		// spacing
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		// table panel
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(libaryTablePanel, constraints);

	}

	/**
	 * connect the listeners of this view to the functionality
	 */
	public void connectActionListeners()
	{

		addAction = new AddPVPanelLibItemAction(parent, res);
		libaryTableControlPanel.addActionListenerAddButton(addAction);

		editAction = new EditPVPanelLibItemAction(parent, res, libaryTable);
		libaryTableControlPanel.addActionListenerEditButton(editAction);

		// The "pvpanels" key is the same one given to the aspect adaptor.
		copyAction = new CopyAction(parent, res, libaryTable, "pvpanels");
		libaryTableControlPanel.addActionListenerCopyButton(copyAction);

	}

	/**
	 * connect the aspect adaptors to the eventing mechanism of the datamodel
	 */
	public void connectAspectAdaptors()
	{
		libraryTableAA = new TableAspectAdaptor(libaryTableModel, "pvpanels", colAspects);
	}

	public static PVPanelLibraryView getInstance(JFrame parent)
	{
		// The parent frame is used only on the first call; later calls return the existing view
		// whatever frame is passed.
		if (instance == null) instance = new PVPanelLibraryView(parent);
		return instance;
	}

	/**
	 * Handle language change
	 */
	@Override
	public void localeChanged(LocalChangeEvent e)
	{
		if (e.getResources() == this.res) return; // no change so don't update
													// locale

		// update the resource bundle
		this.res = e.getResources();

		// update all components
		// Panel title
		libaryTablePanel.setTableTitle(res.getString(TITLE));
		// column headers
		setTableColumnName(res.getString(COLUMN1), 0, libaryTable);
		setTableColumnName(res.getString(COLUMN2), 1, libaryTable);
		setTableColumnName(res.getString(COLUMN3), 2, libaryTable);
		setTableColumnName(res.getString(COLUMN4), 3, libaryTable);

		// The control panel gets the same event so its own labels follow the new bundle.
		libaryTableControlPanel.localeChanged(e);

		// Each action keeps its own bundle reference, so each is handed the new one.
		addAction.updateLocale(res);
		editAction.updateLocale(res);
		copyAction.updateLocale(res);
	}

	/**
	 * connect the aspect adaptors and action listeners to the api
	 */
	@Override
	public void connectToAPI(ApplicationAPI api)
	{
		super.connectToAPI(api);

		addAction.setTargetAPI(api);
		editAction.setTargetAPI(api);
		copyAction.setTargetAPI(api);

		// The aspect adaptor is registered last, after every action has its target API.
		api.registerDataObserver(libraryTableAA);
	}

	public void disconnectToAPI()
	{
		super.disconnectToAPI();
		// The adaptor and the actions are released in the same set as connectToAPI wires them up.
		libraryTableAA.disconnect();
		addAction.disconnect();
		editAction.disconnect();
		copyAction.disconnect();
	}

}
