/*
 * Table-cell action that applies a chosen switching-system option to the system type of one table
 * row. It registers under the aspect key "type", and its delegateChoise hook hands the choice to
 * the row's SwitchingSystemAPI.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.SwitchingSystemAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.SwitchingSystemOption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditSwitchingSystemTypeAction extends EditMultipleChoiseTableValueAction {

	public EditSwitchingSystemTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "type", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// If the choice is not a SwitchingSystemOption, the cast throws ClassCastException, which
		// this method does not catch; only ConstraintFailedException is declared.
		SwitchingSystemOption form = (SwitchingSystemOption)choise;
		((SwitchingSystemAPI)tableModel.getRowAPI(row)).editSystemType(form);
	}
}
