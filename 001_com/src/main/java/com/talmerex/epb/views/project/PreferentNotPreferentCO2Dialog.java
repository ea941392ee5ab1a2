/*
 * A dialog that shows a three-column table of PreferentNotPreferentHeatGeneratorLibItemAPI rows: a
 * name, a CO2 factor and a cost factor, where the last two columns are edited as doubles.
 * setupInfoPanel builds the dialog in a fixed order, because each step uses fields filled by the
 * one before it. Edits in columns 1 and 2 go to EditDoubleTableValueAction objects under the
 * setters "set_f_co2" and "set_f_input". A TableAspectAdaptor on the same model fills the rows
 * once connectToAPI registers it with the api.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.PreferentNotPreferentHeatGeneratorLibItemAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.forms.AlphabeticalFormComparator;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.View;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class PreferentNotPreferentCO2Dialog extends AbstractDialog
		implements View {

	protected ApplicationAPI api;

	public PreferentNotPreferentCO2Dialog(JFrame parent, ResourceBundle res) {
		super(parent, res, true);
		// The title and the table heading both use the key "co2.pref.not.pref", so they show the
		// same text.
		setTitle(res.getString(DIALOG_TITLE));
	}

	@Override
	protected JPanel setupInfoPanel() {
		// The order matters: the actions need the table and editors, the adaptor needs the model,
		// and setStatusReporter needs the actions.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		setStatusReporter();

		// info is only assigned in setLayoutManagerAndConstraints, so this returns null if that
		// step is skipped.
		return info;
	}

	protected void makeChildComponents() {
		prefNotPrefTablePanel = new TablePanel(res
				.getString(TABLE_TITLE), makeExtHeatsuppliesTable());
	}

	protected JTable makeExtHeatsuppliesTable() {
		prefNotPrefTable = new DTable();
		// The column count 3 must match the three columns named and edited below and the three
		// setter names given to the adaptor.
		prefNotPrefModel = new ApplicationTableModel(3,
				PreferentNotPreferentHeatGeneratorLibItemAPI.class,
				new Integer[] { 0 });
		prefNotPrefTable.setModel(prefNotPrefModel);
		setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN1), 0,
				prefNotPrefTable);
		// Each editable column gets its own editor, so each edit action listens to only its own
		// column.
		co2FactorEditor = new MyTableCellEditor(
				new DTextField());
		setTableCellEditor(co2FactorEditor, 1, prefNotPrefTable);
		setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN2), 1,
				prefNotPrefTable);
		costFactorEditor = new MyTableCellEditor(
				new DTextField());
		setTableCellEditor(costFactorEditor, 2, prefNotPrefTable);
		setTableColumnName(res.getString(PREF_NOT_PREF_COLUMN3), 2,
				prefNotPrefTable);

		// The three columns at 160 each add up to a width of 480.
		setLayoutExtHeatsuppliesTable(prefNotPrefTable);
		return prefNotPrefTable;
	}

	private void setLayoutExtHeatsuppliesTable(JTable table) {
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
	}

	protected void createActionListeners() {
		editCO2FactorAction = new EditDoubleTableValueAction(parent, res,
				prefNotPrefTable, co2FactorEditor, "set_f_co2", 1);
		// The action hears both the editor's stop and cancel events and focus changes on the
		// editor's text field.
		co2FactorEditor.addCellEditorListener(editCO2FactorAction);
		co2FactorEditor.getComponent().addFocusListener(editCO2FactorAction);
		editCostFactorAction = new EditDoubleTableValueAction(parent, res,
				prefNotPrefTable, costFactorEditor, "set_f_input", 2);
		costFactorEditor.addCellEditorListener(editCostFactorAction);
		costFactorEditor.getComponent().addFocusListener(editCostFactorAction);
	}

	protected void connectAspectAdaptors() {
		// The setter names are listed in column order: 0 is the name, 1 is the CO2 factor and 2 is
		// the cost factor.
		prefNotPrefAA = new TableAspectAdaptor(prefNotPrefModel,
				"prefnotprefsupplies", new String[] { "setName", "set_f_co2",
						"set_f_input" });
		prefNotPrefAA.setComparator(new AlphabeticalFormComparator());
	}

	protected void setLayoutManagerAndConstraints() {
		info = new JPanel();
		// The panel has a fixed preferred size, whatever the table's own size is.
		info.setPreferredSize(new Dimension(535, 241));
		GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);

		GridBagConstraints constraints = ConstraintsFactory
				.createNewConstraints(0, 0, 1);
		info.add(prefNotPrefTablePanel, constraints);
	}

	/**
	 * The edit actions must already exist, so this works only after createActionListeners has run.
	 */
	public void setStatusReporter() {
		editCO2FactorAction.setStatusReporter(this);
		editCostFactorAction.setStatusReporter(this);
	}

	@Override
	public void connectToAPI(ApplicationAPI api) {
		// The api is stored only so that getConnectedAPI can return it; disconnectToAPI leaves
		// this field set.
		this.api = api;
		editCO2FactorAction.setTargetAPI(api);
		editCostFactorAction.setTargetAPI(api);
		api.registerDataObserver(prefNotPrefAA);
		// okButton is inherited from AbstractDialog.
		okButton.setEnabled(true);
	}
	
	@Override
	public void disconnectToAPI() {
		editCO2FactorAction.disconnect();
		editCostFactorAction.disconnect();
		prefNotPrefAA.disconnect();
	}
	
	@Override
	public ApplicationAPI getConnectedAPI() {
		return this.api;
	}

	private static final String DIALOG_TITLE = "co2.pref.not.pref";
	private static final String TABLE_TITLE = "co2.pref.not.pref";
	/**
	 * These keys are protected, so subclasses can reuse the column headings.
	 */
	protected static final String PREF_NOT_PREF_COLUMN1 = "co2.pref.not.pref.column1";
	protected static final String PREF_NOT_PREF_COLUMN2 = "co2.pref.not.pref.column2";
	protected static final String PREF_NOT_PREF_COLUMN3 = "co2.pref.not.pref.column3";

	private JPanel info;

	protected TablePanel prefNotPrefTablePanel;

	protected JTable prefNotPrefTable;
	protected ApplicationTableModel prefNotPrefModel;

	protected MyTableCellEditor co2FactorEditor;
	protected MyTableCellEditor costFactorEditor;

	protected EditDoubleTableValueAction editCO2FactorAction;
	protected EditDoubleTableValueAction editCostFactorAction;


	protected TableAspectAdaptor prefNotPrefAA;

}
