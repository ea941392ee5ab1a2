/*
 * Edits the wall library item selected in a table. An item whose "setEquivalence" property is
 * satisfied gets the equivalence dialog with type input disabled. Otherwise the dialog follows the
 * wall type (exterior, interior or buried) and is connected to the library target. The dialog is
 * connected to the item's API, shown, then disconnected; cancel copies a clone taken beforehand
 * back into the form, and confirm synchronizes the library items.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.adtmanagers.library.WallLibraryItemADTManager;
import com.talmerex.epb.apis.library.WallLibItemAPI;
import com.talmerex.epb.framework.AbstractDialog;
import com.talmerex.epb.options.WallTypeOption;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.application.View;
import com.talmerex.epb.views.library.AddBuriedWallDialog;
import com.talmerex.epb.views.library.AddExteriorWallDialog;
import com.talmerex.epb.views.library.AddInteriorWallDialog;
import com.talmerex.epb.views.library.AddWallDialog;
import com.talmerex.epb.views.library.AddWallEqDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditWallLibItemAction extends LibraryAction implements ActionListener {

	private ApplicationTableModel tableModel;
	private JTable tableView;

    public EditWallLibItemAction(JFrame parent, ResourceBundle res, JTable tableView) {
    	super(parent, res);
    	this.tableView=tableView;
    	this.tableModel=(ApplicationTableModel) tableView.getModel();
    }

    public void actionPerformed(ActionEvent evt) {
    	
    	int row = tableView.getSelectedRow();
    	if(row < 0 | row >= tableView.getRowCount())
    			return;
    	WallLibItemAPI api=(WallLibItemAPI)tableModel.getRowAPI(row);
    	WallLibraryItemADTManager wallData=(WallLibraryItemADTManager) api.getData();
    	// The clone is the undo copy, since the dialog edits wallData directly through the
    	// connected API.
    	WallLibraryItemADTManager clone=(WallLibraryItemADTManager) wallData.cloneForm();
    	AbstractDialog dialog=null;
    	Object type=wallData.getElement("setType");
    	// The equivalence check comes first, so an equivalence item uses the equivalence dialog
    	// whatever its stored type.
    	if(wallData.hasPropertySatisfied("setEquivalence")){
    		dialog=new AddWallEqDialog(parent,getResources());
    		((AddWallEqDialog)dialog).enableTypeInput(false);
    	}
    	else{
    		
    		if(type==WallTypeOption.EXTERIOR_WALL){
    			dialog=new AddExteriorWallDialog(parent,getResources());
    		}
    		else if(type==WallTypeOption.INTERIOR_WALL){
    			dialog=new AddInteriorWallDialog(parent,getResources());
    		}
    		else if(type==WallTypeOption.BURIED_WALL){
    			dialog=new AddBuriedWallDialog(parent,getResources());
    		}
    		// A type outside the three handled values leaves no dialog, and the action ends before
    		// anything is connected or changed.
    		if(dialog==null)
    			return;
    		((AddWallDialog)dialog).connectToLibraryAPI(target);
    	}
    	((View)dialog).connectToAPI(api);
    	setErrorReporter(dialog);
    	dialog.setVisible(true);
    	
    	((View)dialog).disconnectToAPI();
    	dialog.disconnectToLibraryAPI();
    	
    	if(dialog.isCanceled()){
    		wallData.copyFrom(clone);
    	}
    	else{
    		target.synchLibItems();
    	}
    }
}
