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
 * Cell editor that parses the cell text as a double and saves it on the element of the selected
 * row.
 */
public class DoubleCellEditor extends TableCellEditorBase {

    public DoubleCellEditor(JFrame frame,ResourceBundle resourceBundle,JTable table,MyTableCellEditor cellEditor,String tablePropertyName,int column) {
        super(frame,resourceBundle,table,cellEditor,tablePropertyName,column);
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

        // if the row is larger than the editable rows of
        // the table, or the row is less than zero, return,
        // don't edit, means a row is selected in the table panel which
        // is empty, somewhere between all cells being set blank
        if ((selectedColumn < 0) | (selectedColumn >= table.getRowCount()))
        {
            return;
        }

        try
        {
            // The text is kept in the inherited value field.
            value = (String)cellEditor.getCellEditorValue();
            
            // Binding happens before parsing, so the catch blocks clear this row's value.
            bind(((ApplicationTableModel)table.getModel()).getRowAPI(selectedColumn));

            // change the value to a double
            saveDouble(new Double(normalizeDecimal(value)));
              
            clearStatus();
            // Catch a number format exception,
            // set the status bar of the application
        } catch (NumberFormatException nfe) {
            // Unparseable text is reported and the property is reset to null.
            reportNumberFormatError(nfe);
            try {
                saveDouble((Double) null);
            } catch (ConstraintFailedException e1) {
                e1.printStackTrace();
            }
            // Catch a ce exception, setting the required value to null
        } catch (RangeConstraintFailedException rve) {
            // A range violation is reported and the property is also reset to null.
            reportValidationError(rve);
            try {
            	saveDouble((Double) null);
            } catch (ConstraintFailedException e1) {
                e1.printStackTrace();
            }
            // Catch a ce exception
        } catch (ConstraintFailedException ce) {
            // Other constraint errors are reported only, and the value is left as it was.
            ce.accept(this);
        }

        // The early return above skips this line, so editing stays true then.
        editing = false;
    }
    
    protected void saveDouble(Double d) throws ConstraintFailedException
    {
        // The value is saved under the table property name.
        applicationApi.editDoubleValue(d, propertyName);      
    }

}
