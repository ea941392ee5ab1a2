/*
 * Handles a choice made in one table cell by passing it, uncast, to that row's wall layer API as
 * its material or product ID.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.WallLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditMaterialOrProductIDAction extends EditMultipleChoiseTableValueAction
{
    public EditMaterialOrProductIDAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor , int column)
    {
        // The superclass is built with the "setMatOrProductID" key and the given column, so this
        // action serves exactly that column.
        super(parent, res, table, editor, "setMatOrProductID", column);
    }
    
    /**
     * The row's API comes from tableModel and must be a WallLayerAPI; a ConstraintFailedException
     * from the edit propagates unchanged.
     */
    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException
    {
        ((WallLayerAPI) tableModel.getRowAPI(row)).editMaterialOrProductID(choise);
    }
}
