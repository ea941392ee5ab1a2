/*
 * Builds a three-column Swing table for entering fittings (a count, a type picked from the fitting
 * library, and a ceiling-fitting checkbox), with add and remove buttons below it. The table is
 * backed by an ApplicationTableModel tied to FittingAPI. The constructor runs in a fixed order:
 * widgets, then layout, then the aspect adaptor, then the action composites. Listeners are
 * attached only later, by connectToAPI or connectToLibraryAPI. Every add, remove or cell edit is
 * routed through a composite that holds the editing action plus the shared aux-variable and
 * illumination energy-consumption calculation actions. connectToLibraryAPI refills the type list
 * while the listeners are detached, and getInstance keeps a single view.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditBooleanTableValueAction;
import com.talmerex.epb.actions.EditIntegerTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateAuxVariableAction;
import com.talmerex.epb.actions.calculation.CalculateEnergyConsumptionIlluminationAction;
import com.talmerex.epb.actions.installations.AddFittingAction;
import com.talmerex.epb.actions.installations.EditFittingTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FittingAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.conditions.EditCeilingFittingCondition;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Contains the section for the input of fittings.
 */
public class FittingsInputView extends JPanelView {

	/**
	 * Resource keys looked up in res for the button labels and column headers; localeChanged looks
	 * them up again in the new bundle.
	 */
	private static final String ADD_FITTING = "label.fitting.add";
	private static final String REMOVE_FITTING = "label.fitting.remove";
	private static final String FITTING_NUMBER = "label.fitting.number";
	private static final String FITTING_TYPE = "label.fitting.type";
	private static final String CEILING_FITTING = "label.fitting.ceilingfitting";

	private TablePanel fittingsTablePanel;
	private JTable fittingsTable;
	/**
	 * Three-column model whose column indices 0, 1 and 2 must line up with the editors set below,
	 * with fittingColumnAspects and with the column indices passed to the edit actions.
	 */
	private ApplicationTableModel fittingsTableModel;
	private TableControlPanel fittingsTableControlPanel;

	private MyTableCellEditor numberColumnEditor;
	private MyTableCellEditor typeColumnEditor;
	/**
	 * Replaced whenever a library is connected, so both the combo renderer and the column-1 table
	 * renderer must be handed the new instance.
	 */
	private DisplayOptionMapping typeMapping;
	private JComboBox typeChoises;
	private MyTableCellEditor ceilingFittingEditor;
	private JCheckBox ceilingFitting;

	private AddFittingAction addFittingAction;
	private RemoveTableElementAction removeFittingAction;
	private EditIntegerTableValueAction editNumberOfFittingsAction;
	private EditFittingTypeAction editFittingTypeAction;
	private EditBooleanTableValueAction editCeilingFittingAction;
	private CalculateAuxVariableAction calculateAuxVariableAction;
	private CalculateEnergyConsumptionIlluminationAction calculateEnergyConsumptionAction;

	private DefaultActionComposite addFittingActionComposite;
	private DefaultActionComposite removeFittingActionComposite;
	private CellEditActionComposite editNumberOfFittingsActionComposite;
	private CellEditActionComposite editFittingTypeActionComposite;
	private CellEditActionComposite editCeilingFittingActionComposite;
	
	// aspect adaptors
	private TableAspectAdaptor fittingTableAA;
	
	// table aspects
	String[] fittingColumnAspects = {"set_n_k", "setType", "setIsCeilingFitting"}; 
	
	/**
	 * The singleton instance of FittingsInputView.
	 */
	private static FittingsInputView instance;

	/**
	 * Create the FittingsInputView and initialise it.
	 */
	private FittingsInputView(JFrame parent) {
		super(parent);
		// Components must exist before the layout adds them and before createActionListeners hands
		// the table and cell editors to the actions.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		createActionListeners();
	}

