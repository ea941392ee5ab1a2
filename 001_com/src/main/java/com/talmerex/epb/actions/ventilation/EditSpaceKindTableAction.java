/*
 * Applies a SpaceKind chosen in a table cell to the space on the selected row. The row index picks
 * that space's SpaceAPI from the inherited tableModel, and the choice is passed on through
 * editSpaceKind.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.SpaceAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.SpaceKind;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a space kind
 */
public class EditSpaceKindTableAction  extends EditMultipleChoiseTableValueAction{

	public EditSpaceKindTableAction(JFrame frame, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		// The constructor passes "kind" and the column on to the superclass with the frame, table
		// and editor.
		super(frame, res, table, editor, "kind", column);
	}

	@Override
	protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException {
		// A choice of another class throws ClassCastException. Constraint failures from
		// editSpaceKind propagate.
		SpaceKind kind = (SpaceKind) choise;
		((SpaceAPI) tableModel.getRowAPI(selectedRow)).editSpaceKind(kind);
	}

}
