/*
 * Applies a supply grate chosen in a table cell to the grate on the selected row. delegateChoise
 * acts only when the choice is a SupplygrateLibraryItemForm. It then fetches that row's
 * SupplyGrateAPI from the inherited tableModel and calls editSupplyGrate. Any other choice is
 * ignored.
 */
package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.SupplygrateLibraryItemForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a supply grate
 */
public class EditSupplyGrateAction extends EditMultipleChoiseTableValueAction {

	public EditSupplyGrateAction(JFrame frame, ResourceBundle props,JTable supplyGrateTable, MyTableCellEditor editor, int column) {
		super(frame, props, supplyGrateTable, editor, "type",column);
	}

	/**
	 * Delegate the newly selected value to the supplyGrate in app (so it can update itself)
	 */
	@Override
	protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException {
		SupplyGrateAPI grate;
		SupplygrateLibraryItemForm grateItem;
		// instanceof is false for null and for any other class, so those choices change nothing
		// and raise no error.
		if(choise instanceof SupplygrateLibraryItemForm) {
			grateItem = (SupplygrateLibraryItemForm) choise;
			// The row's API is looked up only after the type check, so an ignored choice never
			// touches the table model.
			grate = (SupplyGrateAPI) tableModel.getRowAPI(selectedRow);
			// Constraint failures from the edit propagate to the caller.
			grate.editSupplyGrate(grateItem);
		}
	}
}
