/*
 * Builds a Swing view that shows supply grates in a four-column table, backed by an
 * ApplicationTableModel bound to SupplyGrateAPI, together with a control panel holding localized
 * add and remove buttons. The constructor first creates the components and then runs the layout
 * and listener hooks, which do nothing in this class. All labels are read from the resource bundle
 * res while the table is being built.
 */
package com.talmerex.epb.views.ventilation.epb;

import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.conditions.EditGrateLengthCondition;
import com.talmerex.epb.framework.DComboBox;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.framework.DTextField;
import com.talmerex.epb.framework.DisplayOptionMapping;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.framework.TableControlPanel;
import com.talmerex.epb.framework.TablePanel;
import com.talmerex.epb.framework.multilingo.LocalChangeEvent;
import com.talmerex.epb.options.Pa;
import com.talmerex.epb.renderers.OptionMappingRenderer;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;

public class SupplyGrateTablePanel extends JPanelView
{

	/**
	 * Resource keys resolved through res.getString for the table title and the four column
	 * headers.
	 */
	protected static final String TITLE	= "table.supplygrates.title";
	protected static final String COL1	= "table.supplygrates.column1";
	protected static final String COL2	= "table.supplygrates.column2";
	protected static final String COL3	= "table.supplygrates.column3";
	protected static final String COL4	= "table.supplygrates.column4";

	protected static final String ADD = "button.ventilation.addgrate";
	protected static final String REMOVE = "button.ventilation.removegrate";

	// Combo
	protected static final String PA_2 = "combo.ventilation.deltap.choise1" ;
	/**
	 * Display keys that deltaPMapping pairs with Pa.PA_2 and Pa.PA_10, so column 1 shows localized
	 * text.
	 */
	protected static final String PA_10 = "combo.ventilation.deltap.choise2" ;




	protected TablePanel						suppliesTablePanel;
	protected JTable							suppliesTable;
	protected ApplicationTableModel				suppliesTableModel;
	protected TableControlPanel					suppliesTableControlPanel;

	protected DisplayOptionMapping 				deltaPMapping;

	protected JComboBox 						supplyGrateTypes;
	protected DisplayOptionMapping 				supplyGrateMapping;

	protected MyTableCellEditor supplyGrateTypeEditor;
	protected MyTableCellEditor supplyGrateLengthEditor;

	/**
	 * makeChildComponents must run first because it creates the table and model that the later
	 * protected hooks would work on.
	 */
	public SupplyGrateTablePanel(JFrame parent)
	{
		super(parent);

		makeChildComponents();
		setLayoutManagerAndConstraints();
		connectAspectAdaptors();
		connectGuiActionListeners();
		connectActionListeners();
	}

	protected void makeChildComponents()
	{
		// makeSuppliesTable runs as an argument, so the table, model, renderers and editors all
		// exist before TablePanel wraps the table.
		suppliesTablePanel = new TablePanel(res.getString(TITLE), makeSuppliesTable());
		suppliesTablePanel.setName(TITLE);
		suppliesTableControlPanel = new TableControlPanel(res.getString(ADD), res.getString(REMOVE));
		suppliesTableControlPanel.setName(TITLE);

		supplyGrateTypes = new DComboBox();
	}

	protected JTable makeSuppliesTable()
	{
		suppliesTable = new DTable();
		// Four columns are declared here, matching the four headers and widths set below.
		suppliesTableModel = new ApplicationTableModel(4, SupplyGrateAPI.class, new int[] { 1, 3 });
		suppliesTable.setModel(suppliesTableModel);

		setTableColumnName(res.getString(COL1), 0, suppliesTable );

		deltaPMapping = new DisplayOptionMapping(res);
		deltaPMapping.addDisplayOptionMapping(PA_2, Pa.PA_2);
		deltaPMapping.addDisplayOptionMapping(PA_10, Pa.PA_10);
		setTableCellRenderer(new OptionMappingRenderer(deltaPMapping), 1, suppliesTable);

		setTableColumnName(res.getString(COL2), 1, suppliesTable );
		setTableColumnName(res.getString(COL3), 2, suppliesTable );

		supplyGrateLengthEditor =  new  MyTableCellEditor (new DTextField());
		// Column 2 is edited through a text field, and EditGrateLengthCondition decides per row
		// whether it may be edited; GRAY_WHEN_DISABLED renders the cells that may not.
		setTableCellEditor(supplyGrateLengthEditor, 2, suppliesTable);

		setTableCellRenderer(GRAY_WHEN_DISABLED, 2, suppliesTable);
		suppliesTableModel.addEditableCondition(new EditGrateLengthCondition(), 2);

		setTableColumnName(res.getString(COL4), 3, suppliesTable );

		setTableCellRenderer(DCR_PRO_Lek_Debiet_m3h_of_m3hm, 3, suppliesTable);

		setLayoutSuppliesTable(suppliesTable);

		return suppliesTable;
	}


	/**
	 * The widths 160 + 96 + 128 + 128 add up to 512, the width of the viewport, so all columns fit
	 * without a horizontal scroll at the preferred size.
	 */
	protected void setLayoutSuppliesTable(JTable table)
	{
		table.getColumnModel().getColumn(0).setPreferredWidth(  160 );
		table.getColumnModel().getColumn(1).setPreferredWidth(  96 );
		table.getColumnModel().getColumn(2).setPreferredWidth(  128 );
		table.getColumnModel().getColumn(3).setPreferredWidth(  128 );

		table.setPreferredScrollableViewportSize(new Dimension(512, 100));
	}

	protected void setLayoutManagerAndConstraints()
	{

	}

	protected void connectAspectAdaptors()
	{

	}

	protected void connectGuiActionListeners()
	{

	}

	protected void connectActionListeners()
	{
	}

	/**
	 * Headers and button labels are read only once during construction, so with this method doing
	 * nothing they keep the language that was active at that time.
	 */
	@Override
	public void localeChanged(LocalChangeEvent e) {
	}
}
