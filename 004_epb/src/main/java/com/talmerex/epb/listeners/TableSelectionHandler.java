/*
 * Keeps a detail view connected to the row API of the table's selected row and disconnects it
 * first on each change. selectedRow holds the last valid selection for subclasses; clearSelection
 * only resets it to -1.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.JPanelView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TableSelectionHandler implements ListSelectionListener {
	
	protected JTable table;
	protected ApplicationTableModel model;
	protected JPanelView view;
	protected int selectedRow = -1;
	
	public TableSelectionHandler(JTable table, JPanelView view) {
		this.table = table;
		this.model = (ApplicationTableModel) table.getModel();
		this.view = view;
	}
	
	public void valueChanged(ListSelectionEvent arg0) {
		final int row = table.getSelectedRow();
		if (hasValidSelection() == false) {
			view.disconnectToAPI();
			return;
		}
		selectedRow = row;
		if (view != null) {
			view.disconnectToAPI();
		}
		view.connectToAPI(model.getRowAPI(row));
	}
	
	public boolean hasValidSelection() {
		final int row = table.getSelectedRow();
		// A row is valid when 0 <= row < row count and a row API exists; with no selection the row
		// is -1, which fails.
		return row < model.getRowCount() & row >= 0 & model.hasRowAPI(row);
	}
	
	public void clearSelection() {
		selectedRow = -1;
	}
}
