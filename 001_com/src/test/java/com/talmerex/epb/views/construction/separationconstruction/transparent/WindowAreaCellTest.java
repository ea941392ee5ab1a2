/*
 * Types a decimal with a comma into the first row's area cell of a facade's window table, commits
 * the edit, and checks that the table model stores the number 2.5.
 */
package com.talmerex.epb.views.construction.separationconstruction.transparent;

import static org.junit.Assert.assertEquals;

import com.talmerex.epb.nodemodels.construction.FacadeEPW_DNode;
import com.talmerex.epb.views.EditorScreens;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

/** A decimal typed into the area cell of a facade's window table is kept (the program's locale reads the comma). */
public class WindowAreaCellTest {

	@Test
	public void decimalTypedIntoAreaCellIsKept() throws Exception {
		EditorScreens screen = EditorScreens.select(EditorScreens.openSubproject("Woonblok EPW"), FacadeEPW_DNode.class,
				"Oostgevel");
		JTable windows = null;
		// The window table is recognised by its model type; if several tables have that model, the
		// last one found is used.
		for (JTable table : EditorScreens.components(screen.view(), JTable.class)) {
			if (table.getModel() instanceof WindowsFormTableModel) {
				windows = table;
			}
		}
		final JTable table = windows;
		EditorScreens.onEdt(() -> {
			// Row 0, column 5 is the area cell, and the editing and commit run on the event
			// thread.
			table.editCellAt(0, 5);
			((JTextField) table.getEditorComponent()).setText("2,5");
			table.getCellEditor().stopCellEditing();
		});
		// The stored element must be the Double 2.5 exactly (delta 0); a comma read as a grouping
		// separator or dropped would give a different number.
		assertEquals(2.5, (Double) ((WindowsFormTableModel) table.getModel()).getWindowFormAtRow(0).getElement("setSurface"), 0);
	}
}
