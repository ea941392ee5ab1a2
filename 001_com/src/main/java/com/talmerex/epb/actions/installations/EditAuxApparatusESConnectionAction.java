package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.DefaultViewAction;
import com.talmerex.epb.apis.installation.AuxApparatusAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.construction.EnergySectorFormEPW;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.tablemodels.ConnectionTableModel;

import java.util.ResourceBundle;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Action that will delegate the editing of a connection-value to the
 * {@link AuxApparatusAPI}-object that represents the row in which the edit
 * took place. The arguments to the delegated method (the connection value and
 * the EnergySector of the edited column) are collected from the edited cell.
 */
public class EditAuxApparatusESConnectionAction extends DefaultViewAction
        implements CellEditorListener {

    private ConnectionTableModel tableModel;

    /**
     * The table's model must be a ConnectionTableModel, or this cast throws as soon as the action
     * is built.
     */
    public EditAuxApparatusESConnectionAction(ResourceBundle res, JTable tableView) {
        super(res);
        this.tableModel = (ConnectionTableModel) tableView.getModel();
    }

    /**
     * A cancelled edit is not passed on to any row object.
     */
    @Override
    public void editingCanceled(ChangeEvent evt) {
    }

    @Override
    public void editingStopped(ChangeEvent evt) {
        MyTableCellEditor editor = (MyTableCellEditor) evt.getSource();
        // The cell comes from the model's last recorded update, not from the editor, so the model
        // must have stored it before this runs.
        int row = tableModel.getLastUpdatedRow();
        int col = tableModel.getLastUpdatedColumn();
        try {
            Boolean content = (Boolean) editor.getCellEditorValue();
            AuxApparatusAPI target = (AuxApparatusAPI) tableModel.getRowAPI(row);
            EnergySectorFormEPW es = (EnergySectorFormEPW) tableModel.getColumnConnectionData(col);
            target.editConnection(content, es);
            reportNoError();
        } catch (ConstraintFailedException ex) {
            reportConstraintFailedException(ex);
        }
    }
}
