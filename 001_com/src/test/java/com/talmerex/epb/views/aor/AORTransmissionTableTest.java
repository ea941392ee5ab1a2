/*
 * Opens the sas2 subproject's AOR volume screen, finds the table whose rows are facades and edits
 * it on the event thread. It then leaves the screen by selecting a facade node and reads the
 * second facade's orientation from the volume's data.
 */
package com.talmerex.epb.views.aor;

import static org.junit.Assert.assertNull;

import com.talmerex.epb.apis.construction.FacadeAPI_EPU;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.DTable;
import com.talmerex.epb.nodemodels.construction.AORVolume_DNode;
import com.talmerex.epb.nodemodels.construction.FacadeAOR_DNode;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.EditorScreens;
import com.talmerex.epb.views.editors.EditorView;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JTextField;

import org.junit.Test;

/** A slope refused in one facade row leaves the orientation of that row as it was when the screen is left. */
public class AORTransmissionTableTest {

	@Test
	public void refusedSlopeLeavesOrientationOfItsRow() throws Exception {
		EditorView editor = EditorScreens.openSubproject("sas2");
		EditorScreens screen = EditorScreens.select(editor, AORVolume_DNode.class, null);
		DTable found = null;
		// The loop keeps the last table whose first row belongs to a FacadeAPI_EPU; tables with no
		// rows are skipped because they have no row 0.
		for (DTable table : EditorScreens.components(screen.view(), DTable.class)) {
			ApplicationTableModel model = (ApplicationTableModel) table.getModel();
			if (model.getRowCount() > 0 && model.getRowAPI(0) instanceof FacadeAPI_EPU) {
				found = table;
			}
		}
		final DTable table = found;
		EditorScreens.onEdt(() -> {
			// The first row's cell in column 2 is set to 90 and committed with stopCellEditing
			// before the tab is sent.
			table.editCellAt(0, 2);
			((JTextField) table.getEditorComponent()).setText("90");
			table.getCellEditor().stopCellEditing();
			// Tab over the first row's orientation cell, then a slope out of range in the second row
			table.changeSelection(0, 2, false, false);
			// The tab is delivered by calling keyTyped directly with a synthetic event, not
			// through the focus system.
			table.keyTyped(new KeyEvent(table, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '\t'));
			table.editCellAt(1, 3);
			((JTextField) table.getEditorComponent()).setText("300");
			table.getCellEditor().stopCellEditing();
		});
		// Selecting another node is what leaves the screen; after that the check reads the form,
		// not the table.
		EditorScreens.select(editor, FacadeAOR_DNode.class, null);
		Vector facades = (Vector) screen.api().getData().getElement("facades");
		// Null means the second row's orientation stayed unset, even though the first row received
		// 90.
		assertNull(((Form) facades.get(1)).getElement("setOrientationInDegrees"));
	}
}
