/*
 * Builds a singleton Swing panel where the user picks a default or detailed calculation method,
 * winter and summer air tightness, a volume in cubic meters, and a table of facades with name,
 * adjacent space, orientation and slope. The constructor creates the widgets, lays them out on a
 * GridBagLayout, and then creates the aspect adaptors and the controllers, in that order, because
 * the last two steps read models and editors built in the first. Controllers write user edits to
 * the application API through property names such as "set_V_u", and aspect adaptors registered as
 * data observers carry API data back into the same widgets. connectToAPI and disconnectToAPI wire
 * and unwire the two sides, and the other inputs are enabled only while the detailed-method radio
 * is selected.
 */
package com.talmerex.epb.views.aor;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.controllers.SummerComboController;
import com.talmerex.epb.binding.controllers.WinterComboController;
import com.talmerex.epb.binding.controllers.AddButtonController;
import com.talmerex.epb.binding.controllers.CalcMethodController;
import com.talmerex.epb.binding.controllers.AdjacentSpaceCellListener;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.AirTightnessOption;
import com.talmerex.epb.options.BoundaryType;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

/** {@link JPanelView} to input the air tightness, volume and facades of the transmission calculation.
 */
public class AORTransmissionView extends JPanelView implements ActionListener {

	/**
	 * These resource bundle keys are resolved with resourceBundle.getString when the widgets are
	 * built. The table title, button and column keys are resolved again in localeChanged.
	 */
	protected static final String CALC_METHOD = "construction.aor.method";

	protected static final String DEFAULT = "construction.aor.default";

	protected static final String DETAILED = "construction.aor.detailed";

	protected static final String WINTER = "construction.aor.winter";

	protected static final String SUMMER = "construction.aor.summer";

	protected static final String VOLUME = "construction.aor.volume";

	protected static final String CUBIC_METERS = "unit.cubicmeter";

	protected static final String TITLE = "construction.aor.title";

	protected static final String ADD = "construction.aor.add";

	protected static final String DEL = "construction.aor.remove";

	protected static final String COLUMN1 = "construction.aor.column1";

	protected static final String COLUMN2 = "construction.aor.column2";

	protected static final String COLUMN3 = "construction.aor.column3";

	protected static final String COLUMN4 = "construction.aor.column4";

	/**
	 * These airtightness keys are paired with AirTightnessOption values in airtightnessMapping, so
	 * the combo boxes hold option objects but display localized text.
	 */
	protected static final String NO_DO_NOR_WIN = "combo.airtightness.nodoorsnowindows";

	protected static final String NO_VENTS = "combo.airtightness.novents";

	protected static final String SMALL_VENTS = "combo.airtightness.smallvents";

	protected static final String SOME_VENTS = "combo.airtightness.somevents";

	protected static final String MANY_VENTS = "combo.airtightness.manyvents";

	/**
	 * These adjacent-space keys are for the boundary column. createTable adds only OUTSIDE and
	 * GROUND to boundaryMapping.
	 */
	protected static final String OUTSIDE = "combo.adjacentspace.outside";

	protected static final String BASEMENT_CLOSED = "combo.adjacentspace.basement_closed";

	protected static final String BASEMENT_NOTCLOSED = "combo.adjacentspace.basement_notclosed";

	protected static final String BASEMENT_VENTILATED = "combo.adjacentspace.basement_ventilated";

	protected static final String BASEMENT_NOTVENTILATED = "combo.adjacentspace.basement_notventilated";

	protected static final String GROUND = "combo.adjacentspace.ground";

	protected JLabel methodLabel;

	protected JRadioButton defaultRadio;

	protected JRadioButton detailedRadio;

	protected ButtonGroup calcMethodGroup;

	protected JLabel winterLabel;

	protected JComboBox winterAirtightnessBox;

	protected JLabel summerLabel;

	protected JComboBox summerAirtightnessBox;

	/**
	 * A single renderer built from this mapping is shared by the winter and summer boxes, so both
	 * boxes turn an option into the same text.
	 */
	protected DisplayOptionMapping airtightnessMapping;

	protected JLabel volumeLabel;

	protected DNumberField volumeField;

	/**
	 * Wraps the facade table under a localized title. The remove-row controller takes its table
	 * from this panel.
	 */
	protected TablePanel tablePanel;

