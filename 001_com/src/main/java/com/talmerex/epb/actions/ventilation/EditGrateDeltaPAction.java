package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.SupplyGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Pa;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a supply grate delta P value
 */
public class EditGrateDeltaPAction extends EditMultipleChoiseTableValueAction {

	public EditGrateDeltaPAction(JFrame frame, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		// An empty string goes where EditExhaustDeltaPAction passes "deltap".
		super(frame, res, table, editor, "", column);
	}
	
	/**
	 * Delegate the newly selected choise to the supply grate so it can update itself
	 * @param choise
     * @param selectedRow
     * @throws ConstraintFailedException
	 */
	@Override
	protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException{
		// choise must be a Pa, and the row must implement SupplyGrateAPI; an exhaust grate row
		// would throw ClassCastException. A refused value propagates as ConstraintFailedException.
		Pa deltap = (Pa) choise;
		SupplyGrateAPI grate = (SupplyGrateAPI) tableModel.getRowAPI(selectedRow);
		grate.editPa(deltap);
	}

}
