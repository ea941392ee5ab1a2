/*
 * Commits a finished table cell edit as a string value of the edited row's target. If the last
 * update was in this action's column and its row is below the row count, that row's API becomes
 * the target and the editor text is written under the aspect. Blank text is stored as null, and a
 * constraint failure is logged and then passed to the exception's accept with this action.
 */
package com.talmerex.epb.actions;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

public class EditStringTableValueAction extends EditTableValueAction {

    public static Logger logger = Logger.getLogger(EditStringTableValueAction.class.getName());

    public EditStringTableValueAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, String aspect, int column) {
        super(parent, res, table, editor, aspect, column);
    }

    @Override
    public void focusGained(FocusEvent evt) {
        super.focusGained(evt);
    }

    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        int row = tableModel.getLastUpdatedRow();
        int col = tableModel.getLastUpdatedColumn();
        if (row < table.getRowCount() && col == column) {
            setTargetAPI(((ApplicationTableModel) table.getModel()).getRowAPI(row));
            String content = (String) editor.getCellEditorValue();
            delegateAction(content);
        }
        // Cleared even when the edit was skipped, ending the active edit.
        active = false;
    }

    protected void delegateAction(String value) {
        // Whitespace-only text such as "   " trims to empty and is stored as null, so a blank cell
        // holds no value.
        if (value != null && value.trim().equals("")) {
            value = null;
        }
        try {
            target.editStringValue(value, aspect);
        } catch (ConstraintFailedException e) {
            // The failure is both logged and passed to accept, where the numeric table actions do
            // one or the other.
            logger.error("", e);
            e.accept(this);
        }
    }
}
