/*
 * Shows the glazing library as a four-column table with add, edit and copy buttons stacked above
 * it. The constructor builds the table and model, lays out the control panel, a spacer and the
 * table, creates the aspect adaptor over the model under the "glazing" key and wires the three
 * button actions. connectToAPI binds the actions and registers the adaptor with the application
 * API, and disconnectToAPI reverses that. The view is created once, on the first getInstance call,
 * and shared afterwards.
 */
package com.talmerex.epb.views.library;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.GlazingLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.common.CopyItemAction;
import com.talmerex.epb.library.actions.AddGlazingAction;
import com.talmerex.epb.library.actions.EditGlazingAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public class GlazingLibraryView extends JPanelView {

	private static final String TITLE = "libs.mats.glaz.title";
	private static final String COLUMN1 = "libs.mats.glaz.column1";
	private static final String COLUMN2 = "libs.mats.glaz.column2";
	private static final String COLUMN3 = "libs.mats.glaz.column3";
	private static final String COLUMN4 = "libs.mats.glaz.column4";
	
	private TablePanel tablePanel;
	private JTable table;
	private ApiTableModel tableModel;
	private LibraryTableControlPanel controlPanel;
	private JPanel spacingPanel;
	
	private AddGlazingAction addAction;
	private EditGlazingAction editAction;
	private CopyItemAction copyAction;
	
	private TableAspectAdaptor aspectAdaptor;
	/**
	 * Four method names, one per column in order, that the aspect adaptor uses for this table.
	 */
	String[] aspectMethods = { 	"setManufacturer"
			,"setProductid"
			,"set_U_g"
			,"set_g_g_perpendicular"
	};
	private static GlazingLibraryView instance = null;

	private GlazingLibraryView(JFrame parent)
	{
		// initPanels must run before the two connect calls, because createTable assigns table and
		// tableModel, which those calls pass on.
		super(parent);
		initPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void initPanels()
	{
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		spacingPanel = SpacingFactory.createVerticalSpacingType4();
		controlPanel = new LibraryTableControlPanel();
	}

	private JTable createTable(){
		table = new DTable();
		tableModel = new ApiTableModel(4, GlazingLibItemAPI.class, new int[]{0,1,2,3});
		table.setModel(tableModel);
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
		// The third and fourth columns get the library U-value and g-value renderers; the first
		// two get no renderer here.
		setColumnRenderer(DCR_LIB_U_waarde_Wm2K, 2, table);
		setColumnRenderer(DCR_LIB_g_waarde, 3, table);

		setColumnWidths(table);
		return table;
	}
	
	private void setColumnWidths(JTable table) {
		// Four columns of 128 make 512, the width in the name of the viewport dimension constant.
		table.getColumnModel().getColumn(0).setPreferredWidth(128);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize( GuiDimensions.TABLE_DIM_512_BIB );
	}
	
	private void layoutComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(controlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(spacingPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(tablePanel, constraints);		
	}

	@Override
	public void connectActionListeners() {
		addAction = new AddGlazingAction(parent, resourceBundle);
		controlPanel.addActionListenerAddButton(addAction);
		
		editAction = new EditGlazingAction(parent, resourceBundle, table);
		controlPanel.addActionListenerEditButton(editAction);
		
		// Besides the "glazing" key shared with the aspect adaptor, the copy action also receives
		// the "setProductid" method name, which is also one of the aspect methods.
		copyAction = new CopyItemAction(parent, resourceBundle, table, "glazing", "setProductid");
		controlPanel.addActionListenerCopyButton(copyAction);
	}

	@Override
	public void connectAspectAdaptors() {
		aspectAdaptor = new TableAspectAdaptor(tableModel, "glazing", aspectMethods);
	}
	
	public static GlazingLibraryView getInstance(JFrame parent){
		if (instance == null){
			instance = new GlazingLibraryView(parent);			
		}
		return instance;
	}

	@Override
	public void localeChanged(LocaleChangeEvent e) {
		// Identity comparison of bundles: nothing is redone when the event brings the bundle
		// already in use.
		if ( e.getResourceBundle() != resourceBundle ) {
			resourceBundle = e.getResourceBundle();
			tablePanel.setTableTitle(resourceBundle.getString(TITLE));
			setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
			setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
			setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
			setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);
			controlPanel.localeChanged(e);

			addAction.setResourceBundle(resourceBundle);
			copyAction.setResourceBundle(resourceBundle);
		}
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The base connection runs first, then the three actions are bound before the adaptor is
		// registered as a data observer.
		super.connectToAPI(api);
		addAction.bind(api);
		editAction.bind(api);
		copyAction.bind(api);
		
		api.registerDataObserver(aspectAdaptor);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Detaching the adaptor comes before unbinding the actions, reversing the connect order.
		aspectAdaptor.disconnect();
		
		addAction.unbind();
		editAction.unbind();
		copyAction.unbind();
	}

}
