/*
 * Builds the exhaust section of a ventilation input form: a type selector, an exhaust grates
 * table, a transfer openings table and a mechanical exhaust flow field, then wires them to an
 * ApplicationAPI and a LibraryAPI. The constructor fixes the build order: panels and tables, grid
 * layout, aspect adaptors, the type listener, and last the presenter chains. connectToAPI binds
 * presenters and registers adaptors as data observers, and disconnectToAPI undoes both.
 * connectToLibraryAPI fills the library combo boxes and installs them as the column 0 editors of
 * both tables, so those columns have no combo editor until it runs.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.LibraryAPI;
import com.talmerex.epb.aspectadaptors.ComboBoxAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TextFieldAspectAdaptor;
import com.talmerex.epb.binding.ActionListenerMulticaster;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.TextFieldEditor;
import com.talmerex.epb.binding.presenters.GrateCellPresenter;
import com.talmerex.epb.binding.presenters.GrateCountPresenter;
import com.talmerex.epb.binding.presenters.GrateDataPresenter;
import com.talmerex.epb.binding.presenters.OpeningDataPresenter;
import com.talmerex.epb.binding.presenters.PressureInputPresenter;
import com.talmerex.epb.binding.observers.ExhaustApiConnector;
import com.talmerex.epb.binding.observers.GrateTableListener;
import com.talmerex.epb.binding.observers.OpeningTableListener;
import com.talmerex.epb.conditions.GapOver5mmCheck;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DNumberField;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.listeners.ExhaustTypeActionListener;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.TransmissionOpening;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 *
 * This View factors all controls associated with the exhaust part of the api.
 */
public abstract class ExhaustInputView extends JPanelView {
	
//Label names
	protected static final String EXHAUST           = "label.ventilation.exhaust";

	/**
	 * Used twice: as the resource key for the grates table title, and as the component name shared
	 * by the grates table, its panel and its button panel.
	 */
	public static final String EXHAUST_GRATES    = "table.exhaustgrates.title";
	protected static final String GRATES_COLUMLN1   = "table.exhaustgrates.column1";
	protected static final String GRATES_COLUMLN2   = "table.exhaustgrates.column2";
	protected static final String GRATES_COLUMLN3   = "table.exhaustgrates.column3";
	protected static final String GRATES_COLUMLN4   = "table.exhaustgrates.column4";
	protected static final String GRATES_COLUMLN5   = "table.exhaustgrates.column5";
	protected static final String ADD_GRATE         = "button.ventilation.addexhaustgrate";
	protected static final String REMOVE_GRATE      = "button.ventilation.remexhaustovegrate";
	
	/**
	 * Like EXHAUST_GRATES, this is both the openings title key and the name shared by the openings
	 * panel and its button panel.
	 */
	public static final String TRANSFER_OPENING   = "table.opening.title";
	protected static final String OPENINGS_COLUMN1  = "table.opening.column1";
	protected static final String OPENINGS_COLUMN2  = "table.opening.column2";
	protected static final String OPENINGS_COLUMN3  = "table.opening.column3";
	protected static final String OPENINGS_COLUMN4  = "table.opening.column4";
	protected static final String ADD_OPENING       = "button.ventilation.addopening";
	protected static final String REMOVE_OPENING    = "button.ventilation.removeopening";

	/**
	 * Resource key of the mechanical exhaust label, and the name shared by that label, the rate
	 * label and the flow field.
	 */
	public static final String MECHANICAL_EXHAUST  = "label.ventilation.mechanicalexhaust";
	protected static final String MECH_EXHAUSTRATE  = "label.ventilation.mechexhaustrate";
	protected static final String FLOW_UNIT         = "label.ventilation.flowunit";
//Label names
	
