/*
 * Passes a choice made in one column of a PV panel table, uncast, to the PVPanelAPI of the edited
 * row as its positioning.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.PVPanelAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditPVPanelPositioningAction extends EditMultipleChoiseTableValueAction{

    public EditPVPanelPositioningAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column){
        // The "positioning" string and the column index go to the base class with the frame, table
        // and editor.
        super(parent, res, table, editor, "positioning", column);
    }

    /**
     * The row index is resolved through the inherited table model. ConstraintFailedException from
     * editPositioning propagates.
     */
    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException{
        ((PVPanelAPI)tableModel.getRowAPI(row)).editPositioning(choise);
    }

}
