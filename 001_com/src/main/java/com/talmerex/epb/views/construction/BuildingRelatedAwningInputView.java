/*
 * Builds an abstract panel with a three-column window table beside a detail view, and keeps it in
 * step with the application data and the component library. The columns are name, awning type and
 * shadowing. The constructor creates the table, lays it out, binds it to the "windows" data
 * through a TableAspectAdaptor, and then wires the selection and edit listeners, so editors exist
 * before their listeners are attached. The awning-type column gets no editor until
 * connectToLibraryAPI fills a combo box with library awnings; until then only its header is set.
 * Subclasses supply setTableElementAPIs, which connectToAPI calls before registering the adaptor
 * as data observer.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.construction.EditNIPAwningAction;
import com.talmerex.epb.actions.construction.EditShadowAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditShadowingCondition;
import com.talmerex.epb.conditions.NotInPlaneAwningCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.listeners.AwningTableSelectionListener;
import com.talmerex.epb.listeners.ShadowingSelectionListener;
import com.talmerex.epb.options.Awning;
import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Represents the user interface for inputting the awnings and shadowing
 * of windows
 * 
 * 
 */
public abstract class BuildingRelatedAwningInputView extends JPanelView {
	/**
	 * Resource strings
	 * 
	 */
	protected static final String WINDOW_NAME = "table.awning.column1";
	protected static final String AWNING_PRESENT = "table.awning.column2b";
	protected static final String SHADOWING = "table.awning.column4";
	/**
	 * These resource keys are shown in place of the two Shadowing options by shadowMapping;
	 * AWNING_CHOISE1 labels the NO_AWNING entry in the awning combo.
	 */
	protected static final String SHADOW_CHOISE1 = "combo.window.shadow.choise1";
	protected static final String SHADOW_CHOISE2 = "combo.window.shadow.choise2";
	protected static final String AWNING_CHOISE1 = "combo.window.awning.choise1";

	/**
	 * Components
	 * 
	 */
	protected TablePanel awningTablePanel;
	protected JTable awningTable;
	protected ApplicationTableModel awningTableModel;
	protected JPanel space;
	/**
	 * Stays null until connectToLibraryAPI builds it around nipAwnings, and is replaced by a new
	 * editor on each library connection.
	 */
	protected MyTableCellEditor awningTypeColumnEditor;
	protected JComboBox nipAwnings;
	protected MyTableCellEditor shadowColumnEditor;
	protected DisplayOptionMapping shadowMapping;
	protected JComboBox shadowChoises;
	/**
	 * Detail panel placed right of the table; the selection and shadowing listeners are given it,
	 * and locale changes, the status reporter and API disconnection are passed on to it.
	 */
	protected WindowDetailedInputView detailedView;
	protected MyTableCellEditor windowsNameColumnEditor;
	protected DisplayOptionMapping awningMapping;

	/**
	 * ActionListeners
	 * 
	 * 
	 */
	protected EditStringTableValueAction editNameAction;
	protected EditNIPAwningAction editAwningTypeAction;
	protected EditShadowAction editShadowAction;

	/**
	 * Listeners
	 * 
	 * 
	 */
	protected ShadowingSelectionListener shadowingSelectionListener;
	protected AwningTableSelectionListener windowSelectionListener;

	/**
	 * AspectAdaptors
	 * 
	 * 
	 */
	protected TableAspectAdaptor awningTableAA;

	/**
	 * One aspect name per model column, in column order, bound to the "windows" data by
	 * connectAspectAdaptors; its three entries match the three columns of awningTableModel.
	 */
	String[] awnnigColumnAspects = { "setName", "awning3",
			"setIsShadowingDefault" };

	/**
	 * Constructor with parent
	 * 
	 */
	protected BuildingRelatedAwningInputView(JFrame parent) {
		super(parent);
		// Order matters: components must exist before layout adds them, and the table and its
		// editors must exist before the listeners and actions hook onto them.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectGUIListeners();
		connectActionListeners();
	}

