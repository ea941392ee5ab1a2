package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.PVPanelLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.views.library.AddPVPanelDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Edits the selected PV panel library item.
 *
 */
public class EditPVPanelAction extends LibraryActionBase implements ActionListener
{
	private JTable table;
	private ApplicationTableModel model;
	
	public EditPVPanelAction(JFrame frame, ResourceBundle resourceBundle, JTable manageEntities)
	{
		super(frame, resourceBundle);
		this.table = manageEntities;
		this.model = (ApplicationTableModel)manageEntities.getModel();
	}
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		int index = table.getSelectedRow();
		// Rejects an empty selection (-1). The view row is then used directly as a model index.
		if(index < 0 | index >= table.getRowCount() ) return;
		
		PVPanelLibItemAPI api = (PVPanelLibItemAPI) model.getRowAPI(index);
		
		//Ok, what will happen is: I create a clone DataObject
		Form lib = api.getData().cloneForm();
		
		// lib snapshots the data before the dialog edits it in place. On cancel it is copied back.
		AddPVPanelDialog dial = null;
				
		//Connect sub dialog with PV API
		dial = new AddPVPanelDialog(frame, resourceBundle);
		
		// Unlike the window dialogs, this dialog gets no library API connection.
		dial.connectToAPI(api);
		dial.setVisible(true);
		
		//now, check the returned value
		//If cancel, discard
		//If OK, Save changes. Use current object.
		if (dial.isCanceled()) {
			//Undo edits using the clone object.
			api.getData().copyFrom(lib);
		} else {
			//Save the same object.
			libraryAPI.synchLibItems();
		}
			
		dial.disconnectToAPI();
		// lib is destroyed only after copyFrom has read from it.
		lib.destruct();
		
	}
	
}
