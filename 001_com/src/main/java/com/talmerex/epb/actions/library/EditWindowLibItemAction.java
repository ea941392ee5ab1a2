/*
 * Edits the window library item selected in a table using one of four dialogs chosen from the
 * form's "wt_calcmethod": simplified without ventilation, simplified with ventilation, default, or
 * equivalence. The dialog is connected to the library target and to the item's API, so edits reach
 * the live form while it is open. A clone taken before the dialog opens is copied back on cancel;
 * on confirm the library items are synchronized. The clone is destroyed in both cases.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.forms.library.WindowLibraryItemForm;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedNoVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddSimplifiedVentWindowDialog;
import com.talmerex.epb.views.library.facadeopenings.AddWindowEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditWindowLibItemAction extends LibraryAction implements ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

    public EditWindowLibItemAction(JFrame parent, ResourceBundle res, JTable tableView) {
    	super(parent, res);
    	this.tableView=tableView;
    	this.tableModel=(ApplicationTableModel) tableView.getModel();
    }

    public void actionPerformed(ActionEvent evt) {
    	int row = tableView.getSelectedRow();
    	if(row < 0 | row >= tableView.getRowCount())
    			return;
    	WindowLibItemAPI api=(WindowLibItemAPI)tableModel.getRowAPI(row);
    	
    	WindowLibraryItemForm windowData=(WindowLibraryItemForm) api.getData();
    	// The clone serves both as the source for the method checks below and as the undo copy
    	// restored on cancel.
    	WindowLibraryItemForm copy=(WindowLibraryItemForm) windowData.cloneForm();
    	AddFacadeOpeningDialog dialog=null;
    	if(copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION){
    		dialog = new AddSimplifiedNoVentWindowDialog(parent, res);
    	}
    	else if(copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION){
    		dialog = new AddSimplifiedVentWindowDialog(parent, res);
    	}
    	else if(copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT){
    		dialog = new AddDefaultWindowDialog(parent, res);
    	}
    	else if(copy.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ){
    		dialog = new AddWindowEqDialog(parent, res);
    	}
    	
    	dialog.connectToLibraryAPI(target);
    	dialog.connectToAPI(api);
    	dialog.setVisible(true);
    	
    	
    	dialog.disconnectToAPI();
    	dialog.disconnectToLibraryAPI();
    	// The restore writes into windowData itself rather than replacing it, so the API keeps the
    	// same form object.
    	if(dialog.isCanceled()){
    		windowData.copyFrom(copy);
    	}
    	else{
    		target.synchLibItems();
    	}
    	copy.destruct();
    }
}
