package com.talmerex.epb.framework;

import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * TablePanel is a panel that shows a table below a label name
 */
public class TablePanel extends JPanel implements GuiDimensions {

	/** Name placed above table in TablePanel */
	private String tableTitle;

	/** Label above table in TablePanel */
	protected JLabel nameTableLabel;

	/** Table which labels represents */
	private JTable table;

	/** Scroll pane for the tablepane */
	protected JScrollPane tableScrollPane;

	/** Constructor */
	public TablePanel() {
		// Table and title stay null here, so getTable returns null and the scroll pane starts with
		// no view.
		buildView();
	}

	/**
	 * Constructor which takes table title name and a JTable
	 * @param title Title of table
	 * @param table JTable to be shown in TablePanel
	 */
	public TablePanel(String title, JTable table) {

		this.tableTitle = title;
		this.table = table;
		// This changes the caller's table: cells of any class without a more specific renderer get
		// the gray-when-disabled renderer.
		table.setDefaultRenderer(Object.class, new GrayWhenDisabledTableCellRenderer());
		buildView();
	}


	private void buildView() {
		makeChildComponents();
		setLayoutManagerAndConstraints();
		// Opaque, unlike TableControlPanel, so this panel paints its own background.
		this.setOpaque(true);
	}

	protected void makeChildComponents() {
		makeFacadesLabel();
		makeFacadesTableScrollPane();
	}

	protected void setLayoutManagerAndConstraints() {
		GridBagLayout gridbag = new GridBagLayout();
		this.setLayout(gridbag);

		GridBagConstraints constraints = ConstraintsFactory.createNewConstraints(
				0, 0, 1, InsetsFactory.createInsetsTableHeader());
		add(nameTableLabel, constraints);
		constraints = ConstraintsFactory.createNewConstraints(0, 1, 1);
		add(tableScrollPane, constraints);
	}

	private void makeFacadesLabel() {
		nameTableLabel = new JLabel(tableTitle);
	}

	private void makeFacadesTableScrollPane() {
		tableScrollPane = new JScrollPane(table);
		// The vertical scrollbar is always shown, so the viewport width stays the same whether or
		// not the rows overflow.
		tableScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	}

	/** Public accessor */
	public JTable getTable() {
		return table;
	}

	/** Set enable flag for all child elements in TablePanel */
	public void setEnabled(boolean enable) {
		nameTableLabel.setEnabled(enable);
		if (table != null) {
			table.setEnabled(enable);
		}
		tableScrollPane.setEnabled(enable);
	}

	/** Set name of panel and all subcomponents */
	public void setName(String name) {
		super.setName(name);
		nameTableLabel.setName(name);
		 // The table itself keeps its own name.
		 tableScrollPane.setName(name);
	}

	/** Label above table */
	public void setTableTitle(String name) {
		// Only the label text changes; tableTitle keeps the constructor value.
		nameTableLabel.setText(name);
	}

	/**
	 * Sets the size of the scroll pane, not of this panel, which takes its size from the layout.
	 */
	public void setPreferredSize(Dimension pref) {
		tableScrollPane.setPreferredSize(pref);
	}
}
