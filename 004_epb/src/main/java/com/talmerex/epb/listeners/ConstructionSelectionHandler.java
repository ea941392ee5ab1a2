/*
 * Extends table selection handling for window constructions: after the view is connected to the
 * newly selected row, the awning and shadowing sections are refreshed from that row.
 */
package com.talmerex.epb.listeners;

import com.talmerex.epb.views.construction.WindowDetailedInputView;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;

public class ConstructionSelectionHandler extends TableSelectionHandler {

	private AwningShadingListener awningListener;
	private ShadowingSelectionListener shadingListener;

	public ConstructionSelectionHandler(JTable table, WindowDetailedInputView view) {
		super(table, view);
		awningListener = new AwningShadingListener(table, 1, view); //Column
		shadingListener = new ShadowingSelectionListener(table, 2, view);
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		super.valueChanged(event);
		if (super.hasValidSelection()) {
			// These events replay the row's values, and their columns must match each listener's
			// column (1 and 2), or AwningShadingListener ignores the event.
			this.awningListener.tableChanged(new TableModelEvent(model, super.selectedRow, super.selectedRow, 1));
			this.shadingListener.tableChanged(new TableModelEvent(model, super.selectedRow, super.selectedRow, 2));
		}
	}
}
