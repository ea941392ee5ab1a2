/*
 * Builds a panel that lists the ventilation locations of a unit in a two-column table, with an
 * index column and a type column whose type is picked from a combo box, next to a detailed view
 * that each subclass supplies, and with add and remove buttons below. The add, remove and
 * type-edit actions are each wrapped in a composite together with one shared preheat reduction
 * calculation action, so every change to the list is followed by a recalculation. The detailed
 * view gets the same calculation action through an ActionDelegater. Call connectToAPI before
 * editing: it gives the actions their API and registers the table's aspect adaptor, and
 * disconnectToAPI undoes this.
 */
package com.talmerex.epb.views.installation.ventilationsystem;

import com.talmerex.epb.actions.ActionDelegater;
import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculatePreheatReductionHeatingAction;
import com.talmerex.epb.actions.installations.AddVentilationLocationAction;
import com.talmerex.epb.actions.installations.EditVentilationLocationTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.VentilationLocationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.VentilationOpeningTypeAdaptor;
import com.talmerex.epb.listeners.VentilationOpeningTypeListener;
import com.talmerex.epb.options.VentilationLocation;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Provide functionality to input all the location chosisen for a unit
 * 
 * 
 */
public abstract class VentilationLocationsInputView extends JPanelView {

	// resource Keys
	protected static final String ADD_LOCATION = "button.addlocation";
	protected static final String REMOVE_LOCATION = "button.removelocation";

	protected static final String LOCATION_ID = "table.location.column1";
	protected static final String LOCATION_TYPE = "table.location.column2";

	/**
	 * These three display keys are mapped to INLET_AND_OUTLET, INLET and OUTLET in
	 * makeLocationTable, and the same mapping drives both the combo box and the cell renderer of
	 * the type column.
	 */
	protected static final String LOCATION_CHOISE1 = "combo.location.type.choise1";
	protected static final String LOCATION_CHOISE2 = "combo.location.type.choise2";
	protected static final String LOCATION_CHOISE3 = "combo.location.type.choise3";

	// GUI Components
	protected TablePanel locationTablePanel;
	protected JTable locationTable;
	protected ApplicationTableModel locationTableModel;
	protected TableControlPanel locationControlPanel;

	protected MyTableCellEditor locationTypeEditor;
	protected DisplayOptionMapping locationTypeMapping;
	protected JComboBox locationChoises;

	protected JPanelView detailedView;

	// spacings;
	protected JPanel space1;

	// Actions
	protected AddVentilationLocationAction addLocationAction;
	protected RemoveTableElementAction removeLocationAction;

	protected EditVentilationLocationTypeAction editLocationTypeAction;

	protected CalculatePreheatReductionHeatingAction calculatePreheatReductionHeatingAction;

	protected CellEditActionComposite editLocationTypeActionComposite;
	protected DefaultActionComposite addLocationActionComposite;
	protected DefaultActionComposite removeLocationActionComposite;

	protected ActionDelegater calcProxyAction;

	// AspectAdaptors
	protected TableAspectAdaptor locationTableAA;
	/**
	 * One aspect per table column, in column order. Column 1 is bound to the location's "type"
	 * aspect, and the whole array is given to the table adaptor under the "locations" aspect.
	 */
	String locationColumnAspects[] = { "", "type" };

	/**
	 * This listener is registered on both the type editor and the table selection, and it is also
	 * called directly with a null event to refresh the detailed view.
	 */
	private VentilationOpeningTypeListener openingTypeListener;

