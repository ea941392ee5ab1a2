/*
 * Edits the selected floor library item with a dialog chosen from the item's own state. The
 * equivalence flag selects AddFloorEqDialog with type input disabled; otherwise the "setType"
 * value selects the grounded, heated or outside dialog. A cloned copy of the item is kept: cancel
 * copies it back, and a confirmed edit synchronises the library items. Only the non-equivalent
 * dialogs are connected to the library API.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.FloorLibItemADTManager;
import com.talmerex.epb.apis.library.FloorLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.FloorTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddFloorAVRDialog;
import com.talmerex.epb.views.library.AddFloorDialog;
import com.talmerex.epb.views.library.AddFloorEqDialog;
import com.talmerex.epb.views.library.AddFloorExteriorDialog;
import com.talmerex.epb.views.library.AddFloorGroundDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditFloorItemAction extends LibraryActionBase implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditFloorItemAction(JFrame frame, ResourceBundle resourceBundle,
			JTable table) {
		super(frame, resourceBundle);

		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		// A selection of -1 or past the last row ends the action before anything is cloned or
		// shown.
		int i = table.getSelectedRow();

		if (i < 0 | i >= table.getRowCount()) {
			return;
		}

		FloorLibItemAPI floorLibItemAPI = (FloorLibItemAPI) tableModel.getRowAPI(i);

		FloorLibItemADTManager flrItm = (FloorLibItemADTManager) floorLibItemAPI
				.getData();
		// The snapshot is taken before any dialog binds to the item, so cancel can restore the
		// state from before the edit.
		FloorLibItemADTManager flrItmRef = (FloorLibItemADTManager) flrItm
				.cloneForm();

		AbstractDialog dialog = null;

		Object floorTypeOption = flrItm.getElement("setType");

		// The equivalence flag is checked before the stored type, so an equivalent floor opens the
		// equivalent dialog whatever its type, with type input disabled.
		if (flrItm.hasPropertySatisfied("setEquivalence")) {
			dialog = new AddFloorEqDialog(frame, getResourceBundle());
			((AddFloorEqDialog) dialog).enableTypeInput(false);
		} else {

			// A type other than the three checked here leaves dialog null and skips the library
			// connection.
			if (floorTypeOption == FloorTypeOption.GROUNDED) {
				dialog = new AddFloorGroundDialog(frame, getResourceBundle());

			} else if (floorTypeOption == FloorTypeOption.HEATED) {
				dialog = new AddFloorAVRDialog(frame, getResourceBundle());

			} else if (floorTypeOption == FloorTypeOption.OUTSIDE) {
				dialog = new AddFloorExteriorDialog(frame, getResourceBundle());
			}

			if (dialog != null) {
				((AddFloorDialog) dialog).connectToLibraryAPI(libraryAPI);
			}
		}

		((View) dialog).connectToAPI(floorLibItemAPI);
		setStatusReporter2(dialog);

		dialog.setVisible(true);

		((View) dialog).disconnectToAPI();
		// Both connections are released before the cancel check. disconnectToLibraryAPI is called
		// even for the equivalent dialog, which this method never connected to the library.
		dialog.disconnectToLibraryAPI();
		if (dialog.isCanceled()) {
			// Cancel copies the snapshot back over the live item; a confirmed edit synchronises
			// the library items instead.
			flrItm.copyFrom(flrItmRef);
		} else {
			libraryAPI.synchLibItems();
		}
	}
}
