package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.TransmissionOpeningLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.library.AddTransmissionOpeningDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * EDITS a TranmissionOpeningLibItem (does not add other type)
 *
 */
public class EditTransmissionOpeningAction extends LibraryActionBase implements ActionListener
{
	
	
	private JTable table;
	private ApiTableModel model;
	
	public EditTransmissionOpeningAction(JFrame frame, ResourceBundle resourceBundle, JTable manageEntities)
	{
		super(frame, resourceBundle);
		this.table = manageEntities;
		this.model = (ApiTableModel)manageEntities.getModel();
	}
	
	
	
	/**
	 * Same mechanics than other editActions.
	 * */
	public void actionPerformed(ActionEvent e) 
	{ 
		      int index = this.table.getSelectedRow();
		      // Rejects an empty selection (-1). The view row is then used directly as a model
		      // index.
		      if ((index < 0) | (index >= this.table.getRowCount()) ) return ;
		      TransmissionOpeningLibItemAPI api = (TransmissionOpeningLibItemAPI) this.model.getApi(index);
		      // data is the live form, not a clone. Its values are only copied into the dialog, so
		      // a cancel leaves the item untouched.
		      Form data = api.getData();
		      
			AddTransmissionOpeningDialog dialog = new AddTransmissionOpeningDialog(frame,getResourceBundle());
			
			//Show all current values in the dialog.
			dialog.setManifacturerInfo( (String) data.getElement("setManufacturer") );
			// The manufacturer, product id and name elements must hold Strings for these casts.
			dialog.setProductIDInfo( (String) data.getElement("setProductid") );
			dialog.setNameInfo( (String) data.getElement("setName") );
			//While it is a double, it save as object, so I call toString when printig data
			//to dialog.
			dialog.set2PaInfo( data.getElement("rate2pa").toString() );
			// rate2pa and rate10pa must be non-null here, because toString is called on them.
			dialog.set10PaInfo( data.getElement("rate10pa").toString() );
			
			// The setIsFixed element fills the dialog's controlable field. It must hold a Boolean.
			dialog.setControlableInfo( (Boolean) data.getElement("setIsFixed"));
			
			//Open a dial asigned to API
			this.setStatusReporter2(dialog);
			runEditTransmissionOpeningDialog(dialog, api);
	}
	
	/** 
	 * If dialog is cancel, I return without saving any changes. Otherwise the input is
	 * saved to the API, and the dialog is run again if saving fails.
	 */
	private void runEditTransmissionOpeningDialog(AddTransmissionOpeningDialog dialog, TransmissionOpeningLibItemAPI api ) {
		dialog.setVisible(true);
		if (dialog.isCanceled()) return;
		try {
			
			Double rate2paDouble = new Double(normalizeDecimal(dialog.get2PaInfo()));
			Double rate10paDouble = new Double(normalizeDecimal(dialog.get10PaInfo()));
			Boolean controlableBoolean = dialog.getControlableInfo();
			// All six fields are replaced in one call. Both rates are parsed first, so a bad
			// number writes nothing.
			api.editTransmissionOpeningLibraryItem(
					dialog.getNameInfo(),
					dialog.getManifacturerInfo(), 
					dialog.getProductIDInfo(), 
					rate2paDouble, 
					rate10paDouble,
					controlableBoolean
					);
			// synchLibItems runs only after the edit succeeds.
			libraryAPI.synchLibItems();
		} catch (ConstraintFailedException ex) {
			reportValidationError(ex);
			// Retries recurse on the same dialog and api until the save succeeds or the user
			// cancels.
			runEditTransmissionOpeningDialog(dialog, api);
		} catch (NumberFormatException ex2) {
			reportNumberFormatError(ex2);
			runEditTransmissionOpeningDialog(dialog, api);
		}
	}
}