	protected static final String EXHAUST_CHOISE1  = "combo.ventilation.exhaust.choise1";
	protected static final String EXHAUST_CHOISE2  = "combo.ventilation.exhaust.choise2";
	protected static final String EXHAUST_CHOISE3  = "combo.ventilation.exhaust.choise3";
	/**
	 * Mapped to Pa.PA_2 in createGratesTable; that one mapping renders column 1 of both tables.
	 */
	protected static final String DELTA_P_2       = "combo.ventilation.deltap.choise1";
	/**
	 * Looked up in the bundle and mapped to TransmissionOpening.GAP_HIGHER_THEN_5MM, which becomes
	 * the last entry of the openings library combo.
	 */
	protected static final String TO_CHOISE2       = "combo.ventilation.to.choise2";
	
//GUI COMPONENTS
	protected JLabel exhaustLabel;
	
	/**
	 * Holds the three ExhaustType values. A selection reaches both exhaustTypeListener and the
	 * exhaustTypeListeners multicaster, and exhaustTypeAdaptor ties the selection to the
	 * exhausttype aspect.
	 */
	protected JComboBox exhaustTypeCombo;
	protected DisplayOptionMapping exhaustTypeMapping;
	
	protected JPanel gratesSpacer;
	
	protected TablePanel gratesPanel;
	protected JTable gratesTable;
	protected ApiTableModel gratesModel;
	protected TableControlPanel gratesControls;
	/**
	 * Created while the grates table is built and reused by createOpeningsTable, so the grates
	 * table must be built first.
	 */
	protected DisplayOptionMapping deltaPMapping;
	/**
	 * Starts as an empty combo from initPanels; connectToLibraryAPI replaces it with one filled
	 * from the library.
	 */
	protected JComboBox gratesLibraryCombo;
	protected DisplayOptionMapping gratesLibraryMapping;
	/**
	 * Unassigned until connectToLibraryAPI creates it as the column 0 editor of the grates table.
	 */
	protected MyTableCellEditor gratesCellEditor;
	/**
	 * Text editor of grates column 3; its edits go to gratesPressureListener, which writes
	 * set_A_exhaust_ducti_design.
	 */
	protected MyTableCellEditor gratesPressureEditor;
	
	protected JPanel openingsSpacer;
	
	protected TablePanel openingsPanel;
	protected JTable openingsTable;
	protected ApiTableModel openingsModel;
	protected TableControlPanel openingsControls;
	protected DisplayOptionMapping transmissionMapping;
	protected JComboBox transmissionLibraryCombo;
	/**
	 * Unassigned until connectToLibraryAPI creates it as the column 0 editor of the openings
	 * table.
	 */
	protected MyTableCellEditor transmissionCellEditor;
	/**
	 * Text editor of openings column 2; openingsFlowChain listens to it.
	 */
	protected MyTableCellEditor openingFlowEditor;
	
	protected JPanel mechanicalSpacer;
	
	protected JLabel mechanicalExhaustLabel;
	protected JLabel mechExhaustRateLabel;
	protected DNumberField flowUnitField;
//GUI COMPONENTS

//PRESENTERS LISTENERS
	protected GrateDataPresenter gratePresenter;
	protected TextFieldEditor gratesFlowSetter;
	protected GrateCountPresenter gratesCountPresenter;
	protected RemoveRowAction gratesRowPresenter;
	protected GrateCellPresenter gratesCellPresenter;
	protected DoubleCellEditor gratesPressureListener;
	protected PressureInputPresenter pressurePresenter;
	protected RemoveRowAction openingsRowPresenter;
	protected OpeningDataPresenter openingPresenter;
	protected DoubleCellEditor openingFlowListener;
	protected GrateTableListener gratesApiListener;
	protected OpeningTableListener openingsApiListener;
	protected ExhaustApiConnector exhaustApiConnector;
	/**
	 * Filled in wirePresenters but attached to an editor only in connectToLibraryAPI, once
	 * gratesCellEditor exists.
	 */
	protected CellEditorListenerMulticaster gratesChain;
	protected CellEditorListenerMulticaster openingsChain;
	/**
	 * The one openings chain attached to an editor inside wirePresenters, because
	 * openingFlowEditor exists from table creation onward.
	 */
	protected CellEditorListenerMulticaster openingsFlowChain;
	protected ActionListenerMulticaster exhaustTypeListeners;
	protected ActionListenerMulticaster flowUnitListeners;
	protected ActionListenerMulticaster gratesControlListeners;
	protected ActionListenerMulticaster gratesControlListeners2;
	protected ActionListenerMulticaster openingsControlListeners;
	protected ActionListenerMulticaster openingsControlListeners2;
	protected ExhaustTypeActionListener exhaustTypeListener;
//PRESENTERS LISTENERS

//ASPECT ADAPTORS
	protected ComboBoxAspectAdaptor exhaustTypeAdaptor;
	protected TextFieldAspectAdaptor flowAdaptor;
	protected TableAspectAdaptor gratesAdaptor;
	protected TableAspectAdaptor openingsAdaptor;
//ASPECT ADAPTORS

