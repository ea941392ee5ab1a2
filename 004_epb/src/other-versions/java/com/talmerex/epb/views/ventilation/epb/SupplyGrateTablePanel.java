/*
 * Shows a four-column table of supply grates, backed by an ApiTableModel of SupplyGrateAPI rows,
 * inside a titled table panel with an add/remove control panel. The constructor builds the panels
 * and table, then calls four hooks that do nothing here. Column 1 shows Pa values through a
 * two-entry option mapping. Column 2 is edited as text, greyed when disabled and guarded by
 * LineGrateCheck. Column 3 uses the inherited DCR_PRO_Lek_Debiet_m3h_of_m3hm renderer.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.conditions.LineGrateCheck;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.event.LocaleChangeEvent;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class SupplyGrateTablePanel extends JPanelView {
	protected final static String TITLE = "table.supplygrates.title";
	protected final static String COL1 = "table.supplygrates.column1";
	protected final static String COL2 = "table.supplygrates.column2";
	protected final static String COL3 = "table.supplygrates.column3";
	protected final static String COL4 = "table.supplygrates.column4";
	protected static final String ADD = "button.ventilation.addgrate";
	protected static final String REMOVE = "button.ventilation.removegrate";
	protected final static String PA_2 = "combo.ventilation.deltap.choise1";
	protected final static String PA_10 = "combo.ventilation.deltap.choise2";
	
	
	protected TablePanel tablePanel;
	protected JTable table;
	protected ApiTableModel tableModel;
	protected TableControlPanel controlPanel;
	protected DisplayOptionMapping deltaPMapping;
	protected JComboBox comboBox;
	protected DisplayOptionMapping secondaryMapping;
	protected MyTableCellEditor comboCellEditor;
	protected MyTableCellEditor textCellEditor;
	
	public SupplyGrateTablePanel(JFrame parent) {
		super(parent);
		// createPanels builds the table through createTable, so table, tableModel and all column
		// setup exist before the remaining hooks run.
		createPanels();
		initListeners();
		initSubPanels();
		initDefaults();
		initValidation();
	}
	
	//==============================================
	
	protected void createPanels() {
		this.tablePanel = new TablePanel(resourceBundle.getString(TITLE),
				createTable());
		// Both panels are named with the raw TITLE key rather than translated text, so their names
		// stay the same across locales.
		tablePanel.setName(TITLE);
		this.controlPanel = new TableControlPanel(resourceBundle.getString(ADD),
				resourceBundle.getString(REMOVE));
		controlPanel.setName(TITLE);
		
		comboBox = new DComboBox();
	}
	
	protected JTable createTable() {
		this.table = new DTable();
		tableModel = new ApiTableModel(4,
				SupplyGrateAPI.class,
						new int[]{1,3});
		this.table.setModel(tableModel);
		setColumnHeader(resourceBundle.getString(COL1),0,this.table); //Kolumn 0 - Typbeteckning av vädringsdon
		// The mapping keys are resolved through resourceBundle, and the mapping covers Pa.PA_2 and
		// Pa.PA_10 for column 1, which gets a renderer but no editor here.
		deltaPMapping = new DisplayOptionMapping(resourceBundle);
		deltaPMapping.addDisplayOptionMapping(PA_2,Pa.PA_2);
		deltaPMapping.addDisplayOptionMapping(PA_10,Pa.PA_10);
		setColumnRenderer(new OptionMappingRenderer(deltaPMapping), 1, this.table); //Kolumn 1
		setColumnHeader(resourceBundle.getString(COL2), 1, this.table); //Kolumn 1 - Tryckfall deltaPa
		setColumnHeader(resourceBundle.getString(COL3),2,this.table); //Kolumn 2
		textCellEditor = new MyTableCellEditor(new DTextField());
		// Column 2 gets a text editor, a renderer that greys disabled cells, and LineGrateCheck on
		// the same index, so the condition and the column must move together.
		setColumnEditor(textCellEditor, 2, this.table);
		setColumnRenderer(GRAY_WHEN_DISABLED,2,this.table);
		tableModel.addCondition(new LineGrateCheck(), 2);
		setColumnHeader(resourceBundle.getString(COL4),3,this.table); //Kolumn 3
		setColumnRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm,3,this.table);
		// Runs last because it needs all four model columns to exist in the column model.
		setColumnWidths(this.table); //Sätter bredden på tabellens kolumner
		return this.table;
	}
	
	protected void setColumnWidths(JTable table) {
		// The preferred widths 160+96+128+128 add up to 512, the same as the viewport width set
		// below, whose height is 100.
		table.getColumnModel().getColumn(0).setPreferredWidth(160);
		table.getColumnModel().getColumn(1).setPreferredWidth(96);
		table.getColumnModel().getColumn(2).setPreferredWidth(128);
		table.getColumnModel().getColumn(3).setPreferredWidth(128);
		table.setPreferredScrollableViewportSize(new Dimension(512,100));
	}
	
	//================ Initiation of views ============================
	
	protected void initListeners() {
		//Nothing to listen to
	}
	
	/**
	 * These empty hooks are called from the constructor after createPanels. Any subclass override
	 * runs before that subclass's own field initializers.
	 */
	protected void initSubPanels() {		
	}
	
	protected void initDefaults() {
		
	}
	
	protected void initValidation() {
		
	}
	
	/**
	 * Empty, so titles, headers and button labels keep the text of the bundle used at
	 * construction.
	 */
	public void localeChanged(LocaleChangeEvent e) {
		//Do nothing
	}
	
}
