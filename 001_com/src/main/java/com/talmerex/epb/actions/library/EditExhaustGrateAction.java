/*
 * Edits the exhaust grate library item in the selected table row through a dialog filled from the
 * item's stored values. actionPerformed copies manufacturer, product id, name, both airflow rates
 * and the controllable flag into the dialog and makes it the error reporter. startUserInteraction
 * shows the dialog, parses both rates, and submits everything in one editExhaustGrateLibraryItem
 * call before resynchronizing library items.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.ExhaustGrateLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddExhaustGrateDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditExhaustGrateAction 
extends LibraryAction implements ActionListener{

	private JTable tableView; 
	private ApplicationTableModel tableModel;

	public EditExhaustGrateAction(JFrame parent, 
			ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}

	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if(row < 0 | row >=tableView.getRowCount())return;
		ExhaustGrateLibItemAPI item =
			(ExhaustGrateLibItemAPI)tableModel.getRowAPI(row);
		Form formData = item.getData();
		AddExhaustGrateDialog dia = new AddExhaustGrateDialog(parent, 
				this.getResources());
		dia.setManifacturerInfo((String)formData.getElement("setManufacturer"));
		dia.setProductIDInfo((String)formData.getElement("setProductid"));
		dia.setNameInfo((String)formData.getElement("setName"));
		// The rates are stored as non-string values and turned into text for the dialog; the
		// string fields are cast instead.
		dia.set2PaInfo(formData.getElement("rate2pa").toString());
		dia.set10PaInfo(formData.getElement("rate10pa").toString());
		dia.setControlableInfo((Boolean)formData.getElement("setIsControlable")); 
		this.setErrorReporter(dia);
		this.startUserInteraction(dia,item);
	}

	private void startUserInteraction(
			AddExhaustGrateDialog dia, 
			ExhaustGrateLibItemAPI item){
		dia.setVisible(true);
		if(dia.isCanceled()) return; 
		try{
			// Both rates are parsed before the edit call, so an unparsable rate10pa text stops the
			// whole edit even when rate2pa parsed.
			Double rate2pa = new Double( cleanStringForDoubleFormat(dia.get2PaInfo()));
			Double rate10pa = new Double( cleanStringForDoubleFormat(dia.get10PaInfo()));
			Boolean controlable  = dia.getControlableInfo();
			item.editExhaustGrateLibraryItem(
					dia.getNameInfo(),
					dia.getManifacturerInfo(),
					dia.getProductIDInfo(),
					rate2pa,
					rate10pa,
					controlable);
			this.target.synchLibItems();			
		}catch(ConstraintFailedException e){
			this.reportConstraintFailedException(e);
			// On either failure the error is reported first, then the same dialog object is shown
			// again; recursion continues until the user cancels or the edit succeeds.
			startUserInteraction(dia,item);
		}catch(NumberFormatException e) {
			this.reportNumberFormatException(e);
			startUserInteraction(dia,item);
		}
	}

}