	protected String[] gratesPropertyNames =
		{"type","deltap","get_q_exhaust_design","set_A_exhaust_ducti_design","get_A_exhaust_ducti_min"};
	/**
	 * The grates list has five names for the five-column grates model, and this list has four for
	 * the four-column openings model. Index 3 of the grates list and index 2 here match the
	 * properties that the column 3 and column 2 DoubleCellEditors write. Instance initializers run
	 * before the constructor body, so both arrays are ready when createAspectAdaptors reads them.
	 */
	protected String[] openingsPropertyNames =
		{"type","deltap","set_A_opening","get_q_exhaust_design"};

/**
 * Constructor
 */
	protected ExhaustInputView(JFrame forFrame){
		super(forFrame);
		
		// The order matters. layoutComponents adds what initPanels made, the adaptors read the
		// table models and flow field, and wirePresenters needs the tables, editors and button
		// panels. Each step is overridable and runs from this constructor, so an override runs
		// before the subclass's own field initializers and constructor body.
		initPanels();
		layoutComponents();
		createAspectAdaptors();
		initActionListeners();
		wirePresenters();
		
	}
	
/**
 * Initilaize all components needed.
 * Overwrite if needed.
 */
	protected void initPanels(){
		
		initExhaustTypeControls();
		gratesSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		// Calling createGratesTable here, before createOpeningsTable, guarantees that
		// deltaPMapping exists when the openings table reuses it.
		gratesPanel = new TablePanel(
			resourceBundle.getString(EXHAUST_GRATES),createGratesTable());
		gratesPanel.setName(EXHAUST_GRATES);
		
		gratesControls = new TableControlPanel(
			resourceBundle.getString(ADD_GRATE),
			resourceBundle.getString(REMOVE_GRATE));
		gratesControls.setName(EXHAUST_GRATES);
		// Placeholder until connectToLibraryAPI builds the filled library combo.
		gratesLibraryCombo = new DComboBox();
		
		openingsSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		openingsPanel = new TablePanel(
			resourceBundle.getString(TRANSFER_OPENING),createOpeningsTable());
		openingsPanel.setName(TRANSFER_OPENING);
			
		openingsControls = new TableControlPanel(
			resourceBundle.getString(ADD_OPENING),
			resourceBundle.getString(REMOVE_OPENING));
		openingsControls.setName(TRANSFER_OPENING);
		
		mechanicalSpacer = SpacingFactory.createHorizontalSpacingType4();
		
		mechanicalExhaustLabel = new JLabel(
			resourceBundle.getString(MECHANICAL_EXHAUST));
		mechanicalExhaustLabel.setPreferredSize(Lab07);
		mechanicalExhaustLabel.setName(MECHANICAL_EXHAUST);
		
		initMechanicalExhaust();
	}
	
/**
 * Create the exhaust label and initialize the exhaust type DisplayOptionMapping and combo.
 */
	protected void initExhaustTypeControls(){
		exhaustLabel = new JLabel(resourceBundle.getString(EXHAUST));
		exhaustLabel.setPreferredSize(Lab05);
		
		// Links each choice key to an ExhaustType, so MyListCellRenderer can show bundle text for
		// the ExhaustType objects the combo actually holds.
		exhaustTypeMapping =
				new DisplayOptionMapping(resourceBundle);
		exhaustTypeMapping.addDisplayOptionMapping(
			EXHAUST_CHOISE1,ExhaustType.EXHAUST_GRATE);
		exhaustTypeMapping.addDisplayOptionMapping(
		EXHAUST_CHOISE2, ExhaustType.MECHANICAL_EXHAUST);
		exhaustTypeMapping.addDisplayOptionMapping(
			EXHAUST_CHOISE3, ExhaustType.TRANSFER_OPENING);
		Vector exhaustOptions = new Vector();
		exhaustOptions.add(ExhaustType.EXHAUST_GRATE);
		exhaustOptions.add(ExhaustType.MECHANICAL_EXHAUST);
		exhaustOptions.add(ExhaustType.TRANSFER_OPENING);
		exhaustTypeCombo = new DComboBox(exhaustOptions);
		exhaustTypeCombo.setRenderer(new MyListCellRenderer(exhaustTypeMapping));
		
	}
	
/**
 * Creates the exhaust grates table and a cell editor.
 */
	protected JTable createGratesTable(){
		gratesTable = new DTable();
		gratesTable.setName(EXHAUST_GRATES);
		
		// The API class is loaded on first use and cached in the static exhaustGrateApiClass, so
		// later instances reuse it. If the class cannot be found, loadClass throws
		// NoClassDefFoundError. The model has five columns, matching the five headers below and
		// gratesPropertyNames.
		gratesModel = new ApiTableModel(5,
				(exhaustGrateApiClass == null) ?
				exhaustGrateApiClass = loadClass("com.talmerex.epb.apis.ventilation.ExhaustGrateAPI") :
				exhaustGrateApiClass,new int[]{1,2,4});
		gratesTable.setModel(gratesModel);
		
		// Column 0 gets only a header here; its combo editor and its renderer are set in
		// connectToLibraryAPI.
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN1),0,gratesTable);
		
		deltaPMapping = new DisplayOptionMapping(resourceBundle);
		deltaPMapping.addDisplayOptionMapping(
			DELTA_P_2,Pa.PA_2);
		setColumnRenderer(new OptionMappingRenderer(deltaPMapping),1,gratesTable);
		
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN2),1,gratesTable);
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN3),2,gratesTable);
		setColumnRenderer(GRAY_WHEN_DISABLED,2,gratesTable);
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN4),3,gratesTable);
		
		// Column 3 values entered here are handled by gratesPressureListener, wired in
		// wirePresenters.
		gratesPressureEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(gratesPressureEditor,3,gratesTable);
		
		setColumnHeader(resourceBundle.getString(GRATES_COLUMLN5),4,gratesTable);
		setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm,4,gratesTable);
		
		configureGratesColumns(gratesTable);

		return gratesTable;
	}
	
	protected void configureGratesColumns(JTable table){
		
		// The widths add up to 160+128+160+224+128 = 800, the same as the viewport width set
		// below.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(224);
		table.getColumnModel().getColumn(4).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(new Dimension(800,100));
	}
	
	/**
	 * Creates the openings table and a cell editor.
	 */
	protected JTable createOpeningsTable(){
		openingsTable = new DTable();
		
		// Loaded once into the static exhaustToApiClass, in the same way as the grates API class.
		openingsModel = new ApiTableModel(4,
				(exhaustToApiClass == null) ?
				exhaustToApiClass = loadClass("com.talmerex.epb.apis.ventilation.ExhaustTOAPI") :
				exhaustToApiClass,new int[]{1,3});
		openingsTable.setModel(openingsModel);
		
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN1),0,openingsTable);
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN2),1,openingsTable);
		// Relies on deltaPMapping from createGratesTable; if this method ran first, the renderer
		// would be given null.
		setColumnRenderer(new OptionMappingRenderer(deltaPMapping),1,openingsTable);
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN3),2,openingsTable);
		
		openingFlowEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(openingFlowEditor,2,openingsTable);
		// Attaches a GapOver5mmCheck to column 2, the column that openingFlowEditor edits.
		openingsModel.addCondition(new GapOver5mmCheck(),2);
		
		setColumnHeader(resourceBundle.getString(OPENINGS_COLUMN4),3,openingsTable);
		
		configureOpeningsColumns(openingsTable);

		return openingsTable;
	}
	
	protected void configureOpeningsColumns(JTable table){
		
		// The widths add up to 160+128+160+192 = 640, matching the viewport width below.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.getColumnModel().getColumn(3).setPreferredWidth(192);
		table.setPreferredScrollableViewportSize(new Dimension(640,100));
	}
	
