/*
 * Shows a two-column table of energy sectors in which the second column selects the
 * auxiliary-ventilation calculation method through a combo-box cell editor. A TableAspectAdaptor
 * ties the table model to the "energysectors" data, mapping each column to the aspect at the same
 * index of columnAspects, and is active only between connectToAPI and disconnectToAPI. One
 * DisplayOptionMapping turns the option constants into localized text for both the combo list and
 * the cell renderer, so a locale change updates both. Edits on the method column are routed
 * through an EditAuxVentilationCalcMethodAction that listens to the cell editor and to focus on
 * its combo box.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.installations.EditAuxVentilationCalcMethodAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.AuxVentilationCalculation;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class AuxVentilationCalcMethodInputView extends JPanelView {

	// Fields
	
	// resourcebundle keys
	private static final String ENERGY_SECTOR_NAME = "table.auxventilation.column1";
	private static final String CALCULATION_METHOD = "table.auxventilation.column2";
	
	/**
	 * Resource keys for the two choices, tied to FORFAITAIR and REAL in calculationTypeMapping.
	 */
	private static final String CALC_METHOD_CHOISE1 = "combo.auxventilation.calcmethod.choise1";
	private static final String CALC_MEHTID_CHOISE2 = "combo.auxventilation.calcmethod.choise2";
	
	// table 1
	private TablePanel energySectorTablePanel;
	private JTable energySectorTable;
	private ApplicationTableModel energySectorTableModel;
	/**
	 * Shared by the combo's list renderer and column 1's cell renderer, so both show the same
	 * localized text.
	 */
	private DisplayOptionMapping calculationTypeMapping;
	private MyTableCellEditor calculationTypeColumnEditor;
	private JComboBox calculationMethods;
	
	// actions
	private EditAuxVentilationCalcMethodAction editCalculationMethodAction;
	
	// Aspect adaptors
	private TableAspectAdaptor energySectorsTableAA;
	
	/**
	 * Index i holds the aspect for table column i: 0 is the sector name, 1 is the
	 * calculation-method characteristic.
	 */
	String[] columnAspects = {"setName", "setVentilationCalcTypeCharacteristic"};

	// Singleton
	private static AuxVentilationCalcMethodInputView instance;

	// Constructor
	
	private AuxVentilationCalcMethodInputView(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}
	
	// Methods
	
	private void makeChildComponents() {
		// The table is wrapped in a TablePanel with an empty heading.
		energySectorTablePanel = new TablePanel("", makeEnergysectorsTable());
	}
	
	private JTable makeEnergysectorsTable() {
		// input fields
		energySectorTable = new DTable();
		// Rows are EnergySectorAPI_EPU items; the model stays empty until energySectorsTableAA is
		// registered in connectToAPI.
		energySectorTableModel = new ApplicationTableModel(2, EnergySectorAPI_EPU.class,
				new int[] {0, 2});
		energySectorTable.setModel(energySectorTableModel);
		
		setTableColumnName(res.getString(ENERGY_SECTOR_NAME), 
				0, energySectorTable);
		// Column 0 holds the sector name and is drawn gray when disabled.
		setTableCellRenderer(GRAY_WHEN_DISABLED, 0, 
				energySectorTable);
		
		calculationTypeMapping = new DisplayOptionMapping(res);
		calculationTypeMapping.addDisplayOptionMapping(CALC_METHOD_CHOISE1,
				AuxVentilationCalculation.FORFAITAIR);
		calculationTypeMapping.addDisplayOptionMapping(CALC_MEHTID_CHOISE2,
				AuxVentilationCalculation.REAL);
		// The editor offers only AuxVentilationCalculation.validChoises; the mapping supplies the
		// text for each entry.
		calculationMethods = new DComboBox(AuxVentilationCalculation.validChoises);
		calculationMethods.setRenderer(new MyListCellRenderer(calculationTypeMapping));
		// This editor object is also given to the edit action in connectActionListeners, so it
		// must exist before that method runs.
		calculationTypeColumnEditor = new MyTableCellEditor(calculationMethods);
				
		setTableCellEditor(calculationTypeColumnEditor,
				1,
				energySectorTable);
		setTableCellRenderer(new OptionMappingRenderer(calculationTypeMapping),
				1, 
				energySectorTable);
		
		setTableColumnName(res.getString(CALCULATION_METHOD),
				1, 
				energySectorTable);
		
		setLayoutEnergysectorsTable(energySectorTable);
		
		return energySectorTable;
	}

	private void setLayoutEnergysectorsTable(JTable table) {
		// Widths 160 + 224 = 384 px, set on the field, which is the same table passed in as the
		// parameter.
		energySectorTable.getColumnModel().getColumn(0).setPreferredWidth(160);
		energySectorTable.getColumnModel().getColumn(1).setPreferredWidth(224);		
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_384);
	}
	
	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0,0,1);
		add(energySectorTablePanel, constraints);
	}
	
	private void connectActionListeners() {
		// the calculation method is edited in column 1
		editCalculationMethodAction = 
			new EditAuxVentilationCalcMethodAction(parent,
					res,
					energySectorTable,
					calculationTypeColumnEditor,
					1);
		
		// The action hears both cell-editor events and focus changes on the combo box, covering
		// edits that end by stopping the editor and by leaving the field.
		calculationTypeColumnEditor.addCellEditorListener(editCalculationMethodAction);
		calculationTypeColumnEditor.getComponent().addFocusListener(editCalculationMethodAction);
	}

	private void connectAspectAdaptors() {
		// Watches the "energysectors" collection; columnAspects decides which aspect each column
		// reads and writes.
		energySectorsTableAA = new TableAspectAdaptor(
				energySectorTableModel, 
				"energysectors", 
				columnAspects);
	}

	/**
	 * Lazy singleton; the parent passed on later calls is ignored.
	 */
	public static AuxVentilationCalcMethodInputView getInstance(JFrame parent) {
		if (instance == null) {
			instance = new AuxVentilationCalcMethodInputView(parent);
		}
		return instance;
	}

	// Public methods
	
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		api.registerDataObserver(energySectorsTableAA);
	}

	public void disconnectToAPI() {
		super.disconnectToAPI();
		energySectorsTableAA.disconnect();
	}

	public void localeChanged(LocalChangeEvent e) {
		// Skips the update when the bundle object is unchanged.
		if (e.getResources() == res) return;
		res = e.getResources();
		setTableColumnName(res.getString(ENERGY_SECTOR_NAME), 0, energySectorTable);
		setTableColumnName(res.getString(CALCULATION_METHOD), 1, energySectorTable);
		// Relabels the two choices; the renderers pick up the new text when the table and combo
		// next repaint.
		calculationTypeMapping.localeChanged(e);
	}

	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);
		// editCalculationMethodAction exists from the constructor on, so the reporter can be set
		// at any time after getInstance.
		editCalculationMethodAction.setStatusReporter(statusReporter);
	}

}
