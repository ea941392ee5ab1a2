/*
 * Table edit action that sets a yes/no heat-storage choice on the collective warm-water system
 * behind the edited row, passing "setHeatStorage" and the column to the superclass.
 */
package com.talmerex.epb.actions.tapwater;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.tapwater.CollectiveSystemSanitairWarmWaterAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.YesNoOption;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditHeatStorageAction extends EditMultipleChoiseTableValueAction{

	public EditHeatStorageAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
		super(parent, res, table, editor, "setHeatStorage", column);
	}

	@Override
	protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
		// The chosen value is cast to YesNoOption; any other option type from the editor would
		// throw ClassCastException here.
		YesNoOption heatStorage = (YesNoOption)choise;
		((CollectiveSystemSanitairWarmWaterAPI)tableModel.getRowAPI(row)).editHeatStorage(heatStorage);
	}


}
