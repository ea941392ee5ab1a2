/*
 * Base for editors that respond to a finished table edit by passing the model's last updated row
 * to the subclass hook onRowEdited. A focus loss is handled as a stopped edit, and the hook runs
 * only when the model reports an API for that row.
 */
package com.talmerex.epb.binding;

import com.talmerex.epb.tablemodels.ApplicationTableModel;

import java.awt.event.FocusEvent;
import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public abstract class AbstractRowCellEditor extends ValidatingEditor {
    protected JTable table;
    protected ApplicationTableModel model;

    public AbstractRowCellEditor(ResourceBundle bundle, JTable table) {
        super(bundle);
        this.table = table;
        // The table's model must be an ApplicationTableModel. Any other model fails here with a
        // ClassCastException.
        this.model = (ApplicationTableModel)table.getModel();
    }

    public void focusLost(FocusEvent e) {
        this.editingStopped(new ChangeEvent(e.getSource()));
    }

    public void editingStopped(ChangeEvent event) {
        int selectedRow = this.model.getLastUpdatedRow();
        if (this.model.hasRowAPI(selectedRow)) {
            this.onRowEdited(selectedRow);
        }
    }

    public abstract void onRowEdited(int row);
}
