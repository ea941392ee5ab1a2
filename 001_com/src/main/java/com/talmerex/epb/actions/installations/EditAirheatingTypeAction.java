/*
 * Applies a fan type chosen in a table's multiple-choice column to the fan shown in that row. The
 * superclass handles the editor and calls delegateChoise with the selected object and the row
 * index.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.DefaultAirheatingFanAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.AirheatingFanType;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditAirheatingTypeAction extends EditMultipleChoiseTableValueAction {

	public EditAirheatingTypeAction(JFrame parent, ResourceBundle res, JTable table,
			MyTableCellEditor editor, int column) {
		// Passes the frame, bundle, table, editor and column index to the superclass, together
		// with the fixed string it expects.
		super(parent, res, table,editor, "setIsAlternatingCurrentPowered", column);
	}

	/**
	 * @see com.talmerex.epb.actions.EditMultipleChoiseTableValueAction#delegateChoise(java.lang.Object, int)
	 */
	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The choice must be an AirheatingFanType, and the row's API must be a
		// DefaultAirheatingFanAPI; otherwise the casts throw ClassCastException.
		AirheatingFanType type = (AirheatingFanType) choise;
		((DefaultAirheatingFanAPI)tableModel.getRowAPI(row)).editFanType(type);
		 
	}

	
}