/**
 * Creates the Mechanical Exhaust related componets.
 */
	protected void initMechanicalExhaust(){
		
		mechExhaustRateLabel = new JLabel(resourceBundle.getString(MECH_EXHAUSTRATE));
		mechExhaustRateLabel.setPreferredSize(Lab14);
		mechExhaustRateLabel.setName(MECHANICAL_EXHAUST);
		// Pairs the field with the FLOW_UNIT text. Its text field and text model are used later by
		// gratesFlowSetter and flowAdaptor.
		flowUnitField = new DNumberField(
				resourceBundle.getString(FLOW_UNIT),Lab02);
		flowUnitField.setName(MECHANICAL_EXHAUST);
	}
	
/**
 * Lay out all components.
 */
	protected void layoutComponents(){
		
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints gc = null;
		// The second argument rises from 0 to 9 as the blocks are added: the type row, then
		// spacer, table and buttons for grates, the same for openings, then the mechanical spacer
		// and label. The rate label and flow field share the value 9.
		gc = ConstraintsFactory.createNewConstraints(0,0,1);
		this.add(exhaustLabel,gc);
		gc = ConstraintsFactory.createNewConstraints(1,0,2);
		this.add(exhaustTypeCombo,gc);
		
		gc = ConstraintsFactory.createNewConstraints(3,1,1);
		this.add(gratesSpacer,gc);
		gc = ConstraintsFactory.createNewConstraints(0,2,4);
		this.add(gratesPanel,gc);
		gc = ConstraintsFactory.createNewConstraints(0,3,4);
		this.add(gratesControls,gc);
		
		gc = ConstraintsFactory.createNewConstraints(1,4,1);
		this.add(openingsSpacer,gc);
		gc = ConstraintsFactory.createNewConstraints(0,5,4);
		this.add(openingsPanel,gc);
		gc = ConstraintsFactory.createNewConstraints(0,6,4);
		this.add(openingsControls,gc);
		
		gc = ConstraintsFactory.createNewConstraints(2,7,1);
		this.add(mechanicalSpacer,gc);
		gc = ConstraintsFactory.createNewConstraints(0,8,1);
		this.add(mechanicalExhaustLabel,gc);
		gc = ConstraintsFactory.createNewConstraints(0,9,2);
		this.add(mechExhaustRateLabel,gc);
		gc = ConstraintsFactory.createNewConstraints(2,9,1);
		this.add(flowUnitField,gc);
		

		
	}
	
	/**
	 * Register required ActionListeners.
	 */
		protected void initActionListeners(){
			// connectToAPI also calls this listener directly with a synthetic event from the
			// combo.
			exhaustTypeListener = new ExhaustTypeActionListener(this);
			exhaustTypeCombo.addActionListener(exhaustTypeListener);
		}
		
	protected void wirePresenters(){
		
		// gratesCellEditor and transmissionCellEditor do not exist yet at this point. So
		// gratesChain and openingsChain are only filled in this method and get attached in
		// connectToLibraryAPI.
		gratesApiListener = new GrateTableListener(resourceBundle,gratesTable);
		openingsApiListener = new OpeningTableListener(resourceBundle,openingsTable);
		exhaustApiConnector = new ExhaustApiConnector(resourceBundle);
		
	/**
	 * Register the GrateDataPresenter and the ExhaustApiConnector
	 * on the exhaust type combo box.
	 */
		gratePresenter = new GrateDataPresenter(resourceBundle);
		// exhaustApiConnector is added to every multicaster built in this method. A type change,
		// flow entry, row add or remove, or combo or flow cell edit therefore reaches it alongside
		// the specific presenter.
		exhaustTypeListeners = new ActionListenerMulticaster();
		exhaustTypeListeners.addListener(gratePresenter);
		exhaustTypeListeners.addListener(exhaustApiConnector);
		exhaustTypeCombo.addActionListener(exhaustTypeListeners);
		
		// Writes the flow field through set_q_exhaust_design, the same aspect that flowAdaptor
		// reads back into the field.
		gratesFlowSetter = new TextFieldEditor(
				resourceBundle,
				flowUnitField.getTextField(),"set_q_exhaust_design");
		flowUnitListeners = new ActionListenerMulticaster();
		flowUnitListeners.addListener(gratesFlowSetter);
		flowUnitListeners.addListener(exhaustApiConnector);
		flowUnitField.addActionListener(flowUnitListeners);
		// Registered as both action and focus listener, so pressing Enter and leaving the field
		// both pass the value on.
		flowUnitField.addFocusListener(flowUnitListeners);
		
		/**
		 * Add and remove buttons of the exhaust grates table.
		 */
		gratesCountPresenter = new GrateCountPresenter(resourceBundle);
		gratesControlListeners = new ActionListenerMulticaster();
		gratesControlListeners.addListener(gratesCountPresenter);
		gratesControlListeners.addListener(exhaustApiConnector);
		gratesControls.addActionListenerButton1(gratesControlListeners);
		gratesRowPresenter = new RemoveRowAction(resourceBundle,gratesTable);
		gratesControlListeners2 = new ActionListenerMulticaster();
		gratesControlListeners2.addListener(gratesRowPresenter);
		gratesControlListeners2.addListener(exhaustApiConnector);
		gratesControls.addActionListenerButton2(gratesControlListeners2);
		
		
		// gratesCellEditor is still unassigned here; connectToLibraryAPI gives the presenter the
		// real editor through setCellEditor.
		gratesCellPresenter = new GrateCellPresenter(parent,resourceBundle,gratesTable,gratesCellEditor,0);		
		gratesChain = new CellEditorListenerMulticaster();
		gratesChain.addEditorListener(gratesCellPresenter);
		gratesChain.addEditorListener(gratesApiListener);
		gratesChain.addEditorListener(exhaustApiConnector);
		
		// Listens on the column 3 editor and on its component's focus, so both a finished edit and
		// a focus loss write set_A_exhaust_ducti_design.
		gratesPressureListener = new DoubleCellEditor(
			parent,resourceBundle,gratesTable,gratesPressureEditor,
			"set_A_exhaust_ducti_design",3);
		gratesPressureEditor.addCellEditorListener(gratesPressureListener);
		gratesPressureEditor.getComponent().addFocusListener(gratesPressureListener);
		
		
		/**
		 * Transmission Openings.
		 */
		pressurePresenter = new PressureInputPresenter(resourceBundle);
		openingsControlListeners = new ActionListenerMulticaster();
		openingsControlListeners.addListener(pressurePresenter);
		openingsControlListeners.addListener(exhaustApiConnector);
		openingsControls.addActionListenerButton1(openingsControlListeners);
		openingsRowPresenter = new RemoveRowAction(resourceBundle,openingsTable);
		openingsControlListeners2 = new ActionListenerMulticaster();
		openingsControlListeners2.addListener(openingsRowPresenter);
		openingsControlListeners2.addListener(exhaustApiConnector);
		openingsControls.addActionListenerButton2(openingsControlListeners2);
	
		// transmissionCellEditor is also unassigned here and reaches the presenter later through
		// setCellEditor.
		openingPresenter = new OpeningDataPresenter(parent,resourceBundle,openingsTable,transmissionCellEditor, 0);
		openingsChain = new CellEditorListenerMulticaster();
		openingsChain.addEditorListener(openingPresenter);
		openingsChain.addEditorListener(openingsApiListener);
		openingsChain.addEditorListener(exhaustApiConnector);
		
		openingFlowListener = new DoubleCellEditor(
				parent,resourceBundle,openingsTable,openingFlowEditor,
				"set_A_opening",2);
		
		openingsFlowChain = new CellEditorListenerMulticaster();
		openingsFlowChain.addEditorListener(openingFlowListener);
		openingsFlowChain.addEditorListener(openingsApiListener);
		openingsFlowChain.addEditorListener(exhaustApiConnector);
		openingFlowEditor.addCellEditorListener(openingsFlowChain);
		openingFlowEditor.getComponent().addFocusListener(openingsFlowChain);
	}
	
