/*
 * Edits the transparent door selected in a table with a dialog chosen from the form's
 * "wt_calcmethod" element: the default dialog or the equivalence dialog. The dialog is connected
 * to the library target and to the item's API, so edits reach the live form. A clone taken first
 * is copied back on cancel; otherwise the library items are synchronized. The clone is destroyed
 * afterwards.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.TrDoorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.facadeopenings.AddDefaultTrDoorDialog;
import com.talmerex.epb.views.library.facadeopenings.AddFacadeOpeningDialog;
import com.talmerex.epb.views.library.facadeopenings.AddTrDoorEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditTransparantDoorLibItemAction extends LibraryAction implements ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

    public EditTransparantDoorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView) {
    	super(parent, res);
    	this.tableView=tableView;
    	this.tableModel=(ApplicationTableModel) tableView.getModel();
    }

    public void actionPerformed(ActionEvent evt) {
    	int row = tableView.getSelectedRow();
    	if(row < 0 | row >= tableView.getRowCount())
    			return;
    	TrDoorLibItemAPI api=(TrDoorLibItemAPI)tableModel.getRowAPI(row);
    	
    	Form copy=api.getData().cloneForm();
    	
    	AddFacadeOpeningDialog dialog=null;
    	// The calculation method is read from the clone, which still matches the live form at this
    	// point, and compared by reference.
    	if(copy.getElement("wt_calcmethod")==FacadeOpeningCalcMethod.DEFAULT){
    		dialog=new AddDefaultTrDoorDialog(parent,res);
    	}
    	else if(copy.getElement("wt_calcmethod")==FacadeOpeningCalcMethod.EQ){
    		dialog=new AddTrDoorEqDialog(parent,res);
    	}
    	dialog.connectToLibraryAPI(target);
    	dialog.connectToAPI(api);
    	dialog.setVisible(true);
    	dialog.disconnectToAPI();
    	dialog.disconnectToLibraryAPI();
    	if(dialog.isCanceled()){
    		api.getData().copyFrom(copy);
    	}
    	else{
    		target.synchLibItems();
    	}
    	// The clone is destroyed only after the possible restore, because copyFrom reads from it.
    	copy.destruct();
    }
}
