/*
 * Builds the Swing panel that edits the default air-heating fans and one dedicated fan. A
 * three-column table is bound to DefaultAirheatingFanAPI rows, and a titled sub-panel holds the
 * dedicated fan's type combo, power field and heat-pump checkbox. The private constructor builds
 * widgets, lays them out, creates aspect adaptors, attaches editing listeners and binds the
 * dedicated combo, in that order, because each step uses fields set by the ones before it.
 * connectToAPI then binds the listeners and registers the adaptors as data observers, and
 * disconnectToAPI undoes both. A single instance is shared through getInstance.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.CheckBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.CheckBoxEditor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.installation.DedicatedFanTypeListener;
import com.talmerex.epb.binding.installation.FanTypeCellListener;
import com.talmerex.epb.conditions.AlternatingCurrentPoweredCheck;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.AirheatingFanActionListener;
import com.talmerex.epb.listeners.PowerInputListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.AirheatingDedicatedFanType;
import com.talmerex.epb.options.AirheatingFanType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumnModel;

/**
 * View for the default airheating fans, with a panel for the dedicated fan.
 */

public class AirheatingDefaultView extends JPanelView {

	// MAGIC STRINGS
	private static final String AIRHEATING_FANS = "table.defaultairheating.tile";
	/**
	 * Resource-bundle keys for the table headers, read when the table is built and read again in
	 * localeChanged.
	 */
	private static final String FAN_COLUMN1 = "table.defaultairheating.column1";
	private static final String FAN_COLUMN2 = "table.defaultairheating.column2";
	private static final String FAN_COLUMN3 = "table.defaultairheating.column3";
	
	private static final String DEDICATED_FAN = "label.auxventilation.dedicatedfan";
	private static final String FAN_TYPE = "label.auxventilation.fantype";
	private static final String P_NOM = "label.auxventilation.pnom";
	private static final String P_NOM_UNIT = "label.auxventilation.pnomunit";
	private static final String HEATPUMP = "label.auxventilation.heatpum";
	
	/**
	 * Keys shown for the three AirheatingFanType values in the table's fan-type column, through
	 * fanTypeMapping.
	 */
	private static final String AIRHEATING_TYPE_CHOISE1 = "combo.airheating.type.choise1";
	private static final String AIRHEATING_TYPE_CHOISE2 = "combo.airheating.type.choise2";
	private static final String AIRHEATING_TYPE_CHOISE3 = "combo.airheating.type.choise3";
	
	/**
	 * Keys for the five AirheatingDedicatedFanType values offered in the dedicated fan combo,
	 * paired with those values in createDedicatedFanTypeControls.
	 */
	private static final String DEDICATED_TYPE_CHOISE1 = "combo.dedicated.type.choise1";
	private static final String DEDICATED_TYPE_CHOISE2 = "combo.dedicated.type.choise2";
	private static final String DEDICATED_TYPE_CHOISE3 = "combo.dedicated.type.choise3";
	private static final String DEDICATED_TYPE_CHOISE4 = "combo.dedicated.type.choise4";
	private static final String DEDICATED_TYPE_CHOISE5 = "combo.dedicated.type.choise5";
	
	/**
	 * Set on the first getInstance call and reused by every later call.
	 */
	private static AirheatingDefaultView sharedInstance;

	// DATA MEMBERS
	private TablePanel tablePanel;
	private JTable fanTable;
	/**
	 * Created with three columns; fanTableProperties has one entry for each of them.
	 */
	private ApiTableModel fanTableModel;

	private JComboBox fanTypeCombo;
	private DisplayOptionMapping fanTypeMapping;
	/**
	 * Wraps fanTypeCombo, is installed on column 1 and is passed to fanTypeCellListener, so the
	 * table and the listener use the same editor instance.
	 */
	private MyTableCellEditor fanTypeCellEditor;

	/**
	 * Text-field editor for column 2, shared with powerCellListener.
	 */
	private MyTableCellEditor powerCellEditor;

	private JPanel dedicatedFanPanel;

	private JLabel fanTypeLabel;
	private JComboBox dedicatedFanTypeCombo;
	private DisplayOptionMapping dedicatedFanTypeMapping;

	private JLabel powerLabel;
	private DNumberField powerField;

	private JCheckBox heatPumpCheckBox;

	private JPanel spacingPanel;

