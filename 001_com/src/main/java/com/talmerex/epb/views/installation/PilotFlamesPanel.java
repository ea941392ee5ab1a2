/*
 * Builds a Swing panel with a three-column pilot flame table (name, fuel, number of flames) and
 * add and remove buttons below it. The constructor creates the components, lays them out, creates
 * the table's aspect adaptor and then wires the actions. The add button, the remove button and
 * edits to the number-of-flames cell each run a composite that holds its data action and one
 * shared CalculateAuxEnergyFlamesAction. Name and fuel edits are wired straight to their own
 * actions. connectToAPI gives the API to the two button composites and registers the table adaptor
 * as a data observer, and disconnectToAPI undoes both.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.CellEditActionComposite;
import com.talmerex.epb.actions.DefaultActionComposite;
import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.actions.EditStringTableValueAction;
import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.calculation.CalculateAuxEnergyFlamesAction;
import com.talmerex.epb.actions.installations.AddPilotFlameAction;
import com.talmerex.epb.actions.installations.EditFuelTypeAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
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
import com.talmerex.epb.options.Fuel;
import com.talmerex.epb.renderers.MyListCellRenderer;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The pilot flames panel. An implementation of the JPanelView class. <br>
 * <br>
 * This presents the pilot flames table and controls.
 * 
 *
 */
public class PilotFlamesPanel extends JPanelView implements GuiDimensions {

	private static final String PANEL_BORDER = "border.pilotflames";
	private static final String ADD = "label.addpilotflame";
	private static final String REMOVE = "label.removepilotflame";
	private static final String FUEL = "label.pilotflame.fuel";
	private static final String NUMBER_OF_FLAMES = "label.pilotflame.numberofflames";

	private static final String NATURALGAS = "label.pilotflame.naturalgas";
	private static final String LPG = "label.pilotflame.lpg";
	private static final String PROPANE = "label.pilotflame.propane";
	private static final String BUTANE = "label.pilotflame.butane";
	private static final String NAME = "label.pilotflame.name";

	private TablePanel tablePanel;
	private JTable table;
	private ApplicationTableModel tableModel;
	private TableControlPanel tableControlPanel;
	private MyTableCellEditor nameColumnEditor;
	private MyTableCellEditor fuelColumnEditor;
	private MyTableCellEditor numberOfFlamesEditor;

	private JComboBox types;
	private DisplayOptionMapping typeMapping;

	private AddPilotFlameAction addAction;
	private RemoveTableElementAction removeAction;
	private EditStringTableValueAction editNameAction;
	private EditFuelTypeAction editTypeAction;
	private EditDoubleTableValueAction editNumberOfFlamesAction;
	private CalculateAuxEnergyFlamesAction calculateAuxEnergyFlamesAction;

	private DefaultActionComposite addComposite;
	private DefaultActionComposite removeComposite;
	private CellEditActionComposite editNumberOfFlamesActionComposite;

	private TableAspectAdaptor tableAA;

	/**
	 * Entries map in order to table columns 0, 1 and 2, so this array must keep three entries in
	 * the same order as the columns built in maketable. Entries 0 and 2 are also the exact strings
	 * passed to the name and number edit actions.
	 */
	private String[] columnAspects = { "setName", "fuel", "set_n_pilot_j" };