/**
 * Create the AspectAdaptors.
 */
	protected void createAspectAdaptors(){
		// Ties the combo selection to the exhausttype aspect; the adaptor becomes a data observer
		// only in connectToAPI.
		exhaustTypeAdaptor = new ComboBoxAspectAdaptor(
			exhaustTypeCombo,"exhausttype");
		flowAdaptor = new TextFieldAspectAdaptor(
				flowUnitField.getTextFieldModel(), "set_q_exhaust_design");
		
		
		// Each table adaptor gets the aspect name of its list and the property-name array of its
		// columns.
		gratesAdaptor = new TableAspectAdaptor(
			gratesModel,"exhaustgrates",gratesPropertyNames);
		openingsAdaptor = new TableAspectAdaptor(
				openingsModel,"exhausttos",openingsPropertyNames);
	}
	
/**
 * Sets the StatusReporter on all needed components.
 */
	public void setStatusReporter(StatusReporter forStatusReporter){
		
		gratesFlowSetter.setStatusReporter(forStatusReporter);
		gratesCountPresenter.setStatusReporter(forStatusReporter);
		gratesRowPresenter.setStatusReporter(forStatusReporter);
		gratesPressureListener.setStatusReporter(forStatusReporter);
		pressurePresenter.setStatusReporter(forStatusReporter);
		openingsRowPresenter.setStatusReporter(forStatusReporter);
		openingFlowListener.setStatusReporter(forStatusReporter);
	}
 	
