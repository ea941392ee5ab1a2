/*
 * Applies a value chosen in a multiple-choice table cell to the exhaust grate on the selected row.
 * delegateChoise gets the choice and the row index. It looks up that row's ExhaustGrateAPI through
 * the inherited tableModel and hands it the choice as an ExhaustGrateLibraryItemForm.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.ExhaustGrateLibraryItemForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing an exhaust grate on a space
 */
public class EditExhaustGrateAction extends EditMultipleChoiseTableValueAction {

	public EditExhaustGrateAction(JFrame frame, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(frame, res, table, editor, "", column);
	}
	
	@Override
	protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException {
		// Unlike EditSupplyGrateAction there is no instanceof check, so a choice of another class
		// throws ClassCastException here. A null choice passes the cast.
		ExhaustGrateLibraryItemForm grateItem = (ExhaustGrateLibraryItemForm) choise;
		ExhaustGrateAPI grate = (ExhaustGrateAPI) tableModel.getRowAPI(selectedRow);
		// A ConstraintFailedException from the edit is not caught but passed on to the caller of
		// delegateChoise.
		grate.editExhaustGrate(grateItem);
	}
	
}