	protected JTable table;

	/**
	 * Four-column model tied to FacadeAPI_EPU. facadesAspect fills it, so its column order must
	 * line up with facadeProperties: name, adjacent space, orientation, slope.
	 */
	protected ApiTableModel tableModel;

	protected TableControlPanel tableControls;

	protected MyTableCellEditor nameEditor;

	/**
	 * Used both by the drop-down renderer inside boundaryEditor and by the column-1 cell renderer,
	 * so a boundary cell shows the same text whether or not it is being edited.
	 */
	protected DisplayOptionMapping boundaryMapping;

	protected MyTableCellEditor boundaryEditor;

	protected MyTableCellEditor orientationEditor;

	protected MyTableCellEditor slopeEditor;

	protected JPanel methodSpacer;

	protected JPanel winterSpacer;

	protected JPanel volumeSpacer;

	protected JPanel methodRowSpacing;

	protected JPanel tableRowSpacing;

	//
	// Controllers
	//

	protected TextFieldEditor volumeFieldController;

	protected WinterComboController winterComboController;

	protected SummerComboController summerComboController;

	/**
	 * Writes the radio selection through "setDetailedCalculation", the same property name that
	 * calcMethodAspect reads back into the radio models.
	 */
	protected CalcMethodController calcMethodController;

	protected AddButtonController addButtonController;

	protected RemoveRowAction removeButtonController;

	/**
	 * Each cell controller is given the table, its own editor, a column index (0 to 3) and, except
	 * for the boundary controller, the setter applied to the edited facade.
	 */
	protected StringCellEditor nameController;

	protected DoubleCellEditor orientationController;

	protected DoubleCellEditor slopeController;

	protected AdjacentSpaceCellListener boundaryController;

	//
	// Aspect adaptors
	//

	protected TextFieldAspectAdaptor volumeAspect;

	/**
	 * Observes "setDetailedCalculation" and drives both radio button models, keeping the pair in
	 * step with the API value.
	 */
	protected DualButtonGroupAspectAdaptor calcMethodAspect;

	protected ComboBoxAspectAdaptor heatAirtightnessAspect;

	protected ComboBoxAspectAdaptor coolAirtightnessAspect;

	/**
	 * Reads the "facades" data into tableModel, mapping each facade to a row and each entry of
	 * facadeProperties to a column.
	 */
	protected TableAspectAdaptor facadesAspect;

	/** String array with used properties of an individual <code>FacadeAPI_EPU</code>.
     *  @see TableAspectAdaptor 
     */
	String[] facadeProperties= 
	{ "setName", "adjacentspace", "setOrientationInDegrees", "setSlopeInDegrees" };

	/** The unique instance of this class.
     */
	private static AORTransmissionView instance = null;

	// Constructor methods ////////////////////////

	/** Access to the unique instance of this class. */
	public static AORTransmissionView getInstance(JFrame f){
		// Only the first call constructs the view. Later calls return that instance and ignore f,
		// so the frame passed on the first call stays the owner.
		if (instance==null) {
			instance = new AORTransmissionView(f);
		}
		return instance;
	}

	/**Constructor.
	 */
	protected AORTransmissionView(JFrame f) {        
		super(f);
		createComponents(); // setup UI Components
		layoutComponents(); // place UI component on panel
		// The adaptors need volumeField's text model, both radio models, both combo boxes and
		// tableModel, all created in createComponents, so this step must come after it.
		createAspectAdaptors(); // setup aspect adaptors
		// The controllers need the four cell editors and the table from createTable, plus the
		// tablePanel and tableControls, so they are created last, once every referenced widget
		// exists.
		createControllers(); // setup controllers to handle events.
	}

