/*
 * Stacks four parts from top to bottom: an airtightness panel, a spacer, a one-column table of
 * ventilation zone names and add/remove buttons. Subclasses must assign airtightnessPanel in an
 * initPanels override before calling super.initPanels, and set the model's API class in
 * registerVentilationApi. Zone rows arrive through a TableAspectAdaptor on the "ventilationzones"
 * aspect, and name edits leave through a StringCellEditor. The two buttons run AddZoneAction and
 * RemoveZoneAction. API connection, locale and status reporter changes are also passed on to the
 * airtightness panel.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.table.AddZoneAction;
import com.talmerex.epb.binding.table.RemoveZoneAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class EPVolumeInputView extends JPanelView {

	protected static final String VENTILATION_ZONES = "table.vz.title";
	protected static final String ADD_VENTILATION_ZONE = "button.addvz";
	protected static final String DEL_VENTILATION_ZONE = "button.removevz";

	protected static final String VENILATION_ZONE_NAME = "table.vz.column1";

	protected AirtightnessInputPanel airtightnessPanel;
	protected TablePanel tablePanel;
	protected JTable table;
	protected ApiTableModel tableModel;
	protected TableControlPanel controlPanel;
	protected MyTableCellEditor cellEditor;
	protected JPanel spacingPanel;

	protected AddZoneAction addZoneAction;
	protected RemoveZoneAction removeZoneAction;
	protected StringCellEditor nameListener;

	protected TableAspectAdaptor tableAdaptor;

	/**
	 * A single attribute for the single column, matching the "setName" that nameListener uses.
	 */
	String[] attributeNames = { "setName" };

	/**
	 * Order matters: initPanels builds the table, panels and buttons that layoutComponents,
	 * createTableAdaptor and createListeners then use.
	 */
	protected EPVolumeInputView(JFrame parent) {
		super(parent);
		initPanels();
		layoutComponents();
		createTableAdaptor();
		createListeners();
	}
	
	protected void initPanels() {
		spacingPanel = SpacingFactory.createHorizontalSpacingType4();
		// createTable runs inside this call, so table, tableModel and cellEditor exist by the time
		// tablePanel is built.
		tablePanel = new TablePanel(resourceBundle.getString(VENTILATION_ZONES), createTable());
		controlPanel = new TableControlPanel(
				resourceBundle.getString(ADD_VENTILATION_ZONE),
				resourceBundle.getString(DEL_VENTILATION_ZONE));
	}

	private void layoutComponents() {
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Only the airtightness panel stretches horizontally; the rows below keep the factory
		// defaults.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		add(airtightnessPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(spacingPanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(tablePanel, gbc);
		
		gbc = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(controlPanel, gbc);
	}

	private JTable createTable() {
		table = new DTable();
		tableModel = new ApiTableModel(1);
		table.setModel(tableModel);
		cellEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(cellEditor, 0, table);
		setColumnHeader(resourceBundle.getString(VENILATION_ZONE_NAME),0, table);
		setColumnWidths(table);
		return table;
	}

	/**
	 * Set column widths for the given table
	 * 
	 * @param table
	 */
	private void setColumnWidths(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_160);
	}
	
	private void createListeners() {
		// Button 1 adds a zone and button 2 removes one; the remove action works on the table held
		// by tablePanel, which is this view's table.
		addZoneAction = new AddZoneAction(resourceBundle);
		controlPanel.addActionListenerButton1(addZoneAction);
		removeZoneAction = new RemoveZoneAction(tablePanel.getTable(),
				resourceBundle, parent);
		controlPanel.addActionListenerButton2(removeZoneAction);
		// The name listener targets column 0 with "setName" and hears both editor events and focus
		// changes of the editor component.
		nameListener = new StringCellEditor(parent, resourceBundle, table, cellEditor, "setName", 0);
		cellEditor.addCellEditorListener(nameListener);
		cellEditor.getComponent().addFocusListener(nameListener);	

	}

	private void createTableAdaptor() {
		tableAdaptor = new TableAspectAdaptor(tableModel, "ventilationzones", attributeNames);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Sets the subclass's API class first, then connects the add action, registers the table
		// adaptor and passes the API to the airtightness panel before selecting the first row.
		registerVentilationApi();
		addZoneAction.connectToAPI(api);
		api.registerDataObserver(tableAdaptor);
		airtightnessPanel.connectToAPI(api);
		selectFirstRow(table);
	}
	
	protected abstract void registerVentilationApi();

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Undoes connectToAPI for the name listener, the add action, the adaptor and the
		// airtightness panel.
		nameListener.disconnect();
		addZoneAction.disconnect();
		tableAdaptor.disconnect();
		airtightnessPanel.disconnectToAPI();

	}

	@Override
	public void localeChanged(LocaleChangeEvent evt) {
		// Identity check: an event carrying the current bundle changes nothing.
		if (evt.getResourceBundle() == resourceBundle) 
			return;		
		resourceBundle = evt.getResourceBundle();
		tablePanel.setTableTitle(resourceBundle.getString(VENTILATION_ZONES));
		controlPanel.setTextButton1(resourceBundle.getString(ADD_VENTILATION_ZONE));
		controlPanel.setTextButton2(resourceBundle.getString(DEL_VENTILATION_ZONE));
		setColumnHeader(resourceBundle.getString(VENILATION_ZONE_NAME),0, table);
		airtightnessPanel.localeChanged(evt);
		removeZoneAction.setResourceBundle(resourceBundle);
		addZoneAction.setResourceBundle(resourceBundle);
		removeZoneAction.setResourceBundle(resourceBundle);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// The reporter goes to both zone actions, the name listener and the airtightness panel.
		addZoneAction.setStatusReporter(statusReporter);
		removeZoneAction.setStatusReporter(statusReporter);
		nameListener.setStatusReporter(statusReporter);
		airtightnessPanel.setStatusReporter(statusReporter);

	}

}
