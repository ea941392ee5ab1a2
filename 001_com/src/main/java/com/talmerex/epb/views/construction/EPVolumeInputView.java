/*
 * Builds an abstract volume panel that stacks an airtightness panel, an optional gross surface
 * field, a one-column ventilation zone table and its add/remove buttons. The constructor creates
 * the components, lays them out, binds the table to the "ventilationzones" data and wires the
 * actions. Subclasses that override makeChildComponents to call makeSurfaceComponents get the
 * surface panel, because layout adds it only when it exists. connectToAPI stores the application
 * data as form; the surface field both reads it through setSurfaceGrossText and writes it under
 * the key "get_A_ref" when it loses focus, also copying the value into the volume results.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.construction.AddVentilationZoneAction;
import com.talmerex.epb.actions.construction.RemoveVentilationZoneAction;
import com.talmerex.epb.adt.results.EPVolumeResults;
import com.talmerex.epb.adtmanagers.project.VolumeADTManager;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.PrecisionConstants;
import com.talmerex.epb.views.application.JPanelView;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import org.apache.commons.lang.math.NumberUtils;

/**
 * Represents the user interface for inputting volume information
 * (ventiliation zones)
 * 
 * 
 */
public abstract class EPVolumeInputView extends JPanelView {
	/**
	 * Resource strings
	 * 
	 * 
	 */
	protected static final String VENTILATION_ZONES = "table.vz.title";
	protected static final String ADD_VENTILATION_ZONE = "button.addvz";
	protected static final String DEL_VENTILATION_ZONE = "button.removevz";
	protected static final String VENILATION_ZONE_NAME = "table.vz.column1";
	
	/**
	 * Keys for the surface label, its titled border and the unit label.
	 */
	private static final String SURFACE = "results.epcertificate.epw.surfaceGross";
	private static final String SURFACE_TITLE = "results.epcertificate.epw.surfaceGross.title";
	private static final String SQUARE_METER = "unit.squaremeter";

	/**
	 * Components
	 * 
	 */
	protected AirtightnessInputPanel airtightnessInputPanel;
	protected TablePanel ventilationZonesTablePanel;
	protected JTable ventilationZonesTable;
	protected ApplicationTableModel ventilationZonesTableModel;
	protected TableControlPanel vzTableControlPanel;
	protected MyTableCellEditor nameColumnEditor;
	protected JPanel space1;
	private JPanel surfacePanel;
	private JPanel space2;
	
	/**
	 * Created only by makeSurfaceComponents; the value it holds may use either a comma or a dot as
	 * decimal separator.
	 */
	protected JTextField surfaceText;

	/**
	 * ActionListeners
	 * 
	 */
	protected AddVentilationZoneAction addVentilationZoneAction;
	protected RemoveVentilationZoneAction removeVentilationZoneAction;
	protected EditStringTableValueAction editNameAction;

	/**
	 * AspectAdaptors
	 * 
	 */
	protected TableAspectAdaptor ventilationZonesTableAA;
	/**
	 * Application data assigned in connectToAPI; the surface focus listener and
	 * setSurfaceGrossText read it, so both rely on a connected API.
	 */
	protected Form form;

	/**
	 * One aspect per table column; the model has a single column, the zone name.
	 */
	String[] columnAspects = { "setName" };

	/**
	 * Default constructor (no parent JFrame)
	 */
	public EPVolumeInputView() {
		// Passes a null parent frame to the protected constructor.
		this(null);
	}

