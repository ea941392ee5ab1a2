/*
 * Turns a choice made in one table column into a Shadowing value and sets it on the
 * SunCollectorAPI that the table model holds for the edited row.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Shadowing;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditCollectorShadowingAction extends EditMultipleChoiseTableValueAction {

    public EditCollectorShadowingAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        // The "shadowing" string and the column index go to the base class with the frame, table
        // and editor.
        super(parent, res, table, editor, "shadowing", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        // The row index is looked up in the inherited table model to reach the collector's API. A
        // non-Shadowing choice throws ClassCastException before any edit is made.
        Shadowing shadowing = (Shadowing) choise;
        ((SunCollectorAPI) tableModel.getRowAPI(row)).editShadowing(shadowing);
    }
}