/**
 * Register Adaptors and connect to needed data.
 */
	public void connectToAPI(ApplicationAPI toAPI){
		super.connectToAPI(toAPI);
		
		// The presenters are bound first and the adaptors registered next. The table listeners and
		// the connector are bound last, after the tables are filled and their first rows selected.
		gratePresenter.bind(toAPI);
		gratesFlowSetter.bind(toAPI);
		gratesCountPresenter.bind(toAPI);
		pressurePresenter.bind(toAPI);
		
		toAPI.registerDataObserver(exhaustTypeAdaptor);
		// A synthetic event from the combo runs only exhaustTypeListener, after exhaustTypeAdaptor
		// has registered, so the view reacts to the type now shown. The multicaster holding
		// gratePresenter and the connector is not triggered by this call.
		exhaustTypeListener.actionPerformed(new ActionEvent(exhaustTypeCombo,0,""));
		toAPI.registerDataObserver(flowAdaptor);
		toAPI.registerDataObserver(gratesAdaptor);
		toAPI.registerDataObserver(openingsAdaptor);
		
		// Runs once the table adaptors are registered, so the first row exists if the API supplied
		// any rows.
		selectFirstRow(gratesTable);
		selectFirstRow(openingsTable);
		
		gratesApiListener.bind(toAPI);
		openingsApiListener.bind(toAPI);
		exhaustApiConnector.bind(toAPI);
	}
	
