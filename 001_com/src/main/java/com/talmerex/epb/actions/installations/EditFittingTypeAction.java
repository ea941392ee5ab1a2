/*
 * Applies a fitting library item chosen in one table column as the fitting type of the FittingAPI
 * that the inherited table model holds for the edited row.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.FittingAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.library.FittingLibraryItemForm;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The edit-action for the type of installation-fittings.
 */
public class EditFittingTypeAction extends EditMultipleChoiseTableValueAction {

    public EditFittingTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        // The "setType" string and the column index go to the base class with the frame, table and
        // editor.
        super(parent, res, table, editor, "setType", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        // Choices are FittingLibraryItemForm library entries; any other object throws
        // ClassCastException before the row's API is looked up. ConstraintFailedException from
        // editFittingType is declared and not caught.
        FittingLibraryItemForm libForm = (FittingLibraryItemForm) choise;
        ((FittingAPI) tableModel.getRowAPI(row)).editFittingType(libForm);
    }
}
