/*
 * Edits the compression cooling library item in the selected table row through a dialog prefilled
 * from the item's form. actionPerformed copies the stored manufacturer, product id, name, fuel and
 * generation efficiency into the dialog and registers the dialog as error reporter.
 * startUserInteraction then shows the dialog, parses the efficiency text and submits all fields in
 * one editCompressionCoolingLibItem call before resynchronizing the library. On a constraint
 * failure or an unparsable number, the error is reported and the same dialog is shown again by
 * recursion.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.CompressionCoolingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddCompressionCoolingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditCompressionCoolingLibItemAction
	extends LibraryAction implements ActionListener{

	private JTable tableView; 
	private ApplicationTableModel tableModel;

	public EditCompressionCoolingLibItemAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}

	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if(row < 0 | row >=tableView.getRowCount())return;
		CompressionCoolingLibItemAPI item =
			(CompressionCoolingLibItemAPI)tableModel.getRowAPI(row);
		Form formData = item.getData();
		AddCompressionCoolingDialog dialog = 
			new AddCompressionCoolingDialog(parent, this.getResources());
		dialog.setManifacturerInfo((String)formData.getElement("setManufacturer"));
		dialog.setProductIDInfo((String)formData.getElement("setProductid"));
		dialog.setNameInfo((String)formData.getElement("setName"));
		dialog.setFuelInfo(formData.getElement("coolfuel"));
		dialog.setGenerationEff(formData.getElement("setGenerationEfficiency").toString());
		this.setErrorReporter(dialog);
		startUserInteraction(dialog,item);
	}

	private void startUserInteraction(AddCompressionCoolingDialog dialog, CompressionCoolingLibItemAPI item){
		dialog.setVisible(true);
		if(dialog.isCanceled()) return; 
		try{
			// The text goes through cleanStringForDoubleFormat before parsing; a result that is
			// not a number, such as "abc", makes new Double throw NumberFormatException, which the
			// handler below catches.
			Double generationEff = new Double( cleanStringForDoubleFormat(dialog.getGenerationEffInfo()));
			item.editCompressionCoolingLibItem(dialog.getNameInfo(),
					dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(),
					dialog.getFuelInfo(),
					generationEff);
			this.target.synchLibItems();
		}catch(ConstraintFailedException e){
			this.reportConstraintFailedException(e);
			// Each failed attempt adds a recursive call; the loop ends only when the user cancels
			// or the edit and sync succeed.
			startUserInteraction(dialog,item);
		}catch(NumberFormatException e){
			this.reportNumberFormatException(e);
			startUserInteraction(dialog,item);
		}
	}
}
