/*
 * Watches one column of a table model and enables the shadowing view when the changed row holds
 * Shadowing.DETAILED, disabling it for any other value.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.options.Shadowing;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class ShadowingSelectionListener implements TableModelListener {

	private JTable tableView;
	private ApplicationTableModel tableModel;
	private int column;
	private ShadowingDependencyAdaptor targetView;

	public ShadowingSelectionListener(JTable tableView, int column, ShadowingDependencyAdaptor targetView) {

		// The table's model must be an ApplicationTableModel, or the constructor throws
		// ClassCastException.
		this.tableModel = (ApplicationTableModel)tableView.getModel();
		this.tableView = tableView;
		this.column = column;
		this.targetView = targetView;

	}

	public void tableChanged(TableModelEvent evt) {

		// Only the event's first row is read. A change to whole rows reports
		// TableModelEvent.ALL_COLUMNS (-1) as its column, so it never matches a real column.
		if(this.column == evt.getColumn()) {

			// ignore events for rows that are no longer in the model
			if(evt.getFirstRow() >= this.tableModel.getRowCount()) return;

			Object choise = this.tableView.getValueAt(evt.getFirstRow(), this.column);

			if(choise == Shadowing.DETAILED) {

				targetView.enableShadowingView(true);

			} 
			else {

				targetView.enableShadowingView(false);
			}

		}

	}

	/**
	 * Lets a caller disable the shadowing view when no valid row is selected.
	 */
	public void handleNoValidRowSelection() {

		targetView.enableShadowingView(false);

	}

}
