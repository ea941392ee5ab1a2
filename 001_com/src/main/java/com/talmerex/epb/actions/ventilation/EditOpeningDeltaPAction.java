package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.TransmissionOpeningAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Pa;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing a transmission opening delta P value
 */
public class EditOpeningDeltaPAction extends EditMultipleChoiseTableValueAction{
    /**
     *
     * @param frame Frame to attach dialog to
     * @param res Resource bundle
     * @param table Table to edit
     * @param editor
     * @param column Column to edit
     */
    public EditOpeningDeltaPAction(JFrame frame, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
	    // Passes "deltap" as the fifth base-constructor argument, like EditExhaustDeltaPAction.
	    super(frame, res, table,editor, "deltap", column);
    }
	
    /**
     * Delegate the selected choise to the opening - it will handle updating itself
     * @param choise
     * @param selectedRow
     * @throws ConstraintFailedException
     */
    @Override
    protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException {
        // choise must be a Pa and the row at selectedRow must implement TransmissionOpeningAPI, or
        // a cast throws ClassCastException. A refused value reaches the caller as
        // ConstraintFailedException.
        Pa deltap = (Pa) choise;
        ((TransmissionOpeningAPI) tableModel.getRowAPI(selectedRow)).editPa(deltap);
    }
	   
}