	/**
	 * Constructor with parent
	 * 
	 * @param parent
	 */
	protected EPVolumeInputView(JFrame parent) {
		super(parent);
		// makeChildComponents can be overridden and runs first, so a subclass can create the
		// surface panel before setLayoutManagerAndConstraints checks for it.
		makeChildComponents();
		makeChildComponentsBottom();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Must run after makeSurfaceComponents, since it attaches to surfaceText, which exists only
	 * from then on.
	 */
	protected void addFocusListenerToSurfaceText() {
		surfaceText.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent evt) {
			}

			@Override
			public void focusLost(FocusEvent evt) {
				EPVolumeResults epVolumeResults = new EPVolumeResults();
				// Results come from the form viewed as a VolumeADTManager, so the value stored
				// under "get_A_ref" and the results are set together.
				epVolumeResults = (EPVolumeResults) ((VolumeADTManager) form).getVolumeADT().getResults();
				try {
					try {
						// Commas become dots, so "12,5" parses as 12.5; an empty field, or text
						// such as "1,2,3" (which becomes "1.2.3"), throws NumberFormatException.
						Double a_ref = NumberUtils.createDouble(surfaceText
								.getText().replace(",", "."));
						form.addElement("get_A_ref", a_ref);
						epVolumeResults.set_A_ref(a_ref);
						// A valid value clears any earlier status message.
						reporter.clear();
					} catch (NumberFormatException nfe) {
						// Bad input stores null in the form, sets the result area to 0.0, and
						// reports the range message built from the error.range4 and error.range3
						// resources.
						form.addElement("get_A_ref", null);
						epVolumeResults.set_A_ref(0.0);
						reporter.displayStatus(res.getString("error.range4")
								+ "0 " + res.getString("error.range3")
								+ "+oneindig");
					}
				} catch (ConstraintFailedException cfe) {
					// Reached when a call in the inner block throws ConstraintFailedException,
					// including the null stored by the inner catch; the key is cleared and the
					// result reset to 0.0.
					form.clear("get_A_ref");
					epVolumeResults.set_A_ref(0.0);
					reporter.displayStatus(res.getString("error.range4") + "0 "
							+ res.getString("error.range3") + "+oneindig");
				}
				// Redisplays the value the form now holds in the standard format, so the field
				// shows what was stored, or nothing.
				setSurfaceGrossText();
			}
		});
	}

	/**
	 * Builds surfacePanel with a label, the value field and a unit label;
	 * setLayoutManagerAndConstraints adds it only if this method ran before it.
	 */
	protected void makeSurfaceComponents() {
		CellConstraints cc = new CellConstraints();
		
		// make components
		JLabel surfaceLabel = new JLabel(res.getString(SURFACE));
		surfaceText = new JTextField();
		JLabel unitLabel = new JLabel(res.getString(SQUARE_METER));
		
		// set layout parameters
		surfacePanel = new JPanel();
		space2 = new JPanel();
		
		// configure components
		surfaceText.setPreferredSize(GuiDimensions.Lab01);
		surfaceText.setHorizontalAlignment(SwingConstants.RIGHT);
		
		// A titled outer border, with 8 pixels of padding on each side and 6 at the bottom inside
		// it.
		surfacePanel
		.setBorder(BorderFactory.createCompoundBorder(
				new TitledBorder(res.getString(SURFACE_TITLE)),
				new EmptyBorder(0, 8, 6, 8)));
		// Five columns: label (150 dlu), gap, value (50 dlu), gap and unit (15 dlu); the
		// components go in columns 1, 3 and 5, so the gap columns stay empty.
		surfacePanel.setLayout(new FormLayout(new ColumnSpec[] {
				new ColumnSpec(ColumnSpec.LEFT, Sizes.dluX(150), 0), // comp
				new ColumnSpec(Sizes.DLUX3), // space
				new ColumnSpec(Sizes.dluX(50)), // value
				new ColumnSpec(Sizes.DLUX3), // space
				new ColumnSpec(Sizes.dluX(15)), // unit
		}, new RowSpec[] { FormFactory.DEFAULT_ROWSPEC // inputs
		}));
		
		surfacePanel.add(surfaceLabel, cc.xy(1, 1));
		surfacePanel.add(surfaceText, cc.xy(3, 1));
		surfacePanel.add(unitLabel, cc.xy(5, 1));
	}

	protected void makeChildComponentsBottom() {
		// Builds the table through makeVentilationZonesTable and wraps it with a title; the
		// control panel's first button adds zones and the second removes them.
		ventilationZonesTablePanel = new TablePanel(
				res.getString(VENTILATION_ZONES), makeVentilationZonesTable());
		vzTableControlPanel = new TableControlPanel(
				res.getString(ADD_VENTILATION_ZONE),
				res.getString(DEL_VENTILATION_ZONE));
	}

	/**
	 * Create and configure all the components
	 * 
	 * 
	 */
	protected void makeChildComponents() {
		// The airtightness panel receives the parent frame, and later the API, locale and status
		// reporter from this view.
		airtightnessInputPanel = new AirtightnessInputPanel(parent);
		space1 = SpacingFactory.createHorizontalSpacingType4();
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(airtightnessInputPanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(space1, constraints);
		
		// Only subclasses that created surfacePanel get it and its spacer; the table and buttons
		// keep the same constraint positions either way.
		if (surfacePanel != null) {
			constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
			add(surfacePanel, constraints);
			constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
			add(space2, constraints);
		}
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 2);
		add(ventilationZonesTablePanel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(vzTableControlPanel, constraints);
	}

	// *************************************************************
	// Component configuration

	protected JTable makeVentilationZonesTable() {
		// create table
		ventilationZonesTable = new DTable();
		// initialise model
		ventilationZonesTableModel = new ApplicationTableModel(1);
		// The model has a single column, index 0, which holds the zone name.
		ventilationZonesTable.setModel(ventilationZonesTableModel);

		// column 1 (name)
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, 0, ventilationZonesTable);
		setTableColumnName(res.getString(VENILATION_ZONE_NAME), 0,
				ventilationZonesTable);

		setLayoutVentilationZonesTable(ventilationZonesTable);

		return ventilationZonesTable;
	}

	/**
	 * The width of 160 for the single column matches the viewport size constant TABLE_DIM_160.
	 */
	private void setLayoutVentilationZonesTable(JTable table) {
		// allocate space
		// set relative columns sizes
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		// determine total from these and presentation
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_160);
	}

	// *************************************************************
	// Listener construction and registration

	private void connectActionListeners() {
		// listener on AddVentilationZoneButton
		addVentilationZoneAction = new AddVentilationZoneAction(res);
		// Button 1 adds a zone; the action gets its target API only in connectToAPI.
		vzTableControlPanel.addActionListenerButton1(addVentilationZoneAction);

		// Removal works on the table held by the panel.
		removeVentilationZoneAction = new RemoveVentilationZoneAction(
				ventilationZonesTablePanel.getTable(), res, parent);
		vzTableControlPanel
				.addActionListenerButton2(removeVentilationZoneAction);

		// listener on name editor
		editNameAction = new EditStringTableValueAction(parent, res,
				ventilationZonesTable, nameColumnEditor, "setName", 0);
		// Registered as both cell-editor listener and focus listener, so a name edit is handled
		// whether editing stops or the field loses focus.
		nameColumnEditor.addCellEditorListener(editNameAction);
		nameColumnEditor.getComponent().addFocusListener(editNameAction);
	}

	// *************************************************************
	// AspectAdaptor construction and registration

	private void connectAspectAdaptors() {
		// bind aspects to table
		ventilationZonesTableAA = new TableAspectAdaptor(
				ventilationZonesTableModel, "ventilationzones", columnAspects);
	}

	// *************************************************************
	// Link to/Unlink from API

	protected abstract void setTableElementAPIs();

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		// The subclass sets the row API type before the adaptor is registered as data observer and
		// before the default row is selected.
		setTableElementAPIs();
		addVentilationZoneAction.setTargetAPI(api);
		api.registerDataObserver(ventilationZonesTableAA);
		airtightnessInputPanel.connectToAPI(api);
		setDefaultTableSelection(ventilationZonesTable); // default selection
		// form must be assigned before setSurfaceGrossText, which reads it on the next line.
		form = api.getData();
		setSurfaceGrossText();
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		// Detaches the actions, the adaptor and the airtightness panel; form keeps its last value.
		editNameAction.disconnect();
		addVentilationZoneAction.disconnect();
		ventilationZonesTableAA.disconnect();
		airtightnessInputPanel.disconnectToAPI();
	}

	// *************************************************************
	// ApplicationView implementation

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// This is an identity comparison: if the event carries the bundle already in use, nothing
		// is relabelled.
		if (e.getResources() == res) { // skip unless neccessary
			return;
		}
		res = e.getResources();

		// table
		ventilationZonesTablePanel.setTableTitle(res
				.getString(VENTILATION_ZONES));
		vzTableControlPanel.setTextButton1(res.getString(ADD_VENTILATION_ZONE));
		vzTableControlPanel
				.setTextButton2(res.getString(DEL_VENTILATION_ZONE));
		setTableColumnName(res.getString(VENILATION_ZONE_NAME), 0,
				ventilationZonesTable);

		// Passes the event on to the airtightness panel.
		airtightnessInputPanel.localeChanged(e);

		removeVentilationZoneAction.updateLocale(res);
		addVentilationZoneAction.updateLocale(res);
		removeVentilationZoneAction.updateLocale(res);
	}

	// *************************************************************
	// StatusReporter Association

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		addVentilationZoneAction.setStatusReporter(statusReporter);
		removeVentilationZoneAction.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		airtightnessInputPanel.setStatusReporter(statusReporter);
	}

	/**
	 * Reads "get_A_ref" from form; a null value leaves the field empty, and any other value is
	 * formatted by the DCR_PRO_Energieverbruik_kWh_m2 formatter.
	 */
	protected void setSurfaceGrossText() {
		Double surface = (Double) form.getElement("get_A_ref");
		
		surfaceText.setText(surface != null ? PrecisionConstants.DCR_PRO_Energieverbruik_kWh_m2
				.getFormatter().format(surface) : "");
	}

}
