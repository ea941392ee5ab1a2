/*
 * Builds a single shared Swing panel holding a one-column humidifier table with add and delete
 * buttons underneath. The constructor creates the table and its model, lays them out, wraps the
 * model in a TableAspectAdaptor and attaches the two button listeners, in that order. connectToAPI
 * binds the add listener, registers the adaptor as a data observer so the table shows the API's
 * "humidifiers" data, and selects the first row. disconnectToAPI reverses the binding, and
 * localeChanged reloads every displayed string from the new bundle.
 */
package com.talmerex.epb.views.installation;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.RemoveRowAction;
import com.talmerex.epb.binding.installation.AddHumidifierListener;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.StatusReporter;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JTable;

public class HumidifierInstallationView extends JPanelView {

	private final static String HUMIDIFIERS = "tabel.humidifierinstallation.title";
	private final static String ADD_HUMIDIFIER = "button.addhumidifier";
	private final static String DEL_HUMIDIFIER = "button.delhumidifier";
	private final static String NAME = "table.humidifier.column1";

	private TablePanel humidifierTablePanel;
	private JTable humidifierTable;
	private ApiTableModel humidifierTableModel;

	private TableControlPanel controlPanel;

	private AddHumidifierListener addHumidifierListener;
	private RemoveRowAction deleteHumidifierListener;

	private TableAspectAdaptor tableAspectAdaptor;

	/**
	 * One property name per table column, handed to the TableAspectAdaptor together with the
	 * "humidifiers" aspect; its length matches the single column the model is built with.
	 */
	String [] propertyNames = new String []
	                          {"setName"};

	/**
	 * Lazily created by getInstance, so every caller shares one panel.
	 */
	private static HumidifierInstallationView instance;

	/**
	 * The order matters: createPanels must run first because connectAspectAdaptors reads
	 * humidifierTableModel and connectActionListeners reads controlPanel and humidifierTable, and
	 * all of these would still be null before it.
	 */
	private HumidifierInstallationView(JFrame frame) {
		super(frame);
		createPanels();
		layoutComponents();
		connectAspectAdaptors();
		connectActionListeners();
	}

	/**
	 * Caches the class loaded by loadClass, so the lookup by name runs only on the first
	 * createTable.
	 */
	static Class humidifierApiClass;
	private void createPanels(){
		humidifierTablePanel = new TablePanel(resourceBundle.getString(HUMIDIFIERS),createTable());

		controlPanel = new TableControlPanel(resourceBundle.getString(ADD_HUMIDIFIER),resourceBundle.getString(DEL_HUMIDIFIER));		
	}

	private JTable createTable(){

		humidifierTable = new DTable();

		// The model gets a column count of 1, the humidifier API class (loaded by name on first
		// use and then reused from humidifierApiClass), and the array {0}.
		humidifierTableModel = new ApiTableModel(1,
				humidifierApiClass == null ? 
						humidifierApiClass = loadClass("com.talmerex.epb.apis.installation.HumidifierAPI")
						: 
							humidifierApiClass
							, new int [] {0}
		);

		humidifierTable.setModel(humidifierTableModel);

		setColumnHeader(resourceBundle.getString(NAME),0, humidifierTable);

		configureTable(humidifierTable);

		return humidifierTable;
	}

	private void configureTable(JTable table){

		table.setPreferredScrollableViewportSize(
				GuiDimensions.TABLE_DIM_160
		);
	}

	private void layoutComponents(){
		setLayout(new GridBagLayout());

		GridBagConstraints gc = ConstraintsFactory.createNewConstraints(0, 0, 1);
		add(humidifierTablePanel, gc);

		gc = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(controlPanel, gc);
	}

	/**
	 * Button 1 gets the add listener and button 2 gets the row remover, matching the label order
	 * given to TableControlPanel in createPanels.
	 */
	public void connectActionListeners(){
		addHumidifierListener = new AddHumidifierListener(resourceBundle);
		controlPanel.addActionListenerButton1(addHumidifierListener);

		deleteHumidifierListener = new RemoveRowAction(resourceBundle, humidifierTable);
		controlPanel.addActionListenerButton2(deleteHumidifierListener);
	}

	public void connectAspectAdaptors(){
		tableAspectAdaptor = new TableAspectAdaptor(humidifierTableModel, "humidifiers", propertyNames);
	}

	/**
	 * The frame is used only on the first call; later calls return the existing panel and ignore
	 * their argument.
	 */
	public static HumidifierInstallationView getInstance(JFrame frame) {
		if (instance == null){
			instance = new HumidifierInstallationView(frame);	
		}		
		return instance;
	}

	/**
	 * The identity check skips all updates when the same bundle is passed again. Otherwise the
	 * table title, column header, both listeners and both button texts are refreshed from the new
	 * bundle.
	 */
	public void localeChanged(LocaleChangeEvent e){
		if(e.getResourceBundle() == resourceBundle){
			return;
		}
		resourceBundle = e.getResourceBundle();

		humidifierTablePanel.setTableTitle(resourceBundle.getString(HUMIDIFIERS));
		setColumnHeader(resourceBundle.getString(NAME),0, humidifierTable);

		addHumidifierListener.setResourceBundle(resourceBundle);
		deleteHumidifierListener.setResourceBundle(resourceBundle);


		controlPanel.setTextButton1(resourceBundle.getString(ADD_HUMIDIFIER));
		controlPanel.setTextButton2(resourceBundle.getString(DEL_HUMIDIFIER));


	}

	/**
	 * The adaptor is registered before selectFirstRow, so the table is filled with API data by the
	 * time a row is selected.
	 */
	public void connectToAPI(ApplicationAPI api){
		super.connectToAPI(api);	
		addHumidifierListener.bind(api);
		api.registerDataObserver(tableAspectAdaptor);
		selectFirstRow(humidifierTable);		
	}

	/**
	 * Only the add listener is unbound; the row remover was never bound in connectToAPI.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();		
		addHumidifierListener.unbind();
		tableAspectAdaptor.disconnect();
	}

	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);
		addHumidifierListener.setStatusReporter(statusReporter);
		deleteHumidifierListener.setStatusReporter(statusReporter);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
	 * the original exception as its cause, so the conditional expression in createTable can call
	 * it directly.
	 */
	static Class loadClass(String className) {
		try { return Class.forName(className); }
		catch(ClassNotFoundException cnfe) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe); }
	}

}
