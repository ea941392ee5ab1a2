/*
 * For a table of sun collectors, makes the chosen library item the type of the edited row's
 * SunCollectorAPI. The table model inherited from the base class maps the row index to that row's
 * API.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.SunCollectorAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.SunCollectorLibraryItemForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The edit-action for the type of SunCollectors.
 */
public class EditCollectorTypeAction extends EditMultipleChoiseTableValueAction {

    public EditCollectorTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        super(parent, res, table, editor, "type", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        // The choices here are SunCollectorLibraryItemForm library entries rather than option
        // values. Any other object throws ClassCastException, and a constraint failure from
        // editType is left for the caller to handle.
        SunCollectorLibraryItemForm collector = (SunCollectorLibraryItemForm) choise;
        ((SunCollectorAPI) tableModel.getRowAPI(row)).editType(collector);
    }
}
