/*
 * Passes a choice made in one table column to the EnergySectorAPI_EPU behind the edited row as its
 * auxiliary ventilation calculation method. The base class supplies the table model, and
 * delegateChoise is the hook it defines for handing over the chosen value together with the row
 * index.
 */
package com.talmerex.epb.actions.installations;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.construction.EnergySectorAPI_EPU;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.AuxVentilationCalculation;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

public class EditAuxVentilationCalcMethodAction extends EditMultipleChoiseTableValueAction{

    public EditAuxVentilationCalcMethodAction(JFrame parent, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
        // The method-like string and the column index go to the base class unchanged, along with
        // the frame, table and editor.
        super(parent, res, table, editor, "setVentilationCalcTypeCharacteristic", column);
    }

    @Override
    protected void delegateChoise(Object choise, int row) throws ConstraintFailedException{
        // A choice that is not an AuxVentilationCalculation fails here with a ClassCastException.
        // A ConstraintFailedException from the API is declared, not caught.
        AuxVentilationCalculation calcMethod = (AuxVentilationCalculation)choise;
        ((EnergySectorAPI_EPU)tableModel.getRowAPI(row)).editAuxVentilationCalculationMethod(calcMethod);
    }

}
