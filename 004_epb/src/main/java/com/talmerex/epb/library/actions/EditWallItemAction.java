/*
 * Edits the selected wall library item with a dialog chosen from the item's state. An equivalent
 * wall opens AddWallEqDialog with type input disabled; otherwise the "setType" value picks the
 * exterior, interior or buried dialog. A cloned snapshot is taken first: cancel copies it back,
 * and a confirmed edit synchronises the library items. A type matching none of the three ends the
 * action before any dialog is shown.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddBuriedWallDialog;
import com.talmerex.epb.views.library.AddExteriorWallDialog;
import com.talmerex.epb.views.library.AddInteriorWallDialog;
import com.talmerex.epb.views.library.AddWallDialog;
import com.talmerex.epb.views.library.AddWallEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditWallItemAction extends LibraryActionBase implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable table;

	public EditWallItemAction(JFrame frame, ResourceBundle resourceBundle,
			JTable table) {
		super(frame, resourceBundle);

		this.table = table;
		tableModel = (ApplicationTableModel) table.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

		int i = table.getSelectedRow();

		// A selection of -1 or past the last row ends the action before anything is cloned or
		// shown.
		if (i < 0 | i >= table.getRowCount()) {
			return;
		}

		WallLibItemAPI itemAPI = (WallLibItemAPI) tableModel.getRowAPI(i);

		WallLibraryItemADTManager wllItm = (WallLibraryItemADTManager) itemAPI
				.getData();
		// The snapshot is taken before any dialog binds to the item, so cancel can restore the
		// state from before the edit.
		WallLibraryItemADTManager wllItmRef = (WallLibraryItemADTManager) wllItm
				.cloneForm();

		AbstractDialog dialog = null;

		Object wallTypeOption = wllItm.getElement("setType");

		// The equivalence flag is checked before the stored type, so an equivalent wall opens the
		// equivalent dialog whatever its type, with type input disabled.
		if (wllItm.hasPropertySatisfied("setEquivalence")) {
			dialog = new AddWallEqDialog(frame, getResourceBundle());
			((AddWallEqDialog) dialog).enableTypeInput(false);
		} else {

			if (wallTypeOption == WallTypeOption.EXTERIOR_WALL) {
				dialog = new AddExteriorWallDialog(frame, getResourceBundle());

			} else if (wallTypeOption == WallTypeOption.INTERIOR_WALL) {
				dialog = new AddInteriorWallDialog(frame, getResourceBundle());

			} else if (wallTypeOption == WallTypeOption.BURIED_WALL) {
				dialog = new AddBuriedWallDialog(frame, getResourceBundle());
			}

			// Returning here leaves the item untouched; the snapshot is dropped without being
			// used.
			if (dialog == null) {
				return;
			}
			((AddWallDialog) dialog).connectToLibraryAPI(libraryAPI);
		}

		((View) dialog).connectToAPI(itemAPI);
		setStatusReporter2(dialog);

		dialog.setVisible(true);

		((View) dialog).disconnectToAPI();
		// Both connections are released before the cancel check. disconnectToLibraryAPI is called
		// even for the equivalent dialog, which this method never connected to the library.
		dialog.disconnectToLibraryAPI();
		if (dialog.isCanceled()) {
			// Cancel copies the snapshot back over the live item; a confirmed edit synchronises
			// the library items instead.
			wllItm.copyFrom(wllItmRef);
		} else {
			libraryAPI.synchLibItems();
		}
	}
}
