/*
 * Applies a realization chosen in a table's multiple-choice column to the auxiliary apparatus of
 * the edited row. The superclass drives the editing and calls delegateChoise with the selected
 * value and the row index.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.AuxApparatusRealization;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditApparatusRealizationAction extends EditMultipleChoiseTableValueAction {

	public EditApparatusRealizationAction(JFrame parent, ResourceBundle res, JTable table,
			MyTableCellEditor editor, int column) {
		// Hands the superclass the frame, bundle, table, editor and target column, together with
		// the fixed string "realization".
		super(parent, res, table,editor, "realization", column);
	}

	/**
	 * @see com.talmerex.epb.actions.EditMultipleChoiseTableValueAction#delegateChoise(java.lang.Object, int)
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The selection must be an AuxApparatusRealization, and the row's API must be an
		// AuxApparatusAPI; otherwise the cast fails before the model is changed.
		AuxApparatusRealization realization = (AuxApparatusRealization) choise;
		((AuxApparatusAPI)tableModel.getRowAPI(row)).editRealization(realization);
		 
	}

	
}
