package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.installations.AddFanAction;
import com.talmerex.epb.actions.installations.EditAirFlowAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.aspectadaptors.TableConnectionAspectAdaptor;
import com.talmerex.epb.conditions.EditAirFlowCondition;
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
import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;
import com.talmerex.epb.renderers.IndexTableCellRenderer;
import com.talmerex.epb.tablemodels.ConnectionTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumnModel;

/**
 * AirFlowInputView is a pane which lists the fans and their airflow.
 */
public class AirFlowInputView extends JPanelView {

	private static final String ADD_FAN = "button.addfan";

	private static final String REMOVE_FAN = "button.removefan";

	private static final String FAN_NAME = "table.fan.column1";

	/**
	 * Fans table.
	 */
	private TablePanel fansTablePanel;

	/**
	 * Fans JTable instance.
	 */
	private JTable fansTable;
	
	/**
	 * Fans table model.
	 */
	
	private ConnectionTableModel fansTableModel;

	/**
	 * Fans table control panel with add and remove buttons.
	 */
	private TableControlPanel fansTableControlPanel;

	/**
	 * Fans list and control panel separator
	 */
	private JPanel space;

	/**
	 * A editor for changing airflow in the fans table.
	 */
	private MyTableCellEditor airFlowEditor;

	/**
	 * Listener for adding new fan button.
	 */
	private AddFanAction addFanAction;

	/**
	 * Listener for removing fan.
	 */
	private RemoveTableElementAction removeFanAction;

	/**
	 * Listener to set airflow.
	 */
	private EditAirFlowAction editAirFlowAction;

	/**
	 * TableAspectAdaptor declaration.
	 */
	private TableAspectAdaptor fansTableAA;

	/**
	 * A reference to a TableConnectionAspectAdaptor.
	 */
	private TableConnectionAspectAdaptor fansEnergySectorsAA;
	/**
	 * One aspect name per table column, handed to fansTableAA.
	 */
	String columnAspects[] = { "" };

	/**
	 * Single shared view, created by the first getInstance call.
	 */
	private static AirFlowInputView instance;

	/**
	 * Constructs AirFlowInputView.
	 * <p>
	 * Calls makeChildComponents, setLayoutManagerAndConstraints,
	 * connectAspectAdaptors and connectActionListeners.
	 */
	private AirFlowInputView (JFrame parent) {
		super (parent);
		// Order matters: makeChildComponents creates fansTable, fansTableModel, airFlowEditor and
		// the control panel, and both the adaptors and the listeners use them.
		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Creates all children components.
	 */
	private void makeChildComponents ()
	{
		fansTablePanel = new TablePanel ("", makeFansTable());
		space = SpacingFactory.createHorizontalSpacingType2();
		fansTableControlPanel = new TableControlPanel (res.getString (ADD_FAN), res.getString (REMOVE_FAN));
	}

	/**
	 * Places children components in the panel.
	 */
	private void setLayoutManagerAndConstraints ()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout (layout);
		GridBagConstraints constraints = null;

		// fansTablePanel
		constraints = ConstraintsFactory.createNewConstraints (0, 0, 1);
		add (fansTablePanel, constraints);

		// space
		constraints = ConstraintsFactory.createNewConstraints (0, 1, 1);
		add (space, constraints);

		// fansTableControlPanel
		constraints = ConstraintsFactory.createNewConstraints (0, 2, 1);
		add (fansTableControlPanel, constraints);
	}

	/**
	 * Creates fans table.
	 * <p>
	 * Creates a JTable instance, sets its model to a ConnectionTableModel instance,
	 * establishes a fans column name, establishes an index renderer for the
	 * index column, establishes an editable condition for cells,
	 * creates the airflow editor and sets the column layout.
	 * <p>
	 * @return fansTable
	 */
	private JTable makeFansTable ()
	{
		fansTable = new DTable();
		fansTableModel = new ConnectionTableModel (1, FanAPI.class, new int[] {
				0 });
		fansTable.setModel (fansTableModel);
		setTableColumnName (res.getString (FAN_NAME), 0, fansTable);
		setTableCellRenderer (new IndexTableCellRenderer(), 0, fansTable);
		fansTableModel.addEditableCondition (new EditAirFlowCondition(), -1);

		// This editor is not installed on a column here. It is passed to fansEnergySectorsAA and
		// observed by editAirFlowAction.
		DTextField textField = new DTextField();
		textField.setHorizontalAlignment (SwingConstants.RIGHT);
		airFlowEditor = new MyTableCellEditor (textField);

		setLayoutFansTable (fansTable);
		// Turned off only after setModel and the column setup. While it was on, setModel built the
		// column that setLayoutFansTable reads; with it off, those configured columns are kept
		// when the model structure changes later.
		fansTable.setAutoCreateColumnsFromModel (false);
		return fansTable;
	}

