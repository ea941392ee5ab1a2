/*
 * Abstract base for the awning tables. It builds a panel holding one table and leaves the table,
 * column setup, cell editors and API class to subclasses, binding the table model to window data
 * through a TableAspectAdaptor. Construction runs initTablePanel (which calls the subclass's
 * createTable), then layoutPanel, then initCellEditors; the subclass must then set
 * adapterMethodNames and call initAdaptor itself. connectToAPI registers the adaptor, and
 * disconnectToAPI releases it along with the chained listeners.
 */
package com.talmerex.epb.views.construction;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.aspectadaptors.TableAspectAdaptor;
import com.talmerex.epb.binding.BooleanCellEditor;
import com.talmerex.epb.binding.actions.Awning2CellController;
import com.talmerex.epb.binding.actions.AwningCellController;
import com.talmerex.epb.binding.table.TableController;
import com.talmerex.epb.binding.StringCellEditor;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.framework.ConstraintsFactory;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.SpacingFactory;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;

public abstract class AwningInputView extends JPanelView {

	protected static final String WINDOW_NAME = "table.awning.column1";
	protected static final String AWNING_TYPE1 = "table.awning.column2";
	protected static final String AWNING_TYPE2 = "table.awning.column3";
	protected static final String IN_USE = "table.awning.column4b";

	
	protected static final String AWNING_CHOISE1 = "combo.window.awning.choise1";
	
	
	
	protected TablePanel tablePanel;
	protected JTable table;
	protected ApiTableModel tableModel;
	protected JPanel spacingPanel;

	protected MyTableCellEditor awning1Editor;

	
	
	/**
	 * The check box fields stay null in subclasses whose tables have no check box columns.
	 */
	protected MyTableCellEditor permanentlyUsedAEditor;
	protected JCheckBox permanentlyUsedACheckBox;

	protected JCheckBox permanentlyUsedBCheckBox;
	protected MyTableCellEditor awning2Editor;
	protected MyTableCellEditor permanentlyUsedBEditor;

	protected DisplayOptionMapping awningOptionMapping;
	
	
	
	
	protected MyTableCellEditor nameEditor;
	protected StringCellEditor nameListener;

	
	
	protected AwningCellController awning1Listener;
	protected CellEditorListenerMulticaster awning1ChainListener;
	
	
	protected BooleanCellEditor permanentlyUsedAListener;
	
	protected Awning2CellController awning2Listener;
	protected CellEditorListenerMulticaster awning2ChainListener;
	
	protected BooleanCellEditor permanentlyUsedBListener;
	

	
	
	
	protected TableController tableLocaleListener;
	
	
	protected TableAspectAdaptor tableAdaptor;
	/**
	 * Holds one name per table column, in column order; each subclass sets it before calling
	 * initAdaptor.
	 */
	protected String[] adapterMethodNames;
	

	
	
	
	/**
	 * Constructor for the subclasses.
	 * @param parent the parent frame
	 */
	protected AwningInputView(JFrame parent) {
		// createTable and initCellEditors are subclass methods called here, before any subclass
		// constructor body runs, so they must not depend on state that the subclass sets up in its
		// own constructor.
		super(parent);
		
		initTablePanel();
		layoutPanel();
		initCellEditors();
	}
	
	protected void initTablePanel() {

		tablePanel = new TablePanel("", createTable());
		
		spacingPanel = SpacingFactory.createHorizontalSpacingType2();
	}

	protected abstract JTable createTable();

	protected abstract void configureColumns(JTable table);

	protected abstract void initCellEditors();
	
	private void layoutPanel() {
		// define the layout
		this.setLayout(new GridBagLayout());
		GridBagConstraints newConstraints;
			
		newConstraints = ConstraintsFactory.createNewConstraints(0, 0, 1);
		this.add(tablePanel, newConstraints);
	}
	
	protected void initAdaptor() {
		// init TableAdaptor for the connection to the API
		tableAdaptor = new TableAspectAdaptor(tableModel, "windows", adapterMethodNames);
	}

	/**
	 * Connects this view and its table adaptor to the API.
	 */
	public void connectToAPI(ApplicationAPI apiInstance) {
		super.connectToAPI(apiInstance);
		
		// The subclass sets the API class on the table model before the adaptor is registered, and
		// the first row is selected only after that.
		registerApiClass();
		
		// register the table adaptor at the API
		apiInstance.registerDataObserver(tableAdaptor);

		// select the first row in the table
		selectFirstRow(table);
	}

	protected abstract void registerApiClass();
	
	public void disconnectToAPI() {
		super.disconnectToAPI();

		// Requires the constructor and initAdaptor to have run: both multicasters, nameListener
		// and tableAdaptor are used here without null checks.
		awning1ChainListener.disconnect();
		awning2ChainListener.disconnect();

		nameListener.disconnect();
		
		tableAdaptor.disconnect();
	}

}
