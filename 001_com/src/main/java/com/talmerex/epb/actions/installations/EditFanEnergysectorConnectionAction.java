/*
 * When a cell edit stops, this action reads the cell's Boolean value, the FanAPI of the edited row
 * and the EnergySectorFormEPU of the edited column, and passes the value and sector to that fan's
 * editConnection. The row and column come from the table model's record of its last update, not
 * from the event, so the model must already hold the edited cell when this runs. Success and
 * constraint failures are both reported through DefaultViewAction.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.installation.FanAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorFormEPU;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ConnectionTableModel;

import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * The edit-action for a table containing information about the connection(s)
 * between the table's rows and the columns EnergySectorFormEPU objects.
 */
public class EditFanEnergysectorConnectionAction extends DefaultViewAction
        implements CellEditorListener {

    /**
     * The model is taken from the table once at construction time, and every edit is resolved
     * against it.
     */
    private ConnectionTableModel tableModel;

    public EditFanEnergysectorConnectionAction(ResourceBundle res, JTable tableView) {
        super(res);
        // If the table's model is not a ConnectionTableModel, construction fails here with
        // ClassCastException.
        this.tableModel = (ConnectionTableModel) tableView.getModel();
    }

    /**
     * A cancelled edit is ignored, so nothing reaches the fan.
     */
    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        // The event source must be a MyTableCellEditor, or this cast throws.
        MyTableCellEditor editor = (MyTableCellEditor) evt.getSource();
        int row = tableModel.getLastUpdatedRow();
        int col = tableModel.getLastUpdatedColumn();
        try {
            // Connection cells hold Boolean values; this cast and the two below are outside any
            // handler for ClassCastException.
            Boolean content = (Boolean) editor.getCellEditorValue();
            FanAPI target = (FanAPI) tableModel.getRowAPI(row);
            EnergySectorFormEPU es = (EnergySectorFormEPU) tableModel.getColumnConnectionData(col);
            target.editConnection(content, es);
            // Only reached when editConnection returns without throwing.
            reportNoError();
        } catch (ConstraintFailedException ex) {
            // Only ConstraintFailedException is turned into a report; any other exception
            // propagates.
            reportConstraintFailedException(ex);
        }
    }
}