	/**
	 * The call order matters: maketable, reached through makeChildComponents, sets tableModel and
	 * the three column editors. connectAspectAdaptors and connectActionListeners read those
	 * fields, so calling them first would find null.
	 */
	protected PilotFlamesPanel(JFrame parent) {
		super(parent);
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	private void makeChildComponents() {
		// maketable runs before the TablePanel is built, and it fills table, tableModel and the
		// column editors as side effects.
		tablePanel = new TablePanel(res.getString(PANEL_BORDER), maketable());
		tableControlPanel = new TableControlPanel(res.getString(ADD), res.getString(REMOVE));
	}

	private void setLayoutManagerAndConstraints() {
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// Both pieces sit in grid column 0, with the table at row 0 and the control buttons at row
		// 1 beneath it.
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(tablePanel, constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(tableControlPanel, constraints);
	}

	private JTable maketable() {

		table = new DTable();

		// The model has three columns, which matches the length of columnAspects and the column
		// indices 0 to 2 used below.
		tableModel = new ApplicationTableModel(3, PilotFlameAPI.class);

		table.setModel(tableModel);

		// name column
		nameColumnEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(nameColumnEditor, 0, table);
		setTableColumnName(res.getString(NAME), 0, table);

		// type column
		typeMapping = new DisplayOptionMapping(res);
		// Each resource key is paired with a Fuel constant. Both the combo box renderer and the
		// cell renderer use this mapping, so a stored Fuel value is shown as its localized label.
		typeMapping.addDisplayOptionMapping(BUTANE, Fuel.BUTANE);
		typeMapping.addDisplayOptionMapping(PROPANE, Fuel.PROPANE);
		typeMapping.addDisplayOptionMapping(LPG, Fuel.LPG);
		typeMapping.addDisplayOptionMapping(NATURALGAS, Fuel.GAS);

		// The values the editor offers come from Fuel.validChoisesPilotFlame. The mapping only
		// decides how each value is displayed.
		types = new DComboBox(Fuel.validChoisesPilotFlame);
		types.setRenderer(new MyListCellRenderer(typeMapping));
		fuelColumnEditor = new MyTableCellEditor(types);
		setTableCellEditor(fuelColumnEditor, 1, table);
		setTableCellRenderer(new OptionMappingRenderer(typeMapping), 1, table);
		setTableColumnName(res.getString(FUEL), 1, table);

		// number of flames column
		numberOfFlamesEditor = new MyTableCellEditor(new DTextField());
		setTableCellEditor(numberOfFlamesEditor, 2, table);
		setTableColumnName(res.getString(NUMBER_OF_FLAMES), 2, table);
		setLayoutTable(table);
		return table;
	}

	private void setLayoutTable(JTable table) {
		// The three widths add up to 160 + 128 + 96 = 384 pixels.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.getColumnModel().getColumn(2).setPreferredWidth(96);
		table.setPreferredScrollableViewportSize(TABLE_DIM_384);
	}

	private void connectActionListeners() {

		// A single recalculation action is shared by all three composites below. In each composite
		// it is added after the data-changing action.
		calculateAuxEnergyFlamesAction = new CalculateAuxEnergyFlamesAction(res);

		addAction = new AddPilotFlameAction(res);
		addComposite = new DefaultActionComposite();
		addComposite.addAction(addAction);
		addComposite.addAction(calculateAuxEnergyFlamesAction);
		tableControlPanel.addActionListenerButton1(addComposite);

		removeAction = new RemoveTableElementAction(res, tablePanel.getTable());
		removeComposite = new DefaultActionComposite();
		removeComposite.addAction(removeAction);
		removeComposite.addAction(calculateAuxEnergyFlamesAction);
		tableControlPanel.addActionListenerButton2(removeComposite);

		// Column index 0 and "setName" match entry 0 of columnAspects.
		editNameAction = new EditStringTableValueAction(parent, res, table, nameColumnEditor, "setName", 0);
		nameColumnEditor.addCellEditorListener(editNameAction);

		// The fuel editor listener is this action alone and is not a composite, so a fuel edit
		// does not run the recalculation through this listener.
		editTypeAction = new EditFuelTypeAction(parent, res, table, fuelColumnEditor, 1);
		fuelColumnEditor.addCellEditorListener(editTypeAction);

		// Column index 2 and "set_n_pilot_j" match entry 2 of columnAspects. The composite then
		// runs the recalculation after the value is stored.
		editNumberOfFlamesAction = new EditDoubleTableValueAction(parent, res, table, numberOfFlamesEditor,
				"set_n_pilot_j", 2);
		editNumberOfFlamesActionComposite = new CellEditActionComposite();
		editNumberOfFlamesActionComposite.addAction(editNumberOfFlamesAction);
		editNumberOfFlamesActionComposite.addAction(calculateAuxEnergyFlamesAction);
		numberOfFlamesEditor.addCellEditorListener(editNumberOfFlamesActionComposite);

	}

	private void connectAspectAdaptors() {
		// The adaptor is bound to tableModel under the "pilotflames" aspect. It gets no data until
		// connectToAPI registers it as an observer.
		tableAA = new TableAspectAdaptor(tableModel, "pilotflames", columnAspects);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);

		// Only the two button composites are given the API in this method.
		addComposite.setTargetAPI(api);
		removeComposite.setTargetAPI(api);

		// From here until disconnectToAPI, data changes reach tableModel through tableAA.
		api.registerDataObserver(tableAA);

	}

	@Override
	public void disconnectToAPI() {
		super.disconnectToAPI();

		addComposite.disconnect();
		removeComposite.disconnect();

		tableAA.disconnect();
	}

	@Override
	public void setStatusReporter(StatusReporter statusReporter) {
		super.setStatusReporter(statusReporter);

		// The status reporter goes to each of the five individual actions, but not to the shared
		// recalculation action.
		addAction.setStatusReporter(statusReporter);
		removeAction.setStatusReporter(statusReporter);
		editTypeAction.setStatusReporter(statusReporter);
		editNameAction.setStatusReporter(statusReporter);
		editNumberOfFlamesAction.setStatusReporter(statusReporter);

	}

	@Override
	public void localeChanged(LocalChangeEvent e) {

		// If the new resources are the same object, nothing changes. Otherwise only res is
		// replaced, and the labels set in the constructor keep their current text.
		if (e.getResources() == res) {
			return;
		}

		res = e.getResources();

	}

}
