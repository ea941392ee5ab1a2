package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class BooleanCellEditor extends TableCellEditorBase{

    public BooleanCellEditor(JFrame frame, ResourceBundle resourceBundle,JTable table,MyTableCellEditor cellEditor,String tablePropertyName,int column) {
        super(frame,resourceBundle,table,cellEditor,tablePropertyName,column);
    }

    public void editingCanceled(ChangeEvent e) {
    }

    public void editingStopped(ChangeEvent e) {

        Boolean b;

        // the selected row from the table
        int selectedColumn = tableModel.getLastUpdatedRow();

        // if the row is larger than the editable rows of
        // the table, or the row is less than zero, return,
        // don't edit, means a row is selected in the table panel which
        // is empty, somewhere between all cells being set blank
        if ((selectedColumn < 0) | (selectedColumn >= table.getRowCount())) {
            return;
        }
        try
        {
            // The cell editor must return a Boolean. The value is written straight to the row's
            // element without binding, so this editor's applicationApi is unchanged.
            b = (Boolean)cellEditor.getCellEditorValue();
            ((ApplicationTableModel)table.getModel()).getRowAPI(selectedColumn).
                    editBooleanValue(b, propertyName);

            // When a constraint fails, nothing is reported and the status is not cleared.
            clearStatus();
        } catch (ConstraintFailedException ce) {
        }
        // The early return above skips this line, so editing stays true when no valid row is
        // selected.
        editing = false;
    }

}
