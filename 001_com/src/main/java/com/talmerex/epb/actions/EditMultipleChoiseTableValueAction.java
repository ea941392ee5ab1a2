/*
 * Commits a choice made in a table cell editor to the API of the edited row, through the
 * subclass's delegateChoise. A change is applied only if the last update was in this action's
 * column, the row lies in the table and the row's API says the aspect will change. A change the
 * API calls dangerous is applied only if startUserInteraction returns true. A call that arrives
 * while pending is set does nothing but reset active.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public abstract class EditMultipleChoiseTableValueAction extends EditTableValueAction {

    /**
     * Set for the length of one editingStopped call; a call arriving while it is set skips the
     * commit.
     */
    protected boolean pending = false;

    public EditMultipleChoiseTableValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, String aspect, int column) {
        super(parent, res, table, editor, aspect, column);
    }

    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        if (!pending) {
            pending = true;
            if (column == tableModel.getLastUpdatedColumn()) {
                Object newValue = editor.getCellEditorValue();
                int row = tableModel.getLastUpdatedRow();
                // Every early return clears pending first, otherwise every later edit would be
                // skipped.
                if (row < 0 | row >= table.getRowCount()) {
                    pending = false;
                    return;
                }
                ApplicationAPI api = tableModel.getRowAPI(row);
                // Choosing the value already stored does nothing and reports nothing.
                if (api.aspectWillChange(aspect, newValue)) {
                    if (api.aspectChangeDangerous(aspect, newValue)) {
                        // A false result abandons the change with no report and leaves active as
                        // it was.
                        if (!startUserInteraction(api)) {
                            pending = false;
                            return;
                        }
                    }
                    try {
                        delegateChoise(newValue, row);
                        reportNoError();
                    } catch (ConstraintFailedException constraintFailedException) {
                        constraintFailedException.accept(this);
                    }
                }
            }
            pending = false;
        }
        active = false;
    }

    protected abstract void delegateChoise(Object choise, int row) throws ConstraintFailedException;

    /**
     * Returning true here lets dangerous changes through; subclasses can override it and return
     * false to cancel the change.
     */
    protected boolean startUserInteraction(ApplicationAPI api) {
        return true;
    }
}