	// Listeners
	private FanTypeCellListener fanTypeCellListener;
	/**
	 * DoubleCellEditor is used here as the listener that commits column-2 edits through the
	 * set_P_instal_j property.
	 */
	private DoubleCellEditor powerCellListener;
	private DedicatedFanTypeListener dedicatedFanTypeListener;
	private TextFieldEditor powerFieldListener;
	private CheckBoxEditor heatPumpListener;

	// Aspect Adaptors
	private TableAspectAdaptor fanTableAdaptor;
	/**
	 * Property names for the table adaptor, one per model column: name, fan type and installed
	 * power.
	 */
	String[] fanTableProperties = { "energysectorName",
			"setIsAlternatingCurrentPowered",
			"set_P_instal_j" };

	private ComboBoxAspectAdaptor dedicatedFanTypeAdaptor;
	private TextFieldAspectAdaptor powerFieldAdaptor;
	private CheckBoxAspectAdaptor heatPumpAdaptor;

	// drives the {@link DedicatedAdaptor} from the dedicated fan type selection
	private AirheatingFanActionListener dedicatedFanTypeBinding;

	/**
	 * Constructor of the AirheatingDefaultView
	 * 
	 * @param dialogBox
	 *            a {@link JFrame} for this window
	 */
	private AirheatingDefaultView(JFrame dialogBox) {
		// Order matters: adaptors need fanTableModel and the widgets, listeners need the cell
		// editors, and the dedicated binding needs dedicatedFanTypeCombo.
		super(dialogBox);
		initComponents();
		layoutComponents();
		createAspectAdaptors();
		connectActionListeners();
		createDedicatedAdaptor();
	}

	/**
	 * Initialize all the components
	 */
	private void initComponents() {
		// createFanTable runs as an argument, so fanTable, fanTableModel and the cell editors
		// exist before the TablePanel wraps the table.
		tablePanel = new TablePanel(resourceBundle.getString(AIRHEATING_FANS),
				createFanTable());

		spacingPanel = SpacingFactory.createHorizontalSpacingType4();

		createDedicatedFanPanel();
		createDedicatedFanTypeControls();
		createPowerControls();

		heatPumpCheckBox = new JCheckBox(resourceBundle.getString(HEATPUMP));
		// Non-opaque, so the dedicated panel's background shows behind the checkbox.
		heatPumpCheckBox.setOpaque(false);
	}

	/**
	 * Create the dedicated fan panel {@link #dedicatedFanPanel}
	 */
	private void createDedicatedFanPanel() {
		dedicatedFanPanel = new JPanel();
		dedicatedFanPanel.setOpaque(false);
		// Compound border: the localized title, plus empty padding of 0 top, 8 left, 6 bottom and
		// 8 right inside it.
		dedicatedFanPanel
				.setBorder(BorderFactory.createCompoundBorder(
						new TitledBorder(resourceBundle
								.getString(DEDICATED_FAN)), new EmptyBorder(0,
								8, 6, 8)));
	}

