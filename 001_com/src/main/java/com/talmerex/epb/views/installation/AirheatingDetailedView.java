/*
 * Builds a panel with two fan tables, each with its own add and remove buttons, and ties every
 * numeric cell editor to an edit action bound to a named aspect and a column index. Construction
 * runs in a fixed order: tables, models, editors and control panels are made first, then placed in
 * a grid, then aspect adaptors are attached, and last the actions are hooked to buttons and
 * editors, since each step reads fields the one before it set. Data reaches the tables once
 * connectToAPI registers the adaptors as observers, and disconnectToAPI detaches the edit actions
 * and adaptors again. getInstance hands out one shared instance.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.installations.AddAirheatingDedicatedFanAction;
import com.talmerex.epb.actions.installations.AddAirheatingDetailedFanAction;
import com.talmerex.epb.actions.installations.EditAirheatingFanESConnectionAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.AirheatingDedicatedFanAPI;
import com.talmerex.epb.apis.installation.DetailedAirheatingFanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.renderers.CheckBoxTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.renderers.NumberInputCellRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.tablemodels.ConnectionTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class AirheatingDetailedView extends JPanelView {
	/* Airheating Table Strings */
	private static final String AIRHEATING_TABLE_TITLE = "table.detailed.airheating.title";
	/**
	 * Keys passed to res.getString, not display text; makeChildComponents turns them into the
	 * button labels.
	 */
	private static final String ADD_AIRHEATING_FAN = "button.detailed.airheating.add";
	private static final String REMOVE_AIRHEATING_FAN = "button.detailed.airheating.remove";
	private static final String AIRHEATING_NAME = "table.detailed.airheating.column1";
	private static final String AIRHEATING_POWER = "table.detailed.airheating.column2";
	private static final String AIRHEATING_P_NOM = "table.detailed.airheating.column3";
	
	/* Dedicated Table Strings */
	private static final String DEDICATED_TABLE_TITLE = "table.detailed.dedicated.title";
	private static final String ADD_DEDICATED_FAN = "button.detailed.dedicated.add";
	private static final String REMOVE_DEDICATED_FAN = "button.detailed.dedicated.remove";
	private static final String DEDICATED_NAME = "table.detailed.dedicated.column1";
	private static final String DEDICATED_POWER = "table.detailed.dedicated.column2";
	private static final String DEDICATED_P_NOM = "table.detailed.dedicated.column3";
	
	/* Airheating Table Components */
	private TablePanel airheatingTablePanel;
	private JTable airheatingTable;
	private ConnectionTableModel airheatingTableModel;
	private TableControlPanel airheatingTableControlPanel;
	
	/* Dedicated Table Components */
	private TablePanel dedicatedTablePanel;
	private JTable dedicatedTable;
	private ApplicationTableModel dedicatedTableModel;
	private TableControlPanel dedicatedTableControlPanel;
	
	/* Aux Components */
	private JPanel space1;
	
	/* Airheating table editors */
	private MyTableCellEditor airheatingPowerEditor;
	private MyTableCellEditor airheatingPNomEditor;
	
	/* Dedicated table editors */
	private MyTableCellEditor dedicatedPowerEditor;
	private MyTableCellEditor dedicatedPNomEditor;
	
	/* ES Connection editor */
	private MyTableCellEditor connectionEditor;
	
	/* Airheating Table Actions */
	private AddAirheatingDetailedFanAction addAirheatingFanAction;
	private RemoveTableElementAction removeAirheatingFanAction;
	
	/* Dedicated Table Actions */
	private AddAirheatingDedicatedFanAction addDedicatedFanAction;
	private RemoveTableElementAction removeDedicatedFanAction;
	
	/* Airheating Editing Actions */
	private EditDoubleTableValueAction editAirheatingPowerAction;
	private EditDoubleTableValueAction editAirheatingPNomAction;
	
	/* Dedicated Editing Actions */
	private EditDoubleTableValueAction editDedicatedPowerAction;
	private EditDoubleTableValueAction editDedicatedPNomAction;
	
	/* Connections Edit Action */
	private EditAirheatingFanESConnectionAction editConnectionAction;
	
	/* Aspect Adaptors */
	private TableAspectAdaptor airheatingTableAA;
	private TableConnectionAspectAdaptor connectionAA;
	private TableAspectAdaptor dedicatedTableAA;
	
	/* Names of Column Aspects*/
	String[] airheatingColumnAspects = {"name", "set_PHI_fans_heat", "set_P_instal_j"};
	String[] dedicatedColumnAspects = {"name", "set_PHI_fans_heat", "set_P_instal_j"};
	
	/**
	 * Created lazily by getInstance, using the parent frame of the first call.
	 */
	private static AirheatingDetailedView instance;

	/**
	 * Private, so instances come only from getInstance.
	 */
	private AirheatingDetailedView(JFrame parent) {
		super(parent);
		/* Make the components */
		makeChildComponents();
		/* Set the layout and add components*/
		setLayoutManagerAndConstraints();
		/* Connect aspect adaptors */
		connectAspectAdaptors();
		/* Connect to actions */
		connectActionListeners();
	}
	
	private void makeChildComponents() {
		// The TablePanel wraps the result of makeAirheatingTable, so the table, its model and its
		// editors all exist once this assignment finishes.
		airheatingTablePanel = 
			new TablePanel(res.getString(AIRHEATING_TABLE_TITLE), 
					makeAirheatingTable());
		
		airheatingTableControlPanel = 
			new TableControlPanel(res.getString(ADD_AIRHEATING_FAN),
					res.getString(REMOVE_AIRHEATING_FAN));
		
		space1 = SpacingFactory.createHorizontalSpacingType4();
		
		dedicatedTablePanel = 
				new TablePanel(res.getString(DEDICATED_TABLE_TITLE), 
						makeDedicatedTable());
			
		dedicatedTableControlPanel = 
			new TableControlPanel(res.getString(ADD_DEDICATED_FAN),
				res.getString(REMOVE_DEDICATED_FAN));
		
	}

	private JTable makeAirheatingTable() {
		/* Create the table */
		airheatingTable = new DTable();
	    	
		/* Set the model for the table */
		airheatingTableModel = 
			new ConnectionTableModel(3, DetailedAirheatingFanAPI.class, new int[]{0});
		
		// With column auto-creation still on at this point, setModel builds the three columns that
		// the following calls address by index 0, 1 and 2.
		airheatingTable.setModel(airheatingTableModel);
		
		
		setTableColumnName(res.getString(AIRHEATING_NAME), 0, airheatingTable);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, airheatingTable);
		
		/* Set the editor and renderer for column 1 */
		DTextField localTextField = new DTextField();
		localTextField.setHorizontalAlignment(JTextField.RIGHT);
		// Kept in a field so connectActionListeners can attach the edit action both to this editor
		// and to its text field.
		airheatingPowerEditor = new MyTableCellEditor(localTextField);
	    setTableCellEditor(airheatingPowerEditor, 1, airheatingTable);
	    setTableCellRenderer(new NumberInputCellRenderer(), 1, airheatingTable);
	    setTableColumnName(res.getString(AIRHEATING_POWER), 1, airheatingTable);
	    
	    /* Set the editor and renderer for column 2 */
	    localTextField = new DTextField();
		localTextField.setHorizontalAlignment(JTextField.RIGHT);
		airheatingPNomEditor = new MyTableCellEditor(localTextField);
	    setTableCellEditor(airheatingPNomEditor, 2, airheatingTable);
	    setTableCellRenderer(new NumberInputCellRenderer(), 2, airheatingTable);
	    setTableColumnName(res.getString(AIRHEATING_P_NOM), 2, airheatingTable);
	    
	    /* Set the editor for the connection values (renderer will be set later when the aspect adaptor is created) */
	    JCheckBox checkBox = new JCheckBox();
		checkBox.setHorizontalAlignment(JLabel.CENTER);
		// Not installed on any column here; it goes to the TableConnectionAspectAdaptor in
		// connectAspectAdaptors, and editConnectionAction listens to it.
		connectionEditor = new MyTableCellEditor(checkBox);
	    
		setLayoutAirheatingTable(airheatingTable);
			
		/* keep the existing columns when the model changes */
		airheatingTable.setAutoCreateColumnsFromModel(false);
		
		return airheatingTable;
	}
	
	/**
	 * Preferred widths 32 + 128 + 224 add up to 384, the viewport width, so the three columns fill
	 * it; the viewport is 100 pixels high. Widths are set on the airheatingTable field and the
	 * viewport on the parameter, and the only caller passes that same table.
	 */
	private void setLayoutAirheatingTable(JTable facadesTable) {
		airheatingTable.getColumnModel().getColumn(0).setPreferredWidth(32);
		airheatingTable.getColumnModel().getColumn(1).setPreferredWidth(128);
		airheatingTable.getColumnModel().getColumn(2).setPreferredWidth(224);
		
		/* Set the size of the table viewport */
		facadesTable.setPreferredScrollableViewportSize(new Dimension(384, 100));
	}
	
	private JTable makeDedicatedTable() {
		/* Create the table */
		dedicatedTable = new DTable();
	    	
		/* Set the model for the table */
		dedicatedTableModel = 
			new ApplicationTableModel(3, AirheatingDedicatedFanAPI.class, new Integer[]{0});
		
		// As with the airheating table, the model is set first so that columns 0 to 2 exist before
		// they are named and given editors and renderers.
		dedicatedTable.setModel(dedicatedTableModel);
		
		setTableColumnName(res.getString(DEDICATED_NAME), 0, dedicatedTable);
		setTableCellRenderer(new IndexTableCellRenderer(), 0, dedicatedTable);
		
		/* Set the editor and renderer for column 1 */
		DTextField localTextField = new DTextField();
		localTextField.setHorizontalAlignment(JTextField.RIGHT);
		dedicatedPowerEditor = new MyTableCellEditor(localTextField);
	    setTableCellEditor(dedicatedPowerEditor, 1, dedicatedTable);
	    setTableCellRenderer(new NumberInputCellRenderer(), 1, dedicatedTable);
	    setTableColumnName(res.getString(DEDICATED_POWER), 1, dedicatedTable);
	    
	    /* Set the editor and renderer for column 2 */
	    localTextField = new DTextField();
		localTextField.setHorizontalAlignment(JTextField.RIGHT);
		dedicatedPNomEditor = new MyTableCellEditor(localTextField);
	    setTableCellEditor(dedicatedPNomEditor, 2, dedicatedTable);
	    setTableCellRenderer(new NumberInputCellRenderer(), 2, dedicatedTable);
	    setTableColumnName(res.getString(DEDICATED_P_NOM), 2, dedicatedTable);
	    
		setLayoutDedicatedTable(dedicatedTable);

	    return dedicatedTable;
	}
	
	/**
	 * Same sizes as the airheating table: 384 pixels wide in total, 100 high.
	 */
	private void setLayoutDedicatedTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(32);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(224);
		
		table.setPreferredScrollableViewportSize(new Dimension(384, 100));
	}
	
	/**
	 * The spacer made in makeChildComponents is added between the airheating block and the
	 * dedicated block.
	 */
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = 
			ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(airheatingTablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 2, 1);
		add(airheatingTableControlPanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(space1, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 4, 1);
		add(dedicatedTablePanel, constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 6, 1);
		add(dedicatedTableControlPanel, constraints);
	}
	
	/**
	 * Needs the tables, editors and control panels from makeChildComponents, so it must run after
	 * them; button 1 of each control panel gets the add action and button 2 the remove action for
	 * that panel's own table.
	 */
	private void connectActionListeners() {
		/* Handle buttons */
		addAirheatingFanAction = new AddAirheatingDetailedFanAction(res);
		airheatingTableControlPanel.addActionListenerButton1(addAirheatingFanAction);
		
		removeAirheatingFanAction = new RemoveTableElementAction(res, airheatingTable);
		airheatingTableControlPanel.addActionListenerButton2(removeAirheatingFanAction);
		
		/* Handle buttons */
		addDedicatedFanAction = new AddAirheatingDedicatedFanAction(res);
		dedicatedTableControlPanel.addActionListenerButton1(addDedicatedFanAction);
		
		removeDedicatedFanAction = new RemoveTableElementAction(res, dedicatedTable);
		dedicatedTableControlPanel.addActionListenerButton2(removeDedicatedFanAction);
		
		/* Handle editing of table values */
		editAirheatingPowerAction = 
			new EditDoubleTableValueAction(parent, res, airheatingTable, airheatingPowerEditor, 
					"set_PHI_fans_heat", 1);
		// Registered as cell editor listener and also as focus listener on the text field, so the
		// same action is told both when editing stops or is cancelled and when the field gains or
		// loses focus.
		airheatingPowerEditor.addCellEditorListener(editAirheatingPowerAction);
		airheatingPowerEditor.getComponent().addFocusListener(editAirheatingPowerAction);
		
		editAirheatingPNomAction = 
			new EditDoubleTableValueAction(parent, res, airheatingTable, airheatingPNomEditor, 
					"set_P_instal_j", 2);
		airheatingPNomEditor.addCellEditorListener(editAirheatingPNomAction);
		airheatingPNomEditor.getComponent().addFocusListener(editAirheatingPNomAction);
		
		/* Handle editing of table values */
		editDedicatedPowerAction = 
			new EditDoubleTableValueAction(parent, res, dedicatedTable, dedicatedPowerEditor, 
					"set_PHI_fans_heat", 1);
		// The dedicated table uses the same aspect names and column indices as the airheating
		// table; only the table and the editors differ.
		dedicatedPowerEditor.addCellEditorListener(editDedicatedPowerAction);
		dedicatedPowerEditor.getComponent().addFocusListener(editDedicatedPowerAction);
		
		editDedicatedPNomAction = 
			new EditDoubleTableValueAction(parent, res, dedicatedTable, dedicatedPNomEditor, 
					"set_P_instal_j", 2);
		dedicatedPNomEditor.addCellEditorListener(editDedicatedPNomAction);
		dedicatedPNomEditor.getComponent().addFocusListener(editDedicatedPNomAction);
		
		// The checkbox editor gets only a cell editor listener; no focus listener is attached to
		// it.
		editConnectionAction = new EditAirheatingFanESConnectionAction(res, airheatingTable);
		connectionEditor.addCellEditorListener(editConnectionAction);
	}
	
	private void connectAspectAdaptors() {
		// Each table adaptor gets its model, a data name and the column aspect array; the
		// connection adaptor below is given the table itself instead.
		airheatingTableAA = 
				new TableAspectAdaptor(airheatingTableModel, "detaileddedicatedfans", airheatingColumnAspects);
		
		// This is where the connection column's renderer, a CheckBoxTableCellRenderer, is supplied
		// together with connectionEditor.
		connectionAA = 
				new TableConnectionAspectAdaptor(airheatingTable, "energysectors", 
					"detaileddedicatedfans", "setName", "esconnections", "connected", 3, connectionEditor, 
					new CheckBoxTableCellRenderer());
		
		dedicatedTableAA = 
			new TableAspectAdaptor(dedicatedTableModel, "dedicatedairheatingfans", dedicatedColumnAspects);
	}
	
	/**
	 * The parent argument counts only on the first call; later calls return the existing view
	 * whatever frame they pass.
	 */
	public static AirheatingDetailedView getInstance(JFrame parent) {
		if(instance == null) {
			instance = new AirheatingDetailedView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged(LocalChangeEvent e) {
		// Returns early when the new bundle is the same object as the current one.
		if(e.getResources() == res){
			return;
		}
		
		res = e.getResources();
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		
		/* Set the target API for the actions */
		addAirheatingFanAction.setTargetAPI(api);
		removeAirheatingFanAction.setTargetAPI(api);
		
		addDedicatedFanAction.setTargetAPI(api);
		removeDedicatedFanAction.setTargetAPI(api);
		
		/* Connect the aspect adaptors */
		api.registerDataObserver(airheatingTableAA);
		api.registerDataObserver(connectionAA);
		api.registerDataObserver(dedicatedTableAA);
	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();
		
		/* Disconnect the edit actions and aspect adaptors */
		editAirheatingPNomAction.disconnect();
		editAirheatingPowerAction.disconnect();
		
		editDedicatedPNomAction.disconnect();
		editDedicatedPowerAction.disconnect();
		
		airheatingTableAA.disconnect();
		connectionAA.disconnect();
		dedicatedTableAA.disconnect();
	}
	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		// Forwards the reporter to all nine actions, including the connection action, which gets
		// no API or disconnect call in this class.
		super.setStatusReporter(statusReporter);

		addAirheatingFanAction.setStatusReporter(statusReporter);
		removeAirheatingFanAction.setStatusReporter(statusReporter);
		addDedicatedFanAction.setStatusReporter(statusReporter);
		removeDedicatedFanAction.setStatusReporter(statusReporter);
		editAirheatingPNomAction.setStatusReporter(statusReporter);
		editAirheatingPowerAction.setStatusReporter(statusReporter);
		editDedicatedPNomAction.setStatusReporter(statusReporter);
		editDedicatedPowerAction.setStatusReporter(statusReporter);
		editConnectionAction.setStatusReporter(statusReporter);
	}
}