	/**
	 * Create and configure all the components
	 * 
	 * 
	 */
	protected void makeChildComponents() {
		awningTablePanel = new TablePanel("", makeAwningTable());
		space = SpacingFactory.createHorizontalSpacingType2();
	}

	private JTable makeAwningTable() {
		// create table
		awningTable = new DTable();
		// initialise model
		awningTableModel = new ApplicationTableModel(3);
		// The model is created with 3 columns, so the column indices 0, 1 and 2 used below are all
		// valid.
		awningTable.setModel(awningTableModel);

		// column 1 (name)
		windowsNameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(windowsNameColumnEditor, 0, awningTable);
		setTableColumnName(res.getString(WINDOW_NAME), 0, awningTable);

		// column 2 (awning type), editor is set when the library is connected
		setTableColumnName(res.getString(AWNING_PRESENT), 1, awningTable);

		// column 3 (shadowing)
		shadowMapping = new DisplayOptionMapping(res);
		// Maps each Shadowing option to a resource key, so both the combo list and the cell
		// renderer show text from the resource bundle rather than the option object.
		shadowMapping.addDisplayOptionMapping(SHADOW_CHOISE1, Shadowing.FORFAITAIR);
		shadowMapping.addDisplayOptionMapping(SHADOW_CHOISE2, Shadowing.DETAILED);

		shadowChoises = new DComboBox(Shadowing.validChoises);
		shadowChoises.setRenderer(new MyListCellRenderer(shadowMapping));

		shadowColumnEditor = new MyTableCellEditor(shadowChoises);
		setTableCellEditor(shadowColumnEditor, 2, awningTable);
		setTableCellRenderer(new OptionMappingRenderer(shadowMapping), 2,
				awningTable);
		setTableColumnName(res.getString(SHADOWING), 2, awningTable);
		// The model decides per cell, through EditShadowingCondition, whether the shadowing column
		// can be edited.
		awningTableModel.addEditableCondition(new EditShadowingCondition(), 2);// set
																				// editable

		setLayoutAwningTable(awningTable);

		return awningTable;
	}

