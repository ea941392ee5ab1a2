/*
 * Builds a single shared Swing panel with a two-column table of energy sectors (name and volume in
 * cubic meters) and add/remove buttons below it. The constructor builds the table, wraps it in a
 * titled panel, lays everything out, creates the table adaptor, and then wires the button actions
 * and cell-edit listeners. Each button and editor feeds its handler directly, without a
 * multicaster. connectToAPI gives the API to the add action and registers the table adaptor as a
 * data observer. localeChanged reloads all labels and passes the new bundle to each handler.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.construction.AddEnergySectorAction;
import com.talmerex.epb.binding.construction.RemoveEnergySectorAction;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.GuiDimensions;
import com.talmerex.epb.framework.MyTableCellEditor;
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

public class VentilationZoneEPUInputView extends JPanelView
{
	private static final String ENERGY_SECTORS = "table.es.tile";
	private static final String ADD_ENERGY_SECTOR = "button.addes";
	private static final String REMOVE_ENERGY_SECTOR = "button.removees";
	private static final String ENERGY_SECTOR_NAME = "table.es.column1";
	private static final String ENERGY_SECTOR_VOLUME = "table.es.column2";

	private TablePanel energySectorsPanel;
	private JTable energySectorTable;
	private ApiTableModel energySectorTableModel;
	private TableControlPanel energySectorControlPanel;

	private MyTableCellEditor nameCellEditor;
	private MyTableCellEditor volumeCellEditor;

	private AddEnergySectorAction addSectorAction;

	private RemoveEnergySectorAction removeSectorAction;
	private StringCellEditor nameEditListener;
	private DoubleCellEditor volumeEditListener;
	
	private TableAspectAdaptor tableAdaptor;

	/**
	 * One property per column, in column order; its length sets the model's column count, and the
	 * two entries are the setter names that the edit listeners receive.
	 */
	String[] propertyNames = {"setName","setVolumeInCubicMeters"};
	
	/**
	 * createPanels has to run first, because the adaptor needs energySectorTableModel and the
	 * listeners need the cell editors and the button panel it creates.
	 */
	private VentilationZoneEPUInputView(JFrame parent){
		super(parent);
		createPanels();
		layoutComponents();
		createAspectAdaptors();
		connectActionListeners();
	}

	private void createPanels(){
		energySectorsPanel = new TablePanel(resourceBundle.getString(ENERGY_SECTORS), createEnergySectorTable());
		energySectorControlPanel = new TableControlPanel(resourceBundle.getString(ADD_ENERGY_SECTOR), resourceBundle.getString(REMOVE_ENERGY_SECTOR));
	}

	/**
	 * Only grid rows 1 and 3 are used; no component sits in rows 0 or 2.
	 */
	private void layoutComponents(){
		setLayout(new GridBagLayout());

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(energySectorsPanel,constraints);

		constraints = ConstraintsFactory.createNewConstraints(0, 3, 1);
		add(energySectorControlPanel,constraints);
	}

	private JTable createEnergySectorTable(){
		energySectorTable = new DTable();
		energySectorTableModel = new ApiTableModel(propertyNames.length, EnergySectorAPI_EPU.class);
		energySectorTable.setModel(energySectorTableModel);

		nameCellEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(nameCellEditor, 0, energySectorTable);
		// These literal keys are the same strings as ENERGY_SECTOR_NAME and ENERGY_SECTOR_VOLUME,
		// which localeChanged uses, so a changed key must be updated in both places.
		setColumnHeader(resourceBundle.getString("table.es.column1"), 0, energySectorTable);

		volumeCellEditor = new MyTableCellEditor(new DTextField());
		setColumnEditor(volumeCellEditor, 1, energySectorTable);
		setColumnHeader(resourceBundle.getString("table.es.column2"), 1, energySectorTable);

		setColumnWidths(energySectorTable);

		return energySectorTable;
	}

	/**
	 * The widths add up to 288 (160 + 128).
	 */
	private void setColumnWidths(JTable table){
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(GuiDimensions.TABLE_DIM_288);
	}
	
	private void createAspectAdaptors(){
		tableAdaptor = new TableAspectAdaptor(energySectorTableModel, "energysectors", propertyNames);
	}
	
	/**
	 * It runs once, from the constructor. Each call creates new handlers and adds them to the
	 * buttons and editors again, so calling it a second time would register duplicate listeners
	 * and replace the handler fields.
	 */
	public void connectActionListeners(){
		addSectorAction = new AddEnergySectorAction(resourceBundle);
		energySectorControlPanel.addActionListenerButton1(addSectorAction);

		
		// Unlike the add action, the remove action takes the table and the parent frame, with the
		// table obtained through energySectorsPanel.getTable().
		removeSectorAction = new RemoveEnergySectorAction(energySectorsPanel.getTable(), resourceBundle, parent);
		energySectorControlPanel.addActionListenerButton2(removeSectorAction);


		nameEditListener = new StringCellEditor(parent, resourceBundle, energySectorTable, nameCellEditor, "setName", 0);
		nameCellEditor.addCellEditorListener(nameEditListener);
		nameCellEditor.getComponent().addFocusListener(nameEditListener);


		// The column argument (1) and the setter name must match the volume column and the second
		// propertyNames entry.
		volumeEditListener = new DoubleCellEditor(parent, resourceBundle, energySectorTable ,volumeCellEditor, "setVolumeInCubicMeters", 1);
		volumeCellEditor.addCellEditorListener(volumeEditListener);
		volumeCellEditor.getComponent().addFocusListener(volumeEditListener);
	}
	
	private static VentilationZoneEPUInputView sharedInstance = null;

	/**
	 * The instance is created lazily on the first call; later calls ignore their parent argument
	 * and return the same instance.
	 */
	public static VentilationZoneEPUInputView getInstance(JFrame parent){
		if(sharedInstance==null){
			sharedInstance = new VentilationZoneEPUInputView(parent);
		}
		return sharedInstance;
	}
	
	/**
	 * Only the add action gets the API directly. The table adaptor is registered before
	 * selectFirstRow runs.
	 */
	public void connectToAPI(ApplicationAPI applicationAPI){
		super.connectToAPI(applicationAPI);
		addSectorAction.connectToAPI(applicationAPI);
		applicationAPI.registerDataObserver(tableAdaptor);
		selectFirstRow(energySectorTable);
	}

	/**
	 * Passes the reporter to all four handler fields.
	 */
	public void setStatusReporter(StatusReporter statusReporter){
		super.setStatusReporter(statusReporter);

		volumeEditListener.setStatusReporter(statusReporter);
		nameEditListener.setStatusReporter(statusReporter);

		addSectorAction.setStatusReporter(statusReporter);
		removeSectorAction.setStatusReporter(statusReporter);
	}

	/**
	 * Releases the add action, both edit listeners and the table adaptor.
	 */
	public void disconnectToAPI(){
		super.disconnectToAPI();
		addSectorAction.disconnect();
		nameEditListener.disconnect();
		volumeEditListener.disconnect();
		tableAdaptor.disconnect();
	}

	/**
	 * This is a reference comparison: the same bundle instance returns early. Unlike the title,
	 * buttons and headers, the handlers are given the new bundle itself rather than a string from
	 * it.
	 */
	public void localeChanged(LocaleChangeEvent localeChangeEvent){
		if( localeChangeEvent.getResourceBundle() == resourceBundle ) return;
		resourceBundle = localeChangeEvent.getResourceBundle();
		
		energySectorsPanel.setTableTitle(resourceBundle.getString(ENERGY_SECTORS));
		energySectorControlPanel.setTextButton1(resourceBundle.getString(ADD_ENERGY_SECTOR));
		energySectorControlPanel.setTextButton2(resourceBundle.getString(REMOVE_ENERGY_SECTOR));

		setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_NAME), 0, energySectorTable);
		setColumnHeader(resourceBundle.getString(ENERGY_SECTOR_VOLUME), 1, energySectorTable);

		removeSectorAction.setResourceBundle(resourceBundle);
		addSectorAction.setResourceBundle(resourceBundle);
		nameEditListener.setResourceBundle(resourceBundle);
		volumeEditListener.setResourceBundle(resourceBundle);
	}
}
