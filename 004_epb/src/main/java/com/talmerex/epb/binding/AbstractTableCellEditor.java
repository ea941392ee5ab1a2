/*
 * Base for table cell editors that write a finished edit back to the row's ApplicationAPI.
 * editingStopped acts only when the last update was in this editor's column and the row is in
 * range. It asks the API whether the value would change, and whether the change is dangerous,
 * before handing the value to the subclass's applyValue. Constraint failures are passed back to
 * this editor through the exception's accept.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public abstract class AbstractTableCellEditor extends TableCellEditorBase {
    // Guards against re-entrant calls while a change is being applied.
    protected boolean stopInProgress = false;

    public AbstractTableCellEditor(JFrame frame1, ResourceBundle bundle, JTable table, MyTableCellEditor cellEditor, String aspectName, int column) {
        super(frame1, bundle, table, cellEditor, aspectName, column);
    }

    public void editingCanceled(ChangeEvent changeEvent) {
    }

    public void editingStopped(ChangeEvent event) {
        if (!stopInProgress) {
            stopInProgress = true;
            if (column == tableModel.getLastUpdatedColumn()) {
                Object newValue = cellEditor.getCellEditorValue();
                int selection = tableModel.getLastUpdatedRow();
                // The non-short-circuit | evaluates both tests. A negative row, or a row at or
                // past getRowCount(), ends the call without touching the API. The flag is reset
                // first so that later stops are not ignored.
                if ((selection < 0) | (selection >= table.getRowCount())) {
                    stopInProgress = false;
                    return;
                }
                ApplicationAPI api = tableModel.getRowAPI(selection);
                if (api.aspectWillChange(propertyName, newValue)) {
                    // A dangerous change goes ahead only if confirmDangerousChange agrees.
                    if (api.aspectChangeDangerous(propertyName, newValue) && !confirmDangerousChange(api)) {
                        stopInProgress = false;
                        return;
                    }
                    try {
                        applyValue(newValue, selection);
                        clearStatus();
                    } catch (ConstraintFailedException constraintException) {
                        constraintException.accept(this);
                    }
                }
            }
            stopInProgress = false;
        }
        // editing is cleared even when the call was skipped as re-entrant.
        editing = false;
    }

    /**
     * The default approves every dangerous change. Subclasses may override it to refuse one.
     */
    protected boolean confirmDangerousChange(ApplicationAPI api) {
        return true;
    }

    protected abstract void applyValue(Object obj, int i) throws ConstraintFailedException;
}
