/*
 * Writes a table cell's edited text to the row's ApplicationAPI under propertyName when the Swing
 * cell editor stops editing; blank text is stored as null.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class StringCellEditor extends TableCellEditorBase {

    public StringCellEditor(JFrame frame, ResourceBundle resourceBundle,JTable table,MyTableCellEditor cellEditor,String tablePropertyName,int column) {
        super(frame,resourceBundle,table,cellEditor,tablePropertyName,column);
    }

    public void focusGained(FocusEvent focusEvent)
    {
        super.focusGained(focusEvent);
    }

    public void editingCanceled(ChangeEvent e) {
    }

    public void editingStopped(ChangeEvent e) {

        String string;

        // getLastUpdatedRow is used here as the row index.
        int row = tableModel.getLastUpdatedRow();
        
        int conditionColumn = tableModel.getLastUpdatedColumn();

        // Writes only when the model's last updated row is below the row count and its last
        // updated column is this editor's column, so editors for other columns of the same table
        // skip the event.
        if (row < table.getRowCount()) {
            if (conditionColumn == column) {
                // Binding first points applicationApi at this row's object, which editStringValue
                // then uses.
                bind(((ApplicationTableModel)table.getModel()).getRowAPI(row));
                string = (String)cellEditor.getCellEditorValue();
                // Whitespace-only text such as "   " becomes null, while " a " is kept untrimmed.
                if ((string!=null)&&(string.trim().equals(""))) {
                    string=null;
                }
                try {
                    applicationApi.editStringValue(string, propertyName);
                } catch (ConstraintFailedException e1) {
                    e1.printStackTrace();
                }
            }
        }
        editing = false;
    }
}
