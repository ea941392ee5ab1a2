package com.talmerex.epb.binding;

import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.constraints.RangeConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

/**
 * Cell editor that parses the cell text as an integer and saves it on the element of the selected
 * row.
 */
public class IntegerCellEditor extends TableCellEditorBase {

    private String editedValue;

    public IntegerCellEditor(JFrame frame, ResourceBundle resourceBundle, JTable table,MyTableCellEditor cellEditor,String tablePropertyName,int column) {
        super(frame, resourceBundle, table,cellEditor,tablePropertyName,column);
    }

    public void editingCanceled(ChangeEvent e) {
    }

    /**
     * editingStopped saves the edited cell value to the
     * application element of the selected table row,
     * binding to that element first.
     * @param e
     */
    public void editingStopped(ChangeEvent e) {

        // the selected row from the table
        int selectedColumn = tableModel.getLastUpdatedRow();

        // the stored conditionColumn
        int conditionColumn = tableModel.getLastUpdatedColumn();
        
        // if the row is larger than the editable rows of
        // the table, or the row is less than zero, return,
        // don't edit, means a row is selected in the table panel which
        // is empty, somewhere between all cells being set blank
        if ((selectedColumn < 0) | (selectedColumn >= table.getRowCount()))
        {
            return;
        }
                
        // getLastUpdatedRow is used as the row index for getRowAPI. The guard above keeps it below
        // the row count.
        try
        {
            // The cell editor must return a String, or the cast fails.
            editedValue = (String)cellEditor.getCellEditorValue();
            
            // bind the tablemodels api to the application
            bind(((ApplicationTableModel)table.getModel()).getRowAPI(selectedColumn));
            
            // save the edited value as an integer
            saveInteger(new Integer(editedValue));
                 
            // The status is cleared only after a successful save.
            clearStatus();

            // Catch a number format exception,
            // set the status bar of the application
        } catch (NumberFormatException nfe) 
        {
            // Binding happens before parsing, so this null clears the value on this row's element
            // and not on a previously bound one.
            reportNumberFormatError(nfe);
            try {saveInteger((Integer) null);
            } catch (ConstraintFailedException e1) {
                e1.printStackTrace();
            }
            
            // Catch a CE exception, setting the required value to null
        } catch (RangeConstraintFailedException rve) {
            // A range violation is reported and the property is also reset to null.
            reportValidationError(rve);
            try {
                saveInteger((Integer) null);
            } catch (ConstraintFailedException e1) {
                e1.printStackTrace();
            }
            
            // Catch a CE exception, check type of CE using visitor pattern
        } catch (ConstraintFailedException ce) {
            // Other constraint errors are reported only, and the stored value is left as it was.
            ce.accept(this);
        }
        // The early return above skips this line, so editing stays true when no valid row is
        // selected.
        editing = false;
    }
    
    /**
     * Save an integer to the application.
     * @param integer to be saved
     * @throws ConstraintFailedException
     */
    protected void saveInteger(Integer integer) throws ConstraintFailedException
    {
        // The value is saved under the table property name, not under fieldKey.
        applicationApi.editIntegerValue(integer, propertyName);
    }
    
    /**
     * refreshCell retrieves a value from the application and
     * stores it in the table cell being edited.
     * @param row Row of table to be refreshed
     * @param column Column of table to be refreshed
     */
    private void refreshCell(int row, int column) {
        // The value is read back from the currently bound element's data.
        table.setValueAt(applicationApi.getData()
                                        .getElement(propertyName), row, column);
    }
}
