/*
 * Edits the window profile selected in a table. The dialog is prefilled with the manufacturer,
 * product id, U value and type, with type input disabled, and then shown. On confirm the U text is
 * cleaned, parsed and sent with the manufacturer and product id to the API, and the library items
 * are synchronized. A constraint or number-format failure is reported, and the same dialog is
 * shown again.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.WindowProfileLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddWindowProfileDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditWindowProfileLibItemAction extends LibraryAction implements
		ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

	public EditWindowProfileLibItemAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent, res);
		this.tableView = tableView;
		this.tableModel = (ApplicationTableModel) tableView.getModel();
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if (row < 0 | row >= tableView.getRowCount())
			return;
		WindowProfileLibItemAPI api = (WindowProfileLibItemAPI) tableModel
				.getRowAPI(row);
		Form data = api.getData();
		AddWindowProfileDialog dia = new AddWindowProfileDialog(parent,
				getResources());
		// The type is shown for reference only: it is disabled here and is not passed to
		// editLibraryItem.
		dia.enableTypeInfo(false);
		dia.setManifacturerInfo((String)data.getElement("setManufacturer"));
		dia.setProductIDInfo((String)data.getElement("setProductid"));
		dia.setUInfo(data.getElement("set_U_f").toString());
		dia.setTypeInfo(data.getElement("setType"));
		setErrorReporter(dia);
		startUserInteraction(dia, api);

	}
	
	private void startUserInteraction(AddWindowProfileDialog dia, WindowProfileLibItemAPI api) {
		dia.setVisible(true);
		if (dia.isCanceled())
			return;
		try {
			// Parsing happens before the API call, so bad text is reported without the item being
			// edited.
			Double u = new Double(cleanStringForDoubleFormat(dia.getUInfo()));
			api.editLibraryItem(dia.getManifacturerInfo(),
					dia.getProductIDInfo(), u);
			target.synchLibItems();
		} catch (ConstraintFailedException e) {
			reportConstraintFailedException(e);
			startUserInteraction(dia, api);
		} catch (NumberFormatException e) {
			reportNumberFormatException(e);
			startUserInteraction(dia, api);
		}
	}

}
