package com.talmerex.epb.library.actions;

import com.talmerex.epb.apis.library.WindowLibItemAPI;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.tablemodels.ApplicationTableModel;
import com.talmerex.epb.options.FacadeOpeningCalcMethod;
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

/**
 *Edits the selected window library item, opening the dialog that matches
 *its calculation method.
 *
 */
public class EditWindowOpeningAction extends LibraryActionBase implements ActionListener
{
	
	private JTable table;
	/**
	 * The model is taken once, at construction, so the table's model must not be replaced
	 * afterwards.
	 */
	private ApplicationTableModel model;
	
	public EditWindowOpeningAction(JFrame frame, ResourceBundle resourceBundle, JTable manageEntities)
	{
		super(frame, resourceBundle);
		this.table = manageEntities;
		this.model = (ApplicationTableModel)manageEntities.getModel();
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e) 
	{ 
		//Just get Selected row, no need for event itself.
		int index = table.getSelectedRow();
		// Rejects an empty selection, where getSelectedRow returns -1.
		if(index < 0 | index >= table.getRowCount() ) return;
		
		// The view row is used directly as a model index, so this holds only while rows are
		// neither sorted nor filtered.
		WindowLibItemAPI api = (WindowLibItemAPI) model.getRowAPI(index);
		
		//Ok, what will happen is: I create a clone DataObject
		Form lib = api.getData().cloneForm();
		
		// lib is a snapshot taken before the dialog edits api's data in place. On cancel it is the
		// only copy of the old values.
		AddFacadeOpeningDialog dial = null;
		
		//Check API to understand which option is used
		if ( lib.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.SIMPLIFIED_NO_VENTILATION) 
			dial = new AddSimplifiedNoVentWindowDialog(frame, this.resourceBundle );
		else if (lib.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.SIMPLIFIED_VENTILATION)
			dial = new AddSimplifiedVentWindowDialog( frame, this.resourceBundle );
		else if (lib.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.DEFAULT)
			dial = new AddDefaultWindowDialog( frame, this.resourceBundle );
		else if (lib.getElement("wt_calcmethod") == FacadeOpeningCalcMethod.EQ)
			dial = new AddWindowEqDialog( frame, this.resourceBundle );
				
		// The comparisons use identity, so dial is set only if wt_calcmethod holds one of the four
		// FacadeOpeningCalcMethod constants.
		dial.connectToLibraryAPI(libraryAPI);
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
			
		// The views are detached only after the restore or sync.
		dial.disconnectToAPI();
		dial.disconnectToLibraryAPI();
		// lib is destroyed last, because copyFrom above reads from it.
		lib.destruct();
		
	}
	
}
