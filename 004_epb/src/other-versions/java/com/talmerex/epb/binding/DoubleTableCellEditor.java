/*
 * Table cell editor that reads the edited cell as text, parses it as a Double and stores it in one
 * slot of an array-valued aspect of the bound ApplicationAPI. The slot index comes from the
 * model's condition column. A parse or range failure is reported and the slot is set to null.
 * Other constraint failures are handed back to this editor through accept.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.errors.ConstraintException;
import com.talmerex.epb.errors.RangeViolationException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class DoubleTableCellEditor extends TableCellEditorBase {
    public DoubleTableCellEditor(JFrame frame1, ResourceBundle bundle, JTable table, MyTableCellEditor cellEditorListener, String aspectName, int column) {
        super(frame1, bundle, table, cellEditorListener, aspectName, column);
    }

    public void editingCanceled(ChangeEvent event) {
    }

    public void editingStopped(ChangeEvent event) {
        int selection = tableModel.getSelectedColumn();
        int conditionColumn = tableModel.getConditionColumn();
        // A value outside 0 to getRowCount()-1 ends the call early, and editing is then left
        // unchanged.
        if ((selection < 0) | (selection >= table.getRowCount())) {
            return;
        }
        try {
            // Stored in the inherited value field. The cast requires the cell editor to return a
            // String.
            value = (String)cellEditor.getCellEditorValue();
            saveDouble(new Double(normalizeDecimal(value)), conditionColumn);
            clearStatus();
        } catch (NumberFormatException exception) {
            reportNumberFormatError(exception);
            // Writing null means a bad entry such as "abc" empties the slot instead of keeping its
            // earlier number.
            try {
                saveDouble(null, conditionColumn);
            } catch (ConstraintException constraintException1) {
                constraintException1.printStackTrace();
            }
        } catch (RangeViolationException exception) {
            reportValidationError((ConstraintException)exception);
            try {
                saveDouble(null, conditionColumn);
            } catch (ConstraintException constraintException1) {
                constraintException1.printStackTrace();
            }
        } catch (ConstraintException constraintException) {
            constraintException.accept(this);
        }
        editing = false;
    }

    /**
     * Writes value, which may be null, to the given index of the aspect's array, and constraint
     * failures propagate to the caller.
     */
    protected void saveDouble(Double value, int column) throws ConstraintException {
        applicationApi.editDoubleArrayValue(value, aspectName, column);
    }
}
