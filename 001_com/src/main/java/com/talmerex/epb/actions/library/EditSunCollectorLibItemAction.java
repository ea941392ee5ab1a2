/*
 * Edits the sun collector library item selected in a table through a dialog wired directly to the
 * item's API, so changes land on the live form while the dialog is open. A clone of the form is
 * taken first and copied back if the user cancels; otherwise the library items are synchronized.
 * The clone is destroyed in both cases.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.apis.library.SunCollectorLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddSunCollectorDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditSunCollectorLibItemAction extends LibraryAction implements ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

    public EditSunCollectorLibItemAction(JFrame parent, ResourceBundle res, JTable tableView) {
    	super(parent, res);
    	this.tableView=tableView;
    	this.tableModel=(ApplicationTableModel) tableView.getModel();
    }

    public void actionPerformed(ActionEvent evt) {
    	int row = tableView.getSelectedRow();
    	// When nothing is selected, getSelectedRow returns -1, so the action does nothing.
    	if(row < 0 | row >= tableView.getRowCount())
    			return;
    	SunCollectorLibItemAPI api=(SunCollectorLibItemAPI)tableModel.getRowAPI(row);
    	Form copy=api.getData().cloneForm();
    	AddSunCollectorDialog dialog = new AddSunCollectorDialog(parent, res);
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
    	copy.destruct();
    }
}
