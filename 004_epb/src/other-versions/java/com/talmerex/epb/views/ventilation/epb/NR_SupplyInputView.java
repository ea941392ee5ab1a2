/*
 * Provides the non-residential supply input. It builds the supply-type combo from
 * SupplyType.validChoises_NR, adds two extra display entries, and installs a pressure-difference
 * combo box as the column 1 editor for both the grates and the openings tables, both rendered
 * through gratesDeltaPMapping. The openings table also gets a new header on column 1.
 * initSupplyControllers needs the tables and editors made by the table overrides. For each table
 * it joins a cell handler and the table adaptor in a CellEditorListenerMulticaster bound to
 * supplyDataAdaptor, then attaches that to the editor as both a cell-editor and a focus listener.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.table.SupplyCellHandler;
import com.talmerex.epb.binding.table.TableCellHandler;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.options.SupplyType;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class NR_SupplyInputView extends SupplyInputView {
	
	/**
	 * Display keys for the two extra supply types, stored in supplyTypeMapping.
	 */
	protected static final String SUPPLY_CHOISE4 = "combo.ventilation.supply.choise4"; 
	protected static final String SUPPLY_CHOISE5 = "combo.ventilation.supply.choise5"; 
	
	protected static final String DELTA_P_10 = "combo.ventilation.deltap.choise2";
		
	/**
	 * deltaPComboBox serves the grates table and deltaPTableComboBox the openings table.
	 */
	protected JComboBox deltaPComboBox;	
	protected MyTableCellEditor deltaPEditor;
	
	protected JComboBox deltaPTableComboBox;	
	protected MyTableCellEditor deltaPTableEditor;		
	
	protected SupplyCellHandler supplyCellHandler;
	protected TableCellHandler supplyTableHandler;
	protected CellEditorListenerMulticaster supplyFocusListener;
	protected CellEditorListenerMulticaster supplyTableFocusListener;
	
	
	protected NR_SupplyInputView(JFrame parent) {
		super(parent);
	}

	
	protected void initSupplyOptions() {
				
		// super runs first so that supplyTypeMapping exists before the combo renderer and the
		// extra entries use it.
		super.initSupplyOptions();		
			
		supplyTypeCombo = new DComboBox(SupplyType.validChoises_NR);
		supplyTypeCombo.setRenderer(new MyListCellRenderer(supplyTypeMapping));
		supplyTypeCombo.setPreferredSize(Lab13);
		
		supplyTypeMapping.addDisplayOptionMapping(SUPPLY_CHOISE4,
				SupplyType.TRANSFER_OPENING_AND_SUPPLY_GRATE);
		
		supplyTypeMapping.addDisplayOptionMapping(SUPPLY_CHOISE5,
				SupplyType.TRANSFER_OPENING_AND_MECHANICAL_SUPPLY);	
		
	}
		
	@Override
	protected JTable createGratesTable() {
				
		super.createGratesTable();	
		
		// Column 3 is marked editable, and the combo editor below goes on column 1.
		gratesModel.setEditableColumns(new int[]{3}); 
				
		deltaPComboBox = new DComboBox(Pa.validChoises);
		// The bundle key is stored; the renderer resolves the text.
		gratesDeltaPMapping.addDisplayOptionMapping(DELTA_P_10,
				Pa.PA_10);
		deltaPComboBox.setRenderer(new MyListCellRenderer(gratesDeltaPMapping));
		
		deltaPEditor = new MyTableCellEditor(deltaPComboBox);
		setColumnEditor(deltaPEditor, 1, gratesTable);
		
		return gratesTable;
	}
	
	@Override
	protected JTable createOpeningsTable() {
		super.createOpeningsTable();	
		
		openingsModel.setEditableColumns(new int[]{3}); 
		
		deltaPTableComboBox = new DComboBox(Pa.validChoises);
		deltaPTableComboBox.setRenderer(new MyListCellRenderer(gratesDeltaPMapping));
		
		deltaPTableEditor = new MyTableCellEditor(deltaPTableComboBox);	
		setColumnEditor(deltaPTableEditor, 1, openingsTable);
		// The header text comes from the table.opening.column2 key in the current bundle.
		setColumnHeader(resourceBundle.getString("table.opening.column2"), 1, openingsTable);
		return openingsTable;
	}
		
	@Override
	protected void initSupplyControllers() {
			
			super.initSupplyControllers();
			// The handler gets the grates table, its column 1 editor and the index 1, which match
			// createGratesTable.
			supplyCellHandler = new SupplyCellHandler(parent, resourceBundle,gratesTable, deltaPEditor,1);
			
			supplyFocusListener = new CellEditorListenerMulticaster();
			supplyFocusListener.addEditorListener(supplyCellHandler);
			supplyFocusListener.addListener(gratesTableAdaptor);
			// The binding happens once here, because no connectToAPI override rebinds it.
			supplyFocusListener.bind(supplyDataAdaptor);
			
			// Registered as both a cell-editor listener and a focus listener, so ending an edit
			// and losing focus both reach the handler and the adaptor.
			deltaPEditor.addCellEditorListener(supplyFocusListener);
			deltaPEditor.getComponent().addFocusListener(supplyFocusListener);
			
			// Same wiring for the openings table with its own editor and openingsTableAdaptor.
			supplyTableHandler = new TableCellHandler(parent, resourceBundle,openingsTable, deltaPTableEditor,1);
			
			supplyTableFocusListener = new CellEditorListenerMulticaster();
			supplyTableFocusListener.addEditorListener(supplyTableHandler);
			supplyTableFocusListener.addListener(openingsTableAdaptor);
			supplyTableFocusListener.bind(supplyDataAdaptor);
			
			deltaPTableEditor.addCellEditorListener(supplyTableFocusListener);
			deltaPTableEditor.getComponent().addFocusListener(
					supplyTableFocusListener);
			
			}	
	
}
