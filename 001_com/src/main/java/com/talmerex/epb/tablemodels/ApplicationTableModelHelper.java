/*
 * Returns the Form behind a table's selected row by asking its ApplicationTableModel for that
 * row's API, or null when no row is selected or the index is out of range.
 */
package com.talmerex.epb.tablemodels;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.forms.Form;

import javax.swing.JTable;

public class ApplicationTableModelHelper {

	public static Form getSelectedItem(JTable table){
		
		int row = table.getSelectedRow();
		
		if( (row >= 0) && (row < table.getRowCount()) ){
			ApplicationTableModel model = (ApplicationTableModel)table.getModel();
			
			ApplicationAPI api = model.getRowAPI(row);
			
			return api.getData();
		}
		else{
			return null;
		}
	}
}
