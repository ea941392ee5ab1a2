/*
 * Builds the opaque-materials library screen as one shared panel: add, edit and copy buttons above
 * a three-column table of OpaqueMaterialLibItemAPI items, with the same construction order, API
 * binding and locale handling as the masonry view. The lambda column uses
 * DCR_LIB_Lambda_waarde_WmK directly, and locale events are also forwarded to the control panel.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.OpaqueMaterialLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.library.actions.AddOpaqueMaterialAction;
import com.talmerex.epb.library.actions.EditOpaqueMaterialAction;
import com.talmerex.epb.library.copy.CopyItemAction;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class OpaqueMaterialsLibraryView extends JPanelView {

	private static final String TITLE = "libs.mats.opaqmats.title";
	private static final String COLUMN1 = "libs.mats.opaqmats.column1";
	private static final String COLUMN2 = "libs.mats.opaqmats.column2";
	private static final String COLUMN3 = "libs.mats.opaqmats.column3";
	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;
	private AddOpaqueMaterialAction addListener;
	private EditOpaqueMaterialAction editListener;
	private CopyItemAction copyListener;
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Method names for the TableAspectAdaptor under the key "opaquematerials"; there are three,
	 * the same count as the table's columns.
	 */
	String[] aspectMethods = { "setManufacturer", "setProductid",
			"getLambda" };

	private static OpaqueMaterialsLibraryView instance;

	private OpaqueMaterialsLibraryView(JFrame parent) {
		super(parent);
		initComponents();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	

	private void initComponents() {
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable() {
		table = new DTable();
		// Besides the column count 3, the model gets an index array that lists all three columns
		// 0, 1 and 2. Unlike the masonry model, setEditable is not called here.
		tableModel = new ApiTableModel(3, OpaqueMaterialLibItemAPI.class,new int[]{0,1,2});
		table.setModel(tableModel);
		
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		// Column 2 uses the lambda renderer itself, with no DispatchingCellRenderer wrapper and no
		// alignment set.
		setColumnRenderer(DCR_LIB_Lambda_waarde_WmK, 2, table);
		
		//table layout
		configureColumns(table);
		return table;
	}

	private void configureColumns(JTable table){
		// The preferred widths set here add up to 128 + 128 + 160 = 416.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_416_BIB);
		
	}
	
	//Elements verticale Spacing
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		GridBagConstraints addListenerC = ConstraintsFactory.createNewConstraints(
				0, 0, 1);
		addListenerC.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, addListenerC);

		GridBagConstraints spacingC = ConstraintsFactory.createNewConstraints(
				1, 0, 1);
		add(spacingPanel, spacingC);

		GridBagConstraints tablePanelC = ConstraintsFactory
				.createNewConstraints(2, 0, 1);
		add(tablePanel, tablePanelC);
	}

	@Override
	public void connectActionListeners() {
		addListener = new AddOpaqueMaterialAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addListener);

		editListener = new EditOpaqueMaterialAction(parent, resourceBundle, table);
		controlPanel.addActionListenerEditButton(editListener);
		
		// The extra "setProductid" argument is also one of the names in aspectMethods; how it is
		// used is decided inside CopyItemAction.
		copyListener	=	new CopyItemAction(parent,resourceBundle,table,"opaquematerials","setProductid");
		controlPanel.addActionListenerCopyButton(copyListener);
		
	}
	
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(tableModel, "opaquematerials",
				aspectMethods);
	}

	/**
	 * Only the first call's parent frame is used; later calls return the existing view.
	 */
	public static OpaqueMaterialsLibraryView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new OpaqueMaterialsLibraryView(parent);
		}
		return instance;
	}

	/**
	 * The same bundle object returns at once. Otherwise the title and headers are re-read, the
	 * event is forwarded to controlPanel, and the three actions get the new bundle.
	 */
	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// If unchanged do nothing
		if (e.getResourceBundle() == resourceBundle) {
			return;
		}
		resourceBundle = e.getResourceBundle();
		tablePanel.setTableTitle(resourceBundle.getString(TITLE));
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		// The masonry view's localeChanged has no matching call, so in that view the control panel
		// does not get the event.
		controlPanel.localeChanged(e);

		addListener.setResourceBundle(resourceBundle);
		editListener.setResourceBundle(resourceBundle);
		copyListener.setResourceBundle(resourceBundle);
	}
	
	/**
	 * Works only after construction; binds the three actions, then registers the adaptor as a data
	 * observer.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addListener.bind(api);
		editListener.bind(api);
		copyListener.bind(api);
		api.registerDataObserver(aspectAdaptor);

	}

	/**
	 * Undoes connectToAPI in this order: super, then the adaptor is disconnected, then the three
	 * actions are unbound.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		aspectAdaptor.disconnect();
		addListener.unbind();
		editListener.unbind();
		copyListener.unbind();
	}
}
