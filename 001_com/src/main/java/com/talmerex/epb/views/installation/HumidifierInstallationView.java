/*
 * Builds a Swing panel showing a one-column table of humidifier installations with add and remove
 * buttons, and keeps one shared instance of it. The constructor creates the table and its
 * ApplicationTableModel and lays out the table panel and button panel. It also binds the model to
 * the humidifiers aspect through a TableAspectAdaptor and attaches the add and remove actions to
 * the two buttons. connectToAPI gives the add action its API, registers the adaptor as a data
 * observer and sets the default selection. Locale changes retitle the table, its column and both
 * buttons.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.actions.RemoveTableElementAction;
import com.talmerex.epb.actions.installations.AddHumidificationSystemAction;
import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.installation.HumidifierAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;

public class HumidifierInstallationView extends JPanelView
{
	private static final String HUMIDIFIERS = "tabel.humidifierinstallation.title";
	private static final String ADD_HUMIDIFIER = "button.addhumidifier";
	private static final String DEL_HUMIDIFIER = "button.delhumidifier";

	private static final String NAME = "table.humidifier.column1";


	private TablePanel humidifierInstallationTablePanel;
	private JTable humidifierTable;
	
	private ApplicationTableModel humidifierInstallationTableModel;
	

	private TableControlPanel humidifierInstallationTableControlPanel;

	private AddHumidificationSystemAction addHumidifierInstallationAction;
	private RemoveTableElementAction removeHumidificationSystemAction;

	private TableAspectAdaptor humidifierInstallationTableAA;
	/**
	 * One entry per table column: column 0 is bound to the setName aspect.
	 */
	String[] colAspects = {"setName"};

	
	/**
	 * The order is required: connectAspectAdaptors needs the table model, and
	 * connectActionListeners needs humidifierTable and the control panel, all of which
	 * makeChildComponents creates. Unlike the generator view, the button listeners are attached
	 * here, before any API is connected.
	 */
	private HumidifierInstallationView (JFrame parent)
	{
		super (parent);
		makeChildComponents ();
		setLayoutManagerAndConstraints ();
		connectAspectAdaptors ();
		connectActionListeners();
	}

	private void makeChildComponents ()
	{
		humidifierInstallationTablePanel = new TablePanel(res.getString(HUMIDIFIERS),
				makeHumidifierInstallationTable());
		
		humidifierInstallationTableControlPanel = new TableControlPanel (res.getString(ADD_HUMIDIFIER), res.getString(DEL_HUMIDIFIER));
	}

	/**
	 * Builds the DTable, gives it the model and the localized header for column 0, then sizes it.
	 * The same table object is kept in humidifierTable because the remove action and the locale
	 * handler use it later.
	 */
	private JTable makeHumidifierInstallationTable ()
	{
		humidifierTable = new DTable();
		
		humidifierInstallationTableModel = new ApplicationTableModel(1, HumidifierAPI.class, new int[] {0});
		
		
		humidifierTable.setModel(humidifierInstallationTableModel);
		
		
		setTableColumnName(res.getString(NAME), 0, humidifierTable);
		
		setLayoutHumidifierInstallationTable(humidifierTable);
		return humidifierTable;

	}

	private void setLayoutHumidifierInstallationTable (JTable table)
	{
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_160);
	}

	private void setLayoutManagerAndConstraints ()
	{
		GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(humidifierInstallationTablePanel,constraints);
		
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add (humidifierInstallationTableControlPanel, constraints);
	}

	/**
	 * Button 1 gets the add action and button 2 the remove action, which is handed
	 * humidifierTable. Both actions are built with the current res.
	 */
	public void connectActionListeners ()
	{
		addHumidifierInstallationAction = new AddHumidificationSystemAction(res);
		humidifierInstallationTableControlPanel.addActionListenerButton1(addHumidifierInstallationAction);
		
		removeHumidificationSystemAction = new RemoveTableElementAction(res, humidifierTable);
		humidifierInstallationTableControlPanel.addActionListenerButton2(removeHumidificationSystemAction);
	}

	/**
	 * Binds the table model to the humidifiers aspect, with one column aspect per entry in
	 * colAspects; it only observes data once connectToAPI registers it.
	 */
	public void connectAspectAdaptors ()
	{
		humidifierInstallationTableAA = new TableAspectAdaptor(humidifierInstallationTableModel, "humidifiers", colAspects);

	}

	private static HumidifierInstallationView instance;

	/**
	 * Lazily created and unsynchronized; the parent is only used on the first call.
	 */
	public static HumidifierInstallationView getInstance (JFrame parent)
	{
		if (instance == null)
		{
			instance = new HumidifierInstallationView(parent);
		}
		return instance;
	}

	@Override
	public void localeChanged (LocalChangeEvent e)
	{
		// Skips all work when the event's resources object is the one already held, compared by
		// identity.
		if (e.getResources() == res) 
			return;
		
		res = e.getResources();
		
		humidifierInstallationTablePanel.setTableTitle(res.getString(HUMIDIFIERS));
		// Column 0's header text is reset with the same helper used when the table was built.
		setTableColumnName(res.getString(NAME), 0, humidifierTable);

		addHumidifierInstallationAction.updateLocale(res);
		removeHumidificationSystemAction.updateLocale(res);

		humidifierInstallationTableControlPanel.setTextButton1 (res.getString(ADD_HUMIDIFIER));
		humidifierInstallationTableControlPanel.setTextButton2 (res.getString(DEL_HUMIDIFIER));

	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talmerex.epb.views.application.JPanelView#connectToAPI(com.talmerex.epb.apis.application.ApplicationAPI)
	 */
	@Override
	public void connectToAPI (ApplicationAPI api)
	{
		super.connectToAPI(api);
		addHumidifierInstallationAction.setTargetAPI(api);
		// The adaptor is registered before setDefaultTableSelection runs.
		api.registerDataObserver(humidifierInstallationTableAA);
		setDefaultTableSelection(humidifierTable);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.talmerex.epb.views.application.JPanelView#disconnectToAPI()
	 */
	@Override
	public void disconnectToAPI ()
	{
		super.disconnectToAPI();
		addHumidifierInstallationAction.disconnect();
		// The button listeners stay attached here; they were added once in the constructor and
		// remain for the life of the singleton.
		humidifierInstallationTableAA.disconnect();
	}
	
	@Override
	public void setStatusReporter (StatusReporter statusReporter)
	{
		super.setStatusReporter(statusReporter);
		addHumidifierInstallationAction.setStatusReporter(statusReporter);
		removeHumidificationSystemAction.setStatusReporter(statusReporter);
	}
}
