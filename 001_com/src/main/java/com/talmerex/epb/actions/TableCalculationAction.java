package com.talmerex.epb.actions;

import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

/**
 * The TableCalculationAction is a specialized CalculationAction that targets
 * ApplicationAPI elements in a table of data. The property of the CalculationAction
 * that allows for updating a calculation on the onFocusLost event makes
 * a real difference with this object. The CalculationAction is now called
 * every time the cursor leaves the cell.
 */
public abstract class TableCalculationAction
    extends CalculationAction {

    protected JTable table;
    protected ApplicationTableModel tableModel;

    public TableCalculationAction(ResourceBundle res, JTable t) {
        super(res);
        table = t;
        tableModel = (ApplicationTableModel) t.getModel();
    }

    /* (non-Javadoc)
	 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	public void editingStopped(ChangeEvent e) {
		// The row comes from the model's last update, not from the table selection.
		int row = tableModel.getLastUpdatedRow();
        // Rows without a row API get no calculation.
        if (tableModel.hasRowAPI(row))
            delegateAction(row);
	}

	/**
     * The action to be delegated to the target APIs.
     * @param row int
     */
    public abstract void delegateAction(int row);
    
	public void focusLost(final FocusEvent e) {
		// treat losing focus the same as stopping the cell editing
		this.editingStopped(new ChangeEvent(e.getSource()));
	}    
}