/**
 * Unregister removable Adaptors and disconnect all Presenters.
 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		
		gratesApiListener.unbind();
		openingsApiListener.unbind();
		exhaustApiConnector.unbind();
		
		gratePresenter.unbind();
		gratesCountPresenter.unbind();
		pressurePresenter.unbind();
		gratesChain.unbind();
		gratesPressureListener.unbind();
		openingsChain.unbind();
		openingFlowListener.unbind();
		gratesFlowSetter.unbind();
		
		exhaustTypeAdaptor.disconnect();
		flowAdaptor.disconnect();
		gratesAdaptor.disconnect();
		openingsAdaptor.disconnect();
	}

/**
 * Switch to the resource bundle of the new locale.
 */
	public void localeChanged(LocaleChangeEvent localeChangeEvent){
		// If the bundle is unchanged, nothing happens. Otherwise only the stored bundle is
		// replaced; text already placed on labels, headers and buttons is not re-read here.
		if(localeChangeEvent.getResourceBundle() == this.resourceBundle)
			return;
		
		this.resourceBundle = localeChangeEvent.getResourceBundle();
	}
	
/**
 * Configures the Library dependent GUI components.
 */
	public void connectToLibraryAPI(LibraryAPI toAPI){
	/**
	 * Get the exhaust grates library content from the Library API
	 * and create an Exhaust grates  ComboBox.
	 */
		Vector options = toAPI.getLibaryContent("exhaustgrates");
		// The same library vector supplies the combo items and, through
		// createDisplayOptionMapping, their display text.
		gratesLibraryMapping = createDisplayOptionMapping(options,"setName");
		gratesLibraryCombo = new DComboBox(options);
		gratesLibraryCombo.setRenderer(new MyListCellRenderer(gratesLibraryMapping));
		// Only now does grates column 0 get its combo editor. gratesChain, filled in
		// wirePresenters, is attached to it, and gratesCellPresenter receives the editor.
		gratesCellEditor = new MyTableCellEditor(gratesLibraryCombo);
		setColumnEditor(gratesCellEditor,0,gratesTable);
		gratesCellEditor.addCellEditorListener(gratesChain);
		gratesCellEditor.getComponent().addFocusListener(gratesChain);
		gratesCellEditor.setAction(gratesCellPresenter);
		gratesCellPresenter.setCellEditor(gratesCellEditor);
		setColumnRenderer(
			new OptionMappingRenderer(gratesLibraryMapping),0,gratesTable);
		
	 /**
	 * Transmission openings.
	 */
		options = toAPI.getLibaryContent("transmissionopenings");
		// Unlike the other mappings, the extra gap entry is keyed by the looked-up text of
		// TO_CHOISE2 rather than by the key itself.
		transmissionMapping = createDisplayOptionMapping(options,"setName");
		transmissionMapping.addDisplayOptionMapping(
				resourceBundle.getString(TO_CHOISE2),
				TransmissionOpening.GAP_HIGHER_THEN_5MM);
		// Appended after the library entries, so the gap option is the last item of the openings
		// combo.
		options.add(TransmissionOpening.GAP_HIGHER_THEN_5MM);
		transmissionLibraryCombo = new DComboBox(options);
		transmissionLibraryCombo.setRenderer(new MyListCellRenderer(transmissionMapping));
		// Mirrors the grates setup: column 0 of the openings table gets this editor, openingsChain
		// is attached, and openingPresenter receives it.
		transmissionCellEditor = new MyTableCellEditor(transmissionLibraryCombo);
		setColumnEditor(transmissionCellEditor,0,openingsTable);
		transmissionCellEditor.addCellEditorListener(openingsChain);
		transmissionCellEditor.getComponent().addFocusListener(openingsChain);
		transmissionCellEditor.setAction(openingPresenter);
		openingPresenter.setCellEditor(transmissionCellEditor);
		setColumnRenderer(new OptionMappingRenderer(transmissionMapping), 0, openingsTable);
		
	}
	
	/**
	 * Disconnect the Library API.
	 */
	public void disconnectToLibraryAPI(){
		super.disconnectToLibraryAPI();
		
		// Empties the mappings and combo items that connectToLibraryAPI filled.
		clearDisplayOptionMapping(gratesLibraryMapping);
		clearDisplayOptionMapping(transmissionMapping);
		clearComboBoxValues(gratesLibraryCombo);
		clearComboBoxValues(transmissionLibraryCombo);
		
		
	}
	
	/*
	 * Resolves an API class by name, failing with NoClassDefFoundError.
	 */
	static Class loadClass(String name){
		// Class.forName loads and initializes the class. A missing class is rethrown as a
		// NoClassDefFoundError carrying the ClassNotFoundException as its cause; since that is an
		// Error, callers need no checked-exception handling.
		try{return Class.forName(name);}
		catch(ClassNotFoundException exception){
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(exception);
		}
	}
	
	/**
	 * Package-visible static caches, filled when a table is first built and shared by every
	 * instance of every subclass.
	 */
	static Class exhaustGrateApiClass;
	static Class exhaustToApiClass;
}
