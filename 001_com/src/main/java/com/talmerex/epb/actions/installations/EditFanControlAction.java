/*
 * Converts a choice from one column of a fan table into a FanControl and applies it to the FanAPI
 * that the inherited table model holds for the edited row.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.FanControl;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The edit-action for setting the control of a fan.
 */
public class EditFanControlAction extends EditMultipleChoiseTableValueAction {

    public EditFanControlAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        // The "control" string and the column index go to the base class together with the frame,
        // table and editor.
        super(parent, res, table, editor, "control", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        // A choice that is not a FanControl throws ClassCastException before the row's API is
        // looked up. Constraint failures from editControl are left to the caller.
        FanControl control = (FanControl) choise;
        ((FanAPI) tableModel.getRowAPI(row)).editControl(control);
    }
}