	/** Creates all user interface components necessary for the panel. 
	 *  <p>
	 *  Additionally the combo boxes and tables are populated and renderer are created if necessary.
	 *  </p>
	 */
	protected void createComponents() {
		methodSpacer = new JPanel(); 
		methodSpacer.setPreferredSize(Lab02);

		methodLabel = new JLabel(resourceBundle.getString(CALC_METHOD));    

		defaultRadio = new JRadioButton(resourceBundle.getString(DEFAULT));    

		detailedRadio = new JRadioButton(resourceBundle.getString(DETAILED));

		// The group makes the two radios mutually exclusive. Until one of them is selected,
		// isSelected on detailedRadio is false, so updateEnabledState keeps the inputs disabled.
		calcMethodGroup = new ButtonGroup();
		calcMethodGroup.add(defaultRadio);
		calcMethodGroup.add(detailedRadio);

		methodRowSpacing = SpacingFactory.createHorizontalSpacingType4();

		winterLabel = new JLabel(resourceBundle.getString(WINTER));            
		winterLabel.setPreferredSize(Lab09);
		// create airtightness mapping
		airtightnessMapping = new DisplayOptionMapping(resourceBundle);
		airtightnessMapping.addDisplayOptionMapping(NO_DO_NOR_WIN, AirTightnessOption.NO_DOORS_NOR_WINDOWS);
		airtightnessMapping.addDisplayOptionMapping(NO_VENTS, AirTightnessOption.NO_VENTILATION_OPENINGS);
		airtightnessMapping.addDisplayOptionMapping(SMALL_VENTS, AirTightnessOption.SMALL_VENTILATION_OPENINGS);
		airtightnessMapping.addDisplayOptionMapping(SOME_VENTS, AirTightnessOption.SOME_PERMANENT_VENTILATION_OPENINGS);
		airtightnessMapping.addDisplayOptionMapping(MANY_VENTS, AirTightnessOption.MANY_PERMANENT_VENTILATION_OPENINGS);
		// create renderer to display airtightness options
		MyListCellRenderer renderer = new MyListCellRenderer(airtightnessMapping);	
		// Both boxes list the same AirTightnessOption.validChoises values. The renderer and its
		// mapping decide only the text shown for each value.
		winterAirtightnessBox = new DComboBox(AirTightnessOption.validChoises); 
		winterAirtightnessBox.setRenderer(renderer);    
		winterAirtightnessBox.setPreferredSize(Lab11);

		summerLabel = new JLabel(resourceBundle.getString(SUMMER));
		summerAirtightnessBox = new DComboBox(AirTightnessOption.validChoises);    
		summerAirtightnessBox.setRenderer(renderer);
		summerAirtightnessBox.setPreferredSize(Lab11);

		volumeLabel = new JLabel(resourceBundle.getString(VOLUME));    
		// The field is given the localized unit text for cubic meters. Its inner text field and
		// model are what volumeFieldController and volumeAspect attach to.
		volumeField = new DNumberField(resourceBundle.getString(CUBIC_METERS));

		tableRowSpacing = SpacingFactory.createHorizontalSpacingType4();
		// createTable runs here, so table, tableModel and all four cell editors are set before
		// tablePanel is built and before createControllers uses them.
		tablePanel = new TablePanel(resourceBundle.getString(TITLE), createTable());
		tableControls = new TableControlPanel(resourceBundle.getString(ADD), resourceBundle.getString(DEL));

		winterSpacer = new JPanel(); 
		winterSpacer.setPreferredSize(Lab02);
		volumeSpacer = new JPanel();
		volumeSpacer.setPreferredSize(Lab09);

	}