	/**
	 * The order matters. Layout adds locationTablePanel, space1 and detailedView, and action
	 * wiring needs locationTable, locationTypeEditor and detailedView, so the components must
	 * exist first. The abstract createDetailedView runs inside this constructor, before any
	 * subclass constructor body. The EPU and EPW subclasses only replace the table model's API
	 * type after this constructor returns.
	 */
	protected VentilationLocationsInputView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
		connectGUIListeners();

	}

	private void makeChildComponents() {
		// Besides returning the table, makeLocationTable fills the locationTable,
		// locationTableModel, locationTypeMapping, locationChoises and locationTypeEditor fields,
		// which later steps depend on.
		locationTablePanel = new TablePanel("", makeLocationTable());
		locationControlPanel = new TableControlPanel(res.getString(ADD_LOCATION), res.getString(REMOVE_LOCATION));

		space1 = SpacingFactory.createVerticalSpacingType2();

		// detailedView must be assigned here. setLayoutManagerAndConstraints,
		// connectActionListeners and connectGUIListeners all dereference it.
		createDetailedView();
	}

	/**
	 * Implementations must set detailedView to a view that also implements
	 * VentilationOpeningTypeAdaptor, because connectGUIListeners casts it to that type.
	 */
	protected abstract void createDetailedView();

	@SuppressWarnings("unchecked")
	private JTable makeLocationTable() {
		locationTable = new DTable();
		// The model starts with VentilationLocationAPI as its API type. The EPU and EPW subclasses
		// switch it to their own location API after construction.
		locationTableModel = new ApplicationTableModel(2, VentilationLocationAPI.class, new int[] { 0 });
		locationTable.setModel(locationTableModel);

		setTableColumnName(res.getString(LOCATION_ID), 0, locationTable);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, locationTable);

		setTableColumnName(res.getString(LOCATION_TYPE), 1, locationTable);
		locationTypeMapping = new DisplayOptionMapping(res);

		locationTypeMapping.addDisplayOptionMapping(LOCATION_CHOISE1, VentilationLocation.INLET_AND_OUTLET);
		locationTypeMapping.addDisplayOptionMapping(LOCATION_CHOISE2, VentilationLocation.INLET);
		locationTypeMapping.addDisplayOptionMapping(LOCATION_CHOISE3, VentilationLocation.OUTLET);

		// The editor offers exactly the VentilationLocation.validChoises values and shows them
		// through the mapping, while the renderer set on column 1 shows stored values through that
		// same mapping.
		locationChoises = new DComboBox(VentilationLocation.validChoises);
		locationChoises.setRenderer(new MyListCellRenderer(locationTypeMapping));

		locationTypeEditor = new MyTableCellEditor(locationChoises);
		setTableCellEditor(locationTypeEditor, 1, locationTable);

		setTableCellRenderer(new OptionMappingRenderer(locationTypeMapping), 1, locationTable);

		setLayoutAwningTable(locationTable);

		return locationTable;
	}

	/**
	 * Sizes the locationTable field and ignores the argument. The widths 32 plus 224 add up to the
	 * 256-pixel viewport width. The EPW subclass overrides this to use a 391-pixel height instead
	 * of 271.
	 */
	protected void setLayoutAwningTable(JTable transparantSCsTable) {
		locationTable.getColumnModel().getColumn(0).setPreferredWidth(32);
		locationTable.getColumnModel().getColumn(1).setPreferredWidth(224);
		locationTable.setPreferredScrollableViewportSize(new Dimension(256, 271));

	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints;
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(locationTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(space1, constraints);

		constraints = ConstraintsFactory.createNewConstraints(2, 0, 1);
		add(detailedView, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 3);
		add(locationControlPanel, constraints);

	}

	/**
	 * A single calculation action instance is shared by all three composites and the delegater. In
	 * each composite it is added after the edit action it follows.
	 */
	private void connectActionListeners() {

		calculatePreheatReductionHeatingAction = new CalculatePreheatReductionHeatingAction(res);

		addLocationAction = new AddVentilationLocationAction(res);
		addLocationActionComposite = new DefaultActionComposite();
		addLocationActionComposite.addAction(addLocationAction);
		addLocationActionComposite.addAction(calculatePreheatReductionHeatingAction);
		locationControlPanel.addActionListenerButton1(addLocationActionComposite);

		removeLocationAction = new RemoveTableElementAction(res, locationTable);
		removeLocationActionComposite = new DefaultActionComposite();
		removeLocationActionComposite.addAction(removeLocationAction);
		removeLocationActionComposite.addAction(calculatePreheatReductionHeatingAction);
		locationControlPanel.addActionListenerButton2(removeLocationActionComposite);

		// The column index 1 passed here must match the type column that locationTypeEditor is
		// installed on.
		editLocationTypeAction = new EditVentilationLocationTypeAction(parent, res, locationTable,
				locationTypeEditor, 1);
		editLocationTypeActionComposite = new CellEditActionComposite();
		editLocationTypeActionComposite.addAction(editLocationTypeAction);
		editLocationTypeActionComposite.addAction(calculatePreheatReductionHeatingAction);
		// The composite listens both to editor stop/cancel events and to focus events on the combo
		// component.
		locationTypeEditor.addCellEditorListener(editLocationTypeActionComposite);
		locationTypeEditor.getComponent().addFocusListener(editLocationTypeActionComposite);

		// This gives the detailed view a way to trigger the same preheat reduction calculation.
		calcProxyAction = new ActionDelegater(calculatePreheatReductionHeatingAction, res);
		detailedView.setActionDelegater(calcProxyAction);
	}

	/**
	 * Runs the remove composite, including the recalculation, with no real event. It is skipped on
	 * an empty table. VentilationSystemEPInputView calls this when preheating gets disabled.
	 */
	public void removeLocations() {
		if (locationTable.getRowCount() > 0) {
			removeLocationActionComposite.actionPerformed(null);
		}
	}

	/**
	 * Both a finished type edit and a change of selected row reach the listener, which is given
	 * the table and the detailed view.
	 */
	private void connectGUIListeners() {
		openingTypeListener = new VentilationOpeningTypeListener(locationTable, detailedView,
				(VentilationOpeningTypeAdaptor) detailedView);
		locationTypeEditor.addCellEditorListener(openingTypeListener);
		locationTable.getSelectionModel().addListSelectionListener(openingTypeListener);
	}

	private void connectAspectAdaptors() {
		// The adaptor is only created here. It starts receiving data when connectToAPI registers
		// it with the API.
		locationTableAA = new TableAspectAdaptor(locationTableModel, "locations", locationColumnAspects);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		addLocationAction.setTargetAPI(api);
		calculatePreheatReductionHeatingAction.setTargetAPI(api);
		api.registerDataObserver(locationTableAA);
		setDefaultTableSelection(locationTable);
		openingTypeListener.valueChanged(null);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		addLocationAction.disconnect();
		editLocationTypeActionComposite.disconnect();
		locationTableAA.disconnect();
		detailedView.disconnectToAPI();
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		locationControlPanel.setTextButton1(res.getString(ADD_LOCATION));
		locationControlPanel.setTextButton2(res.getString(REMOVE_LOCATION));
		setTableColumnName(res.getString(LOCATION_ID), 0, locationTable);
		setTableColumnName(res.getString(LOCATION_TYPE), 1, locationTable);
		locationTypeMapping.localeChanged(e);

		addLocationAction.updateLocale(res);
		removeLocationAction.updateLocale(res);
		editLocationTypeAction.updateLocale(res);
		calculatePreheatReductionHeatingAction.updateLocale(res);

		detailedView.localeChanged(e);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		addLocationAction.setStatusReporter(statusReporter);
		removeLocationAction.setStatusReporter(statusReporter);
		editLocationTypeAction.setStatusReporter(statusReporter);
		detailedView.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		detailedView.connectToLibraryAPI(library);
	}

	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		detailedView.disconnectToLibraryAPI();
	}

	// enable or disable the location input
	@Override
	public void enableAll(boolean enable) {
		locationTable.setEnabled(enable);
		locationControlPanel.setEnabled(enable);

		if (!enable) {
			locationTable.clearSelection();
		}
		openingTypeListener.valueChanged(null);
	}
}
