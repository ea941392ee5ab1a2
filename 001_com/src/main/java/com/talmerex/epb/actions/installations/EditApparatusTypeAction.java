/*
 * Sets the type of an auxiliary apparatus from a table's multiple-choice column. The superclass
 * calls delegateChoise with the chosen value and the edited row.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.AuxApparatusType;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditApparatusTypeAction extends EditMultipleChoiseTableValueAction {

	public EditApparatusTypeAction(JFrame parent, ResourceBundle res, JTable table,
			MyTableCellEditor editor, int column) {
		super(parent, res, table,editor, "type", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The choice must be an AuxApparatusType, and the row's API must be an AuxApparatusAPI. A
		// ConstraintFailedException from editType is passed on to the superclass.
		AuxApparatusType type = (AuxApparatusType) choise;
		((AuxApparatusAPI)tableModel.getRowAPI(row)).editType(type);
		 
	}

	
}
