package com.talmerex.epb.library.actions;

import com.talmerex.epb.binding.AbstractTableCellEditor;
import com.talmerex.epb.apis.library.HeterogeneLayerLayerAPI;
import com.talmerex.epb.constraints.ConstraintFailedException;
import com.talmerex.epb.framework.MyTableCellEditor;

import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JTable;

/**
 * Table cell editor for the material or product ID of a heterogeneous layer.
 */
public class HeterogeneLayerMaterialIdAction extends
		AbstractTableCellEditor {
	public HeterogeneLayerMaterialIdAction(JFrame frame, 
			ResourceBundle rb, JTable table, MyTableCellEditor cellEditor, int libID) {
		super(frame, rb, table, cellEditor, "setMatOrProductID", libID);
	}
	
	protected void applyValue(Object value, int row) throws ConstraintFailedException {
		// The row picks the layer API from the table model; a ConstraintFailedException from the edit
		// goes to the caller.
		HeterogeneLayerLayerAPI api = (HeterogeneLayerLayerAPI) tableModel.getRowAPI(row);
		api.editMaterialOrProductID(value);
	}

}
