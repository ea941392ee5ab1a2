/*
 * Applies a value chosen in a table cell to the transmission opening on the selected row. The row
 * index picks that row's TransmissionOpeningAPI from the inherited tableModel, and the choice is
 * passed on to editOpeningType.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.TransmissionOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * ActionListener for editing a transmission opening (supply or exhaust)
 */
public class EditTransmissionOpeningAction extends EditMultipleChoiseTableValueAction {

	public EditTransmissionOpeningAction(JFrame frame, ResourceBundle props, JTable table, MyTableCellEditor editor, int column) {
		// The constructor passes "type" and the column on to the superclass with the frame, table
		// and editor.
		super(frame, props, table, editor, "type",column);
	}
	
	@Override
	protected void delegateChoise(Object choise, int selectRow) throws ConstraintFailedException {
		TransmissionOpeningAPI toAPI = (TransmissionOpeningAPI) tableModel.getRowAPI(selectRow);
		// The choice goes to editOpeningType as a plain Object with no cast or type check.
		// Constraint failures propagate.
		toAPI.editOpeningType(choise);
	}

}