	/**
	 * Initialise all child widgets of the panel.
	 */
	private void makeChildComponents() {
		// create the table panel
		fittingsTable = new DTable();
		// The 3 is the column count; the aspects set_n_k, setType and setIsCeilingFitting map to
		// columns 0, 1 and 2 in that order.
		fittingsTableModel = new ApplicationTableModel(3, FittingAPI.class);
		fittingsTable.setModel(fittingsTableModel);
		fittingsTablePanel = new TablePanel("", fittingsTable);

		// create the column for the number of fitting
		DTextField textField = new DTextField();
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		// Right-aligned text field used to edit the count; the same editor later gets the
		// number-edit composite as both cell-editor and focus listener.
		numberColumnEditor = new MyTableCellEditor(textField);
		setTableCellEditor(numberColumnEditor, 0, fittingsTable);
		setTableCellRenderer(new NumberInputCellRenderer(), 0, fittingsTable);
		setTableColumnName(res.getString(FITTING_NUMBER), 0, fittingsTable);

		// create the column for the fitting types
		typeMapping = new DisplayOptionMapping(res);
		// The combo box starts empty; its items and display mapping are filled only in
		// connectToLibraryAPI.
		typeChoises = new DComboBox();
		typeChoises.setRenderer(new MyListCellRenderer(typeMapping));
		typeColumnEditor = new MyTableCellEditor(typeChoises);
		setTableCellEditor(typeColumnEditor, 1, fittingsTable);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping),1, fittingsTable);
		setTableColumnName(res.getString(FITTING_TYPE), 1, fittingsTable);

		// create the ceiling fitting column
		ceilingFitting = new JCheckBox();
		ceilingFitting.setHorizontalAlignment(SwingConstants.CENTER);
		ceilingFittingEditor = new MyTableCellEditor(ceilingFitting);
		setTableCellEditor(ceilingFittingEditor, 2, fittingsTable);
		setTableCellRenderer(new CheckBoxTableCellRenderer(), 2, fittingsTable);
		setTableColumnName(res.getString(CEILING_FITTING), 2, fittingsTable);
		
		// set the cell edit condition for the ceiling fitting column
		fittingsTableModel.addEditableCondition(new EditCeilingFittingCondition(), 2);
		
		// The three preferred widths add up to 704 (128 + 160 + 416).
		fittingsTable.getColumnModel().getColumn(0).setPreferredWidth(128);
		fittingsTable.getColumnModel().getColumn(1).setPreferredWidth(160);
		fittingsTable.getColumnModel().getColumn(2).setPreferredWidth(416);
		fittingsTable.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_704);

		// create the table control panel
		fittingsTableControlPanel = new TableControlPanel(
				res.getString(ADD_FITTING), res.getString(REMOVE_FITTING));
	}

	/**
	 * Connect API for LibraryContentService.
	 */
	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		super.connectToLibraryAPI(library);
		// Listeners are detached while the combo items are rebuilt and reattached at the end, so
		// the item changes do not reach the edit composites.
		disconnectActionListeners();
		// update list of available fitting types
		Vector fittingLibrary = library.getLibaryContent("fitting");
		// The new mapping is built from the same library items that go into the combo box, so
		// every selectable type has a display entry.
		typeMapping = createLibraryItemMapping(fittingLibrary, "setName");
		typeChoises.setRenderer(new MyListCellRenderer(typeMapping));
		// Old items are cleared first, so connecting a library a second time replaces the list
		// instead of appending a duplicate.
		clearComboBoxValues(typeChoises);
		Iterator fittingTypes = fittingLibrary.iterator();
		while (fittingTypes.hasNext()) {
			typeChoises.addItem(fittingTypes.next());
		}
		// The column renderer is recreated because the previous OptionMappingRenderer was built
		// with the old mapping.
		setTableCellRenderer(new OptionMappingRenderer(typeMapping),1, fittingsTable);
		connectActionListeners();
	}

	/**
	 * Disconnect API for LibraryContentService.
	 */
	@Override
	public void disconnectToLibraryAPI() {
		super.disconnectToLibraryAPI();
		// Empties both the display mapping and the combo list, leaving no type to choose until a
		// library is connected again.
		clearDisplayOptionMapping(typeMapping);
		clearComboBoxValues(typeChoises);
	}

	/**
	 * Set the Layout manager for the panel and add the component constraints.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// Single-column grid: table panel in row 0, add/remove control panel in row 1, both
		// filling their cells.
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, GridBagConstraints.BOTH);
		add(fittingsTablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1,
				GridBagConstraints.BOTH);
		add(fittingsTableControlPanel, constraints);
	}

	/**
	 * Create all action listeners of the panel.
	 */
	private void createActionListeners() {
		// These two calculation actions are single shared instances added to every composite, so
		// the setTargetAPI calls in connectToAPI reach all five composites.
		calculateAuxVariableAction = new CalculateAuxVariableAction(res);
		calculateEnergyConsumptionAction = new CalculateEnergyConsumptionIlluminationAction(res);
		
		addFittingAction = new AddFittingAction(res);
		// Each composite gets its editing action first, followed by the aux-variable and
		// energy-consumption calculations.
		addFittingActionComposite = new DefaultActionComposite();
		addFittingActionComposite.addAction(addFittingAction);
		addFittingActionComposite.addAction(calculateAuxVariableAction);
		addFittingActionComposite.addAction(calculateEnergyConsumptionAction);
		
		removeFittingAction = new RemoveTableElementAction(res, fittingsTable);
		removeFittingActionComposite = new DefaultActionComposite();
		removeFittingActionComposite.addAction(removeFittingAction);
		removeFittingActionComposite.addAction(calculateAuxVariableAction);
		removeFittingActionComposite.addAction(calculateEnergyConsumptionAction);

		// Column index 1 is the type column, matching typeColumnEditor.
		editFittingTypeAction = new EditFittingTypeAction(parent, res, 
				fittingsTable, typeColumnEditor, 1);
		editFittingTypeActionComposite = new CellEditActionComposite();
		editFittingTypeActionComposite.addAction(editFittingTypeAction);
		editFittingTypeActionComposite.addAction(calculateAuxVariableAction);
		editFittingTypeActionComposite.addAction(calculateEnergyConsumptionAction);
		
		// Aspect set_n_k at column 0 matches the first entry of fittingColumnAspects.
		editNumberOfFittingsAction = new EditIntegerTableValueAction(parent, res,
				fittingsTable, numberColumnEditor, "set_n_k", 0);
		editNumberOfFittingsActionComposite = new CellEditActionComposite();
		editNumberOfFittingsActionComposite.addAction(editNumberOfFittingsAction);
		editNumberOfFittingsActionComposite.addAction(calculateAuxVariableAction);
		editNumberOfFittingsActionComposite.addAction(calculateEnergyConsumptionAction);

		// Aspect setIsCeilingFitting at column 2 matches the third aspect and the column carrying
		// EditCeilingFittingCondition.
		editCeilingFittingAction = new EditBooleanTableValueAction(parent, res, 
				fittingsTable, ceilingFittingEditor, "setIsCeilingFitting", 2);
		editCeilingFittingActionComposite = new CellEditActionComposite();
		editCeilingFittingActionComposite.addAction(editCeilingFittingAction);
		editCeilingFittingActionComposite.addAction(calculateAuxVariableAction);
		editCeilingFittingActionComposite.addAction(calculateEnergyConsumptionAction);
	}

	/**
	 * Connect the action listeners to the widgets.
	 */
	private void connectActionListeners() {
		// Button 1 carries the add label and button 2 the remove label, as given to the
		// TableControlPanel constructor.
		fittingsTableControlPanel.addActionListenerButton1(
				addFittingActionComposite);
		fittingsTableControlPanel.addActionListenerButton2(
				removeFittingActionComposite);
		// Each editor registers its composite both as a cell-editor listener and as a focus
		// listener on its component, so the composite hears both editing events and focus changes.
		numberColumnEditor.addCellEditorListener(
				editNumberOfFittingsActionComposite);
		numberColumnEditor.getComponent().addFocusListener(
				editNumberOfFittingsActionComposite);
		typeColumnEditor.addCellEditorListener(
				editFittingTypeActionComposite);
		typeColumnEditor.getComponent().addFocusListener(
				editFittingTypeActionComposite);
		ceilingFittingEditor.addCellEditorListener(
				editCeilingFittingActionComposite);
		ceilingFittingEditor.getComponent().addFocusListener(
				editCeilingFittingActionComposite);
	}

	/**
	 * Disconnect the action listeners from the widgets.
	 */
	private void disconnectActionListeners() {
		// Must mirror connectActionListeners listener for listener; any registration added there
		// needs a matching removal here.
		fittingsTableControlPanel.removeActionListenerButton1(
				addFittingActionComposite);
		fittingsTableControlPanel.removeActionListenerButton2(
				removeFittingActionComposite);
		numberColumnEditor.removeCellEditorListener(
				editNumberOfFittingsActionComposite);
		numberColumnEditor.getComponent().removeFocusListener(
				editNumberOfFittingsActionComposite);
		typeColumnEditor.removeCellEditorListener(
				editFittingTypeActionComposite);
		typeColumnEditor.getComponent().removeFocusListener(
				editFittingTypeActionComposite);
		ceilingFittingEditor.removeCellEditorListener(
				editCeilingFittingActionComposite);
		ceilingFittingEditor.getComponent().removeFocusListener(
				editCeilingFittingActionComposite);
	}

	private void connectAspectAdaptors()
	{
		// The adaptor links the model to the "fittings" data using the column aspects; it only
		// starts observing once connectToAPI registers it.
		fittingTableAA = new TableAspectAdaptor(fittingsTableModel, "fittings",
				fittingColumnAspects);
	}
	
	/**
	 * Returns the singleton instance of FittingsInputView.
	 */
	public static FittingsInputView getInstance(JFrame parent) {
		// Created lazily on the first call; the parent passed on later calls is ignored.
		if (instance == null) {
			instance = new FittingsInputView(parent);
		}
		return instance;
	}

	/**
	 * Connect model for the JPanelView.
	 */
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// Only the add action and the two shared calculation actions get the API directly here.
		addFittingAction.setTargetAPI(api);
		calculateAuxVariableAction.setTargetAPI(api);
		calculateEnergyConsumptionAction.setTargetAPI(api);
		
		// Registering the adaptor lets the table follow data changes; fittingTableAA.disconnect()
		// in disconnectToAPI undoes it.
		api.registerDataObserver(fittingTableAA);
		
		connectActionListeners();

		setDefaultTableSelection(fittingsTable);
	}

	/**
	 * Disconnect model for the JPanelView.
	 */
	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		addFittingAction.disconnect();
		editFittingTypeActionComposite.disconnect();
		editNumberOfFittingsActionComposite.disconnect();
		
		fittingTableAA.disconnect();
		
		disconnectActionListeners();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// The same reporter is handed to four of the actions.
		addFittingAction.setStatusReporter(statusReporter);
		removeFittingAction.setStatusReporter(statusReporter);
		editNumberOfFittingsAction.setStatusReporter(statusReporter);
		editCeilingFittingAction.setStatusReporter(statusReporter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.talmerex.epb.framework.multilingo.LocalChangeListener#localeChanged
	 * (com.talmerex.epb.framework.multilingo.LocalChangeEvent)
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Identity check: if the event carries the bundle already in use, there is nothing to
		// relabel.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();

		// Headers and button texts are re-read from the new bundle, and repaint makes the new text
		// visible.
		setTableColumnName(res.getString(FITTING_NUMBER), 0, fittingsTable);
		setTableColumnName(res.getString(FITTING_TYPE), 1, fittingsTable);
		setTableColumnName(res.getString(CEILING_FITTING), 2, fittingsTable);

		fittingsTableControlPanel.setTextButton1(res.getString(ADD_FITTING));
		fittingsTableControlPanel.setTextButton2(res.getString(REMOVE_FITTING));
		repaint();
	}

}
