/*
 * Edits the lighting fitting library item in the selected table row through a dialog.
 * actionPerformed copies name, manufacturer, product id, power, lamp data, the flux-known flag and
 * the custom illumination flag from the form into the dialog and makes it the error reporter.
 * startUserInteraction shows the dialog, parses power in every case, and parses the flux-related
 * numbers only when flux is known. It then submits everything in one editFittingLibraryItem call
 * and resynchronizes the library. Constraint or number errors are reported, and the dialog is
 * shown again recursively.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.FittingLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddFittingDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditFittingLibItemAction 
extends LibraryAction implements ActionListener{

	private JTable tableView;
	private ApplicationTableModel tableModel;

	public EditFittingLibItemAction(JFrame parent, ResourceBundle res,
			JTable tableView) {
		super(parent,res);
		this.tableView = tableView;
		tableModel = (ApplicationTableModel)tableView.getModel();
	}

	public void actionPerformed(ActionEvent evt) {
		int row = tableView.getSelectedRow();
		if(row < 0 | row >=tableView.getRowCount())return;
		FittingLibItemAPI item =
			(FittingLibItemAPI)tableModel.getRowAPI(row);
		Form formData = item.getData();
		AddFittingDialog dialog = new AddFittingDialog(parent, this.getResources());
		dialog.setManifacturerInfo((String)formData.getElement("setManufacturer"));
		dialog.setProductIDInfo((String)formData.getElement("setProductid"));
		dialog.setNameInfo((String)formData.getElement("setName"));
		// Each numeric element is copied only when present; a null value leaves that dialog field
		// as the dialog created it.
		if(formData.getElement("set_N5_k")!=null)
			dialog.setN5kInfo(formData.getElement("set_N5_k").toString());
		if(formData.getElement("set_N4_k")!=null)
			dialog.setN4kInfo(formData.getElement("set_N4_k").toString());
		if(formData.getElement("set_N2_k")!=null)
			dialog.setN2kInfo(formData.getElement("set_N2_k").toString());
		if(formData.getElement("set_P_fitting_k")!=null)
		dialog.setPowerInfo(formData.getElement("set_P_fitting_k").toString());
		dialog.setCustomIlluminationInfo((Boolean)formData.getElement("setLightStrengthCustomizable"));
		if(formData.getElement("set_n_j")!=null)
		dialog.setNoOfLampsInfo(formData.getElement("set_n_j").toString());
		if(formData.getElement("set_PHI_m")!=null)
		dialog.setIlluminationInfo(formData.getElement("set_PHI_m").toString());
		dialog.setFluxKnownInfo((Boolean)formData.getElement("setIsFluxKnown"));
		this.setErrorReporter(dialog);
		this.startUserInteraction(dialog,item);
	}


	private void startUserInteraction(AddFittingDialog dialog, FittingLibItemAPI item){
		dialog.setVisible(true);
		if(dialog.isCanceled()) return;
		try{
			// Power is parsed whether or not flux is known, so an unparsable power text fails the
			// edit even when all other fields are valid.
			Double power = new Double( cleanStringForDoubleFormat(dialog.getPowerInfo()));
			Boolean customIllumination = new Boolean(dialog.getCustomIllumination());
			Boolean fluxKnown = new Boolean(dialog.getFluxKnown());
			Double N5k = null;
			Double N4k = null;
			Double N2k = null;
			Integer noOfLamps= null;
			Double illumination= null;
			
			// When flux is unknown, N5k, N4k, N2k, lamp count and illumination stay null and are
			// passed to editFittingLibraryItem as null.
			if(fluxKnown){
				N5k = new Double( cleanStringForDoubleFormat(dialog.getN5kInfo()));
				N4k = new Double( cleanStringForDoubleFormat(dialog.getN4kInfo()));
				N2k = new Double( cleanStringForDoubleFormat(dialog.getN2kInfo()));
				// The lamp count is parsed as an Integer without cleanStringForDoubleFormat, so
				// text such as "4.0" or " 4" throws NumberFormatException.
				noOfLamps = new Integer(dialog.getNoOfLampsInfo());
				illumination = new Double( cleanStringForDoubleFormat(dialog.getIlluminationInfo()));
			}
			
			item.editFittingLibraryItem(
					dialog.getNameInfo(),
					dialog.getManifacturerInfo(),
					dialog.getProductIDInfo(),
					N5k,
					N4k,
					N2k,
					power,
					customIllumination,
					noOfLamps,
					illumination,
					fluxKnown);
			this.target.synchLibItems();
		}catch(ConstraintFailedException e){
			this.reportConstraintFailedException(e);
			// Each retry shows the same dialog object again through another recursive call, until
			// the user cancels or the edit succeeds.
			startUserInteraction(dialog,item);
		}catch(NumberFormatException e) {
			this.reportNumberFormatException(e);
			startUserInteraction(dialog,item);
		}
	}
}
