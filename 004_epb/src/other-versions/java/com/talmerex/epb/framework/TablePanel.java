/*
 * Swing panel that shows a title label above a scrolling table in a two-row GridBag layout. The
 * two-argument constructor stores the title and table, installs a renderer for Object cells, and
 * only then builds the components, because createTitleLabel and createScrollPane read those
 * fields. The no-argument constructor builds the same layout with a null title and null table.
 */
package com.talmerex.epb.framework;

import com.talmerex.epb.renderers.GrayWhenDisabledTableCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This class represents a panel that is used to display tables.
 * 
 */
public class TablePanel extends JPanel implements GuiDimensions {

	private JLabel titleLabel;
	private JTable table;
	private JScrollPane scrollPane;
	private String title;

	public TablePanel() {
		initComponents();
	}

	public TablePanel(String title, JTable table) {
		this.title = title;
		this.table = table;
		
	    //Pas handige renderer toe
	    
		table.setDefaultRenderer(Object.class, new GrayWhenDisabledTableCellRenderer());
		initComponents();
	}

	private void initComponents() {
		createComponents();
		layoutComponents();
		setOpaque(false);
	}

	private void createComponents() {
		createTitleLabel();
		createScrollPane();
	}

	private void layoutComponents() {
		setLayout(new GridBagLayout());

		GridBagConstraints titleLabelConstr = ConstraintsFactory
				.createNewConstraints(
						0,
						0,
						1,
						InsetsFactory.createInsetsTableHeader());
		add(titleLabel, titleLabelConstr);

		GridBagConstraints scrollPaneConstr = ConstraintsFactory
				.createNewConstraints(0, 1, 1);
		add(scrollPane, scrollPaneConstr);
	}

	private void createTitleLabel() {
		titleLabel = new JLabel(title);
	}

	private void createScrollPane() {
		// Wraps the table so its header and rows scroll together; the vertical scroll bar is then
		// replaced with a fresh one from the pane.
		scrollPane = new JScrollPane(table);
		JScrollBar bar = scrollPane.createVerticalScrollBar();
		scrollPane.setVerticalScrollBar(bar);
	}

	public JTable getTable() {
		return table;
	}
	/**
	 * Does not call super.setEnabled, so the panel's own enabled state is left unchanged; only the
	 * label, table and scroll pane change.
	 */
	public void setEnabled(boolean bool) {
		titleLabel.setEnabled(bool);
		table.setEnabled(bool);
		scrollPane.setEnabled(bool);
	}
	/**
	 * Gives the label and scroll pane the same name as the panel; the table is not renamed.
	 */
	public void setName(String name) {
		super.setName(name);
		titleLabel.setName(name);
		scrollPane.setName(name);
	}
	public void setTableTitle(String s){
		titleLabel.setText(s);
	}
}
