package com.talmerex.epb.actions;

import com.talmerex.epb.apis.application.ApplicationAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * The RemoveTableElementAction acts on tables of data and removes the
 * element of the selected row. After the removal the row at the same
 * position, or the previous row when the last row was removed, is selected.
 */
public class RemoveTableElementAction
    extends DefaultViewAction implements ActionListener {
	
	public static Logger logger = Logger.getLogger(RemoveTableElementAction.class.getName());
	
    private static final String NO_SELECTION = "error.noselection";
    protected JTable table;
    protected ApplicationTableModel tableModel;

    public RemoveTableElementAction(ResourceBundle res, JTable t) {
        super(res);
        table = t;
        tableModel = (ApplicationTableModel) t.getModel();
    }

    public void actionPerformed(ActionEvent evt) {
        // Returns -1 when no row is selected.
        int position = table.getSelectedRow();
        //first cancel cell editing
        for (int i = 0; i < table.getColumnCount(); i++) {
        	// Cancels rather than stops editing, so a pending edit is dropped instead of written
        	// into the row that is about to be removed.
        	table.getCellEditor(position, i).cancelCellEditing();
        }
		int newPosition = position;        
        // Valid positions are 0 to rowCount-1.
        if (position < 0 | position >= table.getRowCount()) {
            reportNoElementSelectedError();
        }
        else {
            // Removing the last row moves the selection up. With 5 rows, removing row 4 selects
            // row 3. Removing row 2 keeps index 2, which now shows the former row 3.
            if (position == table.getRowCount() - 1) {
                newPosition--;
            }

                // The default returns OK_OPTION, so removal goes ahead without asking unless a
                // subclass overrides this.
                int choise = startUserInteraction();
                if (choise == JOptionPane.NO_OPTION) {
                    reportNoError();
                }
                else {
                    try {
                        delegateRemoveAction(position);
                    } catch (ConstraintFailedException ex) {
                       logger.error("", ex);
                    }
                    // Checked against the row count after removal. Removing the only row gives -1
                    // and leaves nothing selected.
                    if (newPosition >= 0 & newPosition < table.getRowCount())
                        table.setRowSelectionInterval(newPosition, newPosition);
                    reportNoError();
                }
        }
    }
    
    public void delegateRemoveAction(int position) 
    throws ConstraintFailedException{
    	ApplicationAPI rowAPI = tableModel.getRowAPI(position);
    	// A row without an API is skipped silently.
    	if (rowAPI != null) {
        	rowAPI.destructData();
    	}
    }
    
    /**
     * Starts some sort of user interaction in order to get some confirmation
     * from the user to go through with the action that is about to be performed.
     * @return an int representing the choise of the user; JOptionPane.NO_OPTION
     * stops the removal.
     */
    protected int startUserInteraction() {
    	return JOptionPane.OK_OPTION;
    }
    
    protected void reportNoElementSelectedError() {
    	statusReporter.displayStatus(getResources().getString(NO_SELECTION));
    }
}
