/*
 * Builds a dialog that shows external heat supply library items in a three-column table: name, CO2
 * factor and cost factor, with the two factor columns editable. setupInfoPanel drives construction
 * in a fixed order: first the table and its editors, then the layout, then the edit actions, then
 * the table aspect adaptor, and last the status reporter. connectToAPI points both edit actions at
 * the API, registers the adaptor as a data observer under the aspect "extheatsupplies" and enables
 * the OK button. disconnectToAPI releases the actions and the adaptor again.
 */
package com.talmerex.epb.views.project;

import com.talmerex.epb.actions.EditDoubleTableValueAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.library.ExternalHeatsupplyLibItemAPI;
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

/**
 * Dialog zum Festlegen der Faktoren der externen Waermequellen. Die
 * Waermequellen werden mit ihrer Bezeichnung, dem CO2-Faktor und dem
 * Kostenfaktor in einer Tabelle dargestellt.
 * 
 * 
 */
public abstract class ExtHeatsupplyCO2Dialog extends AbstractDialog implements View
{
	private static final String DIALOG_TITLE = "co2.extheatsupplies";

	private static final String TABLE_TITLE = "co2.extheatsupplies";

	protected static final String EXTSUPPLIES_COLUMN1 = "co2.extsupplies.column1";

	protected static final String EXTSUPPLIES_COLUMN2 = "co2.extsupplies.column2";
	
	protected static final String EXTSUPPLIES_COLUMN3 = "co2.extsupplies.column3";
	
	private JPanel info;	

	protected TablePanel extHeatsuppliesTablePanel;

	protected JTable extHeatsuppliesTable;

	protected ApplicationTableModel extHeatsuppliesModel;

	protected MyTableCellEditor co2FactorEditor;
	
	protected MyTableCellEditor costFactorEditor;

	protected EditDoubleTableValueAction editCO2FactorAction;
	
	protected EditDoubleTableValueAction editCostFactorAction;

	protected TableAspectAdaptor extHeatsuppliesAA;
	
	protected ApplicationAPI api;

	/**
	 * Erzeugt einen neuen Dialog
	 */
	public ExtHeatsupplyCO2Dialog(final JFrame parent, final ResourceBundle res)
	{
		super(parent, res, true);
		// The title uses the same resource key as the table panel's title.
		setTitle(res.getString(DIALOG_TITLE));
	}

	/**
	 * Konstruiert das Infofeld.
	 * 
	 * @return Infofeld als JPanel
	 */
	protected JPanel setupInfoPanel()
	{
		// Order matters here: createActionListeners needs the editors built by
		// makeChildComponents, and setStatusReporter needs the actions built by
		// createActionListeners. Calling this method again builds every component anew.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		createActionListeners();
		connectAspectAdaptors();
		setStatusReporter();

		return info;
	}

	/**
	 * Initialisiert die Komponenten dieses Dialoges
	 */
	protected void makeChildComponents()
	{
		extHeatsuppliesTablePanel = new TablePanel(res
				.getString(TABLE_TITLE), makeExtHeatsuppliesTable());
	}

	/**
	 * Erzeugt die Tabelle mit den vorhandenen Waermequellen
	 * 
	 * @return Tabelle mit den Waermequellen als JTable
	 */
	protected JTable makeExtHeatsuppliesTable()
	{
		extHeatsuppliesTable = new DTable();

		// Columns 0 to 2 hold the name, the CO2 factor and the cost factor, in the same order as
		// the setter names given to the adaptor in connectAspectAdaptors.
		extHeatsuppliesModel = new ApplicationTableModel(3,
				ExternalHeatsupplyLibItemAPI.class, new Integer[]
				{ 0 });

		extHeatsuppliesTable.setModel(extHeatsuppliesModel);
		setTableColumnName(res.getString(EXTSUPPLIES_COLUMN1), 0,
				extHeatsuppliesTable);

		// Each factor column has its own editor, so that each editor can be bound to a separate
		// action with its own setter name and column index.
		co2FactorEditor = new MyTableCellEditor(new DTextField());

		setTableCellEditor(co2FactorEditor, 1, extHeatsuppliesTable);
		setTableColumnName(res.getString(EXTSUPPLIES_COLUMN2), 1,
				extHeatsuppliesTable);
		
		costFactorEditor = new MyTableCellEditor(new DTextField());

		setTableCellEditor(costFactorEditor, 2, extHeatsuppliesTable);
		setTableColumnName(res.getString(EXTSUPPLIES_COLUMN3), 2,
								extHeatsuppliesTable);

		setLayoutExtHeatsuppliesTable(extHeatsuppliesTable);

		return extHeatsuppliesTable;
	}

