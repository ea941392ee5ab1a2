/*
 * Commits a finished table cell edit as a double value of the edited row's own target. When
 * editing stops in the column this action serves, the row's API from the application table model
 * becomes the target, the editor text is cleaned and parsed, and the number is written under the
 * aspect. Parse, range and AsRange failures are reported and the aspect is set to null; other
 * constraint failures go to the exception's accept with this action.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.AsRangeConstraintFailedException;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

public class EditDoubleTableValueAction extends EditTableValueAction {

    public static Logger logger = Logger.getLogger(EditDoubleTableValueAction.class.getName());

    public EditDoubleTableValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, String aspect, int column) {
        super(parent, res, table, editor, aspect, column);
    }

    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        int row = tableModel.getLastUpdatedRow();
        // A negative row, one at or past the row count, or a last update in another column is
        // ignored and leaves every row unchanged.
        if (row < 0 | row >= table.getRowCount() | tableModel.getLastUpdatedColumn() != column) {
            return;
        }
        try {
            content = (String) editor.getCellEditorValue();
            // The target is switched to the edited row before parsing, so the null write in the
            // catch branches also lands on that row.
            setTargetAPI(((ApplicationTableModel) table.getModel()).getRowAPI(row));
            Double numericValue = new Double(cleanStringForDoubleFormat(content));
            delegateAction(numericValue);
            reportNoError();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
            try {
                // A failure of this second write is only logged, so the handler still goes on to
                // reset active.
                delegateAction(null);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        } catch (RangeConstraintFailedException ex) {
            reportConstraintFailedException(ex);
            try {
                delegateAction(null);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        } catch (AsRangeConstraintFailedException ex) {
            // Handled the same way as a range failure: reported, then the aspect is cleared to
            // null.
            reportConstraintFailedException(ex);
            try {
                delegateAction(null);
            } catch (ConstraintFailedException e) {
                logger.error("", e);
            }
        } catch (ConstraintFailedException ex) {
            // Any other constraint failure is handed back through accept, and no null write
            // follows.
            ex.accept(this);
        }
        // Reached on every handled outcome but the early return, ending the active edit.
        active = false;
    }

    protected void delegateAction(Double value) throws ConstraintFailedException {
        target.editDoubleValue(value, aspect);
    }
}
