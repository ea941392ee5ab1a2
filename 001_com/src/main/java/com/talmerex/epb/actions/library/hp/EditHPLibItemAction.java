/*
 * Edits the HP library item in the selected table row through the same dialog used for adding,
 * with source and medium locked. A snapshot of the item's form is taken first. A cancel restores
 * the snapshot, otherwise the library items are synchronized, and the snapshot is destroyed either
 * way.
 */
package com.talmerex.epb.actions.library.hp;

import com.talmerex.epb.actions.library.LibraryAction;
import com.talmerex.epb.apis.library.HPLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddHPLibItemDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditHPLibItemAction extends LibraryAction implements ActionListener {
  private ApplicationTableModel tableModel;
  private JTable tableView;
	
 public EditHPLibItemAction(JFrame parent, ResourceBundle res, JTable tableView) {
   super(parent, res);
   this.tableView = tableView;
   // The table's model must be an ApplicationTableModel or this cast throws.
   this.tableModel = (ApplicationTableModel)tableView.getModel();
 }
 
 

 public void actionPerformed(ActionEvent evt) {
	 int row = tableView.getSelectedRow();
	 // getSelectedRow returns -1 when no row is selected, so nothing happens then.
	 if (row < 0 | row >= tableView.getRowCount()) return;
	 HPLibItemAPI api = (HPLibItemAPI) tableModel.getRowAPI(row);
	 //save existing values
	 Form copy = api.getData().cloneForm();

   AddHPLibItemDialog dialog = new AddHPLibItemDialog(parent, res);
   dialog.setSourceAndMediumEnabled(false);
  //  get notifications from librarymodel when it has changed the datamodel from the api
   dialog.connectToAPI(api);  
   dialog.setVisible(true);
   dialog.disconnectToAPI();
   dialog.disconnectToLibraryAPI();
   if (dialog.isCanceled()) {
   	api.getData().copyFrom(copy);
   } else {
       target.synchLibItems();	
   }
 	 copy.destruct();//release resources
 }
}