	/**
	 * Create the controls related to fan type {@link #fanTypeLabel} and
	 * {@link #dedicatedFanTypeCombo}
	 */
	private void createDedicatedFanTypeControls() {
		fanTypeLabel = new JLabel(resourceBundle.getString(FAN_TYPE));

		dedicatedFanTypeMapping = new DisplayOptionMapping(resourceBundle);
		// Each key is looked up in resourceBundle to give the display text for its option; the
		// renderer below shows that text in place of the raw value.
		dedicatedFanTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE1,
				AirheatingDedicatedFanType.NONE);
		dedicatedFanTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE2,
				AirheatingDedicatedFanType.ALTERNATING_NON_AUTOMATIC);
		dedicatedFanTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE3,
				AirheatingDedicatedFanType.ALTERNATING_AUTOMATIC);
		dedicatedFanTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE4,
				AirheatingDedicatedFanType.DIRECT_NON_AUTOMATIC);
		dedicatedFanTypeMapping.addDisplayOptionMapping(DEDICATED_TYPE_CHOISE5,
				AirheatingDedicatedFanType.DIRECT_AUTOMATIC);

		// The combo's items come from validChoises; the mapping only controls how each item is
		// drawn.
		dedicatedFanTypeCombo = new DComboBox(
				AirheatingDedicatedFanType.validChoises);
		dedicatedFanTypeCombo.setRenderer(new MyListCellRenderer(
				dedicatedFanTypeMapping));
	}

	/**
	 * Create the controls for the power input {@link #powerLabel} and
	 * {@link #powerField}
	 */
	private void createPowerControls() {
		powerLabel = new JLabel(resourceBundle.getString(P_NOM));
		// The unit text is passed to DNumberField, which presumably shows it beside the number.
		powerField = new DNumberField(resourceBundle.getString(P_NOM_UNIT));
	}

	/**
	 * Lays out all the components
	 */
	private void layoutComponents() {
		// Top level: the table, a spacing strip and the dedicated fan panel are added down the
		// view in that order.
		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 2);
		this.add(tablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 2);
		this.add(spacingPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		this.add(dedicatedFanPanel, constraints);

		// populate {@link #dedicatedFanPanel}
		dedicatedFanPanel.setLayout(new GridBagLayout());
		constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		dedicatedFanPanel.add(fanTypeLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 0, 1);
		constraints.anchor = GridBagConstraints.WEST;
		// Right inset of 64 pixels keeps space after the combo inside the titled panel.
		constraints.insets = new Insets(0, 0, 0, 64);
		dedicatedFanPanel.add(dedicatedFanTypeCombo, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		// Right inset of 27 pixels separates the power label from the number field in the next
		// cell.
		constraints.insets = new Insets(0, 0, 0, 27);
		dedicatedFanPanel.add(powerLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(1, 1, 1);
		constraints.anchor = GridBagConstraints.EAST;
		dedicatedFanPanel.add(powerField, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 2, 2);
		// The checkbox is given width 2 here, while the label and control cells above are given
		// width 1.
		dedicatedFanPanel.add(heatPumpCheckBox, constraints);
	}

	/**
	 * @return a JTable customed for default airheating fan
	 */
	private JTable createFanTable() {

		fanTable = new DTable();
		// Three columns backed by DefaultAirheatingFanAPI; the meaning of the int array is defined
		// by ApiTableModel.
		fanTableModel = new ApiTableModel(3,
				com.talmerex.epb.apis.installation.DefaultAirheatingFanAPI.class,
				new int[] { 0 });
		// Attaches an AlternatingCurrentPoweredCheck to column 2, the power column, as a condition
		// on that column.
		fanTableModel.addCondition(new AlternatingCurrentPoweredCheck(), 2);
		fanTable.setModel(fanTableModel);
		setColumnHeader(resourceBundle.getString(FAN_COLUMN1), 0, fanTable);
		// GRAY_WHEN_DISABLED is inherited from JPanelView and is applied to the name column.
		setColumnRenderer(GRAY_WHEN_DISABLED, 0, fanTable);

		fanTypeMapping = new DisplayOptionMapping(resourceBundle);
		fanTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE1,
				AirheatingFanType.NONE);
		fanTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE2,
				AirheatingFanType.NOT_AUTOMATIC);
		fanTypeMapping.addDisplayOptionMapping(AIRHEATING_TYPE_CHOISE3,
				AirheatingFanType.AUTOMATIC);

		fanTypeCombo = new DComboBox(AirheatingFanType.validChoises);
		fanTypeCombo.setRenderer(new MyListCellRenderer(fanTypeMapping));
		fanTypeCellEditor = new MyTableCellEditor(fanTypeCombo);
		setColumnEditor(fanTypeCellEditor, 1, fanTable);
		// Without this renderer, cells not being edited would show the raw AirheatingFanType value
		// instead of its localized text.
		setColumnRenderer(new OptionMappingRenderer(fanTypeMapping), 1,
				fanTable);
		setColumnHeader(resourceBundle.getString(FAN_COLUMN2), 1, fanTable);

		DTextField powerTextField = new DTextField();
		// Right-aligns numbers while they are being edited in the power column.
		powerTextField.setHorizontalAlignment(SwingConstants.RIGHT);
		powerCellEditor = new MyTableCellEditor(
				powerTextField);
		setColumnEditor(powerCellEditor, 2, fanTable);
		setColumnHeader(resourceBundle.getString(FAN_COLUMN3), 2, fanTable);

		// Called last, once all three columns exist in the column model.
		configureColumnWidths(fanTable);
		return fanTable;
	}

	/**
	 * Sets the column widths for the fan table
	 * 
	 * @param fanTable
	 *            the JTable
	 */
	private void configureColumnWidths(JTable fanTable) {
		TableColumnModel columnModel = fanTable.getColumnModel();
		// Lab05, Lab06 and Lab07 supply the widths of columns 0, 1 and 2.
		columnModel.getColumn(0).setPreferredWidth(Lab05.width);
		columnModel.getColumn(1).setPreferredWidth(Lab06.width);
		columnModel.getColumn(2).setPreferredWidth(Lab07.width);
		// The viewport is exactly as wide as the three columns together and 100 pixels tall.
		fanTable.setPreferredScrollableViewportSize(new Dimension(Lab05.width
				+ Lab06.width + Lab07.width, 100));
	}

	/**
	 * Create all the aspect adaptors for the subdatamodels
	 */
	private void createAspectAdaptors() {
		// Links the table model to the defaultairheatingfans data, using the per-column property
		// names.
		fanTableAdaptor = new TableAspectAdaptor(fanTableModel,
				"defaultairheatingfans", fanTableProperties);
		dedicatedFanTypeAdaptor = new ComboBoxAspectAdaptor(
				dedicatedFanTypeCombo, "fantypeairheating");
		// The same set_P_instal_j property name is used by the power column and by the dedicated
		// fan's power field.
		powerFieldAdaptor = new TextFieldAspectAdaptor(
				powerField.getTextFieldModel(), "set_P_instal_j");
		// Binds the heat-pump checkbox model to setExhaustAirIsHeatSourceForCogen, the same name
		// CheckBoxEditor receives in connectActionListeners.
		heatPumpAdaptor = new CheckBoxAspectAdaptor(heatPumpCheckBox.getModel(), "setExhaustAirIsHeatSourceForCogen");
	}

	/**
	 * Create the specified action listeners
	 */
	public void connectActionListeners() {

		// Column index 1 must match the column that fanTypeCellEditor was installed on.
		fanTypeCellListener = new FanTypeCellListener(parent,
				resourceBundle, fanTable, fanTypeCellEditor, 1);
		fanTypeCellEditor.addCellEditorListener(fanTypeCellListener);
		// Registered both as a cell-editor listener and as a focus listener on the editor
		// component, so it is notified when editing stops and when the combo loses focus.
		fanTypeCellEditor.getComponent().addFocusListener(fanTypeCellListener);

		powerCellListener = new DoubleCellEditor(parent,
				resourceBundle, fanTable, powerCellEditor,
				"set_P_instal_j", 2);
		powerCellEditor.addCellEditorListener(powerCellListener);
		// Same double registration for the power column editor.
		powerCellEditor.getComponent().addFocusListener(powerCellListener);
		
		// Built with the resource bundle only; it reaches the data after bind is called in
		// connectToAPI.
		dedicatedFanTypeListener = new DedicatedFanTypeListener(
				resourceBundle);
		dedicatedFanTypeCombo.addActionListener(dedicatedFanTypeListener);

		// Listens for Enter through the action listener and for focus loss through the focus
		// listener, writing through set_P_instal_j.
		powerFieldListener = new TextFieldEditor(
				resourceBundle, powerField.getTextField(),
				"set_P_instal_j");
		powerField.addActionListener(powerFieldListener);
		powerField.addFocusListener(powerFieldListener);

		// Only an action listener is added, so the checkbox writes on each click.
		heatPumpListener = new CheckBoxEditor(resourceBundle,
				heatPumpCheckBox, "setExhaustAirIsHeatSourceForCogen");
		heatPumpCheckBox.addActionListener(heatPumpListener);
	}

	/**
	 * Binds the dedicated fan type combo to a {@link DedicatedAdaptor}
	 */
	protected void createDedicatedAdaptor() {
		// Constructing the AirheatingFanActionListener with the combo is all this method does; the
		// result is kept so connectToAPI can call it once directly.
		dedicatedFanTypeBinding = new AirheatingFanActionListener(
				dedicatedFanTypeCombo, new DedicatedAdaptor());
	}

	/**
	 * @param dialogBox
	 *            a {@link JFrame}
	 * @return the static instance of {@link AirheatingDefaultView}
	 */
	public static AirheatingDefaultView getInstance(JFrame dialogBox) {
		// The dialogBox argument is used only when the instance is first created; later calls
		// ignore it.
		if (sharedInstance == null)
			sharedInstance = new AirheatingDefaultView(dialogBox);
		return sharedInstance;
	}

	/**
	 * Connect the specified {@link ApplicationAPI} to the view
	 * 
	 * @param applicationAPI
	 *            the {@link ApplicationAPI}
	 */
	public void connectToAPI(ApplicationAPI applicationAPI) {
		// Listeners are bound before the adaptors are registered as observers, and the dedicated
		// binding runs last, after the data is in place.
		super.connectToAPI(applicationAPI);

		dedicatedFanTypeListener.bind(applicationAPI);
		powerFieldListener.bind(applicationAPI);
		heatPumpListener.bind(applicationAPI);

		applicationAPI.registerDataObserver(fanTableAdaptor);
		applicationAPI.registerDataObserver(dedicatedFanTypeAdaptor);
		applicationAPI.registerDataObserver(powerFieldAdaptor);
		applicationAPI.registerDataObserver(heatPumpAdaptor);

		// Starts with the table's first row selected.
		selectFirstRow(fanTable);
		// Runs the binding once with a null event so the power widgets follow the dedicated type
		// already loaded, without waiting for a user action.
		dedicatedFanTypeBinding.actionPerformed(null);

	}

	/**
	 * Sets the the specfied {@link StatusReporter} to the view
	 * 
	 * @param statusReporter
	 *            the {@link StatusReporter} where all the status messages will
	 *            be send
	 */
	public void setStatusReporter(StatusReporter statusReporter) {
		// Each of the five listeners gets the same reporter, so all their messages reach it.
		super.setStatusReporter(statusReporter);

		fanTypeCellListener.setStatusReporter(statusReporter);
		powerCellListener.setStatusReporter(statusReporter);
		dedicatedFanTypeListener.setStatusReporter(statusReporter);
		powerFieldListener.setStatusReporter(statusReporter);
		heatPumpListener.setStatusReporter(statusReporter);
	}

	/**
	 * Disconnect itself from the application
	 */
	public void disconnectToAPI() {
		// Reverses connectToAPI: all five listeners are unbound, including the two cell listeners,
		// and all four adaptors are disconnected.
		super.disconnectToAPI();

		fanTypeCellListener.unbind();
		powerCellListener.unbind();
		powerFieldListener.unbind();
		dedicatedFanTypeListener.unbind();
		heatPumpListener.unbind();

		fanTableAdaptor.disconnect();
		dedicatedFanTypeAdaptor.disconnect();
		powerFieldAdaptor.disconnect();
		heatPumpAdaptor.disconnect();
	}

	/**
	 * This method is called when new locale change even occurs
	 * 
	 * @param event
	 *            the {@link LocaleChangeEvent} which contains the new resource
	 *            bundle
	 */
	public void localeChanged(LocaleChangeEvent event) {
		// Compares by reference: if the event carries the bundle already in use, nothing is
		// reloaded.
		if (event.getResourceBundle() == resourceBundle)
			return;

		// Assigned first, because the lookups below read resourceBundle.
		resourceBundle = event.getResourceBundle();

		String temp = resourceBundle.getString(AIRHEATING_FANS);
		// Updates the table title and the three column headers.
		tablePanel.setTableTitle(temp);

		temp = resourceBundle.getString(FAN_COLUMN1);
		setColumnHeader(temp, 0, fanTable);

		temp = resourceBundle.getString(FAN_COLUMN2);
		setColumnHeader(temp, 1, fanTable);

		temp = resourceBundle.getString(FAN_COLUMN3);
		setColumnHeader(temp, 2, fanTable);

	}

	/**
	 * This class enables/disables the power input widgets of the dedicated fan
	 */
	class DedicatedAdaptor implements PowerInputListener {

		/**
		 * @see com.talmerex.epb.listeners.PowerInputListener#enablePowerInput(boolean)
		 */
		public void enablePowerInput(boolean enable) {
			// The label, the number field and the heat-pump checkbox are switched together;
			// dedicatedFanTypeCombo is not changed, so the type can still be chosen while the
			// power inputs are off.
			powerLabel.setEnabled(enable);
			powerField.setEnabled(enable);
			heatPumpCheckBox.setEnabled(enable);
		}

	}

}
// end of AirheatingDefaultView