	private void setLayoutExtHeatsuppliesTable(JTable table)
	{
		// Each column is 160 px wide, which makes 480 px in total.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(160);
		table.getColumnModel().getColumn(2).setPreferredWidth(160);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_480);
	}

	/**
	 * Erzeugt die ActionListener fuer dieses Objekt
	 */
	protected void createActionListeners()
	{
		// The action is registered both as the editor's cell editor listener and as a focus
		// listener on its text component, so it is told when editing stops and when focus changes.
		// It carries the setter name set_f_co2 and column index 1; the cost action below carries
		// set_f_input and column 2.
		editCO2FactorAction = new EditDoubleTableValueAction(parent, res,
				extHeatsuppliesTable, co2FactorEditor, "set_f_co2", 1);
		co2FactorEditor.addCellEditorListener(editCO2FactorAction);
		co2FactorEditor.getComponent().addFocusListener(editCO2FactorAction);
		
		editCostFactorAction = new EditDoubleTableValueAction(parent, res,
				extHeatsuppliesTable, costFactorEditor, "set_f_input", 2);
		costFactorEditor.addCellEditorListener(editCostFactorAction);
		costFactorEditor.getComponent().addFocusListener(editCostFactorAction);
	}

	/**
	 * Verbindet die AspectAdaptors mit den zugehoerigen Komponenten
	 */
	protected void connectAspectAdaptors()
	{
		// The setter names follow the column order: setName for column 0, set_f_co2 for column 1
		// and set_f_input for column 2. Rows are ordered with AlphabeticalFormComparator.
		extHeatsuppliesAA = new TableAspectAdaptor(extHeatsuppliesModel,
				"extheatsupplies", new String[]
				{ "setName", "set_f_co2", "set_f_input" });
		extHeatsuppliesAA.setComparator(new AlphabeticalFormComparator());
	}

	/**
	 * Verbindet zusaetzlich den Layoutmanager mit den Komponenten
	 */
	protected void setLayoutManagerAndConstraints()
	{
		info = new JPanel();
		// The panel has a fixed size of 535 by 241 and holds only the table panel, placed at grid
		// cell 0,0.
		info.setPreferredSize(new Dimension(535, 241));
		final GridBagLayout layout = new GridBagLayout();
		info.setLayout(layout);
		
		GridBagConstraints con = ConstraintsFactory.createNewConstraints(0, 0,
				1);
		
		info.add(extHeatsuppliesTablePanel, con);
	}

	/**
	 * Setzt den StatusReporter, an den die Action Fehlermeldungen weiterreicht
	 */
	public void setStatusReporter()
	{
		// createActionListeners must have run first; until then both action fields are null.
		editCO2FactorAction.setStatusReporter(this);
		editCostFactorAction.setStatusReporter(this);
	}

	/**
	 * Verbindet den Dialog mit der erstmaligen Uebergabe eines API Objekts
	 * 
	 * @param newApi
	 *            Neu hinzuzufuegendes API Objekt
	 */
	public void connectToAPI(ApplicationAPI newApi)
	{
		// setupInfoPanel must have run first, because it creates both actions and the adaptor. The
		// OK button is enabled here, and disconnectToAPI does not disable it again.
		api = newApi;
		editCO2FactorAction.setTargetAPI(newApi);
		editCostFactorAction.setTargetAPI(newApi);
		
		newApi.registerDataObserver(extHeatsuppliesAA);
		okButton.setEnabled(true);
	}

	/**
	 * Gibt die Verbindungen zu der vorher registrierten API frei
	 */
	public void disconnectToAPI()
	{
		// The api field keeps its reference after disconnecting, so getConnectedAPI still returns
		// it afterwards.
		editCO2FactorAction.disconnect();
		editCostFactorAction.disconnect();		
		extHeatsuppliesAA.disconnect();
	}

	/**
	 * Liefert die derzeitig referenzierte API
	 * 
	 * @return verbundene API
	 */
	public ApplicationAPI getConnectedAPI()
	{
		return api;
	}

}
