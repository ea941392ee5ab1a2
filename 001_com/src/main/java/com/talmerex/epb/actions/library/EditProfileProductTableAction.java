/*
 * Handles a product chosen in one table cell by giving that Form to the row's window profile API.
 */
package com.talmerex.epb.actions.library;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.library.WindowProfileAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.forms.Form;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditProfileProductTableAction extends EditMultipleChoiseTableValueAction
{
    public EditProfileProductTableAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column)
    {
        // Built with the "productid" key and the given column, alongside the parent frame, table
        // and cell editor.
        super(parent, res, table, editor, "productid", column);
    }    
    
    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException
    {
        // The chosen value must be a Form and the row API, found by row index in tableModel, a
        // WindowProfileAPI.
        Form product = (Form) choise;
        ((WindowProfileAPI) tableModel.getRowAPI(row)).editProduct(product);
    }
}
