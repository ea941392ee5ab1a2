package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.ProfileThickness;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * An action for editing a profiile table
 */
public class EditAvgThicknessTableAction extends EditMultipleChoiseTableValueAction
{

    /**
     * Creates the action with knowledge of the view that tells the target which
     * the method is to add it to
     *
     * @param res the resources to use in this action
     * @param parent the JFrame to use for opening dialogs
     * @param table The table from which the action enquires
     * @param editor The editor owning the content
     * @param columnIdentifier The identifier of the column the action is aplied in
     */
    public EditAvgThicknessTableAction( JFrame parent, ResourceBundle res, JTable table,
            MyTableCellEditor editor, int columnIdentifier)
    {
        // The column identifier is passed on to the parent unchanged, together with the fixed key
        // "thickness".
        super(parent, res, table, editor, "thickness", columnIdentifier);
    }

    /**
     * Delegates the choise to the assembly house, specific for this action
     *
     * @param choise The choise made
     * @param row The row in the table from where the api should be extracted
     * @throws ConstraintFailedException if a constraint is failed
     */
    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException
    {
        // The API is looked up per row through the table model, so the change applies only to the
        // profile in that row. That row's API must be a WindowProfileAPI.
        ProfileThickness thickness = (ProfileThickness)choise;
        ((WindowProfileAPI)this.tableModel.getRowAPI(row)).editThickness(thickness);
    }

}