	/** Places the user interface components on the panel.
	 */
	private void layoutComponents() {    
		setLayout( new GridBagLayout());

		// add method label
		GridBagConstraints methodLabel_CC = ConstraintsFactory.createNewConstraints(0, 0, 4);        
		add(methodLabel, methodLabel_CC );

		// add default rbutton
		GridBagConstraints defaultRadio_CC = ConstraintsFactory.createNewConstraints(0, 1, 4);        
		add(defaultRadio, defaultRadio_CC);

		// add detailed rbutton
		GridBagConstraints detailedRadio_CC = ConstraintsFactory.createNewConstraints(0, 2, 4);        
		add(detailedRadio, detailedRadio_CC);        

		// add spacing row
		GridBagConstraints methodRowSpacing_CC = ConstraintsFactory.createNewConstraints(0, 3, 4);     
		add(methodRowSpacing, methodRowSpacing_CC );    

		// add airtightness in winter label
		GridBagConstraints winterLabel_CC = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(winterLabel, winterLabel_CC );

		// add airtightness in winter box
		GridBagConstraints winterAirtightnessBox_CC = ConstraintsFactory.createNewConstraints(1, 4, 2);
		add(winterAirtightnessBox, winterAirtightnessBox_CC);        

		// add spacing
		GridBagConstraints winterSpacing_CC = ConstraintsFactory.createNewConstraints(3, 4, 1);
		add(winterSpacer, winterSpacing_CC);

		// add airtightness in summer label
		GridBagConstraints summerLabel_CC = ConstraintsFactory.createNewConstraints(0, 5, 1);
		add(summerLabel, summerLabel_CC);

		// add airtightness in summer box
		GridBagConstraints summerAirtightnessBox_CC = ConstraintsFactory.createNewConstraints(1, 5, 2);
		add(summerAirtightnessBox, summerAirtightnessBox_CC);

		// add volume label
		GridBagConstraints volumeLabel_CC = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(volumeLabel, volumeLabel_CC);

		// add spacing
		GridBagConstraints volSpacing_CC = ConstraintsFactory.createNewConstraints(1, 6, 1);
		add(volumeSpacer, volSpacing_CC);

		// add volume field
		GridBagConstraints volumeField_CC = ConstraintsFactory.createNewConstraints(2, 6, 2);
		add(volumeField, volumeField_CC);     

		// add spacing
		GridBagConstraints tableSpacing_CC = ConstraintsFactory.createNewConstraints(0, 7, 3);
		add(tableRowSpacing, tableSpacing_CC);

		// add table
		GridBagConstraints tablePanel_CC = ConstraintsFactory.createNewConstraints(0, 8, 3);
		add(tablePanel, tablePanel_CC );    

		// add table controls
		GridBagConstraints tableControls_CC = ConstraintsFactory.createNewConstraints(0, 9, 3);
		add(tableControls, tableControls_CC );

	}

	/** Creates the table used by this panel.
	 * @return the created table.
	 */
	private JTable createTable(){
		table = new DTable();

		// The 4 passed here fixes the column count. Every column index used below (0 to 3) must
		// stay within it and match the order of facadeProperties.
		tableModel = new ApiTableModel(4, FacadeAPI_EPU.class);

		table.setModel(tableModel);    

		/*
		 * create first column
		 */
		DTextField textField = new DTextField();
		DTextField orientationFld = new DTextField();
		DTextField slopeTextField = new DTextField();

		// Orientation and slope hold numbers, so their editors align text to the right, unlike the
		// name editor.
		orientationFld.setHorizontalAlignment(JTextField.RIGHT);
		slopeTextField.setHorizontalAlignment(JTextField.RIGHT);

		nameEditor = new MyTableCellEditor(textField);
		setColumnEditor(nameEditor, 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);

		/*
		 * create second column
		 */
		// add mapping
		boundaryMapping = new DisplayOptionMapping(resourceBundle);
		boundaryMapping.addDisplayOptionMapping(OUTSIDE, BoundaryType.OUTSIDE);
		boundaryMapping.addDisplayOptionMapping(GROUND, BoundaryType.GROUND);
		// create combo box and set renderer and options
		JComboBox box = new DComboBox(BoundaryType.validChoisesAOR);
		box.setRenderer(new MyListCellRenderer(boundaryMapping));
		boundaryEditor = new MyTableCellEditor(box);
		setColumnEditor(boundaryEditor, 1, table);
		// Outside editing, cells are drawn by an OptionMappingRenderer over the same mapping, so a
		// stored BoundaryType never shows as a raw object.
		setColumnRenderer(new OptionMappingRenderer(boundaryMapping), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);

		/*
		 * create third column
		 */
		orientationEditor = new MyTableCellEditor(orientationFld);
		setColumnEditor(orientationEditor, 2, table);    
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);

