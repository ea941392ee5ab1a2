/*
 * Shows the awning library as a read-only five-column table, with a button panel above it for
 * adding, editing and copying entries. The constructor builds the table, lays out the panel,
 * creates the table's aspect adaptor and wires the three actions, in that order, because each
 * later step uses objects made by the earlier ones. Columns 3 and 4 show option values through
 * DisplayOptionMapping renderers, and localeChanged re-reads every visible label from the new
 * bundle. connectToAPI hands the API to the actions and registers the adaptor as a data observer,
 * and disconnectToAPI detaches the adaptor again.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.actions.application.CopyAction;
import com.talmerex.epb.actions.library.AddAwningLibitemAction;
import com.talmerex.epb.actions.library.EditAwningLibItemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.AwningLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.AwningControl;
import com.talmerex.epb.options.AwningType;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

@SuppressWarnings("serial")
public class AwningLibraryView extends JPanelView {
	
	/**
	 * Resource bundle keys, looked up through res when the table is built and again on every
	 * locale change.
	 */
	private static final String AWNINGS = "table.sp.tile";
	private static final String NAME = "table.sp.column1";
	private static final String MANIFACTURER = "table.sp.column2";
	private static final String PRODUCT_ID = "table.sp.column3";
	private static final String SYSTEM = "table.sp.column4";
	private static final String CONTROL = "table.sp.column5";
	
	/**
	 * Keys registered in controlMapping and systemMapping against their option values; both
	 * mappings are built with res and receive the locale change event.
	 */
	private static final String CONTROL_MANUAL = "combo.awning.control.manual";
	private static final String CONTROL_AUTOMATIC = "combo.awning.control.automatic";
	private static final String CONTROL_FIXED = "combo.awning.control.fixed";
	private static final String TYPE_INPLANE_DEFAULT = "combo.awning.type.inplane.default";
	private static final String TYPE_INPLANE_DETAIL = "combo.awning.type.inplane.detail";
	private static final String TYPE_NOT_INPLANE = "combo.awning.type.not.inplane";
	private static final String TYPE_SHUTTER_DEFAULT = "combo.awning.type.shutter.default";
	private static final String TYPE_SHUTTER_DETAIL = "combo.awning.type.shutter.detail";
	
	private TablePanel awnignLibaryTablePanel;
	private DTable awningLibaryTable;
	private ApplicationTableModel awningLibaryTableModel;

	private LibraryTableControlPanel awnignLibaryTableControlPanel;
	private DisplayOptionMapping systemMapping;
	private DisplayOptionMapping controlMapping;
	private JPanel space;


	private AddAwningLibitemAction addAwningAction;
	private EditAwningLibItemAction editAwningAction;
	private CopyAction copyAwningAction;
	
	//Aspect List
	 private TableAspectAdaptor awningLibraryTableAA;
	 /**
	  * Five aspect names for the five columns of the table model, in column order 0 to 4, handed
	  * to the adaptor in connectAspectAdaptors.
	  */
	 String [] colAspects = { "setName", "setManufacturer", "setProductid", "type", "setMovability" };
	 
	/**
	 * Single shared view, created lazily by getInstance.
	 */
	private static AwningLibraryView instance;
	
	/**
	 * The call order matters: connectAspectAdaptors needs the table model, and
	 * connectActionListeners needs the table and control panel, all of which are created in
	 * makeChildComponents.
	 */
	private AwningLibraryView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();

		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		awnignLibaryTablePanel = new TablePanel(res.getString(AWNINGS), makeAwningLibTable());
		space = SpacingFactory.createVerticalSpacingType4();

		awnignLibaryTableControlPanel = new LibraryTableControlPanel();
	}
	
	private JTable makeAwningLibTable() {
		awningLibaryTable = new DTable();

		// Five columns backed by AwningLibItemAPI rows; the model is set non-editable so cells
		// cannot be changed in place.
		awningLibaryTableModel = new ApplicationTableModel(5, AwningLibItemAPI.class);
		awningLibaryTable.setModel(awningLibaryTableModel);
		awningLibaryTableModel.setEditable(false);
		
		setTableColumnName(res.getString(NAME), 0, awningLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, awningLibaryTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, awningLibaryTable);

		// Column 3 renders AwningType values through systemMapping, which holds one resource key
		// per type; the same mapping object is notified again in localeChanged.
		systemMapping = new DisplayOptionMapping(res);
		systemMapping.addDisplayOptionMapping(TYPE_INPLANE_DEFAULT, AwningType.INPLANE_DEFAULT);
		systemMapping.addDisplayOptionMapping(TYPE_INPLANE_DETAIL, AwningType.INPLANE_DETAIL);
		systemMapping.addDisplayOptionMapping(TYPE_NOT_INPLANE, AwningType.NOT_INPLANE);
		systemMapping.addDisplayOptionMapping(TYPE_SHUTTER_DEFAULT, AwningType.SHUTTER_DEFAULT);
		systemMapping.addDisplayOptionMapping(TYPE_SHUTTER_DETAIL, AwningType.SHUTTER_DETAIL);
		setTableCellRenderer(new OptionMappingRenderer(systemMapping), 3, awningLibaryTable);
		setTableColumnName(res.getString(SYSTEM), 3, awningLibaryTable);

		// Column 4 does the same for AwningControl values, using controlMapping.
		controlMapping = new DisplayOptionMapping(res);
		controlMapping.addDisplayOptionMapping(CONTROL_MANUAL, AwningControl.MANUAL);
		controlMapping.addDisplayOptionMapping(CONTROL_AUTOMATIC, AwningControl.AUTOMATIC);
		controlMapping.addDisplayOptionMapping(CONTROL_FIXED, AwningControl.FIXED);
		setTableCellRenderer(new OptionMappingRenderer(controlMapping), 4, awningLibaryTable);
		setTableColumnName(res.getString(CONTROL), 4, awningLibaryTable);
		
		setLayoutAwningLibaryTable(awningLibaryTable);

		return awningLibaryTable;
	}
	
	/**
	 * The five preferred widths add up to 160 + 4 × 128 = 672 pixels.
	 */
	private void setLayoutAwningLibaryTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_672_BIB);
	}
	
	/**
	 * Three components go into the grid in this order: the control panel, a vertical spacer, then
	 * the table panel; only the control panel is stretched horizontally across its cell.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints;

		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(awnignLibaryTableControlPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(awnignLibaryTablePanel, constraints);
	}
	
	/**
	 * Add is given only the parent and bundle, while edit and copy are also given the table; none
	 * of the three has a target API until connectToAPI runs.
	 */
	public void connectActionListeners() {
		
		addAwningAction = new AddAwningLibitemAction(parent, res);
		awnignLibaryTableControlPanel.addActionListenerAddButton(addAwningAction);
		
		editAwningAction = new EditAwningLibItemAction(parent, res, awningLibaryTable);
		awnignLibaryTableControlPanel.addActionListenerEditButton(editAwningAction);
		
		copyAwningAction = new CopyAction(parent, res, awningLibaryTable, "awning");
		awnignLibaryTableControlPanel.addActionListenerCopyButton(copyAwningAction);
		
	}
	
	/**
	 * The adaptor ties the table model to the "awning" aspect using the column aspect names; it is
	 * registered as an observer only in connectToAPI.
	 */
	public void connectAspectAdaptors() {
		awningLibraryTableAA = new TableAspectAdaptor(awningLibaryTableModel, "awning", colAspects);
	}
	
	
	/**
	 * Creates the view on the first call only; later calls return that same instance and ignore
	 * their parent argument.
	 */
	public static AwningLibraryView getInstance(JFrame parent) {
		if (instance == null)
			instance = new AwningLibraryView(parent);
		return instance;
	}
	
	@Override
	public void localeChanged(LocalChangeEvent e) {

		// The same bundle object means nothing has changed, so the relabelling below is skipped.
		if(e.getResources()==res)
			return;
		
		// res is replaced first so that every getString below reads from the new bundle.
		res = e.getResources();

		awnignLibaryTablePanel.setTableTitle(res.getString(AWNINGS));
		setTableColumnName(res.getString(NAME), 0, awningLibaryTable);
		setTableColumnName(res.getString(MANIFACTURER), 1, awningLibaryTable);
		setTableColumnName(res.getString(PRODUCT_ID), 2, awningLibaryTable);
		setTableColumnName(res.getString(SYSTEM), 3, awningLibaryTable);
		setTableColumnName(res.getString(CONTROL), 4, awningLibaryTable);

		// The mappings and the control panel receive the event itself, while the actions are given
		// the new bundle.
		controlMapping.localeChanged(e);
		systemMapping.localeChanged(e);
		awnignLibaryTableControlPanel.localeChanged(e);
		addAwningAction.updateLocale(res);
		editAwningAction.updateLocale(res);
	}
	
	//Make sure to connect to Aspect Adaptors on connect
	@Override
	public void connectToAPI(ApplicationAPI api) {
		// Each action keeps the API as its target, and the aspect adaptor is registered so the
		// table follows this API's data.
		super.connectToAPI(api);
		addAwningAction.setTargetAPI(api);
		editAwningAction.setTargetAPI(api);
		copyAwningAction.setTargetAPI(api);
		
		api.registerDataObserver(awningLibraryTableAA);		
	}
	
	//Make sure to disconnect the Aspect Adaptors on disconnect
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Detaching the adaptor undoes the registration made in connectToAPI.
		awningLibraryTableAA.disconnect();
	}
}
