/*
 * Casts a choice from one column of a pilot flame table to Fuel and stores it on the PilotFlameAPI
 * of the edited row.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.installation.PilotFlameAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Fuel;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * The edit-action for the fuel used for PilotFlames
 */
public class EditFuelTypeAction extends  EditMultipleChoiseTableValueAction{

    public EditFuelTypeAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        // The "fuel" string and the column index go to the base class with the frame, table and
        // editor.
        super(parent, res, table, editor, "fuel", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException {
        // The fuel is passed through setFuel rather than an edit method. A non-Fuel choice throws
        // ClassCastException before the row's API is looked up.
        Fuel fuel = (Fuel)choise;
        ((PilotFlameAPI)tableModel.getRowAPI(row)).setFuel(fuel);
    }

}