		/*
		 * create fourth column
		 */
		slopeEditor = new MyTableCellEditor(slopeTextField);
		setColumnEditor(slopeEditor, 3, table);    
		setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);

		// configure column widths
		configureColumnWidths(table);                                             

		return table;
	}

	/** Sets the width of each column.
	 * @param table the table to be modified.
	 * @see GuiDimensions
	 * @see JTable
	 */
	private void configureColumnWidths(JTable table){
		// The preferred widths 160 + 224 + 128 + 128 add up to 640, with the widest column given
		// to the boundary combo.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(224);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_640);
	}

	/** Creates the controllers for each input field.  
	 */
	private void createControllers(){
		// The controller and volumeAspect both use "set_V_u". The controller receives the field's
		// action and focus events, so an edit goes to the API when either fires.
		volumeFieldController = new TextFieldEditor(resourceBundle, volumeField.getTextField(), "set_V_u");
		volumeField.addActionListener(volumeFieldController);
		volumeField.addFocusListener(volumeFieldController);
		
		// Both radios notify the controller, which writes to the API, and this view, which only
		// refreshes the enabled state through actionPerformed.
		calcMethodController = new CalcMethodController(resourceBundle, defaultRadio, detailedRadio, "setDetailedCalculation");
		defaultRadio.addActionListener(calcMethodController);
		defaultRadio.addActionListener(this);
		detailedRadio.addActionListener(calcMethodController);
		detailedRadio.addActionListener(this);

		winterComboController = new WinterComboController(resourceBundle);
		winterAirtightnessBox.addActionListener(winterComboController);

		summerComboController = new SummerComboController(resourceBundle);
		summerAirtightnessBox.addActionListener(summerComboController);

		addButtonController = new AddButtonController(resourceBundle);
		tableControls.addActionListenerButton1(addButtonController);

		// Takes the table held by tablePanel, the panel that wraps the table returned by
		// createTable.
		removeButtonController = new RemoveRowAction(resourceBundle, tablePanel.getTable());
		tableControls.addActionListenerButton2(removeButtonController);

		// Each cell controller listens to its editor's editing events and to focus events on the
		// editor component, so it learns of an edit both when editing stops and when the component
		// loses focus.
		nameController = new StringCellEditor(parent, resourceBundle, table, nameEditor, "setName", 0);
		nameEditor.addCellEditorListener(nameController);
		nameEditor.getComponent().addFocusListener(nameController);

		boundaryController = new AdjacentSpaceCellListener(parent, resourceBundle, table, boundaryEditor, 1);
		boundaryEditor.addCellEditorListener(boundaryController);
		boundaryEditor.getComponent().addFocusListener(boundaryController);

		orientationController = new DoubleCellEditor(parent, resourceBundle, table, orientationEditor, "setOrientationInDegrees",2);
		orientationEditor.addCellEditorListener(orientationController);
		orientationEditor.getComponent().addFocusListener(orientationController);

		slopeController = new DoubleCellEditor(parent, resourceBundle, table, slopeEditor, "setSlopeInDegrees",3);
		slopeEditor.addCellEditorListener(slopeController);
		slopeEditor.getComponent().addFocusListener(slopeController);
	}

	/** Creates all aspect adaptors necessary.
	 * @see com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor
	 * @see com.talmerex.epb.aspectadaptors.DualButtonGroupAspectAdaptor
	 * @see TableAspectAdaptor
	 */
	private void createAspectAdaptors(){
		// Once registered in connectToAPI, these adaptors observe the API. Their property names
		// must match the ones the controllers write, for example "set_V_u" and
		// "setDetailedCalculation".
		volumeAspect = new TextFieldAspectAdaptor(volumeField.getTextFieldModel(), "set_V_u");    
		calcMethodAspect = new DualButtonGroupAspectAdaptor(defaultRadio.getModel(), detailedRadio.getModel(),"setDetailedCalculation");
		// The heat adaptor drives the winter box and the cool adaptor drives the summer box, each
		// through its own setter name.
		heatAirtightnessAspect = new ComboBoxAspectAdaptor(winterAirtightnessBox, "setAirTightness_heat");
		coolAirtightnessAspect = new ComboBoxAspectAdaptor(summerAirtightnessBox, "setAirTightness_cool");
		facadesAspect = new TableAspectAdaptor(tableModel,"facades",facadeProperties);        
	}

	// Lifecycle /////////////////////////////////////////////////////////////////////////////////

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */    
	public void connectToAPI(ApplicationAPI api){
		// The superclass connection comes first. disconnectToAPI reverses this and disconnects the
		// superclass last.
		super.connectToAPI(api);

		// controllers
		volumeFieldController.bind(api);
		calcMethodController.bind(api);	
		winterComboController.bind(api);
        summerComboController.bind(api);        
        addButtonController.bind(api);

		// aspects
		api.registerDataObserver(volumeAspect);
		api.registerDataObserver(calcMethodAspect);
		api.registerDataObserver(heatAirtightnessAspect);
		api.registerDataObserver(coolAirtightnessAspect);
		api.registerDataObserver(facadesAspect);	

		// These run after registration, so the row selection and the enabled state reflect
		// whatever data and radio selection the aspects have applied.
		selectFirstRow(table);
		updateEnabledState();
	}

	/* (non-Javadoc)
	 * @see com.talmerex.epb.views.application.JPanelView#disconnectToAPI()
	 */
	public void disconnectToAPI(){

		// Tear-down mirrors connectToAPI: the controllers are unbound first, then the aspects are
		// disconnected, and the superclass is disconnected last.
		addButtonController.unbind();
		volumeFieldController.unbind();
		winterComboController.unbind();
        summerComboController.unbind();
        calcMethodController.unbind();
		nameController.unbind();
		orientationController.unbind();
		slopeController.unbind();
        boundaryController.unbind();

		heatAirtightnessAspect.disconnect();
		coolAirtightnessAspect.disconnect();
		volumeAspect.disconnect();
		calcMethodAspect.disconnect();
		facadesAspect.disconnect();	

        super.disconnectToAPI();
	}

	/** Updates the labels to the resource bundle of the new locale. */
	public void localeChanged(LocaleChangeEvent le) {
		// The bundles are compared by reference. When the event carries the very bundle already in
		// use, all relabeling is skipped.
		if(le.getResourceBundle() == resourceBundle){
			/* pointers are equal: there is no need to change any labels*/
			return;
		}

		// The new bundle is stored before the lookups below, so every getString call here, and any
		// later one, uses the new locale.
		resourceBundle = le.getResourceBundle();

		// Refreshes the table title, the add and remove button texts and the four column headers,
		// all with the same keys used at construction.
		tablePanel.setTableTitle(resourceBundle.getString(TITLE));
		tableControls.setTextButton1(resourceBundle.getString(ADD));
		tableControls.setTextButton2(resourceBundle.getString(DEL));

		// set new column headers
		setColumnHeader(resourceBundle.getString(COLUMN1), 0, table);
		setColumnHeader(resourceBundle.getString(COLUMN2), 1, table);
		setColumnHeader(resourceBundle.getString(COLUMN3), 2, table);
		setColumnHeader(resourceBundle.getString(COLUMN4), 3, table);

		// update controller 
		removeButtonController.setResourceBundle(resourceBundle);
		addButtonController.setResourceBundle(resourceBundle);
		removeButtonController.setResourceBundle(resourceBundle);

	}

	/** Sets the status reporter and propagates it to the controllers. */
	public void setStatusReporter(StatusReporter value) {		
		// The reporter is passed to the superclass and then to the volume, add, remove and four
		// cell controllers, so they can report status through it.
		super.setStatusReporter(value);

		// propagate reporter to controllers
		volumeFieldController.setStatusReporter(value);
		addButtonController.setStatusReporter(value);
		removeButtonController.setStatusReporter(value);
		nameController.setStatusReporter(value);
		boundaryController.setStatusReporter(value);
		orientationController.setStatusReporter(value);
		slopeController.setStatusReporter(value);
	}

	// Listener methods ///////////////////////////

	/**
	 * Actions triggered by {@link JRadioButton}s.
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the two method radios register this listener, so the event itself is not inspected
		// and any click re-evaluates the enabled state.
		updateEnabledState();
	}

	// Helper methods /////////////////////////////

	private void updateEnabledState() {
		// Example: clicking Default makes en false and disables the winter, summer, volume and
		// facade inputs. Clicking Detailed makes en true and enables them again.
		boolean en = detailedRadio.isSelected();        
		setInputsEnabled(en);        
	}

	/**
	 * The method label and both radios are never changed here, so the user can always switch
	 * between Default and Detailed.
	 */
	private void setInputsEnabled(boolean en) {
		winterLabel.setEnabled(en);
		winterAirtightnessBox.setEnabled(en);
		summerLabel.setEnabled(en);
		summerAirtightnessBox.setEnabled(en);
		volumeLabel.setEnabled(en);
		volumeField.setEnabled(en);
		tablePanel.setEnabled(en);
		table.setEnabled(en);
		tableControls.setEnabled(en);
	}
}