	/**
	 * Preferred widths of 160, 160 and 128 sum to 448, in line with the viewport size constant
	 * TABLE_DIM_448.
	 */
	private void setLayoutAwningTable(JTable transparantSCsTable) {
		// allocate space
		// set relative columns sizes
		awningTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(1).setPreferredWidth(160);
		awningTable.getColumnModel().getColumn(2).setPreferredWidth(128);
		// determine total from these and presentation
		awningTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_448);
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		// The 8-pixel right inset keeps a gap between the table panel and detailedView, which is
		// added next to it.
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1, new Insets(0, 0, 0, 8));
		add(awningTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		add(detailedView, constraints);
	}

	// *************************************************************
	// Listener construction and registration

	/**
	 * Connect listeners to gui components
	 * 
	 * 
	 */
	protected void connectGUIListeners() {

		// Registered on the selection model, so it runs whenever the selected window row changes;
		// it is given detailedView to update.
		windowSelectionListener = new AwningTableSelectionListener(awningTable,
				detailedView);
		awningTable.getSelectionModel().addListSelectionListener(
				windowSelectionListener);
		 
		// Listens to model changes rather than to selection, and is told to watch column 2, the
		// shadowing column.
		shadowingSelectionListener = new ShadowingSelectionListener(
				awningTable, 2, detailedView);
		awningTableModel.addTableModelListener(shadowingSelectionListener);
	}

	/**
	 * editAwningTypeAction is built here while awningTypeColumnEditor is still null;
	 * connectToLibraryAPI later hands it the real editor and registers it there.
	 */
	private void connectActionListeners() {
		// listener on name editor
		editNameAction = new EditStringTableValueAction(parent, res,
				awningTable, windowsNameColumnEditor, "setName", 0);
		// Registered as both cell-editor listener and focus listener, so the edit is handled
		// whether editing stops through the editor or the text field loses focus.
		windowsNameColumnEditor.addCellEditorListener(editNameAction);
		windowsNameColumnEditor.getComponent().addFocusListener(editNameAction);
		// listener on awning type editor, attached once the library is connected
		editAwningTypeAction = new EditNIPAwningAction(parent, res,
				awningTable, awningTypeColumnEditor, 1);
		// listener on shadow editor
		editShadowAction = new EditShadowAction(parent, res, awningTable,
				shadowColumnEditor, 2);
		shadowColumnEditor.addCellEditorListener(editShadowAction);
		shadowColumnEditor.getComponent().addFocusListener(editShadowAction);
	}

	// *************************************************************
	// AspectAdaptor construction and registration

	private void connectAspectAdaptors() {
		// bind aspects to table
		awningTableAA = new TableAspectAdaptor(awningTableModel, "windows",
				awnnigColumnAspects);
	}

	// *************************************************************
	// Link to/Unlink from API

	protected abstract void setTableElementAPIs();

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The subclass picks the row API before the adaptor is registered and before the default
		// row is selected.
		setTableElementAPIs();
		api.registerDataObserver(awningTableAA);
		setDefaultTableSelection(awningTable); // default selection
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Detaches each action, the adaptor and the detail view; the library-side mapping and
		// combo are cleared separately in disconnectToLibraryAPI.
		editShadowAction.disconnect();
		editAwningTypeAction.disconnect();
		editNameAction.disconnect();
		awningTableAA.disconnect();
		detailedView.disconnectToAPI();
	}

	// *************************************************************
	// ApplicationView implementation

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is an identity comparison: if the event carries the very bundle already in use, the
		// method returns without relabelling anything.
		if (e.getResources() == res) { // skip unless neccessary
			return;
		}
		res = e.getResources();

		// table
		setTableColumnName(res.getString(WINDOW_NAME), 0, awningTable);
		setTableColumnName(res.getString(AWNING_PRESENT), 1, awningTable);
		setTableColumnName(res.getString(SHADOWING), 2, awningTable);

		// Refreshed so that the shadow labels in the combo and in the cells follow the new bundle.
		shadowMapping.localeChanged(e);

		detailedView.localeChanged(e);
		editAwningTypeAction.updateLocale(res);
		editShadowAction.updateLocale(res);
	}

	// *************************************************************
	// StatusReporter Association

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		editAwningTypeAction.setStatusReporter(statusReporter);
		editShadowAction.setStatusReporter(reporter);
		detailedView.setStatusReporter(statusReporter);
	}

	// *************************************************************
	// LibraryAPIServer interface

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		// Get Values :

		Vector notInPlaneAwnings = (Vector) library.collect("awning", new NotInPlaneAwningCondition());
		// The display mapping is built from the library items alone, using their names, before
		// NO_AWNING is appended to the list.
		awningMapping = createLibraryItemMapping(notInPlaneAwnings, "setName");
		notInPlaneAwnings.add(Awning.NO_AWNING);
		// NO_AWNING gets its label from the AWNING_CHOISE1 resource key rather than from a library
		// name.
		awningMapping.addDisplayOptionMapping(AWNING_CHOISE1, Awning.NO_AWNING);
		
		nipAwnings = new DComboBox(notInPlaneAwnings);
		
		nipAwnings.setRenderer(new MyListCellRenderer(awningMapping));

		// A new combo and editor replace any earlier ones on each library connection, and the
		// action is given this editor because it was created without one.
		awningTypeColumnEditor = new MyTableCellEditor(nipAwnings);
		setTableCellEditor(awningTypeColumnEditor, 1, awningTable);
		awningTypeColumnEditor.addCellEditorListener(editAwningTypeAction);
		awningTypeColumnEditor.getComponent().addFocusListener(
				editAwningTypeAction);
		awningTypeColumnEditor.setAction(editAwningTypeAction);
		editAwningTypeAction.setEditor(awningTypeColumnEditor);
				
		setTableCellRenderer(new OptionMappingRenderer(awningMapping), 1,
				awningTable);
	}

	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Empties the awning mapping and the combo built in connectToLibraryAPI; the column editor
		// stays in place until the next connection replaces it.
		clearDisplayOptionMapping(awningMapping);
		clearComboBoxValues(nipAwnings);
	}

}
