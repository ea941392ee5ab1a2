/*
 * Commits a finished table cell edit as an integer value of the edited row's target. The row's API
 * from the application table model becomes the target, the raw editor text is parsed as a decimal
 * integer, and the result is written under the aspect. Parse and range failures are reported and
 * the aspect is set to null; other constraint failures go to the exception's accept with this
 * action.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

public class EditIntegerTableValueAction extends EditTableValueAction {

    public static Logger logger = Logger.getLogger(EditIntegerTableValueAction.class.getName());
    /**
     * Hides the inherited content field, so text stored here is not visible through the
     * superclass's field of the same name.
     */
    private String content;

    public EditIntegerTableValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, String aspect, int column) {
        super(parent, res, table, editor, aspect, column);
    }

    @Override
    public void editingCanceled(ChangeEvent e) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        int row = tableModel.getLastUpdatedRow();
        tableModel.getLastUpdatedColumn();
        // Any column is accepted here; only the row must lie inside the table.
        if (row < 0 | row >= table.getRowCount()) {
            return;
        }
        try {
            content = (String) editor.getCellEditorValue();
            setTargetAPI(((ApplicationTableModel) table.getModel()).getRowAPI(row));
            // Integer parsing takes only an optional sign and decimal digits, so "12" gives 12
            // while "1.5" or " 7" raise NumberFormatException.
            Integer numericValue = new Integer(content);
            delegateAction(numericValue);
            reportNoError();
        } catch (NumberFormatException ex) {
            reportNumberFormatException(ex);
            try {
                // The null write goes to the row target set just above, and a failure of it is
                // only logged.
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
        } catch (ConstraintFailedException ex) {
            ex.accept(this);
        }
        // Reset once the row check has passed, so a later focus loss does not commit again.
        active = false;
    }

    protected void delegateAction(Integer value) throws ConstraintFailedException {
        target.editIntegerValue(value, aspect);
    }

    /**
     * Writes the target's stored element for the aspect back into the given table cell.
     */
    private void rollBack(int row, int column) {
        table.setValueAt(target.getData().getElement(aspect), row, column);
    }
}
