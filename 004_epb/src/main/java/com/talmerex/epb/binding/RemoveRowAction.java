package com.talmerex.epb.binding;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JTable;

/**
 * Removes the selected row by destroying its element's data, then selects a neighbouring row.
 */
public class RemoveRowAction
        extends BaseEditor
        implements ActionListener {

    protected JTable table;
    protected ApplicationTableModel tableModel;

    private static final String NO_SELECTION = "error.noselection";

    /**
     * Command to remove the selected row from the table and
     * its element from the application.
     * @param resourceBundle
     * @param table
     */
    public RemoveRowAction(ResourceBundle resourceBundle,JTable table) {
        super(resourceBundle);
        this.table = table;
        tableModel = (ApplicationTableModel)table.getModel();
    }

    /**
     * Action to be performed, stops all cell editting on this row,
     * checks if a row is selected, removes it unless the selection policy
     * keeps it, then selects the neighbouring row.
     * @param e
     */
    public void actionPerformed(ActionEvent e) {
        
        // the focused selected row
        int row = table.getSelectedRow();

        int selectRow;
        
        // stop all editing on current row
        for (int i=0;i<table.getColumnCount();i++)
        {
            // Editing is cancelled in every column before the selection check, so this also runs
            // when getSelectedRow returns -1.
            table.getCellEditor(row,i).cancelCellEditing();
        }
        
        selectRow = row;
        
        // if no row is selected, set status,return
        // {row > 0 & row < table.getRowCount()}
        if ( (row < 0) | (row >= table.getRowCount())) {
            
            showNoSelectionStatus();
            return;
            
        }
                
        // if the currently last selected row, set the row to select to
        // the current row minus 1
        if (row==table.getRowCount()-1)
        {
            // When the last row is removed, the row above is selected. Removing row 4 of 5 selects
            // row 3, and removing the only row gives -1, so nothing is selected.
            selectRow = row - 1;
        }
        
        
        // if the selection policy keeps the row, do not remove it, return
        if (getSelectionPolicy() == 1) {
            clearStatus();
            return;
        } 
        
        // remove current row
        try {
            // Constraint failures are only printed, and the selection and status are still
            // updated.
            deleteRow(row);
        } catch (ConstraintFailedException ce) {
            ce.printStackTrace();
        }
                
        // select the remaining row
        if ( (selectRow >= 0) & (selectRow < table.getRowCount()) ) {
            table.setRowSelectionInterval(selectRow,selectRow);
        }
        
        clearStatus();
        
    }

    public void deleteRow(int row) throws ConstraintFailedException
    {
        ApplicationAPI selectedElement = tableModel.getRowAPI(row);
        
        // A row without an element is skipped.
        if (selectedElement != null)
        {
            selectedElement.destructData();
        }
    }
    
    /**
     * 0 removes the selected row and 1 keeps it.
     */
    protected int getSelectionPolicy(){
        return 0;
    }

    protected void showNoSelectionStatus()
    {
        statusReporter.displayStatus(getResourceBundle().getString(NO_SELECTION));
    }
}
