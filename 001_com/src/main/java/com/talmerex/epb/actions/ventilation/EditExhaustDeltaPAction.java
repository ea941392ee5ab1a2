package com.talmerex.epb.actions.ventilation;

import com.talmerex.epb.actions.EditMultipleChoiseTableValueAction;
import com.talmerex.epb.apis.ventilation.ExhaustGrateAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;
import com.talmerex.epb.options.Pa;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Action for editing an exhaust delta P value
 */
public class EditExhaustDeltaPAction extends EditMultipleChoiseTableValueAction{
    
    /**
     * Constructor
     * @param frame Frame to attach edit dialog to
     * @param res Resource bundle
     * @param table Table to edit
     * @param editor 
     * @param column column to edit
     */
    public EditExhaustDeltaPAction(JFrame frame, ResourceBundle res, JTable table, MyTableCellEditor editor, int column) {
	    // Passes "deltap" as the fifth base-constructor argument, where EditExhaustGrateAction
	    // passes an empty string.
	    super(frame, res, table,editor, "deltap", column);
    }
	
    /**
     * Delegate the newly selected choise to the exhaust grate so it can update itself
     * @param choise
     * @param selectedRow
     * @throws ConstraintFailedException
     */
    @Override
    protected void delegateChoise(Object choise, int selectedRow) throws ConstraintFailedException {
        // choise must be a Pa and the row at selectedRow must implement ExhaustGrateAPI, or a cast
        // throws ClassCastException. A refused value reaches the caller as
        // ConstraintFailedException.
        Pa deltap = (Pa) choise;
        ((ExhaustGrateAPI) tableModel.getRowAPI(selectedRow)).editPa(deltap);
    }
	   
}
