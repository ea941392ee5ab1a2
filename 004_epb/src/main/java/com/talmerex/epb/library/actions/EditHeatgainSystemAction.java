/*
 * Lets the user edit the heat gain system in the selected table row. The row's API fills an
 * AddHeatgainSystemDialog with its stored values, and on confirmation the edited fields are
 * written back through that API and the library items are synchronized. Invalid input reopens the
 * same dialog, which still holds what the user typed.
 */
package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.HeatgainSystemLibItemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.model.ApiTableModel;
import com.talmerex.epb.views.library.AddHeatgainSystemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
* Edits the selected heat gain system library item.
*/
public class EditHeatgainSystemAction extends LibraryActionBase implements ActionListener
{

	  private JTable table;
	  private ApiTableModel model;

	  public EditHeatgainSystemAction(JFrame frame, ResourceBundle resourceBundle, JTable selectionmodel)
	  {
	    super(frame, resourceBundle);
	    this.table = selectionmodel;
	    this.model = ((ApiTableModel)selectionmodel.getModel());
	  }

	  public void actionPerformed(ActionEvent e) {
	    int index = this.table.getSelectedRow();
	    // Returns without doing anything when no row is selected (getSelectedRow gives -1) or when
	    // the index is past the last row.
	    if ((index < 0) | (index >= this.table.getRowCount()))
	      return;
	    HeatgainSystemLibItemAPI api = (HeatgainSystemLibItemAPI)this.model.getApi(index);
	    Form data = api.getData();

	    AddHeatgainSystemDialog dialog = new AddHeatgainSystemDialog(this.frame, getResourceBundle());

	    dialog.setManifacturerInfo((String)data.getElement("setManufacturer"));
	    dialog.setProductIDInfo((String)data.getElement("setProductid"));
	    dialog.setNameInfo((String)data.getElement("setName"));

	    // The efficiency is stored as a non-string element, so it is turned into text for the
	    // field.
	    dialog.setThermalEffInfo(data.getElement("setThermalEfficieny").toString());

	    setStatusReporter2(dialog);
	    runEditHeatgainSystemDialog(dialog, api);
	  }

	  private void runEditHeatgainSystemDialog(AddHeatgainSystemDialog dialog, HeatgainSystemLibItemAPI api) {
	    dialog.setVisible(true);
	    if (dialog.isCanceled()) {
	      return;
	    }
	    try {
	      Double thermalefficiencyDouble = new Double(normalizeDecimal(dialog.getThermalEffInfo()));

	      api.editHeatgainSystemLibItem(
	        dialog.getNameInfo(), 
	        dialog.getManifacturerInfo(), 
	        dialog.getProductIDInfo(), 
	        thermalefficiencyDouble);

	      // Runs only after the edit succeeds, so a rejected or unparsable value never triggers
	      // synchronization.
	      this.libraryAPI.synchLibItems();
	    }
	    catch (ConstraintFailedException localConstraintException) {
	      reportValidationError(localConstraintException);
	      // Recursion reopens the dialog with the user's input still in it, and each failed
	      // attempt adds one stack frame.
	      runEditHeatgainSystemDialog(dialog, api);
	    } catch (NumberFormatException localNumberFormatException) {
	      reportNumberFormatError(localNumberFormatException);
	      runEditHeatgainSystemDialog(dialog, api);
	    }
	  }
}