	/**
	 * Sets table column widths.
	 */
	private void setLayoutFansTable (JTable table)
	{
		TableColumnModel jTableColumnModel = table.getColumnModel();
		// Column 0 is the index column drawn by IndexTableCellRenderer.
		jTableColumnModel.getColumn (0).setPreferredWidth (32); // index
		table.setPreferredScrollableViewportSize (GuiDimensions.TABLE_DIM_32);
	}

	/** Sets actions to all listeners. */
	private void connectActionListeners ()
	{
		addFanAction = new AddFanAction (res);
		fansTableControlPanel.addActionListenerButton1 (addFanAction);

		removeFanAction = new RemoveTableElementAction (res, fansTable);
		fansTableControlPanel.addActionListenerButton2 (removeFanAction);

		editAirFlowAction = new EditAirFlowAction (res, fansTable, airFlowEditor);
		// Edits finished in airFlowEditor reach editAirFlowAction, including edits in cells that
		// fansEnergySectorsAA manages with this editor.
		airFlowEditor.addCellEditorListener (editAirFlowAction);
	}

	/** Establishes two AspectAdaptors. */
	private void connectAspectAdaptors() {
		fansTableAA = new TableAspectAdaptor(fansTableModel, "fans",
				columnAspects);

		// Shares airFlowEditor with editAirFlowAction, so airflow cells it handles are edited and
		// reported through the same listener.
		fansEnergySectorsAA = new TableConnectionAspectAdaptor(fansTable,
				"detailedes", "fans", "setName", "esconnections", "set_V_seci_j", 1,
				airFlowEditor, new GrayWhenDisabledTableCellRenderer());
	}

	public static AirFlowInputView getInstance (JFrame parent) {
		// parent is used only on the first call; later calls return the same view whatever frame
		// they pass.
		if (instance == null) {
			instance = new AirFlowInputView (parent);
		}
		return instance;
	}

	public void connectToAPI (ApplicationAPI api) {
		super.connectToAPI (api);

		// Only the add and edit actions take the API; removeFanAction works from fansTable alone.
		addFanAction.setTargetAPI (api);
		editAirFlowAction.setTargetAPI (api);

		// register aspect adaptors as data observers
		api.registerDataObserver (fansTableAA);
		api.registerDataObserver (fansEnergySectorsAA);
	}

	public void disconnectToAPI ()
	{
		super.disconnectToAPI();
		// Mirrors connectToAPI and is valid only after it, since the actions and adaptors are
		// detached here.
		addFanAction.disconnect();
		editAirFlowAction.disconnect();
		fansTableAA.disconnect();
		fansEnergySectorsAA.disconnect();
	}

	public void setStatusReporter (StatusReporter statusReporter)
	{
		super.setStatusReporter (statusReporter);
		editAirFlowAction.setStatusReporter (statusReporter);
		addFanAction.setStatusReporter (statusReporter);
		removeFanAction.setStatusReporter (statusReporter);
	}

	public void localeChanged (LocalChangeEvent e)
	{
		// The same bundle means the labels are already current, so relabelling is skipped.
		if (e.getResources() == res)
		{
			return;
		}
		res = e.getResources();

		fansTableControlPanel.setTextButton1 (res.getString (ADD_FAN));
		fansTableControlPanel.setTextButton2 (res.getString (REMOVE_FAN));
		// Column 0's header comes from the bundle, so it is renamed along with the buttons.
		setTableColumnName (res.getString (FAN_NAME), 0, fansTable);
		addFanAction.updateLocale (res);
		removeFanAction.updateLocale (res);
	}
}
