/*
 * Shows the metal variant of the default window-profile table as a singleton Swing view built on
 * the generic default profile view. The table has four columns: name, thermal interruption,
 * surface and U value. The constructor builds the table, its editors and its renderers, lays out
 * the table panel and the add/remove control panel, binds the table model to the "wt_profiles"
 * aspect through a TableAspectAdaptor, and then wires the actions. Edits to the interruption and
 * surface columns each go to a composite that holds the edit action followed by one shared U-value
 * calculation. connectToAPI must run after construction to give the actions their target API and
 * to start data updates, and disconnectToAPI undoes that.
 */
package com.talmerex.epb.views.library.facadeopenings;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateUWindowAction;
import com.talmerex.epb.actions.library.AddWindowProfileAction;
import com.talmerex.epb.actions.library.EditThermalInterruptionTableAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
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
import com.talmerex.epb.options.ThermalInterruption;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class DefaultProfileView_metal extends DefaultProfileView_generic {
	/**
	 * Resource keys for the four column headers; they are looked up through res both when the
	 * table is built and again in localeChanged.
	 */
	private static final String PROFILE_NAME = "adddialog.window.table.column1";
	private static final String PROFILE_INTERRUPTION = "adddialog.window.table.column23";
	private static final String PROFILE_SURFACE = "adddialog.window.table.column3";
	
	private static final String PROFILE_UVALUE = "adddialog.window.table.column4";

	// interruption constants
	private static final String INTERRUPTION_CHOISE1 = "combo.window.interruption.choise1";

	/**
	 * Together with CHOISE1, these sixteen keys give the combo and cell display text: CHOISE1 to
	 * CHOISE15 map to INTERRUPTION_8 up to INTERRUPTION_36 in steps of two, and CHOISE16 maps to
	 * UNKNOWN.
	 */
	private static final String INTERRUPTION_CHOISE2 = "combo.window.interruption.choise2";

	private static final String INTERRUPTION_CHOISE3 = "combo.window.interruption.choise3";

	private static final String INTERRUPTION_CHOISE4 = "combo.window.interruption.choise4";

	private static final String INTERRUPTION_CHOISE5 = "combo.window.interruption.choise5";

	private static final String INTERRUPTION_CHOISE6 = "combo.window.interruption.choise6";

	private static final String INTERRUPTION_CHOISE7 = "combo.window.interruption.choise7";

	private static final String INTERRUPTION_CHOISE8 = "combo.window.interruption.choise8";

	private static final String INTERRUPTION_CHOISE9 = "combo.window.interruption.choise9";

	private static final String INTERRUPTION_CHOISE10 = "combo.window.interruption.choise10";

	private static final String INTERRUPTION_CHOISE11 = "combo.window.interruption.choise11";

	private static final String INTERRUPTION_CHOISE12 = "combo.window.interruption.choise12";

	private static final String INTERRUPTION_CHOISE13 = "combo.window.interruption.choise13";

	private static final String INTERRUPTION_CHOISE14 = "combo.window.interruption.choise14";

	private static final String INTERRUPTION_CHOISE15 = "combo.window.interruption.choise15";

	private static final String INTERRUPTION_CHOISE16 = "combo.window.interruption.choise16";

	/**
	 * Holds the Table Panel for the table
	 */
	private TablePanel profilesTablePanel;
	/**
	 * Holds the table that is displayed
	 */
	private JTable profilesTable;
	/**
	 * Holds the Table Model that is used for the underlying data
	 */
	private ApplicationTableModel profilesTableModel;
	/**
	 * Holds the controlpanel with remove and add buttons
	 */
	private TableControlPanel profilesTableControlPanel;
	/**
	 * Celleditor for column interruption
	 */
	private MyTableCellEditor interruptionColumnEditor;
	/**
	 * Text-field editor for column 2 (surface); editSurfaceActionComposite listens on it.
	 */
	private MyTableCellEditor surfaceColumnEditor;
	/**
	 * Combo box inside interruptionColumnEditor; its items come from
	 * ThermalInterruption.validChoises and are drawn through thermalInterruptionMapping.
	 */
	private JComboBox thermalInterruption;

	/**
	 * Mapping used in exposing the thermal interruption choices to the user in
	 * the combo box and the table renderer
	 */
	private DisplayOptionMapping thermalInterruptionMapping;
	/**
	 * Action for adding a new Window profile to the table and to the library
	 */
	private AddWindowProfileAction addProfileAction;
	/**
	 * Action for removing Window profile from table and from the library
	 */
	private RemoveTableElementAction removeProfileAction;
	/**
	 * Action for editing the cell, and changing the corresponding profile from the
	 * library
	 */
	private EditThermalInterruptionTableAction editInterruptionAction;
	/**
	 * Writes a parsed double to the profile through the "set_A_f" aspect for column 2.
	 */
	private EditDoubleTableValueAction editSurfaceAction;
	/**
	 * A single instance is added to both composites, so a surface edit and an interruption edit
	 * both trigger the same U calculation.
	 */
	private CalculateUWindowAction calculateUAction;

	/**
	 * Actions combining an edit action that changes the library, and the
	 * action that calculates the U Value to show it in the table
	 */
	private CellEditActionComposite editSurfaceActionComposite;
	/**
	 * Interruption counterpart of editSurfaceActionComposite, holding the interruption edit and
	 * then the U calculation.
	 */
	private CellEditActionComposite editInterruptionActionCompsite;
	
	/**
	 * The holder to the actualaspectadaptor that updates the table
	 */
	private TableAspectAdaptor profilesTableAA;
	/**
	 * Aspectnames that are used within the aspectadaptor
	 */
	String[] columnAspects = { "setName", "interruption", "set_A_f", "get_U_f"};

	/**
	 * Singleton instance
	 */
	private static DefaultProfileView_metal instance;

	/**
	 * The order of these calls matters: makeChildComponents assigns profilesTable,
	 * profilesTableModel and both column editors, which connectAspectAdaptors and
	 * connectActionListeners then use. The constructor is private, so instances come only from
	 * getInstance.
	 */
	private DefaultProfileView_metal(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Make all gui components for the table profile
	 */
	private void makeChildComponents() {
		// makeProfilesTable also stores the table, model and editors in fields as a side effect,
		// not only returning the table.
		profilesTablePanel = new TablePanel("", makeProfilesTable());
		profilesTableControlPanel = new TableControlPanel("", "");
	}

	/**
	 * Sets the layout manager and defines all Constraints
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		// Horizontal fill lets the table panel stretch across the available width.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(profilesTablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(profilesTableControlPanel, constraints);
	}

	/**
	 * Define all column editors, renderers and columnmodel based stuff Make a
	 * tablemodel for the table
	 * 
	 * @return the profiles table
	 */
	private JTable makeProfilesTable() {
		profilesTable = new DTable();
		// The column count of 4 must match the four entries of columnAspects and the column
		// indices 0 to 3 used below. Columns 0 and 3, listed in the array, are the ones given no
		// cell editor here.
		profilesTableModel = new ApplicationTableModel(4, 
				WindowProfileAPI.class, new int[] { 0, 3 });
		profilesTable.setModel(profilesTableModel);
		setTableColumnName(res.getString(PROFILE_NAME), 0, profilesTable);
		// INDEX_RENDERER is inherited from the generic view.
		setTableCellRenderer(INDEX_RENDERER, 0, profilesTable);

		thermalInterruptionMapping = new DisplayOptionMapping(res);
		// The same mapping feeds both the combo's list renderer and the column-1 cell renderer, so
		// the dropdown and the displayed cell show the same text for each ThermalInterruption
		// value.
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE1,ThermalInterruption.INTERRUPTION_8);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE2,ThermalInterruption.INTERRUPTION_10);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE3,ThermalInterruption.INTERRUPTION_12);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE4,ThermalInterruption.INTERRUPTION_14);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE5,ThermalInterruption.INTERRUPTION_16);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE6,ThermalInterruption.INTERRUPTION_18);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE7,ThermalInterruption.INTERRUPTION_20);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE8,ThermalInterruption.INTERRUPTION_22);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE9,ThermalInterruption.INTERRUPTION_24);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE10,ThermalInterruption.INTERRUPTION_26);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE11,ThermalInterruption.INTERRUPTION_28);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE12,ThermalInterruption.INTERRUPTION_30);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE13,ThermalInterruption.INTERRUPTION_32);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE14,ThermalInterruption.INTERRUPTION_34);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE15,ThermalInterruption.INTERRUPTION_36);
		thermalInterruptionMapping.addDisplayOptionMapping(INTERRUPTION_CHOISE16,ThermalInterruption.UNKNOWN);

		thermalInterruption = new DComboBox(ThermalInterruption.validChoises);
		thermalInterruption.setRenderer(new MyListCellRenderer(thermalInterruptionMapping));
	
		
		// The editor wraps the combo; later the interruption composite is attached both to this
		// editor and to its component's focus events.
		interruptionColumnEditor = new MyTableCellEditor(thermalInterruption);
		setTableCellEditor(interruptionColumnEditor, 1, profilesTable);
		setTableColumnName(res.getString(PROFILE_INTERRUPTION), 1, profilesTable);
		setTableCellRenderer(new OptionMappingRenderer(thermalInterruptionMapping), 1, profilesTable);
		
		// The surface cell is edited as plain text; converting it to a number is left to
		// EditDoubleTableValueAction.
		surfaceColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(surfaceColumnEditor, 2, profilesTable);
		setTableColumnName(res.getString(PROFILE_SURFACE), 2, profilesTable);
		
		setTableColumnName(res.getString(PROFILE_UVALUE), 3, profilesTable);
		// The U-value column uses the inherited DCR_LIB_U_waarde_Wm2K renderer and has no editor,
		// so it only displays the calculated value.
		setTableCellRenderer(DCR_LIB_U_waarde_Wm2K, 3, profilesTable);
		
		setLayoutEnergySectorsTable(profilesTable);
		return profilesTable;
	}

	/**
	 * Preferred widths of 32, 224, 128 and 128 add up to 512 pixels across the four columns.
	 */
	private void setLayoutEnergySectorsTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(224);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_512);
	}

	/**
	 * Instantiates all needed Aspectadaptors for the gui component
	 */
	private void connectAspectAdaptors() {
		// columnAspects binds the columns in order: "setName" to column 0, "interruption" to 1,
		// "set_A_f" to 2 and "get_U_f" to 3. The adaptor receives data only after connectToAPI
		// registers it as an observer.
		profilesTableAA = new TableAspectAdaptor(profilesTableModel, "wt_profiles", columnAspects);
	}

	/**
	 * Maps all actions to the correct Gui entities
	 */
	public void connectActionListeners() {
		// Action for calculating the U Value of a Profile
		calculateUAction = new CalculateUWindowAction(res);
		
		// Action for adding a profile to the table
		addProfileAction = new AddWindowProfileAction(res);
		// Button 1 of the control panel adds a profile and button 2 removes one.
		profilesTableControlPanel.addActionListenerButton1(addProfileAction);

		// Action to remove a profile from the table (selected)
		removeProfileAction = new RemoveTableElementAction(res, profilesTable);
		// The remove action is given the table so it can act on the selected row.
		profilesTableControlPanel.addActionListenerButton2(removeProfileAction);

		// edit the interruption of the table in the library and calculate U Value
		editInterruptionAction = new EditThermalInterruptionTableAction(parent, res, profilesTable,
				interruptionColumnEditor, 1);
		// The interruption edit is added before calculateUAction; the action was told column 1 so
		// it edits that column.
		editInterruptionActionCompsite = new CellEditActionComposite();
		editInterruptionActionCompsite.addAction(editInterruptionAction);
		editInterruptionActionCompsite.addAction(calculateUAction);
		interruptionColumnEditor.addCellEditorListener(editInterruptionActionCompsite);
		interruptionColumnEditor.getComponent().addFocusListener(editInterruptionActionCompsite);
		
		
		// edit the surface of a profile in the library and calculate U Value
		editSurfaceAction = new EditDoubleTableValueAction(parent, res, profilesTable, 
				surfaceColumnEditor, "set_A_f", 2);		
		
		// Built the same way as the interruption composite, with the surface edit first and the
		// shared U calculation second.
		editSurfaceActionComposite = new CellEditActionComposite();		
		editSurfaceActionComposite.addAction(editSurfaceAction);
		editSurfaceActionComposite.addAction(calculateUAction);
		surfaceColumnEditor.addCellEditorListener(editSurfaceActionComposite);
		surfaceColumnEditor.getComponent().addFocusListener(editSurfaceActionComposite);
		
	}

	/**
	 * Lazy singleton: the parent is used only on the first call, and later calls return the
	 * existing view and ignore their argument.
	 */
	public static DefaultProfileView_metal getInstance(JFrame parent) {
		if (instance == null) {
			instance = new DefaultProfileView_metal(parent);
		}
		return instance;
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The add action and both composites receive the API. The adaptor is registered as a data
		// observer so the table fills from "wt_profiles".
		addProfileAction.setTargetAPI(api);
		api.registerDataObserver(profilesTableAA);
		// Runs after the observer is registered so the default selection applies to the populated
		// table.
		setDefaultTableSelection(profilesTable);
		
		editSurfaceActionComposite.setTargetAPI(api);
		editInterruptionActionCompsite.setTargetAPI(api);
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// super runs first so the base view also keeps the reporter before it is passed on to the
		// actions and composites.
		super.setStatusReporter(statusReporter);
		addProfileAction.setStatusReporter(statusReporter);
		removeProfileAction.setStatusReporter(statusReporter);
		editSurfaceActionComposite.setStatusReporter(statusReporter);
		editInterruptionActionCompsite.setStatusReporter(statusReporter);
	}

	@Override
	public void connectToLibraryAPI(LibraryAPI library) {
		// api is an inherited field; the library set here is cleared again by
		// disconnectToLibraryAPI.
		api = library;
	}

	@Override
	public void disconnectToLibraryAPI() {
		api = null;
	}

	@Override
	public void disconnectToAPI() {
		// Reverses connectToAPI for the same three action holders, then detaches the table
		// adaptor.
		addProfileAction.disconnect();
		editSurfaceActionComposite.disconnect();
		editInterruptionActionCompsite.disconnect();
		
		profilesTableAA.disconnect();
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Compares by identity: if the same resources object is delivered again, headers and
		// actions are left untouched.
		if (e.getResources() == res) {
			return;
		}
		res = e.getResources();
		setTableColumnName(res.getString(PROFILE_NAME), 0, profilesTable);
		setTableColumnName(res.getString(PROFILE_INTERRUPTION), 1, profilesTable);
		setTableColumnName(res.getString(PROFILE_SURFACE), 2, profilesTable);
		setTableColumnName(res.getString(PROFILE_UVALUE), 3, profilesTable);

		// Only the add and remove actions get the new resources here; the combo mapping keeps the
		// res it was built with.
		addProfileAction.updateLocale(res);
		removeProfileAction.updateLocale(res);
	}

	@Override
	public void setTableTitle(String title) {
		// Forwards the title to the table panel.
		profilesTablePanel.setTableTitle(title);
	}

	@Override
	public void setAddButtonText(String txt) {
		// Sets the label of button 1, the add button.
		profilesTableControlPanel.setTextButton1(txt);
	}

	@Override
	public void setRemoveButtonText(String txt) {
		// Sets the label of button 2, the remove button.
		profilesTableControlPanel.setTextButton2(txt);
	}

}
