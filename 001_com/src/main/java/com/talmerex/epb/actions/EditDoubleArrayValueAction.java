/*
 * Commits a finished table cell edit as one element of a double array on the target. When editing
 * stops, the text from the shared cell editor is cleaned, parsed and passed with the last updated
 * column as the array index. Parse and range failures are reported, and the element is then
 * written as null; any other constraint failure is handed to the exception's accept with this
 * action.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

public class EditDoubleArrayValueAction extends EditTableValueAction {

    public static Logger logger = Logger.getLogger(EditDoubleArrayValueAction.class.getName());

    public EditDoubleArrayValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, String aspect, int column) {
        super(parent, res, table, editor, aspect, column);
    }

    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        int row = tableModel.getLastUpdatedRow();
        int col = tableModel.getLastUpdatedColumn();
        // Rows below zero or at or past the row count return early, which also leaves active
        // unchanged.
        if (row < 0 | row >= table.getRowCount()) {
            return;
        }
        try {
            content = (String) editor.getCellEditorValue();
            Double numericValue = new Double(cleanStringForDoubleFormat(content));
            // The column of the last update selects the array index, not the column this action
            // was built for, so an edit in column 2 writes element 2.
            delegateAction(numericValue, col);
            reportNoError();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
            try {
                // After a reported failure the element is overwritten with null rather than left
                // at its previous value; a constraint failure on that write is only logged.
                delegateAction(null, col);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
            try {
                delegateAction(null, col);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        } catch (ConstraintFailedException ex) {
            ex.accept(this);
        }
        // Cleared on every path past the row check, so the inherited focusLost will not run the
        // commit a second time.
        active = false;
    }

    protected void delegateAction(Double value, int index) throws ConstraintFailedException {
        target.editDoubleArrayValue(value, aspect, index);
    }
}
