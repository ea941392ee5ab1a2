/*
 * Provides the non-residential exhaust input. It adds two exhaust types to the mapping, builds the
 * exhaust-type combo from ExhaustType.validChoises, and installs a pressure-difference combo box
 * as the column 1 editor in both the grates table and the openings table. initExhaustControllers
 * uses gratesTable, openingsTable, deltaPEditor and deltaPTableEditor, so the two table overrides
 * must run before it. Each editor gets a CellEditorListenerMulticaster that joins a cell handler
 * with that table's API listener and is bound to exhaustApiConnector. connectToAPI binds both
 * multicasters again and disconnectToAPI unbinds them.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.binding.CellEditorListenerMulticaster;
import com.talmerex.epb.binding.DoubleCellEditor;
import com.talmerex.epb.binding.table.ExhaustCellHandler;
import com.talmerex.epb.binding.table.TableCellHandler;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.locale.LocaleChangeEvent;
import com.talmerex.epb.options.ExhaustType;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.renderers.MyListCellRenderer;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class NR_ExhaustInputView extends ExhaustInputView {

	/**
	 * Display keys for the two extra exhaust types. They are stored as keys in exhaustTypeMapping.
	 */
	protected static final String EXHAUST_CHOISE4 = "combo.ventilation.exhaust.choise4"; 
	protected static final String EXHAUST_CHOISE5 = "combo.ventilation.exhaust.choise5"; 
	
	/**
	 * Key for the 10 Pa display text. It is resolved through the mapping.
	 */
	protected static final String DELTA_P_10 = "combo.ventilation.deltap.choise2";
		
	/**
	 * deltaPComboBox edits the grates table and deltaPTableComboBox edits the openings table; both
	 * list Pa.validChoises and render through deltaPMapping.
	 */
	protected JComboBox deltaPComboBox;	
	protected MyTableCellEditor deltaPEditor;
	
	protected JComboBox deltaPTableComboBox;	
	protected MyTableCellEditor deltaPTableEditor;		
	
	protected ExhaustCellHandler exhaustCellHandler;
	protected TableCellHandler exhaustTableHandler;
	protected DoubleCellEditor exhaustEditorHelper;
	protected CellEditorListenerMulticaster exhaustFocusListener;
	protected CellEditorListenerMulticaster exhaustTableFocusListener;
	
	
	protected NR_ExhaustInputView(JFrame parent) {
		super(parent);
	}

	
	protected void initExhaustOptions() {
				
		// super runs first so that exhaustTypeMapping exists before the two extra entries are
		// added. The combo is then assigned here from the full ExhaustType.validChoises list.
		super.initExhaustOptions();
		
		exhaustTypeMapping.addDisplayOptionMapping(EXHAUST_CHOISE4, 
				ExhaustType.TRANSFER_OPENING_AND_EXHAUST_GRATE);
		
		exhaustTypeMapping.addDisplayOptionMapping(EXHAUST_CHOISE5, 
				ExhaustType.TRANSFER_OPENING_AND_MECHANICAL_EXHAUST);
				
		exhaustTypeCombo = new DComboBox(ExhaustType.validChoises);
		exhaustTypeCombo.setRenderer(new MyListCellRenderer(exhaustTypeMapping));
		exhaustTypeCombo.setPreferredSize(Lab13);	
	}
		
	@Override
	protected JTable createGratesTable() {			
		super.createGratesTable();	
		
		// setEditableColumns marks columns 2 and 4, while setColumnEditor below puts the combo
		// editor on column 1.
		gratesModel.setEditableColumns(new int[]{2, 4}); 
				
		deltaPComboBox = new DComboBox(Pa.validChoises);
		// Like the exhaust keys, this key is resolved through the mapping.
		deltaPMapping.addDisplayOptionMapping(DELTA_P_10,
			Pa.PA_10);
		deltaPComboBox.setRenderer(new MyListCellRenderer(deltaPMapping));
		
		deltaPEditor = new MyTableCellEditor(deltaPComboBox);
		setColumnEditor(deltaPEditor, 1, gratesTable);
		
		return gratesTable;
	}
	
	@Override
	protected JTable createOpeningsTable() {
		
		super.createOpeningsTable();	
		
		openingsModel.setEditableColumns(new int[]{3}); 
				
		deltaPTableComboBox = new DComboBox(Pa.validChoises);		
		deltaPTableComboBox.setRenderer(new MyListCellRenderer(deltaPMapping));
		
		deltaPTableEditor = new MyTableCellEditor(deltaPTableComboBox);
		setColumnEditor(deltaPTableEditor, 1, openingsTable);
		
		return openingsTable;
	}
		
	@Override
	protected void initExhaustControllers() {	
			super.initExhaustControllers();
			
			// The handler receives the grates table, its column 1 editor and the index 1, which
			// match the column used in createGratesTable; change them together.
			exhaustCellHandler = new ExhaustCellHandler(parent, resourceBundle,
			  			gratesTable, deltaPEditor, 1);
			
			// Joins the cell handler with gratesApiListener so that one editor event reaches both.
			exhaustFocusListener = new CellEditorListenerMulticaster();
			exhaustFocusListener.addEditorListener(exhaustCellHandler);
			exhaustFocusListener.addListener(gratesApiListener);
			// Binding happens here and again in connectToAPI. disconnectToAPI unbinds it.
			exhaustFocusListener.bind(exhaustApiConnector);
			
			// The multicaster is registered both as a cell-editor listener and as a focus listener
			// on the combo, so ending an edit and leaving the combo both reach it.
			deltaPEditor.addCellEditorListener(exhaustFocusListener);
			deltaPEditor.getComponent().addFocusListener(exhaustFocusListener);
			
			// Same wiring for the openings table, using its own editor, column 1 and
			// openingsApiListener.
			exhaustTableHandler = new TableCellHandler(parent, resourceBundle,
					openingsTable, deltaPTableEditor, 1);
			
			exhaustTableFocusListener = new CellEditorListenerMulticaster();
			exhaustTableFocusListener.addEditorListener(exhaustTableHandler);
			exhaustTableFocusListener.addListener(openingsApiListener);
			exhaustTableFocusListener.bind(exhaustApiConnector);
			
			deltaPTableEditor.addCellEditorListener(exhaustTableFocusListener);
			deltaPTableEditor.getComponent().addFocusListener(
					exhaustTableFocusListener);					
			}
		
	@Override
	public void connectToAPI(ApplicationAPI api) {
		super.connectToAPI(api);
		exhaustFocusListener.bind(exhaustApiConnector);
		exhaustTableFocusListener.bind(exhaustApiConnector);
	}
	
	@Override 
	public void disconnectToAPI(){
		super.disconnectToAPI();
		exhaustFocusListener.unbind();
		exhaustTableFocusListener.unbind();		
	}
	
	@Override
	public void localeChanged(LocaleChangeEvent event) {
		if (event.getResourceBundle() == resourceBundle) {
			return;
		}
		
		resourceBundle = event.getResourceBundle();
		
	}
	
	
}
